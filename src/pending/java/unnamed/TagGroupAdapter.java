package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TagGroupAdapter implements JsonAdapter {
    public static final List fieldNames = CollectionsKt.listOf((Object[]) new String[]{"id", "symbol", "group", "owner"});

    /**
     * Reads a PhoneChannelAvatar. id and group are required and throw when absent. symbol and
     * owner may be null.
     */
    public static PhoneChannelAvatar read7(JsonReader2 jsonReader2, CustomScalarAdapters customScalarAdapters) {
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
                        ActivityStatusMapper activityStatusMapper = Adapters.string;
                        Object ownerValue = null;
                        // An ApolloGraphQLException while reading owner is swallowed and leaves
                        // owner null, so an error in this field does not fail the whole object.
                        try {
                            ownerValue = new ResponseAdapter(new ApolloAdapterFactory(new NullableSerializer(typenameIdAdapter2, true))).read(jsonReader2, customScalarAdapters);
                        } catch (ApolloGraphQLException ignored) {
                        }
                        owner = (Owner2) ownerValue;
                    } else {
                        memberGroup = (MemberGroup) StringBuilderHelper.readObject(new NullableSerializer(MemberCountParser.INSTANCE, false), jsonReader2, customScalarAdapters);
                    }
                } else {
                    Object symbolValue = null;
                    // As with owner, a GraphQL error on symbol becomes a null symbol.
                    try {
                        symbolValue = Adapters.responseAdapter(Adapters.nullableString).read(jsonReader2, customScalarAdapters);
                    } catch (ApolloGraphQLException ignored) {
                    }
                    symbol = (String) symbolValue;
                }
            } else {
                id = (String) StringBuilderHelper.readValue(Adapters.string, jsonReader2, customScalarAdapters);
            }
        }
        if (id == null) {
            MissingFieldThrower.missingField(jsonReader2, "id");
            throw null;
        } else if (memberGroup != null) {
            return new PhoneChannelAvatar(id, symbol, memberGroup, owner);
        } else {
            MissingFieldThrower.missingField(jsonReader2, "group");
            throw null;
        }
    }
}
