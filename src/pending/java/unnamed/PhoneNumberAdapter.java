package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneNumberAdapter implements JsonAdapter {
    public static final List fieldNames = CollectionsKt.listOf("phoneNumber");

    /**
     * Reads the single phoneNumber field into an OnPhoneParticipant. The getClass calls throw at
     * once on a null reader or adapters.
     */
    public static OnPhoneParticipant deserialize(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        PhoneNumberRecord phoneNumber = null;
        // Loops while the next name matches the only known field, so a repeated phoneNumber key
        // overwrites the earlier value.
        while (reader.selectName(fieldNames) == 0) {
            ActivityStatusMapper adapter = Adapters.statusMapper;
            phoneNumber = (PhoneNumberRecord) StringBuilders.read(new NullableAdapter2(IdNumberBlockedSerializer.INSTANCE, false), reader, customScalarAdapters);
        }
        // A missing or null phoneNumber is reported through missingField; if that call returns,
        // throw null raises a NullPointerException.
        if (phoneNumber == null) {
            JsonErrors.missingField(reader, "phoneNumber");
            throw null;
        } else {
            return new OnPhoneParticipant(phoneNumber);
        }
    }

    /**
     * A null writer, adapters or value throws before anything is written.
     */
    public static void serialize(JsonWriter2 writer, KeyedConfig customScalarAdapters, OnPhoneParticipant value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("phoneNumber");
        ActivityStatusMapper adapter = Adapters.statusMapper;
        PhoneNumberRecord phoneNumber = value.phoneNumber;
        writer.beginObject();
        IdNumberBlockedSerializer.INSTANCE.write(writer, customScalarAdapters, phoneNumber);
        writer.endArray();
    }
}
