/*
 * Converts a channel-group GraphQL object between JSON and ChannelGroupPayload. fromJson first
 * scans the object for __typename and id. Then, for each of the two fragment types whose condition
 * passes for that typename, it rewinds the reader and hands the whole object to that fragment's
 * parser, so the same fields can be read up to three times. toJson writes __typename and id, then
 * lets each non-null fragment write its own fields into the same object.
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

public final class ChannelGroupAdapter implements Adapter {

    public static final ChannelGroupAdapter instance = new ChannelGroupAdapter();

    /**
     * Order matters: selectName returns a position in this list, so index 0 means __typename and 1
     * means id.
     */
    public static final List responseNames = CollectionsKt.listOf("__typename", "id");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customKeyedConfig) throws IOException {
        WorkspaceGroup workspaceGroup = null;
        OnPhoneChannelGroup phoneChannelGroup = null;
        jsonReader.getClass();
        customKeyedConfig.getClass();
        Set allowlist = customKeyedConfig.falseVariables;
        String typename = null;
        String id = null;
        while (true) {
            int index = jsonReader.selectName(responseNames);

            // Any index other than 0 or 1 ends the scan; a name seen twice overwrites the earlier
            // value.
            if (index != 0) {
                if (index != 1) break;
                id = (String) Adapters.StringAdapter.fromJson(jsonReader, customKeyedConfig);
                continue;
            }
            typename = (String) Adapters.StringAdapter.fromJson(jsonReader, customKeyedConfig);
        }

        if (typename == null) {
            ImageHelper.throwIllegalStateMessage("__typename was not found");
        } else {
            BooleanExpression newAllowedTokenType = AppUtils2.createStringSet("WorkspaceGroup");
            Set set = customKeyedConfig.deferredFragmentIdentifiers;
            if (AppUtils2.shouldAllow(newAllowedTokenType, allowlist, typename, set)) {
                // The scan above has consumed the object, so the reader is rewound and the
                // fragment parser reads it from its first field.
                jsonReader.rewind();
                workspaceGroup = IdNameAdapter.parse(jsonReader, customKeyedConfig);
            }
            BooleanExpression phoneChannelAllowedTokenType = AppUtils2.createStringSet("PhoneChannelGroup");
            if (AppUtils2.shouldAllow(phoneChannelAllowedTokenType, allowlist, typename, set)) {
                jsonReader.rewind();
                phoneChannelGroup = PhoneChannelPayloadSerializer.deserialize(jsonReader, customKeyedConfig);
            }
            // id is checked only after both fragment checks, so a missing id is reported even if a
            // fragment parsed; the throw null after Assertions.missingField only gives the path
            // the exit the language requires.
            if (id != null) {
                return new ChannelGroupPayload(typename, id, workspaceGroup, phoneChannelGroup);
            }
            Assertions.missingField(jsonReader, "id");
            throw null;
        }
        return null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customKeyedConfig, Object obj) throws IOException {
        ChannelGroupPayload channelGroupPayload = (ChannelGroupPayload) obj;
        jsonWriter.getClass();
        customKeyedConfig.getClass();
        channelGroupPayload.getClass();

        jsonWriter.name("__typename");
        Adapter schemaLoader = Adapters.StringAdapter;
        schemaLoader.toJson(jsonWriter, customKeyedConfig, channelGroupPayload.typename);

        jsonWriter.name("id");
        schemaLoader.toJson(jsonWriter, customKeyedConfig, channelGroupPayload.id);

        WorkspaceGroup workspaceGroup = channelGroupPayload.workspaceGroup;
        // A null fragment writes nothing, so a payload with neither fragment yields just
        // __typename and id.
        if (workspaceGroup != null) {
            IdNameAdapter.write(jsonWriter, customKeyedConfig, workspaceGroup);
        }

        OnPhoneChannelGroup phoneChannelGroup = channelGroupPayload.phoneChannelGroup;
        if (phoneChannelGroup != null) {
            PhoneChannelPayloadSerializer.serialize(jsonWriter, customKeyedConfig, phoneChannelGroup);
        }
    }
}
