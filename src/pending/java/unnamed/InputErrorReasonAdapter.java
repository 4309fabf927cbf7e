package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class InputErrorReasonAdapter implements JsonAdapter {

    public static final List RESPONSE_NAMES;

    static {
        List names = CollectionsKt.listOf("inputErrorReason");
        RESPONSE_NAMES = names;
    }

    /**
     * The key is always written. A null reason becomes an explicit JSON null.
     */
    public static void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, InputError value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("inputErrorReason");
        MultiRoleHolder holder = Adapters.holderOf(Adapters.nullableStringAdapter);
        String reason = value.reason;
        if (reason == null) {
            writer.nullValue();
        } else {
            holder.write(writer, customScalarAdapters, reason);
        }
    }

    public static InputError fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();

        String reason = null;
        // The loop runs while the next name matches index 0. A repeated key keeps the last value,
        // and a missing key gives a null reason.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            MultiRoleHolder holder = Adapters.holderOf(Adapters.nullableStringAdapter);
            Object value = null;
            try {
                value = holder.read(reader, customScalarAdapters);
            } catch (ApolloGraphQLException ignored) {
            }
            reason = (String) value;
        }
        InputError result = new InputError(reason);
        return result;
    }
}
