/*
 * Converts a response object holding a single conversationMarkAsUnread field to and from JSON as a
 * ConversationMarkAsUnread2. On read, it scans for that field name, decodes the nested object
 * through ConversationMarkAsUnreadAdapter and wraps the result. On write, it unwraps the payload
 * and emits the same field as an object. The shared INSTANCE holds no per-call state, and
 * FIELD_NAMES is filled once in the static block.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConversationMarkAsUnreadSerializer implements Adapter {
    public final static ConversationMarkAsUnreadSerializer INSTANCE = new ConversationMarkAsUnreadSerializer();

    public final static List FIELD_NAMES;

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ConversationMarkAsUnread markAsUnread = null;

        // Loops while the next name matches index 0 of FIELD_NAMES, its only entry. If the field
        // appears twice, the later value replaces the earlier one.
        while(reader.selectName(FIELD_NAMES) == 0) {
            ConversationMarkAsUnreadAdapter adapter = ConversationMarkAsUnreadAdapter.INSTANCE;
            Adapter universal = Adapters.AnyAdapter;
            markAsUnread = (ConversationMarkAsUnread)new ObjectAdapter(adapter, true).fromJson(reader, customScalarAdapters);
        }

        // A missing field leaves markAsUnread null. That case is reported through
        // Assertions.missingField instead of producing a wrapper with no content.
        if (markAsUnread == null) {
            Assertions.missingField(reader, "conversationMarkAsUnread");
            throw null;
        } else {
            return new ConversationMarkAsUnread2(markAsUnread);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ConversationMarkAsUnread2 payload = (ConversationMarkAsUnread2)value;
        writer.name("conversationMarkAsUnread");
        Adapter adapter = ConversationMarkAsUnreadAdapter.INSTANCE;
        Adapter universal = Adapters.AnyAdapter;
        ConversationMarkAsUnread markAsUnread = payload.conversationMarkAsUnread;
        // For any writer other than MapJsonWriter, the nested object is first built in a
        // MapJsonWriter, and its root is then copied out through AnyAdapter. root.getClass() makes
        // a null root fail with NullPointerException before that copy.
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter buffer = new MapJsonWriter();
            buffer.beginObject();
            adapter.toJson(buffer, customScalarAdapters, markAsUnread);
            buffer.endObject();
            Object root = buffer.root();
            root.getClass();
            Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, root);
        } else {
            writer.beginObject();
            adapter.toJson(writer, customScalarAdapters, markAsUnread);
            writer.endObject();
        }
    }

    static {
        FIELD_NAMES = CollectionsKt.listOf("conversationMarkAsUnread");
    }
}
