/*
 * Reads and writes a PhoneChannel11 as JSON through Apollo's Adapter interface, using the shared
 * INSTANCE. fromJson matches each name in the current object against FIELD_NAMES and collects id,
 * name, group and owner, then validates and builds the result once selectName gives any other
 * index. toJson writes the same four keys in the same order. Nested group and owner objects go
 * through GroupSummarySerializer and UserAdapter. Neither method opens or closes the enclosing
 * object, so the caller must already be positioned inside it.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GroupJsonAdapter implements Adapter {
    public static final GroupJsonAdapter INSTANCE = new GroupJsonAdapter();
    /**
     * The index of each name here is the case number in fromJson's switch, so reordering or
     * inserting names must be mirrored there.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "group", "owner"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String name = null;
        GroupSummary group = null;
        PhoneChannelOwner owner = null;
        while (true) {
            // Each matched name's value is read and the loop continues. Any result other than 0 to
            // 3 falls to the validation branch, which either returns or throws, so the loop has no
            // other exit.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    Adapter stringAdapter = Adapters.StringAdapter;
                    // Group is read without the NullableAdapter and error wrapping that owner
                    // gets, so a failure while reading it propagates out of fromJson.
                    group = (GroupSummary) new ObjectAdapter(GroupSummarySerializer.instance, false).fromJson(reader, customScalarAdapters);
                    continue;
                case 3:
                    Adapter stringAdapter2 = Adapters.StringAdapter;
                    ObjectAdapter ownerObjectAdapter = new ObjectAdapter(UserAdapter.INSTANCE, false);
                    Object ownerValue = null;
                    // a GraphQL error while reading the owner leaves it null
                    try {
                        // NullableAdapter lets a JSON null owner come back as null rather than
                        // reaching UserAdapter.
                        ownerValue = new ErrorAwareAdapter(new NullableAdapter(ownerObjectAdapter)).fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                    }
                    owner = (PhoneChannelOwner) ownerValue;
                    continue;
                default:
                    // Required fields are checked in the order id, name, group, and the first
                    // missing one is reported. For example, an object holding only id and group
                    // fails on "name". Owner is optional and may stay null.
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    } else if (name == null) {
                        Assertions.missingField(reader, "name");
                        throw null;
                    } else if (group != null) {
                        return new PhoneChannel11(id, name, group, owner);
                    } else {
                        Assertions.missingField(reader, "group");
                        throw null;
                    }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        // The value must be a PhoneChannel11; anything else fails this cast before any output is
        // written.
        PhoneChannel11 value = (PhoneChannel11) o;
        writer.name("id");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("name");
        stringAdapter.toJson(writer, customScalarAdapters, value.name);
        writer.name("group");
        Adapter groupAdapter = GroupSummarySerializer.instance;
        GroupSummary group = value.group;
        // The group object is written between beginObject() and endObject(); owner goes through its adapter without
        // that pair.
        writer.beginObject();
        groupAdapter.toJson(writer, customScalarAdapters, group);
        writer.endObject();
        writer.name("owner");
        Adapter ownerAdapter = new ObjectAdapter(UserAdapter.INSTANCE, false);
        PhoneChannelOwner owner = value.owner;
        // The owner key is always emitted, followed by nullValue() when there is no owner.
        if (owner == null) {
            writer.nullValue();
        } else {
            ownerAdapter.toJson(writer, customScalarAdapters, owner);
        }
    }
}
