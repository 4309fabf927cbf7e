/*
 * Converts the OnPhoneParticipant fragment to and from JSON; its only field, phoneNumber, is an
 * object whose inner fields IdNumberBlockedSerializer handles through an ObjectAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneNumberAdapter {
    public static final List fieldNames = CollectionsKt.listOf("phoneNumber");

    public static OnPhoneParticipant deserialize(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // These getClass calls throw NullPointerException on a null reader or adapters map before
        // any reading starts.
        reader.getClass();
        customScalarAdapters.getClass();
        PhoneNumberRecord phoneNumber = null;
        // selectName returns 0 only for phoneNumber; any other result ends the loop, and a
        // repeated phoneNumber key keeps the last value read.
        while (reader.selectName(fieldNames) == 0) {
            Adapter adapter = Adapters.StringAdapter;
            phoneNumber = (PhoneNumberRecord) new ObjectAdapter(IdNumberBlockedSerializer.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // A response without phoneNumber is reported through Assertions.missingField instead of
        // producing a fragment with a null field.
        if (phoneNumber == null) {
            Assertions.missingField(reader, "phoneNumber");
            throw null;
        } else {
            return new OnPhoneParticipant(phoneNumber);
        }
    }

    public static void serialize(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnPhoneParticipant value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        // Writes only the name and the nested object; the caller opens and closes the enclosing
        // object around this call.
        writer.name("phoneNumber");
        Adapter adapter = Adapters.StringAdapter;
        PhoneNumberRecord phoneNumber = value.phoneNumber;
        writer.beginObject();
        IdNumberBlockedSerializer.INSTANCE.toJson(writer, customScalarAdapters, phoneNumber);
        writer.endObject();
    }
}
