/*
 * Converts between a JSON object holding a suggestions array and a PredictiveSearch, handing each
 * array element to SearchPredictionAdapter2.INSTANCE. fromJson wraps that element adapter in an
 * ObjectAdapter with its flag set to true, then in a ListAdapter, and requires the key to be
 * present. toJson writes the array itself and repeats that wrapping by hand for each element:
 * every prediction goes out as its own object, which is built in a MapJsonWriter first when the
 * target writer is of another kind.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SuggestionsAdapter
implements Adapter {
    public static final SuggestionsAdapter INSTANCE;
    public static final List RESPONSE_NAMES;

    static {
        INSTANCE = new SuggestionsAdapter();
        RESPONSE_NAMES = CollectionsKt.listOf("suggestions");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        List suggestions = null;
        // Only the suggestions key is selected; a repeated key replaces the list read before it,
        // and any other result ends the loop.
        while (jsonReader2.selectName(RESPONSE_NAMES) == 0) {
            SearchPredictionAdapter2 predictionAdapter = SearchPredictionAdapter2.INSTANCE;
            Adapter stringAdapter = Adapters.StringAdapter;
            ObjectAdapter nullableAdapter2 = new ObjectAdapter(predictionAdapter, true);
            // A new adapter chain is built on each match, and the list adapter reads the whole
            // array, passing each element to the wrapped prediction adapter.
            suggestions = (List)new ListAdapter(nullableAdapter2).fromJson(jsonReader2, keyedConfig);
        }
        // An empty array still yields a non-null list, so only a missing key reaches missingField.
        if (suggestions == null) {
            Assertions.missingField(jsonReader2, "suggestions");
            throw null;
        }
        return new PredictiveSearch(suggestions);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object object) throws IOException {
        PredictiveSearch predictiveSearch = (PredictiveSearch)object;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        predictiveSearch.getClass();
        jsonWriter2.name("suggestions");
        Adapter predictionAdapter = SearchPredictionAdapter2.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        List suggestions = (List)predictiveSearch.suggestions;
        jsonWriter2.beginArray();
        for (Object item : suggestions) {
            // A MapJsonWriter target takes the prediction's fields directly; any other writer
            // receives the finished map, replayed through AnyAdapter with
            // CustomScalarAdapters.Empty.
            if (!(jsonWriter2 instanceof MapJsonWriter)) {
                // write into a buffer first, then copy the finished value over
                MapJsonWriter bufferedJsonWriter = new MapJsonWriter();
                bufferedJsonWriter.beginObject();
                predictionAdapter.toJson(bufferedJsonWriter, keyedConfig, item);
                bufferedJsonWriter.endObject();
                Object value = bufferedJsonWriter.root();
                value.getClass();
                Adapters.AnyAdapter.toJson(jsonWriter2, CustomScalarAdapters.Empty, value);
                continue;
            }
            // The prediction adapter writes only fields, so the object brackets are opened and
            // closed around each element here.
            jsonWriter2.beginObject();
            predictionAdapter.toJson(jsonWriter2, keyedConfig, item);
            jsonWriter2.endObject();
        }
        jsonWriter2.endArray();
    }
}
