/*
 * Shared Apollo adapter that converts between JSON objects with id and displayName and Contact2
 * values. fromJson requires id, treats displayName as optional and sets it to null on a GraphQL
 * error. toJson writes both fields in the same order and emits JSON null for a missing
 * displayName.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserInfoAdapter implements Adapter {
    public static final UserInfoAdapter INSTANCE = new UserInfoAdapter();
    /**
     * The indices match the switch in fromJson: 0 is id and 1 is displayName.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName"});

    @Override  // unnamed.JsonAdapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String displayName = null;
        while(true) {
            // Example: {"id":"u1","displayName":"Ann"} sets id at index 0 and displayName at index
            // 1. The end of the object then yields a value outside 0 and 1, the loop ends, and the
            // result is Contact2("u1", "Ann").
            switch(reader.selectName(UserInfoAdapter.FIELD_NAMES)) {
                case 0: {
                    // id is read with the non-null StringAdapter, so a JSON null here fails
                    // instead of leaving id null.
                    id = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }
                case 1: {
                    Adapter adapter = new NullableAdapter(Adapters.StringAdapter);
                    Object value = null;
                    try {
                        value = adapter.fromJson(reader, customScalarAdapters);
                    }
                    catch(ApolloGraphQLException e) {
                        // a GraphQL error in this field leaves it null
                    }
                    displayName = (String)value;
                    continue;
                }
            }
            break;
        }
        // A payload without id, such as {"displayName":"Ann"}, reaches missingField here instead
        // of building a Contact2.
        if(id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        return new Contact2(id, displayName);
    }

    @Override  // unnamed.JsonAdapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object object0) throws IOException {
        Contact2 contact = (Contact2)object0;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, contact.id);
        writer.name("displayName");
        Adapter adapter = new NullableAdapter(Adapters.StringAdapter);
        String s = contact.displayName;
        // A null displayName is written as JSON null directly. Otherwise the nullable adapter
        // writes the string.
        if(s == null) {
            writer.nullValue();
            return;
        }
        adapter.toJson(writer, customScalarAdapters, s);
    }
}
