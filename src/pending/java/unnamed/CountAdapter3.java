package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CountAdapter3 implements JsonAdapter {
    public static final CountAdapter3 INSTANCE = new CountAdapter3();
    public static final List FIELD_NAMES = CollectionsKt.listOf("count");

    @Override
    public final Object read(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
        // The count stays null until read, so an absent "count" is reported as missing rather than
        // defaulting to 0.
        Integer num = null;
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            num = (Integer) StringBuilders2.readInt(Adapters.intAdapter, jsonReader, customScalarAdapters);
        }
        if (num != null) {
            return new CountData(num.intValue());
        }
        JsonErrors.missingField(jsonReader, "count");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        CountData countData = (CountData) obj;
        // The name must be written before its value.
        jsonWriter.name("count");
        Adapters.intAdapter.write(jsonWriter, customScalarAdapters, Integer.valueOf(countData.count));
    }
}
