/*
 * Converts an InputError to and from JSON with Apollo's adapter API, handling its single
 * inputErrorReason field. write emits the field name, then either JSON null or the reason string
 * through a nullable-string adapter wrapped in ErrorAwareAdapter. fromJson reads fields while they
 * match RESPONSE_NAMES and builds an InputError from the last value read.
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

public abstract class InputErrorReasonAdapter {

    /**
     * One-entry list, so selectName returns 0 only for inputErrorReason.
     */
    public static final List RESPONSE_NAMES;

    static {
        List names = CollectionsKt.listOf("inputErrorReason");
        RESPONSE_NAMES = names;
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, InputError value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("inputErrorReason");
        Adapter holder = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String reason = value.reason;
        // A null reason is written as JSON null directly, without going through the adapter.
        if (reason == null) {
            writer.nullValue();
        } else {
            holder.toJson(writer, customScalarAdapters, reason);
        }
    }

    public static InputError fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();

        String reason = null;
        // The loop runs only while selectName returns index 0; any other result ends it. If the
        // field never appears, reason stays null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            Adapter holder = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
            Object value = null;
            try {
                // An ApolloGraphQLException raised here is swallowed, which leaves value null and
                // turns the reason into null instead of failing the whole read.
                value = holder.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException ignored) {
            }
            reason = (String) value;
        }
        InputError result = new InputError(reason);
        return result;
    }
}
