package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a Selection object whose single "selection" string is optional.
 */
public final class SelectionAdapter2 implements Adapter {
    public static final List KEYS = CollectionsKt.listOf("selection");
    public static final SelectionAdapter2 INSTANCE = new SelectionAdapter2();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String selectionOrNull = null;
        while (true) {
            switch (reader.selectName(KEYS)) {
                case 0:
                    Adapter adapter = Adapters.adapterFor(Adapters.StringAdapter);
                    Object read = null;
                    // A GraphQL error while reading the selection leaves it null.
                    try {
                        read = adapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                    }
                    selectionOrNull = (String) read;
                    continue;
                default:
                    // An absent key gives Selection(null) rather than an error, unlike the
                    // required fields in ProfileAdapter. If the key repeats, the last value wins.
                    return new Selection(selectionOrNull);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Selection selection = (Selection) value;
        writer.name("selection");
        Adapter adapter = Adapters.adapterFor(Adapters.StringAdapter);
        String selectionValue = selection.value;
        // A null value is written as an explicit JSON null, so the "selection" key is always
        // emitted.
        if (selectionValue == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, customScalarAdapters, selectionValue);
        }
    }
}
