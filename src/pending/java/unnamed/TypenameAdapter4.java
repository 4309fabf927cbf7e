package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypenameAdapter4 implements JsonAdapter {
    public static final TypenameAdapter4 INSTANCE = new TypenameAdapter4();
    public static final List fieldNames = CollectionsKt.listOf("__typename");

    @Override
    public final Object read(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        // Consumes "__typename" keys only while they come first; the first other key ends the
        // loop, and a repeated key keeps the last value.
        while (jsonReader.selectName(fieldNames) == 0) {
            str = (String) StringBuilders.readValue(Adapters.stringAdapter, jsonReader, customScalarAdapters);
        }
        // Rewinding lets SelectionSet.read see the whole object again from its start.
        jsonReader.rewind();
        PageInfo9 pageInfo = SelectionSet.read(jsonReader, customScalarAdapters);
        if (str != null) {
            return new PageInfoResult(str, pageInfo);
        }
        // A missing "__typename" is reported through throwMissingField, after the page info was
        // already read.
        JsonErrors.throwMissingField(jsonReader, "__typename");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        PageInfoResult pageInfoResult = (PageInfoResult) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        pageInfoResult.getClass();
        // "__typename" is written first, then the page info fields go into the same object.
        jsonWriter.name("__typename");
        Adapters.stringAdapter.write(jsonWriter, customScalarAdapters, pageInfoResult.typeName);
        List selectionFieldNames = SelectionSet.fieldNames;
        SelectionSet.write(jsonWriter, customScalarAdapters, pageInfoResult.pageInfo);
    }
}
