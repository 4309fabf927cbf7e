package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CountAdapter implements JsonAdapter {
    public static final CountAdapter instance = new CountAdapter();
    public static final List fieldNames = CollectionsKt.listOf("count");

    @Override
    public final Object read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Integer num = null;
        // If the name appears more than once, the last value read wins.
        while (jsonReader.selectName(fieldNames) == 0) {
            num = (Integer) StringBuilders2.readWith(Adapters.intAdapter, jsonReader, customScalarAdapters);
        }
        // count is required. If the field never appears, missingField reports it and no CountData
        // is built.
        if (num == null) {
            JsonErrors.missingField(jsonReader, "count");
            throw null;
        }
        return new CountData(num.intValue());
    }

    @Override
    public final void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        CountData value = (CountData) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("count");
        Adapters.intAdapter.write(jsonWriter, customScalarAdapters, Integer.valueOf(value.count));
    }
}
