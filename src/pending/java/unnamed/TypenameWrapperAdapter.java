package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads __typename and the page info fields from the same JSON object.
 */
public final class TypenameWrapperAdapter implements FieldAdapter {
    public static final TypenameWrapperAdapter INSTANCE = new TypenameWrapperAdapter();
    public static final List<String> typenameField = CollectionsKt.listOf("__typename");

    @Override
    public Object fromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        while (reader.selectName(typenameField) == 0) {
            str = (String) AdapterSupport.readValue(ScalarAdapters.stringAdapter, reader, customScalarAdapters);
        }
        // Rewinds the reader so readPageInfo sees the object's fields from the start, including
        // any passed over while looking for __typename.
        reader.rewind();
        PageInfo9 pageInfoFromJson = SelectionSet.readPageInfo(reader, customScalarAdapters);

        // __typename is checked only after the page info is read, so a missing typename fails
        // after the full read.
        if (str != null) {
            return new PageInfoHolder(str, pageInfoFromJson);
        }
        JsonErrors.missingField(reader, "__typename");
        throw null;
    }

    @Override
    public void toJson(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        PageInfoHolder holder = (PageInfoHolder) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(holder, "value");
        // Writes __typename first, then the page info fields into the same object.
        writer.name("__typename");
        ScalarAdapters.stringAdapter.toJson(writer, customScalarAdapters, holder.typename);
        // Unused read; only touches the class before writing
        List responseNames = SelectionSet.responseNames;
        SelectionSet.writePageInfo(writer, customScalarAdapters, holder.pageInfo);
    }
}
