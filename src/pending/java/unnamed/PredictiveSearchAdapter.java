package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes PredictiveSearchData, whose single predictiveSearch object is required.
 */
public final class PredictiveSearchAdapter implements JsonAdapter {
    public static final PredictiveSearchAdapter INSTANCE = new PredictiveSearchAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf("predictiveSearch");

    @Override
    public final Object read(JsonReader2 jsonReader2, CustomScalarAdapters customScalarAdapters) {
        jsonReader2.getClass();
        customScalarAdapters.getClass();
        PredictiveSearch predictiveSearch = null;
        // Reads while the next name is predictiveSearch; a repeated field overwrites the earlier
        // value.
        while (jsonReader2.selectName(FIELD_NAMES) == 0) {
            predictiveSearch = (PredictiveSearch) StringBuilders.readObject(new NullableAdapter2(SuggestionsAdapter.INSTANCE, false), jsonReader2, customScalarAdapters);
        }
        // If the field was never read, missingField runs and the throw null after it stops any
        // return.
        if (predictiveSearch != null) {
            return new PredictiveSearchData(predictiveSearch);
        }
        JsonErrors.missingField(jsonReader2, "predictiveSearch");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters, Object obj) {
        PredictiveSearchData data = (PredictiveSearchData) obj;
        jsonWriter2.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        jsonWriter2.name("predictiveSearch");
        PredictiveSearch predictiveSearch = data.predictiveSearch;
        // The value is written as a nested object and must be non-null, matching read.
        jsonWriter2.beginObject();
        SuggestionsAdapter.INSTANCE.write(jsonWriter2, customScalarAdapters, predictiveSearch);
        jsonWriter2.endObject();
    }
}
