/*
 * Converts OnPhoneChannelParticipant4 to and from a JSON object with the fields phoneNumber and
 * phoneChannel. fromJson reads the fields in whatever order they arrive until selectName returns
 * something other than 0 or 1; it requires phoneNumber, and phoneChannel may stay null. toJson
 * always writes both names in a fixed order. Each call builds new ObjectAdapter wrappers around
 * PhoneInfoAdapter2.instance and PhoneChannelAltSource.INSTANCE.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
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
 * Same reading and writing as PhoneNumberAdapter, but for OnPhoneChannelParticipant4. The
 * channel's ObjectAdapter gets false here instead of true.
 */
public abstract class PhoneNumberAltAdapter {
    /**
     * The list positions are the indexes that the fromJson branches test: 0 for phoneNumber and 1
     * for phoneChannel. Reordering the list swaps the branches.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"phoneNumber", "phoneChannel"});

    public static OnPhoneChannelParticipant4 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        PhoneNumber15 phoneNumberDetails = null;
        PhoneChannelInfo phoneChannelInfo = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                PhoneInfoAdapter2 numberSource = PhoneInfoAdapter2.instance;
                phoneNumberDetails = (PhoneNumber15) new ObjectAdapter(numberSource, false).fromJson(reader, customScalarAdapters);
            } else {
                if (index != 1) {
                    break;
                }
                PhoneChannelAltSource channelSource = PhoneChannelAltSource.INSTANCE;
                // NullableAdapter turns a JSON null into a null channel. An ApolloGraphQLException
                // thrown while decoding is caught below and also gives null, so the rest of the
                // object still parses.
                ErrorAwareAdapter holder = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(channelSource, false)));
                Object channel = null;
                try {
                    channel = holder.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a channel that fails to parse is left as null
                }
                phoneChannelInfo = (PhoneChannelInfo) channel;
            }
        }
        // Example: an object that holds only phoneChannel ends the loop with phoneNumberDetails
        // still null and reaches missingField.
        if (phoneNumberDetails != null) {
            return new OnPhoneChannelParticipant4(phoneNumberDetails, phoneChannelInfo);
        }
        Assertions.missingField(reader, "phoneNumber");
        throw null;
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnPhoneChannelParticipant4 value) throws IOException {
        writer.name("phoneNumber");
        PhoneInfoAdapter2 numberSource = PhoneInfoAdapter2.instance;
        new ObjectAdapter(numberSource, false).toJson(writer, customScalarAdapters, value.phoneNumber);
        writer.name("phoneChannel");
        PhoneChannelAltSource channelSource = PhoneChannelAltSource.INSTANCE;
        Adapter channelAdapter = new ObjectAdapter(channelSource, false);
        PhoneChannelInfo phoneChannelInfo = value.phoneChannel;
        // A null channel is written as an explicit JSON null, so the output always has both keys.
        if (phoneChannelInfo == null) {
            writer.nullValue();
        } else {
            channelAdapter.toJson(writer, customScalarAdapters, phoneChannelInfo);
        }
    }
}
