/*
 * Reads and writes a ConversationActivity as GraphQL JSON through Apollo's Adapter interface.
 * fromJson scans the "__typename" and "id" fields first. Then, depending on the typename, the
 * config's false variables and its deferred fragment identifiers, it rewinds the reader so the
 * Message or Call fragment adapter can parse the same object again. toJson writes both scalar
 * fields and then delegates each present fragment to its own writer.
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

public final class MessageAdapter3 implements Adapter {
    public static final MessageAdapter3 INSTANCE = new MessageAdapter3();
    public static final MessageAdapter3 instance = INSTANCE;
    /**
     * Order matters: selectName returns a position in this list, so index 0 is "__typename" and
     * index 1 is "id".
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"__typename", "id"});

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        Set set = keyedConfig.falseVariables;
        String str = null;
        String id = null;
        MessageActivityFields messageActivityFields = null;
        CallActivityFields callActivityFields = null;
        while (true) {
            // Any result other than 0 or 1 ends the field scan and moves on to fragment selection
            // and object construction.
            int index = jsonReader2.selectName(fieldNames);
            if (index == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            } else {
                if (index != 1) {
                    // Without a typename no fragment can be chosen, so an illegal-state message is
                    // raised instead of building an object.
                    if (str == null) {
                        ImageHelper.throwIllegalStateMessage("__typename was not found");
                        return null;
                    }
                    // Each fragment check runs on its own and rewinds to the start of the object
                    // before reading, because the scan above has already consumed the fields the
                    // fragment adapter needs.
                    if (AppUtils2.shouldAllow(AppUtils2.createStringSet("Message"), set, str, keyedConfig.deferredFragmentIdentifiers)) {
                        jsonReader2.rewind();
                        messageActivityFields = MessageActivityFieldsAdapter.fromJson(jsonReader2, keyedConfig);
                    }
                    if (AppUtils2.shouldAllow(AppUtils2.createStringSet("Call"), set, str, keyedConfig.deferredFragmentIdentifiers)) {
                        jsonReader2.rewind();
                        callActivityFields = CallActivityFieldsSerializer.readCallActivityFields(jsonReader2, keyedConfig);
                    }
                    // The id must have been seen during the scan; a missing id is reported through
                    // Assertions.missingField.
                    if (id != null) {
                        return new ConversationActivity(str, id, messageActivityFields, callActivityFields);
                    }
                    Assertions.missingField(jsonReader2, "id");
                    throw null;
                }
                id = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        ConversationActivity conversationActivity = (ConversationActivity) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        conversationActivity.getClass();
        // Fields go out as typename, then id, then fragment fields, with no name written before
        // the fragments, so their fields land in the same JSON object.
        jsonWriter2.name("__typename");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(jsonWriter2, keyedConfig, conversationActivity.typename);
        jsonWriter2.name("id");
        universalAdapter.toJson(jsonWriter2, keyedConfig, conversationActivity.id);
        MessageActivityFields messageActivityFields = conversationActivity.messageActivityFields;
        if (messageActivityFields != null) {
            MessageActivityFieldsAdapter.toJson(jsonWriter2, keyedConfig, messageActivityFields);
        }
        CallActivityFields callActivityFields = conversationActivity.callActivityFields;
        if (callActivityFields != null) {
            CallActivityFieldsSerializer.writeCallActivityFields(jsonWriter2, keyedConfig, callActivityFields);
        }
    }
}
