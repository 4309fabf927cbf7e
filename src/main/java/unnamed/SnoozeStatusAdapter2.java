/*
 * Converts between JSON and a Presence8 holding a required isOnline flag and a nullable
 * snoozedUntil instant. fromJson reads fields by name in any order and returns when the field loop
 * ends, requiring only isOnline. toJson writes both keys every time.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public final class SnoozeStatusAdapter2 implements Adapter {
    public static final SnoozeStatusAdapter2 INSTANCE = new SnoozeStatusAdapter2();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"isOnline", "snoozedUntil"});

    @Override // unnamed.JsonAdapter
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Boolean bool = null;
        Instant instant = null;
        while (true) {
            // 0 is isOnline and 1 is snoozedUntil; any other result finishes the object, so a
            // missing snoozedUntil stays null and a repeated key keeps its last value.
            int v = reader.selectName(RESPONSE_NAMES);
            if (v != 0) {
                if (v == 1) {
                    // NullableAdapter lets an explicit JSON null decode to null instead of
                    // reaching InstantAdapter.
                    NullableAdapter instantAdapter = new NullableAdapter(InstantAdapter.INSTANCE);
                    Adapter stringAdapter = Adapters.StringAdapter;
                    // Reset to null before each read, so a failed read replaces any earlier
                    // snoozedUntil value with null.
                    Object parsed = null;
                    // A GraphQL error on snoozedUntil leaves it null instead of failing the object
                    try {
                        parsed = new ErrorAwareAdapter(instantAdapter).fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                    }
                    instant = (Instant) parsed;
                } else if (bool != null) {
                    return new Presence8(bool, instant);
                } else {
                    Assertions.missingField(reader, "isOnline");
                    throw null;
                }
            } else {
                bool = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // unnamed.JsonAdapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        Presence8 value = (Presence8) o;
        Objects.requireNonNull(writer);
        Objects.requireNonNull(customScalarAdapters);
        Objects.requireNonNull(value);
        writer.name("isOnline");
        // isOnline is written, then the next field name, "snoozedUntil", so the value written
        // below belongs to it.
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isOnline); writer.name("snoozedUntil");
        Adapter instantAdapter = InstantAdapter.INSTANCE;
        Instant instant = value.snoozedUntil;
        // A null instant is written as an explicit JSON null, so the key is present either way.
        if (instant == null) {
            writer.nullValue();
        } else {
            instantAdapter.toJson(writer, customScalarAdapters, instant);
        }
    }
}
