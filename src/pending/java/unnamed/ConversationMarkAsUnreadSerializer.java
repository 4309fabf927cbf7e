package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for an object whose only field is conversationMarkAsUnread.
 */
public final class ConversationMarkAsUnreadSerializer implements JsonAdapter {
    public final static ConversationMarkAsUnreadSerializer INSTANCE = new ConversationMarkAsUnreadSerializer();

    public final static List FIELD_NAMES;

    @Override
    public Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        ConversationMarkAsUnread markAsUnread = null;

        // Repeats while selectName returns index 0. If the key appears more than once, the last
        // value wins.
        while(reader.selectName(FIELD_NAMES) == 0) {
            MarkAsUnreadResponseAdapter adapter = MarkAsUnreadResponseAdapter.INSTANCE;
            UniversalAdapter universal = Adapters.universalAdapter;
            markAsUnread = (ConversationMarkAsUnread)StringBuilders.fromJson(new NullableAdapter2(adapter, true), reader, customScalarAdapters);
        }

        // A missing or null value reports a missing-field error. throw null runs only if
        // missingField returns, and then it raises NullPointerException.
        if (markAsUnread == null) {
            JsonErrors.missingField(reader, "conversationMarkAsUnread");
            throw null;
        } else {
            return new ConversationMarkAsUnread2(markAsUnread);
        }
    }

    @Override
    public void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        ConversationMarkAsUnread2 payload = (ConversationMarkAsUnread2)value;
        writer.name("conversationMarkAsUnread");
        JsonAdapter adapter = MarkAsUnreadResponseAdapter.INSTANCE;
        UniversalAdapter universal = Adapters.universalAdapter;
        ConversationMarkAsUnread markAsUnread = payload.conversationMarkAsUnread;
        // A writer that is not a BufferedJsonWriter gets the object built in a buffer first and
        // then copied in as one value. A BufferedJsonWriter is written to directly.
        if (!(writer instanceof BufferedJsonWriter)) {
            BufferedJsonWriter buffer = new BufferedJsonWriter();
            buffer.beginObject();
            adapter.write(buffer, customScalarAdapters, markAsUnread);
            buffer.endObject();
            Object root = buffer.result();
            root.getClass();
            ComposableWidgets.writeJsonValue(writer, root);
        } else {
            writer.beginObject();
            adapter.write(writer, customScalarAdapters, markAsUnread);
            writer.endObject();
        }
    }

    static {
        // read compares selectName's result against index 0 of this list.
        FIELD_NAMES = CollectionsKt.listOf("conversationMarkAsUnread");
    }
}
