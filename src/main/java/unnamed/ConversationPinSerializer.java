/*
 * Converts the single required conversationPin field between JSON and ConversationPinData through
 * Apollo's Adapter interface, and hands the pin object itself to ConversationPinResultAdapter.
 * Reading walks the object's names and fails if the field never appears. Writing emits the name
 * and then the pin as a nested object. One shared INSTANCE serves every call, and REQUIRED_FIELDS
 * supplies the names that selectName matches.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;

import com.apollographql.apollo.api.json.MapJsonWriter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConversationPinSerializer implements Adapter {
    public static final ConversationPinSerializer INSTANCE = new ConversationPinSerializer();
    public static final List<String> REQUIRED_FIELDS = CollectionsKt.listOf("conversationPin");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ConversationPin conversationPin = null;
        // selectName returns 0 only for "conversationPin", so the loop parses each occurrence, and
        // a repeated field leaves the last value.
        while (jsonReader.selectName(REQUIRED_FIELDS) == 0) {
            ConversationPinResultAdapter resultAdapter = ConversationPinResultAdapter.INSTANCE;
            Adapter stringAdapter = Adapters.StringAdapter;
            // The pin is parsed through an ObjectAdapter that wraps ConversationPinResultAdapter,
            // with buffering enabled.
            conversationPin = (ConversationPin) new ObjectAdapter(resultAdapter, true).fromJson(jsonReader, customScalarAdapters);
        }
        if (conversationPin != null) {
            return new ConversationPinData(conversationPin);
        }
        // Reached when the field is absent; missingField raises the error that names the field.
        Assertions.missingField(jsonReader, "conversationPin");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter outputStream, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // An argument that is not a ConversationPinData fails here with ClassCastException.
        ConversationPinData conversationPinData = (ConversationPinData) obj;

        outputStream.name("conversationPin");
        Adapter resultAdapter = ConversationPinResultAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        ConversationPin conversationPin = conversationPinData.conversationPin;
        // A MapJsonWriter receives the object directly, with no intermediate map.
        if (!(outputStream instanceof MapJsonWriter)) {
            // the object is first written into a map, then the collected value is emitted
            MapJsonWriter mapOutputStream = new MapJsonWriter();
            mapOutputStream.beginObject();
            resultAdapter.toJson(mapOutputStream, customScalarAdapters, conversationPin);
            mapOutputStream.endObject();
            // getClass() throws NullPointerException if the collecting writer produced no root,
            // before anything reaches the real output.
            Object root = mapOutputStream.root();
            root.getClass();
            Adapters.AnyAdapter.toJson(outputStream, CustomScalarAdapters.Empty, root);
        } else {
            outputStream.beginObject();
            resultAdapter.toJson(outputStream, customScalarAdapters, conversationPin);
            outputStream.endObject();
        }
    }
}
