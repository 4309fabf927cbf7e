/*
 * Reads and writes a ReasonPayload as a JSON object with one nullable "reason" string, using
 * Apollo's JsonReader and JsonWriter. fromJson and toJson use the same key, so a written payload
 * reads back to an equal reason.
 */
package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonAdapter {

    public static final List FIELD_NAMES = CollectionsKt.listOf("reason");

    public static ReasonPayload fromJson(JsonReader jsonReader2, CustomScalarAdapters scalarAdapters) throws IOException {
        jsonReader2.getClass();
        scalarAdapters.getClass();
        String str = null;
        // selectName returns 0 only for "reason", and any other result ends the loop. A missing
        // field therefore leaves the reason null, and a repeated key overwrites the earlier value.
        while (jsonReader2.selectName(FIELD_NAMES) == 0) {
            ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
            Object obj = null;
            // A GraphQL error raised while reading the value is swallowed, and the reason becomes
            // null instead of failing the whole read.
            try {
                obj = adapter.fromJson(jsonReader2, scalarAdapters);
            } catch (ApolloGraphQLException unused) {
            }
            str = (String) obj;
        }
        return new ReasonPayload(str);
    }

    public static void toJson(
            JsonWriter jsonWriter2, CustomScalarAdapters scalarAdapters,
            ReasonPayload payload) throws IOException {
        jsonWriter2.getClass();
        scalarAdapters.getClass();
        payload.getClass();
        jsonWriter2.name("reason");
        ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String str = payload.reason;
        // A null reason is written as an explicit JSON null rather than left out, so the key is
        // always present.
        if (str == null) {
            jsonWriter2.nullValue();
        } else {
            adapter.toJson(jsonWriter2, scalarAdapters, str);
        }
    }
}
