package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the phoneNumber and phoneChannel pair of OnPhoneChannelParticipant3. Both
 * methods are static, so nothing is kept between calls.
 */
public abstract class PhoneNumberAdapter implements Adapter {
    /**
     * The order matters because selectName returns an index into this list: 0 for phoneNumber and
     * 1 for phoneChannel.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"phoneNumber", "phoneChannel"});

    public static OnPhoneChannelParticipant3 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        PhoneNumber2 phoneNumber = null;
        ParticipantPhoneChannel phoneChannel = null;
        // The loop ends at the first index other than 0 or 1. If a key repeats, the later value
        // overwrites the earlier one.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                BlockedNumberAdapter numberAdapter = BlockedNumberAdapter.INSTANCE;
                AdapterGroup adapters = Adapters.GUARANTEE_ADAPTERS;
                phoneNumber = (PhoneNumber2) new Adapter(numberAdapter, false).fromJson(reader, customScalarAdapters);
            } else {
                if (index != 1) {
                    break;
                }
                PhoneChannelSource channelSource = PhoneChannelSource.INSTANCE;
                AdapterGroup adapters = Adapters.GUARANTEE_ADAPTERS;
                NullableAdapter holder = new NullableAdapter(new NullableAdapter(new Adapter(channelSource, true)));
                Object channel = null;
                try {
                    channel = holder.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a channel that fails to parse is left as null
                }
                phoneChannel = (ParticipantPhoneChannel) channel;
            }
        }
        // phoneNumber is required, but phoneChannel may stay null.
        if (phoneNumber != null) {
            return new OnPhoneChannelParticipant3(phoneNumber, phoneChannel);
        }
        // If missingField returns, throw null raises a NullPointerException, so no participant is
        // ever built without a number.
        Assertions.missingField(reader, "phoneNumber");
        throw null;
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnPhoneChannelParticipant3 value) throws IOException {
        writer.name("phoneNumber");
        BlockedNumberAdapter numberAdapter = BlockedNumberAdapter.INSTANCE;
        AdapterGroup adapters = Adapters.GUARANTEE_ADAPTERS;
        new Adapter(numberAdapter, false).toJson(writer, customScalarAdapters, value.phoneNumber);
        writer.name("phoneChannel");
        PhoneChannelSource channelSource = PhoneChannelSource.INSTANCE;
        Adapter channelAdapter = new Adapter(channelSource, true);
        ParticipantPhoneChannel phoneChannel = value.phoneChannel;
        // A null channel is written as an explicit JSON null, not left out.
        if (phoneChannel == null) {
            writer.nullValue();
        } else {
            channelAdapter.toJson(writer, customScalarAdapters, phoneChannel);
        }
    }
}
