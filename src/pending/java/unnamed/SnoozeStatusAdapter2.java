package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

/**
 * Reads and writes Presence8 as {isOnline, snoozedUntil}.
 */
public final class SnoozeStatusAdapter2 implements JsonAdapter {
    public static final SnoozeStatusAdapter2 INSTANCE = new SnoozeStatusAdapter2();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"isOnline", "snoozedUntil"});

    @Override // unnamed.JsonAdapter
    public Object fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        Boolean bool = null;
        Instant instant = null;
        while (true) {
            // selectName gives the index into RESPONSE_NAMES: 0 is isOnline and 1 is snoozedUntil.
            // Any other result finishes the object.
            int v = reader.selectName(RESPONSE_NAMES);
            if (v != 0) {
                if (v == 1) {
                    ApolloAdapterFactory instantAdapter = new ApolloAdapterFactory(HomeComposablesKt.emptyState);
                    ScalarAdapter stringAdapter = Adapters.a;
                    Object parsed = null;
                    // A GraphQL error on snoozedUntil leaves it null instead of failing the object
                    try {
                        parsed = new MultiRoleHolder(instantAdapter).read(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                    }
                    instant = (Instant) parsed;
                } else if (bool != null) {
                    return new Presence8(bool, instant);
                } else {
                    MissingFieldThrower.missingField(reader, "isOnline");
                    // If missingField ever returns, throw null still ends the branch, with a
                    // NullPointerException.
                    throw null;
                }
            } else {
                bool = (Boolean) StringBuilderHelper.readBoolean(Adapters.c, reader, customScalarAdapters);
            }
        }
    }

    @Override // unnamed.JsonAdapter
    public void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object o) {
        Presence8 value = (Presence8) o;
        Objects.requireNonNull(writer);
        Objects.requireNonNull(customScalarAdapters);
        Objects.requireNonNull(value);
        writer.name("isOnline");
        // The trailing argument is the next field name. Nothing below writes "snoozedUntil" before
        // its value.
        ComposeUtils.writeNullableField(value.isOnline, Adapters.c, writer, customScalarAdapters, "snoozedUntil");
        JsonAdapter instantAdapter = HomeComposablesKt.emptyState;
        Instant instant = value.snoozedUntil;
        // A null snoozedUntil is written as an explicit JSON null, not omitted.
        if (instant == null) {
            writer.nullValue();
        } else {
            instantAdapter.write(writer, customScalarAdapters, instant);
        }
    }
}
