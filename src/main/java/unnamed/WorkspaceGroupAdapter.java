/*
 * Converts a group object between JSON and Group7. The scalar fields __typename, id and isDeleted
 * are read by name. Two type-conditioned fragments, for WorkspaceGroup and PhoneChannelGroup, are
 * read by rewinding the reader and parsing the same object again. Writing mirrors this: it emits
 * the three scalars and then lets each fragment that is present add its own fields into the same
 * object. The adapter holds no state, so the shared INSTANCE can serve every call.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class WorkspaceGroupAdapter implements Adapter {

    public static final WorkspaceGroupAdapter INSTANCE = new WorkspaceGroupAdapter();

    /**
     * Order matters here, because selectName returns an entry's index and that index picks the
     * switch case below.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id", "isDeleted"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        // Both sets from customScalarAdapters are passed to shouldAllow for each fragment check,
        // together with the typename that was read.
        Set allowlist = customScalarAdapters.falseVariables;
        String str = null;
        String typename = null;
        OnWorkspaceGroup workspaceGroup = null;
        OnPhoneChannelGroup phoneChannelGroup = null;
        Boolean bool = null;
        while (true) {
            // Fields may arrive in any order. Results 0 to 2 store a value and keep looping, and
            // any other result falls to default, where the object is finished.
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
                    // Without __typename no fragment can be matched, so its absence is reported as
                    // an illegal state.
                    if (typename != null) {
                        BooleanExpression workspaceCondition = AppUtils2.possibleTypes("WorkspaceGroup");
                        Set blocklist = customScalarAdapters.deferredFragmentIdentifiers;
                        if (AppUtils2.shouldAllow(workspaceCondition, allowlist, typename, blocklist)) {
                            // rewind returns to the start of the object because the fragment
                            // reader parses the fields again from the beginning. Without it, the
                            // fragment would get an already consumed reader.
                            reader.rewind();
                            workspaceGroup = IdNameAdapter3.read11(reader, customScalarAdapters);
                        }
                        if (AppUtils2.shouldAllow(AppUtils2.possibleTypes("PhoneChannelGroup"), allowlist, typename, blocklist)) {
                            reader.rewind();
                            phoneChannelGroup = PhoneChannelPayloadSerializer.deserialize(reader, customScalarAdapters);
                        }
                        // id is checked before isDeleted, so an object missing both fields reports
                        // id.
                        if (str == null) {
                            Assertions.missingField(reader, "id");
                            throw null;
                        } else if (bool != null) {
                            // A fragment whose type condition did not match stays null in the
                            // result.
                            return new Group7(typename, str, bool, workspaceGroup, phoneChannelGroup);
                        } else {
                            Assertions.missingField(reader, "isDeleted");
                            throw null;
                        }
                    } else {
                        CoroutineErrors.throwIllegalStateMessage("__typename was not found");
                        return null;
                    }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Group7 group = (Group7) value;
        writer.getClass();
        customScalarAdapters.getClass();
        group.getClass();
        writer.name("__typename");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, group.get__typename());
        writer.name("id");
        stringAdapter.toJson(writer, customScalarAdapters, group.getId());
        writer.name("isDeleted");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, group.isDeleted());
        // Fragment fields are written without a name of their own, into the same object as the
        // scalars. A null fragment adds nothing.
        OnWorkspaceGroup workspaceGroup = group.getOnWorkspaceGroup();
        if (workspaceGroup != null) {
            IdNameAdapter3.write(writer, customScalarAdapters, workspaceGroup);
        }
        OnPhoneChannelGroup phoneChannelGroup = group.getOnPhoneChannelGroup();
        if (phoneChannelGroup != null) {
            PhoneChannelPayloadSerializer.serialize(writer, customScalarAdapters, phoneChannelGroup);
        }
    }
}
