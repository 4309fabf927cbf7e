package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

/**
 * Reads and writes SnoozeStatusV2 as {isOnline, snoozedUntil}.
 */
public final class SnoozeStatusV2Adapter implements JsonAdapter {
    public static final SnoozeStatusV2Adapter INSTANCE = new SnoozeStatusV2Adapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"isOnline", "snoozedUntil"});

    @Override // unnamed.JsonAdapter
    public Object fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        Boolean bool = null;
        Instant instant = null;
        while (true) {
            // Index 0 is isOnline and 1 is snoozedUntil. Any other result from selectName
            // completes the object.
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
                    return new SnoozeStatusV2(bool, instant);
                } else {
                    MissingFieldThrower.missingField(reader, "isOnline");
                    // throw null still ends the branch with a NullPointerException should
                    // missingField return.
                    throw null;
                }
            } else {
                bool = (Boolean) StringBuilderHelper.readBoolean(Adapters.c, reader, customScalarAdapters);
            }
        }
    }

    @Override // unnamed.JsonAdapter
    public void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object o) {
        SnoozeStatusV2 value = (SnoozeStatusV2) o;
        Objects.requireNonNull(writer);
        Objects.requireNonNull(customScalarAdapters);
        Objects.requireNonNull(value);
        writer.name("isOnline");
        // The helper receives "snoozedUntil" as the following field name. The value below is
        // written without a separate name call.
        ComposeUtils.writeNullableField(value.isOnline, Adapters.c, writer, customScalarAdapters, "snoozedUntil");
        JsonAdapter instantAdapter = HomeComposablesKt.emptyState;
        Instant instant = value.snoozedUntil;
        // A missing snoozedUntil is emitted as explicit JSON null, never dropped.
        if (instant == null) {
            writer.nullValue();
        } else {
            instantAdapter.write(writer, customScalarAdapters, instant);
        }
    }
}
