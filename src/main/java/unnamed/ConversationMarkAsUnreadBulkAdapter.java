/*
 * Apollo adapter for response data whose only field is conversationMarkAsUnreadBulk. fromJson
 * reads that field into a nested ConversationMarkAsUnreadBulk through
 * ConversationMarkAsUnreadBulkResultAdapter wrapped in an ObjectAdapter, then wraps it in
 * ConversationMarkAsUnreadBulkData. toJson writes the value back under the same key as a JSON
 * object. Reading fails through Assertions.missingField when the key never matches.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConversationMarkAsUnreadBulkAdapter implements Adapter {

    public static final ConversationMarkAsUnreadBulkAdapter INSTANCE = new ConversationMarkAsUnreadBulkAdapter();

    /**
     * Name list for selectName. A result of 0 means the current key is
     * conversationMarkAsUnreadBulk, and any other result ends the read loop.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("conversationMarkAsUnreadBulk");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        ConversationMarkAsUnreadBulk conversationMarkAsUnreadBulk = null;
        // The loop runs once per matching key. A repeated key overwrites the earlier value, so the
        // last occurrence wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            Adapter adapter = Adapters.StringAdapter;
            conversationMarkAsUnreadBulk = (ConversationMarkAsUnreadBulk) new ObjectAdapter(ConversationMarkAsUnreadBulkResultAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
        }
        // A null value here means no key matched. missingField reports the missing field, and
        // throw null marks this path as ending without a result.
        if(conversationMarkAsUnreadBulk != null) {
            return new ConversationMarkAsUnreadBulkData(conversationMarkAsUnreadBulk);
        }
        Assertions.missingField(reader, "conversationMarkAsUnreadBulk");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ConversationMarkAsUnreadBulkData data = (ConversationMarkAsUnreadBulkData) value;
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        writer.name("conversationMarkAsUnreadBulk");
        Adapter jsonAdapter = ConversationMarkAsUnreadBulkResultAdapter.INSTANCE;
        Adapter adapter = Adapters.StringAdapter;
        ConversationMarkAsUnreadBulk conversationMarkAsUnreadBulk = data.conversationMarkAsUnreadBulk;
        // Any writer that is not a MapJsonWriter gets the object built in a temporary
        // MapJsonWriter first. Its root value is then copied across with JsonWriters.writeAny. A
        // MapJsonWriter receives the object directly.
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter bufferedJsonWriter = new MapJsonWriter();
            bufferedJsonWriter.beginObject();
            jsonAdapter.toJson(bufferedJsonWriter, customScalarAdapters, conversationMarkAsUnreadBulk);
            bufferedJsonWriter.endObject();
            Object object = bufferedJsonWriter.root();
            object.getClass();
            JsonWriters.writeAny(writer, object);
            return;
        }
        writer.beginObject();
        jsonAdapter.toJson(writer, customScalarAdapters, conversationMarkAsUnreadBulk);
        writer.endObject();
    }
}
