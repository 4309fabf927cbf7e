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

/**
 * Reads and writes the group item. id, name and group are required; owner may be null.
 */
public final class NamedItemSerializer implements Adapter {

    public static final NamedItemSerializer INSTANCE = new NamedItemSerializer();

    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("id", "name", "group", "owner");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters keyedConfig) throws IOException {
        String id = null;
        String name = null;
        Group group = null;
        Owner owner = null;

        // Any selectName result outside 0–3 falls to the default branch. That branch is the only
        // way out of the loop: it checks the required fields and builds the item.
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, keyedConfig);
                    break;
                case 1:
                    name = (String) Adapters.StringAdapter.fromJson(reader, keyedConfig);
                    break;
                case 2:
                    // A nullable adapter reads the group, so an explicit JSON null gives null here
                    // and then fails the required-field check below.
                    group = (Group) new NullableAdapter(MemberCountSerializer.INSTANCE, false).fromJson(reader, keyedConfig);
                    break;
                case 3:
                    Adapter defaultAdapter = Adapters.StringAdapter;
                    NullableAdapter ownerAdapter = new NullableAdapter(OwnerSerializer.INSTANCE, false);
                    NullableAdapter guardedAdapter = new NullableAdapter(new Adapter(ownerAdapter));
                    Object result = null;
                    // A GraphQL error raised while reading owner is caught, so owner stays null
                    // and the whole item does not fail.
                    try {
                        result = guardedAdapter.fromJson(reader, keyedConfig);
                    } catch (ApolloGraphQLException e) {
                        // an owner that fails to read is left as null
                    }
                    owner = (Owner) result;
                    break;
                default:
                    // Required fields are checked in the order id, name, group. The first missing
                    // one is the one reported.
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }

                    if (name == null) {
                        Assertions.missingField(reader, "name");
                        throw null;
                    }

                    if (group == null) {
                        Assertions.missingField(reader, "group");
                        throw null;
                    }

                    return new OnPlivoGroup(id, name, group, owner);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters keyedConfig, Object value) throws IOException {
        OnPlivoGroup item = (OnPlivoGroup) value;
        writer.name("id");
        Adapter defaultAdapter = Adapters.StringAdapter;
        defaultAdapter.toJson(writer, keyedConfig, item.id);
        writer.name("name");
        defaultAdapter.toJson(writer, keyedConfig, item.name);
        writer.name("group");
        Adapter groupAdapter = MemberCountSerializer.INSTANCE;
        Group group = item.group;
        writer.beginObject();
        groupAdapter.toJson(writer, keyedConfig, group);
        writer.endObject();
        writer.name("owner");
        Adapter ownerAdapter = new NullableAdapter(OwnerSerializer.INSTANCE, false);
        Owner owner = item.owner;
        // A null owner is written as JSON null, so the "owner" key is always present in the
        // output.
        if (owner == null) {
            writer.nullValue();
        } else {
            ownerAdapter.toJson(writer, keyedConfig, owner);
        }
    }
}
