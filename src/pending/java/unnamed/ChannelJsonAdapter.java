package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ChannelJsonAdapter implements GraphqlAdapter {
    /**
     * selectName returns the index in this list: 0 id, 1 symbol, 2 group, 3 owner. Reordering it
     * changes which case reads which field.
     */
    public static final List KEYS = CollectionsKt.listOf("id", "symbol", "group", "owner");

    public static PhoneChannelAvatar2 fromJson(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        String id = null;
        String symbol = null;
        Group8 group = null;
        ChannelOwner owner = null;
        while (true) {
            // Any other result, including the end of the object, falls to default, which validates
            // and builds the value.
            switch (jsonReader.selectName(KEYS)) {
                case 0:
                    id = (String) StringBuilders.readNullable(Adapters.STRING_ADAPTER, jsonReader, keyedConfig);
                    continue;
                case 1:
                    WrappedAdapter symbolAdapter = Adapters.wrap(Adapters.DEFAULT_ADAPTER);
                    Object symbolValue = null;
                    // A GraphQL error on symbol is swallowed instead of failing the whole object.
                    try {
                        symbolValue = symbolAdapter.read(jsonReader, keyedConfig);
                    } catch (ApolloGraphQLException e) {
                        // a GraphQL error on this field leaves it null
                    }
                    symbol = (String) symbolValue;
                    continue;
                case 2:
                    group = (Group8) StringBuilders.readNullableWith(new NullableAdapter2(GroupAdapter.INSTANCE, false), jsonReader, keyedConfig);
                    continue;
                case 3:
                    // Owner may be null, and as with symbol, an error while reading it is caught
                    // below.
                    WrappedAdapter ownerAdapter = new WrappedAdapter(new NullableAdapter(new NullableAdapter2(OwnerAdapter.INSTANCE, true)));
                    Object ownerValue = null;
                    try {
                        ownerValue = ownerAdapter.read(jsonReader, keyedConfig);
                    } catch (ApolloGraphQLException e) {
                        // a GraphQL error on this field leaves it null
                    }
                    owner = (ChannelOwner) ownerValue;
                    continue;
                default:
                    // id and group are required. If either was never read, the missing property is
                    // reported before anything is built.
                    if (id == null) {
                        JsonErrors.missingProperty(jsonReader, "id");
                        throw null;
                    }
                    if (group == null) {
                        JsonErrors.missingProperty(jsonReader, "group");
                        throw null;
                    }
                    // symbol and owner may still be null here.
                    return new PhoneChannelAvatar2(id, symbol, group, owner);
            }
        }
    }

    public static void toJson(JsonWriter2 jsonWriter, KeyedConfig keyedConfig, PhoneChannelAvatar2 phoneChannelAvatar2) {
        jsonWriter.name("id");
        Adapters.STRING_ADAPTER.write(jsonWriter, keyedConfig, phoneChannelAvatar2.id);
        jsonWriter.name("symbol");
        WrappedAdapter symbolAdapter = Adapters.wrap(Adapters.DEFAULT_ADAPTER);
        String symbol = phoneChannelAvatar2.symbol;
        // An absent symbol or owner is written as an explicit null, so all four keys always
        // appear.
        if (symbol == null) {
            jsonWriter.nullValue();
        } else {
            symbolAdapter.write(jsonWriter, keyedConfig, symbol);
        }
        jsonWriter.name("group");
        new NullableAdapter2(GroupAdapter.INSTANCE, false).write(jsonWriter, keyedConfig, phoneChannelAvatar2.group);
        jsonWriter.name("owner");
        GraphqlAdapter ownerAdapter = new NullableAdapter2(OwnerAdapter.INSTANCE, true);
        ChannelOwner owner = phoneChannelAvatar2.owner;
        if (owner == null) {
            jsonWriter.nullValue();
        } else {
            ownerAdapter.write(jsonWriter, keyedConfig, owner);
        }
    }
}
