package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a Suggestion: a __typename plus an optional conversation fragment in the same
 * JSON object.
 */
public final class SearchPredictionAdapter implements Adapter {
    public static final SearchPredictionAdapter INSTANCE = new SearchPredictionAdapter();

    @Override // unnamed.GraphqlAdapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters keyedConfig, Object value) throws IOException {
        Suggestion suggestion = (Suggestion) value;
        writer.getClass();
        keyedConfig.getClass();
        suggestion.getClass();
        // __typename is written first. The fragment's fields follow in the same object only when
        // it is non-null.
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, keyedConfig, suggestion.typename);
        OnSearchPredictionConversation onSearchPredictionConversation = suggestion.onSearchPredictionConversation;
        if (onSearchPredictionConversation != null) {
            ConversationJson.writeSearchPredictionConversation(writer, keyedConfig, onSearchPredictionConversation);
        }
    }

    public static final List TYPENAME_KEYS = CollectionsKt.listOf("__typename");

    @Override // unnamed.GraphqlAdapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters keyedConfig) throws IOException {
        reader.getClass();
        keyedConfig.getClass();
        OnSearchPredictionConversation onSearchPredictionConversation = null;
        String str = null;
        // Reads only __typename keys, stopping at the first other name. If the key repeats, the
        // last value wins.
        while (reader.selectName(TYPENAME_KEYS) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, keyedConfig);
        }
        if (str != null) {
            // The fragment is parsed only when the type name passes the allow and block lists.
            // rewind lets the fragment reader see the whole object again, including fields skipped
            // above.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("SearchPredictionConversation"), keyedConfig.falseVariables, str, keyedConfig.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                onSearchPredictionConversation = ConversationJson.readSearchPredictionConversation(reader, keyedConfig);
            }
            return new Suggestion(str, onSearchPredictionConversation);
        }
        // A missing __typename is reported here; the return below exists only to satisfy the
        // compiler.
        throw new IllegalStateException("__typename was not found");
    }
}
