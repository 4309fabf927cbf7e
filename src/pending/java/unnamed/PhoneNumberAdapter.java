package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.exception.ApolloGraphQLException;

public abstract class PhoneNumberAdapter implements Adapter {
    public static final List fieldNames = CollectionsKt.listOf("phoneNumber");

    /**
     * Reads the single phoneNumber field into an OnPhoneParticipant. The getClass calls throw at
     * once on a null reader or adapters.
     */
    public static OnPhoneParticipant deserialize(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        PhoneNumberRecord phoneNumber = null;
        // Loops while the next name matches the only known field, so a repeated phoneNumber key
        // overwrites the earlier value.
        while (reader.selectName(fieldNames) == 0) {
            Adapter adapter = Adapters.StringAdapter;
            phoneNumber = (PhoneNumberRecord) new ObjectAdapter(IdNumberBlockedSerializer.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // A missing or null phoneNumber is reported through missingField; if that call returns,
        // throw null raises a NullPointerException.
        if (phoneNumber == null) {
            Assertions.missingField(reader, "phoneNumber");
            throw null;
        } else {
            return new OnPhoneParticipant(phoneNumber);
        }
    }

    /**
     * A null writer, adapters or value throws before anything is written.
     */
    public static void serialize(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnPhoneParticipant value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("phoneNumber");
        Adapter adapter = Adapters.StringAdapter;
        PhoneNumberRecord phoneNumber = value.phoneNumber;
        writer.beginObject();
        IdNumberBlockedSerializer.INSTANCE.toJson(writer, customScalarAdapters, phoneNumber);
        writer.endObject();
    }

    /**
     * Reads and writes the phoneNumber and phoneChannel pair of OnPhoneChannelParticipant3. Both
     * methods are static, so nothing is kept between calls.
     */
    /**
     * The order matters because selectName returns an index into this list: 0 for phoneNumber and
     * 1 for phoneChannel.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"phoneNumber", "phoneChannel"});

    public static OnPhoneChannelParticipant3 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        PhoneNumber2 phoneNumber = null;
        ParticipantPhoneChannel phoneChannel = null;
        // The loop ends at the first index other than 0 or 1. If a key repeats, the later value
        // overwrites the earlier one.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                BlockedNumberAdapter numberAdapter = BlockedNumberAdapter.INSTANCE;
                AdapterGroup adapters = Adapters.GUARANTEE_ADAPTERS;
                phoneNumber = (PhoneNumber2) AdapterHelpers.fromJson(new WrappingAdapter(numberAdapter, false), reader, customScalarAdapters);
            } else {
                if (index != 1) {
                    break;
                }
                PhoneChannelSource channelSource = PhoneChannelSource.INSTANCE;
                AdapterGroup adapters = Adapters.GUARANTEE_ADAPTERS;
                MultiRoleHolder holder = new MultiRoleHolder(new NullableAdapter(new WrappingAdapter(channelSource, true)));
                Object channel = null;
                try {
                    channel = holder.read(reader, customScalarAdapters);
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
        JsonErrors.missingField(reader, "phoneNumber");
        throw null;
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnPhoneChannelParticipant3 value) {
        writer.name("phoneNumber");
        BlockedNumberAdapter numberAdapter = BlockedNumberAdapter.INSTANCE;
        AdapterGroup adapters = Adapters.GUARANTEE_ADAPTERS;
        new WrappingAdapter(numberAdapter, false).toJson(writer, customScalarAdapters, value.phoneNumber);
        writer.name("phoneChannel");
        PhoneChannelSource channelSource = PhoneChannelSource.INSTANCE;
        JsonAdapter channelAdapter = new WrappingAdapter(channelSource, true);
        ParticipantPhoneChannel phoneChannel = value.phoneChannel;
        // A null channel is written as an explicit JSON null, not left out.
        if (phoneChannel == null) {
            writer.nullValue();
        } else {
            channelAdapter.toJson(writer, customScalarAdapters, phoneChannel);
        }
    }
}
