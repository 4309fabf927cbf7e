package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TypenameOnlyAdapter4 implements JsonAdapter {
    public static final TypenameOnlyAdapter4 INSTANCE = new TypenameOnlyAdapter4();
    public static final List TYPENAME_FIELDS = CollectionsKt.listOf("__typename");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // selectName returns 0 only for __typename, so the loop stops at the first other field or
        // at the end. If __typename repeats, the last value wins.
        while (reader.selectName(TYPENAME_FIELDS) == 0) {
            typename = (String) StringBuilders.readValue(Adapters.stringAdapter, reader, customScalarAdapters);
        }
        reader.endObject();
        PageInfoFields fields = SelectionSet.read(reader, customScalarAdapters);
        // A missing __typename is an error. missingField reports it, and should that call return,
        // throw null raises a NullPointerException.
        if (typename == null) {
            ResponseAssertions.missingField(reader, "__typename");
            throw null;
        }
        return new PageInfo(typename, fields);
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        PageInfo page_info = (PageInfo) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(page_info, "value");
        // __typename is written first, then the selection-set fields, in the same order that read
        // consumes them.
        writer.name("__typename");
        Adapters.stringAdapter.write(writer, customScalarAdapters, page_info.__typename);
        List responseNames = SelectionSet.RESPONSE_NAMES;
        SelectionSet.write(writer, customScalarAdapters, page_info.map);
    }
}
