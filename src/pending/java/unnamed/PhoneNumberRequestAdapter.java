package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneNumberRequestAdapter implements Adapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf("phoneNumber");

    /**
     * Reads a single-field object. The loop runs while the next name is "phoneNumber", and any
     * other result ends it. If the key repeats, the last value wins.
     */
    public static PhoneParticipantEvent readPhoneNumberRequest(JsonReader reader, CustomScalarAdapters config) throws IOException {
        PhoneNumber17 phoneNumber = null;
        while (reader.selectName(PhoneNumberRequestAdapter.FIELD_NAMES) == 0) {
            PhoneNumberAdapter phoneNumberAdapter = PhoneNumberAdapter.INSTANCE;
            phoneNumber = (PhoneNumber17) new ObjectAdapter(phoneNumberAdapter, false).fromJson(reader, config);
        }
        // If missingField returns, throw null raises a NullPointerException, so a missing field
        // never reaches the constructor.
        if (phoneNumber == null) {
            Assertions.missingField(reader, "phoneNumber");
            throw null;
        }
        return new PhoneParticipantEvent(phoneNumber);
    }

    public static void writePhoneNumberRequest(JsonWriter writer, CustomScalarAdapters config, PhoneParticipantEvent value) throws IOException {
        writer.name("phoneNumber");
        Adapter phoneNumberAdapter = PhoneNumberAdapter.INSTANCE;
        PhoneNumber17 phoneNumber = value.phoneNumber;
        // The phone number is written as a nested object under the "phoneNumber" name.
        writer.beginObject();
        phoneNumberAdapter.toJson(writer, config, phoneNumber);
        writer.endObject();
    }
}
