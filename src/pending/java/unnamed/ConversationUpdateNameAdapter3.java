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
 * Adapter for ConversationUpdateNameData, whose single key "conversationUpdateName" is required.
 */
public final class ConversationUpdateNameAdapter3 implements Adapter {

    public static final ConversationUpdateNameAdapter3 INSTANCE = new ConversationUpdateNameAdapter3();

    public static final List FIELD_NAMES = CollectionsKt.listOf("conversationUpdateName");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();

        ConversationUpdateNameResult2 result = null;

        while (true) {
            switch (reader.selectName(ConversationUpdateNameAdapter3.FIELD_NAMES)) {
                case 0:
                    ConversationUpdateNameAdapter adapter = ConversationUpdateNameAdapter.INSTANCE;
                    result = (ConversationUpdateNameResult2) new ObjectAdapter(adapter, true).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // result stays null if the key never appeared or its value was read as null.
                    // Both cases are reported as a missing field.
                    if (result != null) {
                        return new ConversationUpdateNameData(result);
                    }
                    Assertions.missingField(reader, "conversationUpdateName");
                    throw null;
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ConversationUpdateNameData data = (ConversationUpdateNameData) value;
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();

        writer.name("conversationUpdateName");
        Adapter adapter = ConversationUpdateNameAdapter.INSTANCE;

        ConversationUpdateNameResult2 result = data.conversationUpdateName;
        // A MapJsonWriter takes the nested object directly. Any other writer gets it built in
        // a fresh buffer first, converted with toJson, and then written as a single value.
        if (writer instanceof MapJsonWriter) {
            writer.beginObject();

            adapter.toJson(writer, customScalarAdapters, result);
            writer.endObject();
        } else {
            MapJsonWriter buffered = new MapJsonWriter();
            buffered.beginObject();

            adapter.toJson(buffered, customScalarAdapters, result);
            buffered.endObject();
            Object json = buffered.toJson();
            json.getClass();
            Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, json);
        }
    }
}
