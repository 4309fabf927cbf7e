package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SuggestionsAdapter
implements GraphAdapter {
    public static final SuggestionsAdapter INSTANCE;
    public static final List RESPONSE_NAMES;

    static {
        INSTANCE = new SuggestionsAdapter();
        RESPONSE_NAMES = CollectionsKt.listOf("suggestions");
    }

    @Override
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        List suggestions = null;
        // A repeated "suggestions" key keeps the last list read.
        while (jsonReader2.selectName(RESPONSE_NAMES) == 0) {
            SearchPredictionAdapter2 predictionAdapter = SearchPredictionAdapter2.INSTANCE;
            UniversalAdapter stringAdapter = Adapters.STRING;
            NullableAdapter2 nullableAdapter2 = new NullableAdapter2(predictionAdapter, true);
            suggestions = (List)StringBuilders2.readList(new TypedDelegate(nullableAdapter2, 0), jsonReader2, keyedConfig);
        }
        // Only an absent key is rejected. A present but empty list is accepted.
        if (suggestions == null) {
            JsonErrors.missingField(jsonReader2, "suggestions");
            throw null;
        }
        return new PredictiveSearch(suggestions);
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object object) {
        PredictiveSearch predictiveSearch = (PredictiveSearch)object;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        predictiveSearch.getClass();
        jsonWriter2.name("suggestions");
        GraphAdapter predictionAdapter = SearchPredictionAdapter2.INSTANCE;
        UniversalAdapter stringAdapter = Adapters.STRING;
        List suggestions = (List)predictiveSearch.suggestions;
        jsonWriter2.beginArray();
        for (Object item : suggestions) {
            // Each item that is not already going to a BufferedJsonWriter gets a fresh buffer in
            // its own iteration.
            if (!(jsonWriter2 instanceof BufferedJsonWriter)) {
                // write into a buffer first, then copy the finished value over
                BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
                bufferedJsonWriter.beginObject();
                predictionAdapter.write(bufferedJsonWriter, keyedConfig, item);
                bufferedJsonWriter.endObject();
                Object value = bufferedJsonWriter.result();
                // The buffered result must be non-null. getClass throws otherwise.
                value.getClass();
                ComposableWidgets.writeJsonValue(jsonWriter2, value);
                continue;
            }
            // beginObject and endObject wrap every item in both branches, so
            // predictionAdapter.write only emits the item's fields.
            jsonWriter2.beginObject();
            predictionAdapter.write(jsonWriter2, keyedConfig, item);
            jsonWriter2.endObject();
        }
        jsonWriter2.endArray();
    }
}
