/*
 * Reads and writes the JSON for an OnUserParticipant, which holds two optional objects under the
 * keys "user" and "phoneChannel". fromJson walks the object's keys through RESPONSE_NAMES and
 * decodes each known key with a nullable object adapter wrapped in ErrorAwareAdapter. toJson
 * writes both keys in a fixed order and emits JSON null for absent values.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ChannelResponseAdapter {
    /**
     * The order matters: selectName returns the index in this list, 0 for "user" and 1 for
     * "phoneChannel", and fromJson branches on those indexes.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("user", "phoneChannel");

    public static OnUserParticipant fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        ParticipantSummary user = null;
        PhoneChannelNumber phoneChannel = null;
        while (true) {
            // Any result other than 0 or 1 ends the loop and builds the result from whatever was
            // read, so a missing key leaves its field null and a repeated key keeps its last
            // value.
            int selectedIndex = reader.selectName(RESPONSE_NAMES);
            if (selectedIndex == 0) {
                ObjectAdapter typedAdapter = new ObjectAdapter(ParticipantSummaryAdapter.INSTANCE, false);
                // NullableAdapter lets a JSON null through as null, and ErrorAwareAdapter is the
                // layer whose GraphQL error the catch below turns into null.
                ErrorAwareAdapter holder = new ErrorAwareAdapter(new NullableAdapter(typedAdapter));
                Object value = null;
                try {
                    value = holder.fromJson(reader, config);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error on this field reads as null
                }
                // The value is null here both when the JSON held null and when the catch swallowed
                // an error.
                user = (ParticipantSummary) value;
            } else if (selectedIndex == 1) {
                ObjectAdapter typedAdapter = new ObjectAdapter(PhoneChannelNumberAdapter.INSTANCE, false);
                ErrorAwareAdapter holder = new ErrorAwareAdapter(new NullableAdapter(typedAdapter));
                Object value = null;
                try {
                    value = holder.fromJson(reader, config);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error on this field reads as null
                }
                // This follows the same rule as user: a null or errored phoneChannel clears any
                // value from an earlier repeated key.
                phoneChannel = (PhoneChannelNumber) value;
            } else {
                return new OnUserParticipant(user, phoneChannel);
            }
        }
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters config, OnUserParticipant value) throws IOException {
        writer.getClass();
        config.getClass();
        value.getClass();
        writer.name("user");
        Adapter userAdapter = new ObjectAdapter(ParticipantSummaryAdapter.INSTANCE, false);
        ParticipantSummary user = value.user;
        // A null field is still written, as an explicit JSON null, so both keys always appear in
        // the output.
        if (user == null) writer.nullValue();
        else userAdapter.toJson(writer, config, user);
        writer.name("phoneChannel");
        Adapter channelAdapter = new ObjectAdapter(PhoneChannelNumberAdapter.INSTANCE, false);
        PhoneChannelNumber channel = value.phoneChannel;
        if (channel == null) writer.nullValue();
        else channelAdapter.toJson(writer, config, channel);
    }
}
