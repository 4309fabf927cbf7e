/*
 * Converts a phone channel's id and nested phone number between JSON and PhoneChannelNumber
 * through the one shared INSTANCE. fromJson reads keys until selectName returns an index other
 * than 0 or 1, and checks and builds the result at that point. toJson writes the same two keys
 * with the same nested adapter.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the phone channel of the ParticipantInfo fragment's UserParticipant branch
 * (`phoneChannel { id phoneNumber { id formatted } }`) into PhoneChannelNumber, the channel the
 * OnUserParticipant holds (the adapter ChannelResponseAdapter calls, for the ParticipantInfo
 * document).
 */
public final class PhoneChannelNumberAdapter implements Adapter {
    public static final PhoneChannelNumberAdapter INSTANCE = new PhoneChannelNumberAdapter();
    /**
     * Index 0 selects the id branch in fromJson and index 1 the phoneNumber branch.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "phoneNumber"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        PhoneNumber19 phoneNumber = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                // The nested number is read by PhoneNumber19Adapter inside an unbuffered
                // ObjectAdapter. There is no catch, so an error here fails the whole channel.
                phoneNumber = (PhoneNumber19) new ObjectAdapter(PhoneNumber19Adapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
            } else {
                // The checks run only when the loop ends, id first. An object missing both fields
                // therefore reports id.
                if (id == null) {
                    Assertions.missingField(reader, "id");
                    throw null;
                }
                if (phoneNumber == null) {
                    Assertions.missingField(reader, "phoneNumber");
                    throw null;
                }
                return new PhoneChannelNumber(id, phoneNumber);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The parameter is typed Object because the class implements the raw Adapter, so a value
        // of another class fails this cast with ClassCastException.
        PhoneChannelNumber value = (PhoneChannelNumber) obj;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("phoneNumber");
        new ObjectAdapter(PhoneNumber19Adapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.getPhoneNumber());
    }
}
