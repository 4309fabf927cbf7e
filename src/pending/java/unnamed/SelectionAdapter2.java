/*
 * Converts a Selection to and from a JSON object with one nullable string field named selection.
 * read goes through names until selectName returns anything but 0, then builds the Selection from
 * the last value read. write always emits the field, as JSON null when the value is absent.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SelectionAdapter2 implements JsonAdapter {
    /**
     * Index 0 of this list is the selection case in read's switch.
     */
    public static final List KEYS = CollectionsKt.listOf("selection");
    public static final SelectionAdapter2 INSTANCE = new SelectionAdapter2();

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        // If the field never appears, the result is Selection(null).
        String selectionOrNull = null;
        while (true) {
            switch (reader.selectName(KEYS)) {
                case 0:
                    NullableJsonAdapter adapter = Adapters.adapterFor(Adapters.stringAdapter);
                    Object read = null;
                    // A GraphQL error while reading the selection leaves it null.
                    try {
                        read = adapter.read(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                    }
                    selectionOrNull = (String) read;
                    continue;
                default:
                    // Reached on any selectName result other than 0, which ends the loop.
                    return new Selection(selectionOrNull);
            }
        }
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        Selection selection = (Selection) value;
        writer.name("selection");
        NullableJsonAdapter adapter = Adapters.adapterFor(Adapters.stringAdapter);
        String selectionValue = selection.value;
        // A null value still writes the field name followed by an explicit JSON null.
        if (selectionValue == null) {
            writer.nullValue();
        } else {
            adapter.write(writer, customScalarAdapters, selectionValue);
        }
    }
}
