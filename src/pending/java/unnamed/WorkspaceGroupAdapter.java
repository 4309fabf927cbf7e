package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes Group7: three scalar fields plus optional fragments that are chosen by
 * __typename.
 */
public final class WorkspaceGroupAdapter implements Adapter {

    public static final WorkspaceGroupAdapter INSTANCE = new WorkspaceGroupAdapter();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id", "isDeleted"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        Set allowlist = customScalarAdapters.falseVariables;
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
                    typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    bool = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                default:
                    if (typename != null) {
                        BooleanExpression workspaceCondition = SubIdHolder.possibleTypes("WorkspaceGroup");
                        Set blocklist = customScalarAdapters.deferredFragmentIdentifiers;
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
                            Assertions.missingField(reader, "id");
                            throw null;
                        } else if (bool != null) {
                            return new Group7(typename, str, bool, workspaceGroup, phoneChannelGroup);
                        } else {
                            Assertions.missingField(reader, "isDeleted");
                            throw null;
                        }
                    } else {
                        // Without __typename the fragments cannot be chosen, so this is an error.
                        throw new IllegalStateException("__typename was not found");
                    }
            }
        }
    }

    /**
     * Writes the scalars in RESPONSE_NAMES order, then each non-null fragment's fields into the
     * same object. A null fragment writes nothing.
     */
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Group7 group = (Group7) value;
        writer.getClass();
        customScalarAdapters.getClass();
        group.getClass();
        writer.name("__typename");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, group.typename);
        writer.name("id");
        stringAdapter.toJson(writer, customScalarAdapters, group.id);
        writer.name("isDeleted");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, group.isDeleted);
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
