/*
 * Reads and writes a PhoneParticipantEvent as a JSON object with one required phoneNumber field,
 * handing the number itself to PhoneNumberAdapter.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneNumberRequestAdapter implements JsonAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf("phoneNumber");

    public static PhoneParticipantEvent readPhoneNumberRequest(JsonReader2 reader, KeyedConfig config) {
        PhoneNumber17 phoneNumber = null;
        // The loop ends at the first key other than phoneNumber; if no number was read by then,
        // the missing-field error is raised.
        while (reader.selectName(PhoneNumberRequestAdapter.FIELD_NAMES) == 0) {
            PhoneNumberAdapter phoneNumberAdapter = PhoneNumberAdapter.INSTANCE;
            phoneNumber = (PhoneNumber17) new NullableAdapter2(phoneNumberAdapter, false).fromJson(reader, config);
        }
        if (phoneNumber == null) {
            JsonErrors.missingField(reader, "phoneNumber");
            throw null;
        }
        return new PhoneParticipantEvent(phoneNumber);
    }

    public static void writePhoneNumberRequest(JsonWriter2 writer, KeyedConfig config, PhoneParticipantEvent value) {
        writer.name("phoneNumber");
        JsonAdapter phoneNumberAdapter = PhoneNumberAdapter.INSTANCE;
        PhoneNumber17 phoneNumber = value.phoneNumber;
        // The number is wrapped in its own object here, so PhoneNumberAdapter writes only its
        // fields.
        writer.beginObject();
        phoneNumberAdapter.write(writer, config, phoneNumber);
        writer.endObject();
    }
}
