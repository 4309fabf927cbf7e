package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonAdapter4 implements JsonAdapter {

    public static final List KEYS = CollectionsKt.listOf("reason");

    /**
     * The reason is optional: a missing or unreadable value leaves it null. Any other name ends
     * the loop.
     */
    public static ReasonData read3(final JsonReader2 reader, final KeyedConfig config) {
        reader.getClass();
        config.getClass();

        String result = null;

        while (true) {
            int index = reader.selectName(KEYS);
            if (index == 0) {
                Adapter inner = Adapters.nullable(Adapters.NULLABLE_STRING_BASE);
                Object parsed;
                try {
                    parsed = inner.read(reader, config);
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

    public static void write(final JsonWriter2 writer, final KeyedConfig config, final ReasonData value) {
        writer.getClass();
        config.getClass();
        value.getClass();

        writer.name("reason");
        Adapter inner = Adapters.nullable(Adapters.NULLABLE_STRING_BASE);
        String result = value.reason;
        // A null reason is written as an explicit JSON null, so the key is always present in the
        // output.
        if (result == null) {
            writer.nullValue();
        } else {
            inner.write(writer, config, result);
        }
    }
}
