package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SelectionSerializer2 implements JsonAdapter {
    public static final SelectionSerializer2 INSTANCE = new SelectionSerializer2();
    public static final List FIELD_NAMES = CollectionsKt.listOf("selection");

    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String selection = null;
        // A repeated selection name keeps the last value read.
        while (reader.selectName(FIELD_NAMES) == 0) {
            MultiRoleHolder adapter = Adapters.nullable(Adapters.innerAdapter);
            Object value = null;
            // An ApolloGraphQLException while reading is swallowed and leaves selection null.
            // Other exceptions still propagate.
            try {
                value = adapter.read(reader, customScalarAdapters);
            } catch (ApolloGraphQLException ignored) {
            }
            selection = (String) value;
        }
        // A missing selection field is allowed, and the payload then holds null.
        return new SelectionPayload(selection);
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        SelectionPayload value = (SelectionPayload) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("selection");
        MultiRoleHolder adapter = Adapters.nullable(Adapters.innerAdapter);
        String selection = value.selection;
        // Null is written as an explicit JSON null, so the selection key always appears in the
        // output.
        if (selection == null) {
            writer.nullValue();
        } else {
            adapter.write(writer, customScalarAdapters, selection);
        }
    }
}
