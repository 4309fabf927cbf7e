/*
 * Converts between JSON and a Presence7 holding a required isOnline flag and an optional
 * snoozedUntil instant. fromJson loops over field names, parsing each one it recognises and
 * returning as soon as selectName gives any result other than 0 or 1. toJson writes both fields in
 * the same order, passing the instant through InstantAdapter or writing null in its place.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public final class SnoozeStatusAdapter implements Adapter {
    public static final SnoozeStatusAdapter INSTANCE = new SnoozeStatusAdapter();
    /**
     * Order matters: selectName reports a position in this list, so index 0 means isOnline and
     * index 1 means snoozedUntil.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("isOnline", "snoozedUntil");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Boolean isOnline = null;
        Instant snoozedUntil = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    isOnline = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    InstantAdapter instantAdapter = InstantAdapter.INSTANCE;
                    Adapter stringAdapter = Adapters.StringAdapter;
                    // NullableAdapter lets a JSON null become a null Instant; the whole chain is
                    // wrapped in CatchToNullAdapter, and a fresh wrapper is built each time this
                    // field is read.
                    CatchToNullAdapter snoozedUntilAdapter = new CatchToNullAdapter(new NullableAdapter(instantAdapter));
                    Object parsed = null;
                    try {
                        parsed = snoozedUntilAdapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // a field-level GraphQL error leaves the value null
                    }
                    snoozedUntil = (Instant) parsed;
                    continue;
                default:
                    // Only isOnline is required; snoozedUntil stays null when it is absent or when
                    // its parse yields null.
                    if (isOnline == null) {
                        Assertions.missingField(reader, "isOnline");
                        // Assertions.missingField throws, and throw null would itself raise a
                        // NullPointerException, so construction never proceeds without isOnline.
                        throw null;
                    }
                    return new Presence7(isOnline, snoozedUntil);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Presence7 presence = (Presence7) value;
        writer.name("isOnline");
        // isOnline is written, then the next field name, "snoozedUntil", so the value below
        // belongs to it.
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, presence.isOnline); writer.name("snoozedUntil");
        Adapter instantAdapter = InstantAdapter.INSTANCE;
        Instant snoozedUntil = presence.snoozedUntil;
        // A null instant is written as an explicit JSON null, so the snoozedUntil key always
        // appears in the output.
        if (snoozedUntil == null) {
            writer.nullValue();
        } else {
            instantAdapter.toJson(writer, customScalarAdapters, snoozedUntil);
        }
    }
}
