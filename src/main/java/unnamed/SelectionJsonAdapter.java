/*
 * Converts between a JSON object with one nullable "selection" string and a SelectionValue.
 * fromJson reads the value through an ErrorAwareAdapter over the nullable string adapter and turns
 * an ApolloGraphQLException into null. toJson always writes the key, followed by either null or
 * the string. A missing key, an explicit JSON null and a field error all give a SelectionValue
 * whose selection is null.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionJsonAdapter implements Adapter {
    public static final SelectionJsonAdapter INSTANCE = new SelectionJsonAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf((Object) "selection");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String selection = null;
        // The loop ends at the first key that is not "selection" or at the end of the object. A
        // repeated key overwrites the earlier value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            // The adapter is rebuilt on every pass, so one pass carries nothing over to the next.
            Adapter nullableAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
            Object obj = null;
            try {
                obj = nullableAdapter.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException unused) {
                // a GraphQL error in this field leaves the selection null
            }
            // Casting a null obj gives a null selection, which replaces any value read on an
            // earlier pass.
            selection = (String) obj;
        }
        // The returned SelectionValue is never null, even when the key never appeared.
        return new SelectionValue(selection);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        SelectionValue value2 = (SelectionValue) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value2, "value");
        writer.name("selection");
        Adapter delegateAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String str = value2.selection;
        // A null selection is written as JSON null, not through the adapter, so the key is always
        // present.
        if (str == null) {
            writer.nullValue();
        } else {
            delegateAdapter.toJson(writer, customScalarAdapters, str);
        }
    }
}
