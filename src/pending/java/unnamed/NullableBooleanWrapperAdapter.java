package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NullableBooleanWrapperAdapter implements JsonAdapter {
    public static final List<String> wrapperKeys = CollectionsKt.listOf("_");

    /**
     * Reads an object with a single field "_". A GraphQL error on that field becomes null instead
     * of being thrown, and a missing field also yields a wrapper holding null.
     */
    public static BooleanWrapper readWrapper(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        Object obj;
        Boolean bool = null;
        while (reader.selectName(wrapperKeys) == 0) {
            ErrorAwareAdapter adapter = Adapters.errorAware(Adapters.booleanAdapter);
            try {
                obj = adapter.read(reader, customScalarAdapters);
            } catch (ApolloGraphQLException unused) {
                obj = null;
            }
            bool = (Boolean) obj;
        }
        return new BooleanWrapper(bool);
    }

    public static void writeWrapper(JsonWriter2 writer, KeyedConfig customScalarAdapters, BooleanWrapper wrapper) {
        writer.name("_");
        ErrorAwareAdapter adapter = Adapters.errorAware(Adapters.booleanAdapter);
        Boolean raw = wrapper.value;
        // A null value is written as an explicit JSON null, so the "_" key is always present.
        if (raw == null) {
            writer.nullValue();
        } else {
            adapter.write(writer, customScalarAdapters, raw);
        }
    }
}
