package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads a PageInfoData: the "__typename" string plus a PageInfo that SelectionSet parses from the
 * same object.
 */
public final class TypenameObjectSerializer implements JsonAdapter {
    public static final List TYPENAME_NAMES;
    public static final TypenameObjectSerializer INSTANCE = new TypenameObjectSerializer();

    static {
        TYPENAME_NAMES = CollectionsKt.listOf("__typename");
    }

    @Override
    public Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String str = "reader";
        Intrinsics.checkNotNullParameter(reader, str);
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str2 = null;
        while (true) {
            int value = reader.selectName(TYPENAME_NAMES);
            if (value != 0) {
                break;
            }
            Object readValue = StringBuilders.read(ScalarAdapters.string, reader, customScalarAdapters);
            str2 = (String) readValue;
        }
        // Without the rewind, SelectionSet.read would start where the typename loop stopped.
        reader.rewind();
        PageInfo pageInfo = SelectionSet.read(reader, customScalarAdapters);
        // The typename is checked only after PageInfo is parsed, so a PageInfo parse failure is
        // reported first.
        if (str2 == null) {
            JsonErrors.missingField(reader, "__typename");
            throw null;
        }
        return new PageInfoData(str2, pageInfo);
    }

    @Override
    public void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        PageInfoData data = (PageInfoData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        // "__typename" is written first, then the PageInfo fields go into the same object.
        writer.name("__typename");
        ScalarAdapters.string.write(writer, customScalarAdapters, data.typename);
        List selections = SelectionSet.selections;
        SelectionSet.write(writer, customScalarAdapters, data.pageInfo);
    }
}
