package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public final class SnoozeStatusAdapter implements JsonAdapter {
    public static final SnoozeStatusAdapter INSTANCE = new SnoozeStatusAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("isOnline", "snoozedUntil");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        Boolean isOnline = null;
        Instant snoozedUntil = null;
        // Fields may arrive in any order. The loop ends at the first name that selectName maps to
        // neither 0 nor 1, and a repeated key overwrites the earlier value.
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    isOnline = (Boolean) AdapterSupport.fromJsonValue(Adapters.c, reader, customScalarAdapters);
                    continue;
                case 1:
                    InstantAdapter instantAdapter = ScalarTypeAdapters.instantAdapter;
                    ScalarAdapter stringAdapter = Adapters.a;
                    CatchToNullAdapter snoozedUntilAdapter = new CatchToNullAdapter(new NullableAdapter(instantAdapter));
                    Object parsed = null;
                    try {
                        parsed = snoozedUntilAdapter.read(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // a field-level GraphQL error leaves the value null
                    }
                    snoozedUntil = (Instant) parsed;
                    continue;
                default:
                    // Only isOnline is required; snoozedUntil stays null when absent.
                    if (isOnline == null) {
                        JsonErrors.missingField(reader, "isOnline");
                        throw null;
                    }
                    return new Presence7(isOnline, snoozedUntil);
            }
        }
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        Presence7 presence = (Presence7) value;
        writer.name("isOnline");
        // Receives "snoozedUntil" as its last argument. The value below is then written with no
        // separate name call.
        RequestHelpers.writeNullableField(presence.isOnline, Adapters.c, writer, customScalarAdapters, "snoozedUntil");
        JsonAdapter instantAdapter = ScalarTypeAdapters.instantAdapter;
        Instant snoozedUntil = presence.snoozedUntil;
        if (snoozedUntil == null) {
            // An absent snooze time is written as an explicit JSON null.
            writer.nullValue();
        } else {
            instantAdapter.write(writer, customScalarAdapters, snoozedUntil);
        }
    }
}
