/*
 * Reads one JSON object into a PhoneChannelAvatar by scanning field names against fieldNames. id
 * and group are required. symbol and owner may be absent or null, and each becomes null when its
 * wrapped read throws an ApolloGraphQLException.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TagGroupAdapter {
    /**
     * Indexes 0 to 3 drive the branches in read7: id, symbol, group and owner.
     */
    public static final List fieldNames = CollectionsKt.listOf((Object[]) new String[]{"id", "symbol", "group", "owner"});

    public static PhoneChannelAvatar read7(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader2.getClass();
        customScalarAdapters.getClass();
        String id = null;
        String symbol = null;
        MemberGroup memberGroup = null;
        Owner2 owner = null;
        while (true) {
            int index = jsonReader2.selectName(fieldNames);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            break;
                        }
                        TypenameIdAdapter2 typenameIdAdapter2 = TypenameIdAdapter2.instance;
                        Adapter activityStatusMapper = Adapters.StringAdapter;
                        Object ownerValue = null;
                        try {
                            // owner is read as a nullable object through TypenameIdAdapter2 with
                            // ObjectAdapter's buffered flag set. An ApolloGraphQLException leaves
                            // owner null instead of failing the whole object.
                            ownerValue = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(typenameIdAdapter2, true))).fromJson(jsonReader2, customScalarAdapters);
                        } catch (ApolloGraphQLException ignored) {
                        }
                        owner = (Owner2) ownerValue;
                    } else {
                        // group is read as a non-buffered object with MemberCountParser and has no
                        // error wrapper, so any failure there propagates.
                        memberGroup = (MemberGroup) new ObjectAdapter(MemberCountParser.INSTANCE, false).fromJson(jsonReader2, customScalarAdapters);
                    }
                } else {
                    Object symbolValue = null;
                    try {
                        // symbol tolerates a GraphQL error the same way owner does and ends up
                        // null.
                        symbolValue = new ErrorAwareAdapter(Adapters.NullableStringAdapter).fromJson(jsonReader2, customScalarAdapters);
                    } catch (ApolloGraphQLException ignored) {
                    }
                    symbol = (String) symbolValue;
                }
            } else {
                id = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters);
            }
        }
        // Required fields are checked after the scan with id first, so an object that lacks both
        // reports id as missing.
        if (id == null) {
            Assertions.missingField(jsonReader2, "id");
            throw null;
        } else if (memberGroup != null) {
            return new PhoneChannelAvatar(id, symbol, memberGroup, owner);
        } else {
            Assertions.missingField(jsonReader2, "group");
            throw null;
        }
    }
}
