package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypenameAwareSerializer implements JsonAdapter {
    public static final TypenameAwareSerializer INSTANCE = new TypenameAwareSerializer();
    public static final List TYPENAME_FIELDS = CollectionsKt.listOf("__typename");

    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String __typename = null;
        // selectName returns 0 only for "__typename". The last value read wins.
        while (reader.selectName(TYPENAME_FIELDS) == 0) {
            __typename = (String) StringBuilders.readWith(Adapters.StringAdapter, reader, customScalarAdapters);
        }
        // Rewinds so the fragment parser reads the whole object again, including "__typename".
        reader.rewind();
        InlineFragmentWrappers9 wrappers = SelectionSet.fromJson(reader, customScalarAdapters);
        if (__typename != null) {
            return new TypenameFragment(__typename, wrappers);
        }
        // With no "__typename" in the object, reading fails here instead of building a fragment.
        JsonErrors.missingField(reader, "__typename");
        throw null;
    }

    @Override
    public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        TypenameFragment fragment = (TypenameFragment) value;
        // Writes "__typename" first, then the fragment's own fields.
        writer.name("__typename");
        Adapters.StringAdapter.write(writer, customScalarAdapters, fragment.typename);
        InlineFragmentWrappers9 wrappers = fragment.fragment;
        List selections = SelectionSet.RESPONSE_NAMES;
        SelectionSet.toJson(writer, customScalarAdapters, wrappers);
    }
}
