/*
 * Reads and writes a ReasonData holding one optional "reason" string. Both directions wrap the
 * nullable string adapter in ErrorAwareAdapter. read3 turns an ApolloGraphQLException on that
 * field into null, so a ReasonData comes back even when the field is absent or unreadable.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonAdapter4 implements Adapter {

    public static final List KEYS = CollectionsKt.listOf("reason");

    public static ReasonData read3(final JsonReader reader, final CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();

        String result = null;

        // Any selectName result other than 0 ends the object. result keeps the last value seen if
        // the key repeats, or stays null if the key never appeared.
        while (true) {
            int index = reader.selectName(KEYS);
            if (index == 0) {
                Adapter inner = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                Object parsed;
                try {
                    parsed = inner.fromJson(reader, config);
                } catch (ApolloGraphQLException error) {
                    // an unreadable reason is treated as absent
                    parsed = null;
                }
                result = (String)parsed;
            } else {
                return new ReasonData(result);
            }
        }
    }

    public static void write(final JsonWriter writer, final CustomScalarAdapters config, final ReasonData value) throws IOException {
        writer.getClass();
        config.getClass();
        value.getClass();

        writer.name("reason");
        Adapter inner = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String result = value.reason;
        // Null is written directly as JSON null, so the inner adapter only ever receives a
        // non-null string.
        if (result == null) {
            writer.nullValue();
        } else {
            inner.toJson(writer, config, result);
        }
    }
}
