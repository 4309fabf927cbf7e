package unnamed;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the CallParticipantInfo fragment's `... on PhoneChannelParticipant { phoneChannel { __typename id
 * ...PhoneChannelAvatar } }` branch, in Apollo's generated form (as ContactSerializer reads the ContactParticipant
 * branch): the phone channel through ParticipantAdapter3, buffered, nullable and error-aware.
 */
public abstract class PhoneChannelParticipantAdapter {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("phoneChannel");

    public static CallPhoneChannelParticipant fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        PhoneChannel21 phoneChannel = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            Object result = null;
            try {
                result = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(ParticipantAdapter3.INSTANCE, true))).fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a GraphQL error on this field leaves the phone channel null
            }
            phoneChannel = (PhoneChannel21) result;
        }
        return new CallPhoneChannelParticipant(phoneChannel);
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CallPhoneChannelParticipant value) throws IOException {
        writer.name("phoneChannel");
        PhoneChannel21 phoneChannel = value.phoneChannel;
        if (phoneChannel == null) {
            writer.nullValue();
        } else {
            new ObjectAdapter(ParticipantAdapter3.INSTANCE, true).toJson(writer, customScalarAdapters, phoneChannel);
        }
    }
}
