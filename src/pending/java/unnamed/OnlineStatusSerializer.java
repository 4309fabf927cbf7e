package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OnlineStatusSerializer implements JsonAdapter {
    public static final OnlineStatusSerializer instance = new OnlineStatusSerializer();
    public static final List fieldNames = CollectionsKt.listOf("isOnline");

    public final Object read(JsonReader2 reader, KeyedConfig adapters) {
        reader.getClass();
        adapters.getClass();
        Boolean isOnline = null;
        // Reading stops at the first result other than 0. A repeated isOnline keeps the last
        // value.
        while (reader.selectName(fieldNames) == 0) {
            isOnline = (Boolean) StringBuilders.readValueWith(Adapters.booleanAdapter, reader, adapters);
        }
        // A null value here means isOnline never appeared, which is reported as a missing field.
        if (isOnline != null) {
            return new Presence6(isOnline.booleanValue());
        }
        JsonErrors.missingField(reader, "isOnline");
        throw null;
    }

    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        Presence6 value2 = (Presence6) value;
        writer.getClass();
        customScalarAdapters.getClass();
        value2.getClass();
        writer.name("isOnline");
        Adapters.booleanAdapter.write(writer, customScalarAdapters, Boolean.valueOf(value2.isOnline));
    }
}
