/*
 * Converts response data between JSON and a ConversationUnpinData that holds a single
 * ConversationUnpinResult under the field "conversationUnpin". fromJson hands the nested object to
 * ConversationUnpinAdapter and fails if the field never appears. toJson writes the field name and
 * has ConversationUnpinAdapter fill in the nested object. The shared INSTANCE and KEYS are its
 * only state.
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

public final class ConversationUnpinSerializer implements Adapter {

    public static final ConversationUnpinSerializer INSTANCE = new ConversationUnpinSerializer();
    /**
     * Names that selectName matches against. Index 0 is the only one this adapter reads.
     */
    public static final List KEYS = CollectionsKt.listOf("conversationUnpin");

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        ConversationUnpinResult conversationUnpinResult = null;
        // The loop runs while selectName reports the one known name and stops on any other result.
        // If the field appears twice, the later value replaces the earlier one.
        while (jsonReader2.selectName(KEYS) == 0) {
            ConversationUnpinAdapter conversationUnpinAdapter = ConversationUnpinAdapter.INSTANCE;
            Adapter stringAdapter = Adapters.StringAdapter;
            // ObjectAdapter opens and closes the nested JSON object around
            // ConversationUnpinAdapter, so the inner adapter deals only with the fields inside it.
            conversationUnpinResult = (ConversationUnpinResult) new ObjectAdapter(conversationUnpinAdapter, true).fromJson(jsonReader2, keyedConfig);
        }
        // A null result means the field was absent. missingField reports that by throwing, so the
        // throw null after it is not reached.
        if (conversationUnpinResult != null) {
            return new ConversationUnpinData(conversationUnpinResult);
        }
        Assertions.missingField(jsonReader2, "conversationUnpin");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        ConversationUnpinData conversationUnpinData = (ConversationUnpinData) obj;
        // Writes a single name/value pair and opens no outer object, so the caller's writer must
        // already be inside one.
        jsonWriter2.name("conversationUnpin");
        Adapter adapter = ConversationUnpinAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        ConversationUnpinResult conversationUnpinResult = conversationUnpinData.conversationUnpin;
        // A MapJsonWriter takes the object directly. Any other writer gets the object built
        // in a buffer first, then copied over as one finished value.
        if (jsonWriter2 instanceof MapJsonWriter) {
            jsonWriter2.beginObject();
            adapter.toJson(jsonWriter2, keyedConfig, conversationUnpinResult);
            jsonWriter2.endObject();
        } else {
            // Write into a buffer first, then copy the finished value into the target writer
            MapJsonWriter bufferedJsonWriter = new MapJsonWriter();
            bufferedJsonWriter.beginObject();
            adapter.toJson(bufferedJsonWriter, keyedConfig, conversationUnpinResult);
            bufferedJsonWriter.endObject();
            // root() yields the finished nested value, and getClass() throws NullPointerException
            // if it is null. AnyAdapter then writes it with CustomScalarAdapters.Empty, because
            // the buffer already holds plain map and scalar values.
            Object value = bufferedJsonWriter.root();
            value.getClass();
            Adapters.AnyAdapter.toJson(jsonWriter2, CustomScalarAdapters.Empty, value);
        }
    }
}
