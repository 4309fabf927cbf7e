/*
 * Apollo JSON adapter for a conversation-typing event object. fromJson reads the required
 * __typename and conversationId strings; when the type condition for ConversationTypingUsersUpdate
 * holds, it rewinds so TypingUsersAdapter can read that fragment from the same object. toJson
 * writes the two strings, then appends any fragment's fields to the same object with no nested
 * name. Neither direction opens or closes an object, so the caller must have one open.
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

import kotlin.collections.CollectionsKt;

public final class ConversationTypingUpdateAdapter implements Adapter {
    public static final ConversationTypingUpdateAdapter instance = new ConversationTypingUpdateAdapter();
    public static final ConversationTypingUpdateAdapter INSTANCE = instance;
    /**
     * The order fixes the indexes that fromJson switches on: 0 is __typename and 1 is
     * conversationId.
     */
    public static final List fieldNames = CollectionsKt.listOf((Object[]) new String[]{"__typename", "conversationId"});

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        ConversationTypingUsersUpdate conversationTypingUsersUpdate;
        jsonReader2.getClass();
        customScalarAdapters.getClass();
        String typename = null;
        String conversationId = null;
        while (true) {
            // selectName gives the index of the next listed name, and any result other than 0 or 1
            // ends the scan.
            int index = jsonReader2.selectName(fieldNames);
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                conversationId = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters);
            } else {
                typename = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters);
            }
        }
        if (typename == null) {
            CoroutineErrors.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        // The fragment is read only when shouldAllow accepts the typename against the single
        // possible type, given the false variables and deferred fragment ids; otherwise it stays
        // null.
        if (FieldType3.shouldAllow(FieldType3.createStringSet("ConversationTypingUsersUpdate"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
            // The first pass has already consumed the object, so the reader goes back to its start
            // and the fragment adapter sees every field again.
            jsonReader2.rewind();
            conversationTypingUsersUpdate = TypingUsersAdapter.fromJson(jsonReader2, customScalarAdapters);
        } else {
            conversationTypingUsersUpdate = null;
        }
        if (conversationId != null) {
            return new OnConversationTypingUsersEvent(typename, conversationId, conversationTypingUsersUpdate);
        }
        // conversationId is required, so without it missingField reports the absent field instead
        // of an event being built.
        Assertions.missingField(jsonReader2, "conversationId");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        OnConversationTypingUsersEvent onConversationTypingUsersEvent = (OnConversationTypingUsersEvent) value;
        jsonWriter2.getClass();
        customScalarAdapters.getClass();
        onConversationTypingUsersEvent.getClass();
        jsonWriter2.name("__typename");
        Adapter activityStatusMapper = Adapters.StringAdapter;
        activityStatusMapper.toJson(jsonWriter2, customScalarAdapters, onConversationTypingUsersEvent.__typename);
        jsonWriter2.name("conversationId");
        activityStatusMapper.toJson(jsonWriter2, customScalarAdapters, onConversationTypingUsersEvent.conversationId);
        ConversationTypingUsersUpdate conversationTypingUsersUpdate = onConversationTypingUsersEvent.onConversationTypingUsersUpdate;
        if (conversationTypingUsersUpdate != null) {
            TypingUsersAdapter.toJson(jsonWriter2, customScalarAdapters, conversationTypingUsersUpdate);
        }
    }
}
