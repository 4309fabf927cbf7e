/*
 * Apollo adapter for a response whose single field "predictiveSearch" holds a nested object
 * handled by SuggestionsAdapter. fromJson wraps SuggestionsAdapter in an ObjectAdapter so the
 * nested object's braces are consumed for it, and fails through missingField when the field never
 * appears. toJson opens and closes the nested object itself before delegating, since
 * SuggestionsAdapter writes only the inner fields.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PredictiveSearchAdapter implements Adapter {
    public static final PredictiveSearchAdapter INSTANCE = new PredictiveSearchAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf("predictiveSearch");

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader2.getClass();
        customScalarAdapters.getClass();
        PredictiveSearch predictiveSearch = null;
        // Reading continues while the next key is "predictiveSearch"; a repeated key replaces the
        // earlier value, and any other result ends the loop.
        while (jsonReader2.selectName(FIELD_NAMES) == 0) {
            predictiveSearch = (PredictiveSearch) new ObjectAdapter(SuggestionsAdapter.INSTANCE, false).fromJson(jsonReader2, customScalarAdapters);
        }
        if (predictiveSearch != null) {
            return new PredictiveSearchData(predictiveSearch);
        }
        Assertions.missingField(jsonReader2, "predictiveSearch");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        PredictiveSearchData data = (PredictiveSearchData) obj;
        jsonWriter2.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        jsonWriter2.name("predictiveSearch");
        PredictiveSearch predictiveSearch = data.predictiveSearch;
        // The braces are written here because SuggestionsAdapter writes only fields, matching what
        // ObjectAdapter consumes on the read side.
        jsonWriter2.beginObject();
        SuggestionsAdapter.INSTANCE.toJson(jsonWriter2, customScalarAdapters, predictiveSearch);
        jsonWriter2.endObject();
    }
}
