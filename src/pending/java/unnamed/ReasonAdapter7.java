package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonAdapter7 implements JsonAdapter {
    public static final List fieldNames = CollectionsKt.listOf("reason");

    /**
     * Reads an object whose only known key is "reason". The loop stops at the first index other
     * than 0, and a repeated key overwrites the earlier value.
     */
    public static ReasonPayload parseReason(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        String reason = null;
        while (reader.selectName(ReasonAdapter7.fieldNames) == 0) {
            MultiRoleHolder adapter = Adapters.nullable(Adapters.stringAdapter);
            Object value = null;
            // A GraphQL error while reading the value is swallowed, so reason is set to null
            // instead of failing the whole read.
            try {
                value = adapter.read(reader, config);
            } catch (ApolloGraphQLException ignored) {}
            reason = (String) value;
        }
        return new ReasonPayload(reason);
    }

    public static void writeReason(JsonWriter2 writer, KeyedConfig config, ReasonPayload value) {
        writer.getClass();
        config.getClass();
        value.getClass();
        writer.name("reason");
        MultiRoleHolder adapter = Adapters.nullable(Adapters.stringAdapter);
        String reason = value.reason;
        // A null reason is written as an explicit JSON null, so the key is never omitted.
        if (reason == null) writer.nullValue();
        else adapter.write(writer, config, reason);
    }
}
