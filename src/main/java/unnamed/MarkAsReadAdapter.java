/*
 * Reads and writes the conversationMarkAsRead response field with Apollo's adapter API. fromJson
 * reads that field's nested object through ConversationResultAdapter and wraps it in
 * ConversationMarkAsReadData. toJson writes the same field back as a nested object. INSTANCE is
 * the shared instance, and it holds no per-call state.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MarkAsReadAdapter implements Adapter {
    public static final MarkAsReadAdapter INSTANCE = new MarkAsReadAdapter();
    /**
     * selectName returns 0 only for this single name, which is the value the read loop tests for.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("conversationMarkAsRead");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        ConversationMarkAsDone value = null;

        // Each match reads the nested object and overwrites value, so a repeated key keeps the
        // last one. The loop stops at the first selectName result other than 0.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            ConversationResultAdapter adapter = ConversationResultAdapter.INSTANCE;
            Adapter mapper = Adapters.StringAdapter;
            ObjectAdapter nullable = new ObjectAdapter(adapter, true);
            value = (ConversationMarkAsDone) nullable.fromJson(reader, customScalarAdapters);
        }

        // The field is required: if no value was read, missingField reports it instead of building
        // data around a null conversation.
        if (value == null) {
            Assertions.missingField(reader, "conversationMarkAsRead");
            throw null;
        }
        return new ConversationMarkAsReadData(value);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ConversationMarkAsReadData data = (ConversationMarkAsReadData) value;
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        // The name is written before either branch, so both paths place the object under
        // conversationMarkAsRead.
        writer.name("conversationMarkAsRead");
        Adapter adapter = ConversationResultAdapter.INSTANCE;
        Adapter mapper = Adapters.StringAdapter;
        ConversationMarkAsDone input = data.conversationMarkAsRead;
        // A writer that is not a MapJsonWriter gets the input built in a fresh buffer first,
        // then copied in as a JSON value. A buffered writer gets the input written directly.
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter buffer = new MapJsonWriter();
            buffer.beginObject();
            adapter.toJson(buffer, customScalarAdapters, input);
            buffer.endObject();
            Object jsonValue = buffer.root();
            jsonValue.getClass();
            Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, jsonValue);
        } else {
            writer.beginObject();
            adapter.toJson(writer, customScalarAdapters, input);
            writer.endObject();
        }
    }
}
