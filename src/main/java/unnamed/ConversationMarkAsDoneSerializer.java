/*
 * Decodes and encodes a response object with one field, "conversationMarkAsDone", whose nested
 * object ConversationResultAdapter handles. fromJson reads the nested value through an
 * ObjectAdapter wrapper and wraps the result in ConversationMarkAsDone3. toJson unwraps that value
 * and writes the nested object back under the same name. Both methods take field index 0 from the
 * shared fieldNames list, so the list's order must stay as it is.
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

/**
 * Holds no per-call state, so the single INSTANCE can be shared by every caller.
 */
public final class ConversationMarkAsDoneSerializer implements Adapter {
    public static final ConversationMarkAsDoneSerializer INSTANCE = new ConversationMarkAsDoneSerializer();
    public static final List fieldNames = CollectionsKt.listOf("conversationMarkAsDone");

    @Override // unnamed.FieldAdapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        ConversationMarkAsDone conversationMarkAsDone = null;
        // Reading goes on while the next name matches index 0 and stops at any other selectName
        // result. If the field appears twice, the later value replaces the earlier one.
        while (reader.selectName(fieldNames) == 0) {
            ConversationResultAdapter conversationResultAdapter = ConversationResultAdapter.INSTANCE;
            Adapter universalAdapter = Adapters.StringAdapter;
            // ConversationResultAdapter reads the nested object inside an ObjectAdapter created
            // with its flag set to true. The cast expects that adapter to yield a
            // ConversationMarkAsDone.
            conversationMarkAsDone = (ConversationMarkAsDone) new ObjectAdapter(conversationResultAdapter, true).fromJson(reader, customScalarAdapters);
        }
        if (conversationMarkAsDone != null) {
            return new ConversationMarkAsDone3(conversationMarkAsDone);
        }
        // A null here means the field never appeared in the object. missingField reports this by
        // throwing, so the throw null line is not reached.
        Assertions.missingField(reader, "conversationMarkAsDone");
        throw null;
    }

    @Override // unnamed.FieldAdapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ConversationMarkAsDone3 value = (ConversationMarkAsDone3) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("conversationMarkAsDone");
        Adapter conversationResultAdapter = ConversationResultAdapter.INSTANCE;
        Adapter universalAdapter = Adapters.StringAdapter;
        ConversationMarkAsDone conversationMarkAsDone = value.conversationMarkAsDone;
        // Any writer other than MapJsonWriter has the nested value built in a temporary
        // MapJsonWriter first. Its root is then written as one plain value with writeAny.
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter bufferedJsonWriter = new MapJsonWriter();
            bufferedJsonWriter.beginObject();
            conversationResultAdapter.toJson(bufferedJsonWriter, customScalarAdapters, conversationMarkAsDone);
            bufferedJsonWriter.endObject();
            Object root = bufferedJsonWriter.root();
            root.getClass();
            Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, root);
            return;
        }
        // A MapJsonWriter gets the nested object written straight into it, framed by beginObject
        // and endObject.
        writer.beginObject();
        conversationResultAdapter.toJson(writer, customScalarAdapters, conversationMarkAsDone);
        writer.endObject();
    }
}
