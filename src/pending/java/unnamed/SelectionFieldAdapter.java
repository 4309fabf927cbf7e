package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Adapter for a 1-field JSON object: { "selection": String? }
public final class SelectionFieldAdapter implements JsonAdapter {

    public static final SelectionFieldAdapter INSTANCE = new SelectionFieldAdapter();
    public static final List fieldNames = CollectionsKt.listOf("selection");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig adapters) {
        String selection = null;
        // A repeated "selection" overwrites the earlier value. A missing one leaves it null, which
        // is allowed.
        while (reader.selectName(fieldNames) == 0) {
            MultiRoleHolder adapter = Adapters.nullable(Adapters.STRING_SCALAR);
            Object decoded = null;
            try {
                decoded = adapter.read(reader, adapters);
            } catch (ApolloGraphQLException ignored) {
            }
            selection = (String) decoded;
        }
        return new SelectionValue(selection);
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig adapters, Object value) {
        SelectionValue selection = (SelectionValue) value;

        writer.name("selection");
        MultiRoleHolder adapter = Adapters.nullable(Adapters.STRING_SCALAR);
        String value2 = selection.selection;
        // Null is written as an explicit JSON null, so the "selection" key is always present.
        if (value2 == null) {
            writer.nullValue();
        } else {
            adapter.write(writer, adapters, value2);
        }
    }
}
