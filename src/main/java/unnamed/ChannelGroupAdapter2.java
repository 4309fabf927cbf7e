/*
 * Reads and writes GroupData, a polymorphic GraphQL object whose "__typename" decides which of two
 * fragments, WorkspaceGroup and OnPhoneChannelGroup, are also parsed. fromJson first collects the
 * three plain fields in one pass. It then rewinds the reader and lets IdNameAdapter and
 * PhoneChannelPayloadSerializer parse the same object again, once for each fragment that
 * shouldAllow accepts. toJson writes the plain fields and then lets the same two helpers append
 * each fragment that is present.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ChannelGroupAdapter2 implements Adapter {
    public static final ChannelGroupAdapter2 INSTANCE = new ChannelGroupAdapter2();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf((Object[]) new String[]{"__typename", "id", "isDeleted"});

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        OnPhoneChannelGroup onPhoneChannelGroup;
        WorkspaceGroup workspaceGroup;
        jsonReader2.getClass();
        customScalarAdapters.getClass();
        // Set passed to shouldAllow together with each fragment's possible types, the typename and
        // the deferred fragment identifiers; its contents come from the caller's
        // CustomScalarAdapters.
        Set allowlist = customScalarAdapters.falseVariables;
        String str = null;
        String str2 = null;
        Boolean bool = null;
        while (true) {
            int index = jsonReader2.selectName(RESPONSE_NAMES);
            if (index == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters);
            } else if (index == 1) {
                str2 = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters);
            } else if (index != 2) {
                break;
            } else {
                bool = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader2, customScalarAdapters);
            }
        }
        // __typename is checked first: without it no other field is validated, and the method
        // fails with "__typename was not found" instead of a missing-field error.
        if (str != null) {
            if (AppUtils2.shouldAllow(AppUtils2.possibleTypes("WorkspaceGroup"), allowlist, str, customScalarAdapters.deferredFragmentIdentifiers)) {
                // The first pass has already consumed the object, so the reader is rewound and the
                // fragment parser reads it from its start; a fragment that shouldAllow rejects
                // stays null.
                jsonReader2.rewind();
                workspaceGroup = IdNameAdapter.parse(jsonReader2, customScalarAdapters);
            } else {
                workspaceGroup = null;
            }
            if (AppUtils2.shouldAllow(AppUtils2.possibleTypes("PhoneChannelGroup"), allowlist, str, customScalarAdapters.deferredFragmentIdentifiers)) {
                jsonReader2.rewind();
                onPhoneChannelGroup = PhoneChannelPayloadSerializer.deserialize(jsonReader2, customScalarAdapters);
            } else {
                onPhoneChannelGroup = null;
            }
            // With a typename present, a missing id is reported before a missing isDeleted; a
            // GroupData is built only when all three plain fields are non-null.
            if (str2 == null) {
                Assertions.missingField(jsonReader2, "id");
                throw null;
            }
            if (bool != null) {
                return new GroupData(str, str2, bool.booleanValue(), workspaceGroup, onPhoneChannelGroup);
            }
            Assertions.missingField(jsonReader2, "isDeleted");
            throw null;
        }
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        GroupData value = (GroupData) obj;
        jsonWriter2.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter2.name("__typename");
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(jsonWriter2, customScalarAdapters, value.get__typename());
        jsonWriter2.name("id");
        adapter.toJson(jsonWriter2, customScalarAdapters, value.getId());
        jsonWriter2.name("isDeleted");
        Adapters.BooleanAdapter.toJson(jsonWriter2, customScalarAdapters, Boolean.valueOf(value.isDeleted()));
        // Fragment fields go into the same object as the plain fields, and only for fragments that
        // are non-null, matching the null left on reading for a rejected fragment.
        WorkspaceGroup workspaceGroup = value.onWorkspaceGroup;
        if (workspaceGroup != null) {
            IdNameAdapter.write(jsonWriter2, customScalarAdapters, workspaceGroup);
        }
        OnPhoneChannelGroup onPhoneChannelGroup2 = value.getOnPhoneChannelGroup();
        if (onPhoneChannelGroup2 != null) {
            PhoneChannelPayloadSerializer.serialize(jsonWriter2, customScalarAdapters, onPhoneChannelGroup2);
        }
    }
}
