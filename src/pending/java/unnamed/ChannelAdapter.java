package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ChannelAdapter implements JsonAdapter {
    public static final ChannelAdapter INSTANCE;
    public static final List FIELD_NAMES;

    static {
        ChannelAdapter channelAdapter = new ChannelAdapter();
        INSTANCE = channelAdapter;
        FIELD_NAMES = CollectionsKt.listOf((Object[]) new String[]{"id", "name", "symbol", "group", "owner"});
    }

    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader2 reader, KeyedConfig keyedConfig) {
        reader.getClass();
        keyedConfig.getClass();
        String id = null;
        String name = null;
        String symbol = null;
        GroupSummary group = null;
        OwnerInfo owner = null;
        while (true) {
            int iSelectName = reader.selectName(FIELD_NAMES);
            // A repeated field overwrites the value read earlier.
            if (iSelectName == 0) {
                id = (String) StringBuilders.readValue(Adapters.STRING_ADAPTER, reader, keyedConfig);
            } else if (iSelectName == 1) {
                name = (String) StringBuilders.readValue(Adapters.STRING_ADAPTER, reader, keyedConfig);
            } else if (iSelectName == 2) {
                // A GraphQL error while reading symbol is swallowed and leaves symbol null, even
                // over an earlier value.
                MultiRoleHolder multiRoleHolder = Adapters.nullable(Adapters.STRING_SCALAR);
                Object json = null;
                try {
                    json = multiRoleHolder.read(reader, keyedConfig);
                } catch (ApolloGraphQLException unused) {
                }
                symbol = (String) json;
            } else if (iSelectName == 3) {
                GroupSummaryAdapter groupSummaryAdapter = GroupSummaryAdapter.INSTANCE;
                UniversalAdapter universalAdapter = Adapters.STRING_ADAPTER;
                group = (GroupSummary) StringBuilders.readObject(new NullableAdapter2(groupSummaryAdapter, false), reader, keyedConfig);
            } else {
                if (iSelectName != 4) {
                    break;
                }
                // owner is handled the same way, so an error yields null instead of failing the
                // whole read.
                OwnerInfoAdapter ownerInfoAdapter = OwnerInfoAdapter.INSTANCE;
                UniversalAdapter universalAdapter = Adapters.STRING_ADAPTER;
                NullableAdapter2 nullableAdapter2 = new NullableAdapter2(ownerInfoAdapter, false);
                MultiRoleHolder multiRoleHolder = new MultiRoleHolder(new NullableAdapter(nullableAdapter2));
                Object json2 = null;
                try {
                    json2 = multiRoleHolder.read(reader, keyedConfig);
                } catch (ApolloGraphQLException unused2) {
                }
                owner = (OwnerInfo) json2;
            }
        }
        // id, name and group are required and checked in that order, so a missing id is reported
        // first. symbol and owner may be null.
        if (id == null) {
            JsonErrors.missingField(reader, "id");
            throw null;
        }
        if (name == null) {
            JsonErrors.missingField(reader, "name");
            throw null;
        }
        if (group != null) {
            return new PhoneChannel(id, name, symbol, group, owner);
        }
        JsonErrors.missingField(reader, "group");
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter2 writer, KeyedConfig keyedConfig, Object obj) {
        PhoneChannel value = (PhoneChannel) obj;
        writer.getClass();
        keyedConfig.getClass();
        value.getClass();
        // Writes all five fields in FIELD_NAMES order. A null symbol or owner is written as JSON
        // null.
        writer.name("id");
        UniversalAdapter universalAdapter = Adapters.STRING_ADAPTER;
        universalAdapter.write(writer, keyedConfig, value.id);
        writer.name("name");
        universalAdapter.write(writer, keyedConfig, value.name);
        writer.name("symbol");
        MultiRoleHolder multiRoleHolder = Adapters.nullable(Adapters.STRING_SCALAR);
        String symbol = value.symbol;
        if (symbol == null) {
            writer.nullValue();
        } else {
            multiRoleHolder.write(writer, keyedConfig, symbol);
        }
        writer.name("group");
        JsonAdapter groupSummaryAdapter = GroupSummaryAdapter.INSTANCE;
        GroupSummary value2 = value.group;
        writer.beginObject();
        groupSummaryAdapter.write(writer, keyedConfig, value2);
        writer.endArray();
        writer.name("owner");
        OwnerInfoAdapter ownerInfoAdapter = OwnerInfoAdapter.INSTANCE;
        JsonAdapter nullableAdapter2 = new NullableAdapter2(ownerInfoAdapter, false);
        OwnerInfo owner = value.owner;
        if (owner == null) {
            writer.nullValue();
        } else {
            nullableAdapter2.write(writer, keyedConfig, owner);
        }
    }
}
