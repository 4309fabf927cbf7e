package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes an object with id, name, group and owner. Id, name and group are required;
 * owner may be null.
 */
public final class GroupJsonAdapter implements dj {
    public static final GroupJsonAdapter INSTANCE = new GroupJsonAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "group", "owner"});

    @Override
    public final Object p(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String id = null;
        String name = null;
        GroupSummary group = null;
        PhoneChannelOwner owner = null;
        while (true) {
            // Cases 0 to 3 fill fields in FIELD_NAMES order, so reordering that list changes which
            // field each case sets. Any other result goes to default and ends the read, and a
            // repeated key keeps its last value.
            switch (reader.U0(FIELD_NAMES)) {
                case 0:
                    id = (String) StringBuilders.readValue(oj.a, reader, customScalarAdapters);
                    continue;
                case 1:
                    name = (String) StringBuilders.readValue(oj.a, reader, customScalarAdapters);
                    continue;
                case 2:
                    yvb stringAdapter = oj.a;
                    group = (GroupSummary) StringBuilders.readObject(new sh7(GroupSummarySerializer.instance, false), reader, customScalarAdapters);
                    continue;
                case 3:
                    yvb stringAdapter2 = oj.a;
                    sh7 ownerObjectAdapter = new sh7(UserAdapter.INSTANCE, false);
                    Object ownerValue = null;
                    // a GraphQL error while reading the owner leaves it null
                    try {
                        ownerValue = new hv7(new a9b(ownerObjectAdapter)).p(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                    }
                    owner = (PhoneChannelOwner) ownerValue;
                    continue;
                default:
                    // Required fields are checked in the order id, name, group, so only the first
                    // missing one is reported. If missingField returns, throw null still stops
                    // parsing with a NullPointerException.
                    if (id == null) {
                        JsonErrors.missingField(reader, "id");
                        throw null;
                    } else if (name == null) {
                        JsonErrors.missingField(reader, "name");
                        throw null;
                    } else if (group != null) {
                        return new PhoneChannel11(id, name, group, owner);
                    } else {
                        JsonErrors.missingField(reader, "group");
                        throw null;
                    }
            }
        }
    }

    @Override
    public final void z(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object o) {
        PhoneChannel11 value = (PhoneChannel11) o;
        writer.h0("id");
        yvb stringAdapter = oj.a;
        stringAdapter.z(writer, customScalarAdapters, value.id);
        writer.h0("name");
        stringAdapter.z(writer, customScalarAdapters, value.name);
        writer.h0("group");
        dj groupAdapter = GroupSummarySerializer.instance;
        GroupSummary group = value.group;
        // The group object is written between g() and p(); owner goes through its adapter without
        // that pair.
        writer.g();
        groupAdapter.z(writer, customScalarAdapters, group);
        writer.p();
        writer.h0("owner");
        dj ownerAdapter = new sh7(UserAdapter.INSTANCE, false);
        PhoneChannelOwner owner = value.owner;
        // The owner key is always emitted, followed by Z0 when there is no owner.
        if (owner == null) {
            writer.Z0();
        } else {
            ownerAdapter.z(writer, customScalarAdapters, owner);
        }
    }
}
