/*
 * Converts a group object with id, name, group and owner between JSON and OnPlivoGroup. read loops
 * over field names and decodes each known field. On any other index it checks that id, name and
 * group were found, then builds the result. owner is optional, and a GraphQL error while reading
 * it leaves it null. write emits all four fields in order, wraps group in its own object, and
 * writes a null owner as JSON null.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NamedItemSerializer implements JsonAdapter {

    public static final NamedItemSerializer INSTANCE = new NamedItemSerializer();

    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("id", "name", "group", "owner");

    @Override
    public final Object read(JsonReader reader, KeyedConfig keyedConfig) {
        String id = null;
        String name = null;
        Group group = null;
        Owner owner = null;

        while (true) {
            // selectName gives 0–3 for the known fields, and any other index ends reading and goes
            // to the default branch that builds the item.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = (String) Adapters.DEFAULT_ADAPTER.fromJson(reader, keyedConfig);
                    break;
                case 1:
                    name = (String) Adapters.DEFAULT_ADAPTER.fromJson(reader, keyedConfig);
                    break;
                case 2:
                    // group is read through a nullable adapter, so a JSON null leaves it null and
                    // the required-field check below rejects it.
                    group = (Group) new NullableAdapter(MemberCountSerializer.INSTANCE, false).fromJson(reader, keyedConfig);
                    break;
                case 3:
                    UniversalAdapter defaultAdapter = Adapters.DEFAULT_ADAPTER;
                    NullableAdapter ownerAdapter = new NullableAdapter(OwnerSerializer.INSTANCE, false);
                    MultiRoleHolder guardedAdapter = new MultiRoleHolder(new WrappedAdapter(ownerAdapter));
                    Object result = null;
                    try {
                        result = guardedAdapter.read(reader, keyedConfig);
                    } catch (ApolloGraphQLException e) {
                        // an owner that fails to read is left as null
                    }
                    owner = (Owner) result;
                    break;
                default:
                    // The checks run in the order id, name, group, so the first missing field in
                    // that order is the one reported.
                    if (id == null) {
                        JsonErrors.throwMissingField(reader, "id");
                        throw null;
                    }

                    if (name == null) {
                        JsonErrors.throwMissingField(reader, "name");
                        throw null;
                    }

                    if (group == null) {
                        JsonErrors.throwMissingField(reader, "group");
                        throw null;
                    }

                    return new OnPlivoGroup(id, name, group, owner);
            }
        }
    }

    @Override
    public final void write(JsonWriter writer, KeyedConfig keyedConfig, Object value) {
        OnPlivoGroup item = (OnPlivoGroup) value;
        writer.name("id");
        UniversalAdapter defaultAdapter = Adapters.DEFAULT_ADAPTER;
        defaultAdapter.write(writer, keyedConfig, item.id);
        writer.name("name");
        defaultAdapter.write(writer, keyedConfig, item.name);
        writer.name("group");
        JsonAdapter groupAdapter = MemberCountSerializer.INSTANCE;
        Group group = item.group;
        // group is written inside an object begun and ended here, so MemberCountSerializer.write
        // supplies only its fields.
        writer.beginObject();
        groupAdapter.write(writer, keyedConfig, group);
        writer.endObject();
        writer.name("owner");
        JsonAdapter ownerAdapter = new NullableAdapter(OwnerSerializer.INSTANCE, false);
        Owner owner = item.owner;
        if (owner == null) {
            writer.nullValue();
        } else {
            ownerAdapter.write(writer, keyedConfig, owner);
        }
    }
}
