package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Reads a polymorphic channel group keyed by __typename. Each fragment is filled only when its
 * type condition accepts the typename under the allowlist and blocklist, and stays null otherwise.
 */
public final class ChannelGroupAdapter implements JsonAdapter {

    public static final ChannelGroupAdapter instance = new ChannelGroupAdapter();

    public static final List responseNames = CollectionsKt.listOf("__typename", "id");

    @Override
    public final Object read(JsonReader jsonReader, KeyedConfig customKeyedConfig) {
        WorkspaceGroup workspaceGroup = null;
        PhoneChannelGroup phoneChannelGroup = null;
        jsonReader.getClass();
        customKeyedConfig.getClass();
        Set allowlist = customKeyedConfig.allowlist;
        String typename = null;
        String id = null;
        // The loop ends at the first name that is neither __typename nor id. A repeated key
        // overwrites the earlier value.
        while (true) {
            int index = jsonReader.selectName(responseNames);

            if (index != 0) {
                if (index != 1) break;
                id = (String) StringBuilders.readRequired(Adapters.adapter, jsonReader, customKeyedConfig);
                continue;
            }
            typename = (String) StringBuilders.readRequired(Adapters.adapter, jsonReader, customKeyedConfig);
        }

        if (typename == null) {
            ImageHelper.throwIllegalStateMessage("__typename was not found");
        } else {
            TypeName newAllowedTokenType = TypeConditions.createStringSet("WorkspaceGroup");
            Set set = customKeyedConfig.blocklist;
            // The two checks are independent, so one typename can fill both fragments, one, or
            // neither.
            if (TypeConditions.shouldAllow(newAllowedTokenType, allowlist, typename, set)) {
                // The reader is touched again before each fragment adapter reads, so the order of
                // the two fragment reads must stay as it is.
                jsonReader.skipValue();
                workspaceGroup = WorkspaceGroupAdapter.read(jsonReader, customKeyedConfig);
            }
            TypeName phoneChannelAllowedTokenType = TypeConditions.createStringSet("PhoneChannelGroup");
            if (TypeConditions.shouldAllow(phoneChannelAllowedTokenType, allowlist, typename, set)) {
                jsonReader.skipValue();
                phoneChannelGroup = PhoneChannelPayloadSerializer.deserialize(jsonReader, customKeyedConfig);
            }
            // The id check comes after both fragment reads, so a missing id is reported even when
            // a fragment was built.
            if (id != null) {
                return new ChannelGroupPayload(typename, id, workspaceGroup, phoneChannelGroup);
            }
            JsonErrors.throwMissingField(jsonReader, "id");
            throw null;
        }
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, KeyedConfig customKeyedConfig, Object obj) {
        ChannelGroupPayload channelGroupPayload = (ChannelGroupPayload) obj;
        jsonWriter.getClass();
        customKeyedConfig.getClass();
        channelGroupPayload.getClass();

        jsonWriter.name("__typename");
        UniversalAdapter schemaLoader = Adapters.adapter;
        schemaLoader.write(jsonWriter, customKeyedConfig, channelGroupPayload.typename);

        jsonWriter.name("id");
        schemaLoader.write(jsonWriter, customKeyedConfig, channelGroupPayload.id);

        // Fragment fields follow __typename and id. An absent fragment writes nothing, not a null.
        WorkspaceGroup workspaceGroup = channelGroupPayload.workspaceGroup;
        if (workspaceGroup != null) {
            WorkspaceGroupAdapter.write(jsonWriter, customKeyedConfig, workspaceGroup);
        }

        PhoneChannelGroup phoneChannelGroup = channelGroupPayload.phoneChannelGroup;
        if (phoneChannelGroup != null) {
            PhoneChannelPayloadSerializer.serialize(jsonWriter, customKeyedConfig, phoneChannelGroup);
        }
    }
}
