/*
 * Reads and writes a SnoozeStatusV2 from a JSON object with a required boolean isOnline and an
 * optional instant snoozedUntil. The name-matching loop keeps the latest value for each key and
 * builds the result when it meets any result other than 0 or 1. Writing emits isOnline and then
 * snoozedUntil, in that order, every time.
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
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public final class SnoozeStatusV2Adapter implements Adapter {
    public static final SnoozeStatusV2Adapter INSTANCE = new SnoozeStatusV2Adapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"isOnline", "snoozedUntil"});

    @Override // unnamed.Adapter
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Boolean bool = null;
        Instant instant = null;
        while (true) {
            int v = reader.selectName(RESPONSE_NAMES);
            if (v != 0) {
                if (v == 1) {
                    // Wrapping InstantAdapter in NullableAdapter and then ErrorAwareAdapter means
                    // a JSON null gives null, and a caught ApolloGraphQLException also gives null
                    // because parsed starts at null.
                    NullableAdapter instantAdapter = new NullableAdapter(InstantAdapter.INSTANCE);
                    Adapter stringAdapter = Adapters.StringAdapter;
                    Object parsed = null;
                    // A GraphQL error on snoozedUntil leaves it null instead of failing the object
                    try {
                        parsed = new ErrorAwareAdapter(instantAdapter).fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                    }
                    instant = (Instant) parsed;
                } else if (bool != null) {
                    return new SnoozeStatusV2(bool, instant);
                } else {
                    Assertions.missingField(reader, "isOnline");
                    throw null;
                }
            } else {
                // The boolean is boxed so that null can mean not yet seen.
                bool = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // unnamed.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        SnoozeStatusV2 value = (SnoozeStatusV2) o;
        Objects.requireNonNull(writer);
        Objects.requireNonNull(customScalarAdapters);
        Objects.requireNonNull(value);
        writer.name("isOnline");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isOnline); writer.name("snoozedUntil");
        Adapter instantAdapter = InstantAdapter.INSTANCE;
        Instant instant = value.snoozedUntil;
        // Writes a JSON null rather than dropping the key, which keeps the output shape fixed.
        if (instant == null) {
            writer.nullValue();
        } else {
            instantAdapter.toJson(writer, customScalarAdapters, instant);
        }
    }
}
