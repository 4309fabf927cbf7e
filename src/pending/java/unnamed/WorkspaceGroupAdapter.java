package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes Group7: three scalar fields plus optional fragments that are chosen by
 * __typename.
 */
public final class WorkspaceGroupAdapter implements ResponseAdapter {

    public static final WorkspaceGroupAdapter INSTANCE = new WorkspaceGroupAdapter();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id", "isDeleted"});

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        Set allowlist = customScalarAdapters.allowlist;
        String str = null;
        String typename = null;
        WorkspaceGroup workspaceGroup = null;
        PhoneChannelGroup phoneChannelGroup = null;
        Boolean bool = null;
        while (true) {
            // selectName gives an index into RESPONSE_NAMES; any other result ends field reading
            // and builds the object.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = (String) AdapterReads.readString(ScalarAdapters.STRING, reader, customScalarAdapters);
                    continue;
                case 1:
                    str = (String) AdapterReads.readString(ScalarAdapters.STRING, reader, customScalarAdapters);
                    continue;
                case 2:
                    bool = (Boolean) AdapterReads.readBoolean(ScalarAdapters.BOOLEAN, reader, customScalarAdapters);
                    continue;
                default:
                    if (typename != null) {
                        TypeCondition workspaceCondition = SubIdHolder.possibleTypes("WorkspaceGroup");
                        Set blocklist = customScalarAdapters.blocklist;
                        // A fragment is read only when the typename matches its possible types
                        // under the allow and block sets. rewind re-reads the same object from its
                        // start, because the field loop has already consumed it. Both fragments
                        // can be read.
                        if (SubIdHolder.evaluate(workspaceCondition, allowlist, typename, blocklist)) {
                            reader.rewind();
                            workspaceGroup = WorkspaceGroupAdapter2.readFromJson(reader, customScalarAdapters);
                        }
                        if (SubIdHolder.evaluate(SubIdHolder.possibleTypes("PhoneChannelGroup"), allowlist, typename, blocklist)) {
                            reader.rewind();
                            phoneChannelGroup = PhoneChannelAdapter4.readFromJson(reader, customScalarAdapters);
                        }
                        // id and isDeleted are required. A missing one is reported by its field
                        // name through missingField.
                        if (str == null) {
                            JsonErrors.missingField(reader, "id");
                            throw null;
                        } else if (bool != null) {
                            return new Group7(typename, str, bool, workspaceGroup, phoneChannelGroup);
                        } else {
                            JsonErrors.missingField(reader, "isDeleted");
                            throw null;
                        }
                    } else {
                        // Without __typename the fragments cannot be chosen, so this is an error.
                        CoroutineErrors.throwIllegalState("__typename was not found");
                        return null;
                    }
            }
        }
    }

    /**
     * Writes the scalars in RESPONSE_NAMES order, then each non-null fragment's fields into the
     * same object. A null fragment writes nothing.
     */
    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        Group7 group = (Group7) value;
        writer.getClass();
        customScalarAdapters.getClass();
        group.getClass();
        writer.name("__typename");
        StringValueAdapter stringAdapter = ScalarAdapters.STRING;
        stringAdapter.write(writer, customScalarAdapters, group.typename);
        writer.name("id");
        stringAdapter.write(writer, customScalarAdapters, group.id);
        writer.name("isDeleted");
        ScalarAdapters.BOOLEAN.write(writer, customScalarAdapters, group.isDeleted);
        WorkspaceGroup workspaceGroup = group.workspaceGroup;
        if (workspaceGroup != null) {
            WorkspaceGroupAdapter2.writeToJson(writer, customScalarAdapters, workspaceGroup);
        }
        PhoneChannelGroup phoneChannelGroup = group.phoneChannelGroup;
        if (phoneChannelGroup != null) {
            PhoneChannelAdapter4.writeToJson(writer, customScalarAdapters, phoneChannelGroup);
        }
    }
}
