package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for MeData; its single field me is required.
 */
public final class MeAdapter3 implements JsonAdapter {
    public static final MeAdapter3 INSTANCE;
    public static final List FIELD_NAMES;

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        ContactProfile __me = null;
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    ContactProfileAdapter optType = ContactProfileAdapter.INSTANCE;
                    UniversalAdapter optAdapter = Adapters.STRING;
                    // __me stays null unless a profile is read, and a null __me ends reading with
                    // missingField.
                    __me = (ContactProfile) StringBuilders.readNullable(new NullableAdapter2(optType, false), reader, customScalarAdapters);
                    break;
                default:
                    if (__me == null) {
                        JsonErrors.missingField(reader, "me");
                        throw null;
                    }

                    return new MeData(__me);
            }
        }

    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        MeData data = (MeData) value;
        writer.name("me");
        JsonAdapter profileAdapter = ContactProfileAdapter.INSTANCE;
        UniversalAdapter stringAdapter = Adapters.STRING;
        // The object for the profile's fields is opened and closed here, around the
        // ContactProfileAdapter write.
        writer.beginObject();
        profileAdapter.write(writer, customScalarAdapters, data.profile);
        writer.endObject();
    }

    static {
        MeAdapter3 instance = new MeAdapter3();
        INSTANCE = instance;
        FIELD_NAMES = CollectionsKt.listOf("me");
    }
}
