package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ErrorReasonAdapter implements JsonAdapter {
    public static final List reasonKeys = CollectionsKt.listOf("reason");

    public static ContactUnexpectedError readReason(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        // Loops while the next name is "reason". If the key repeats the last value wins, and if it
        // never appears the reason stays null.
        while (reader.selectName(ErrorReasonAdapter.reasonKeys) == 0) {
            WrappingAdapter adapter = Adapters.wrap(Adapters.textAdapter);
            Object value = null;
            try {
                value = adapter.read(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // An unreadable reason is treated as absent.
            }
            // A failed read leaves value null, which also clears any reason read earlier.
            str = (String) value;
        }
        return new ContactUnexpectedError(str);
    }

    public static void write(JsonWriter2 jsonWriter, KeyedConfig customScalarAdapters, ContactUnexpectedError contactUnexpectedError) {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        contactUnexpectedError.getClass();
        // The key is always written; a null reason becomes JSON null rather than being left out.
        jsonWriter.name("reason");
        WrappingAdapter adapter = Adapters.wrap(Adapters.textAdapter);
        String string = contactUnexpectedError.reason;
        if (string == null) {
            jsonWriter.nullValue();
        } else {
            adapter.write(jsonWriter, customScalarAdapters, string);
        }
    }
}
