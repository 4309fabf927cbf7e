package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Same reading and writing as PhoneNumberAdapter, but for OnPhoneChannelParticipant4. The
 * channel's WrappingAdapter gets false here instead of true.
 */
public abstract class PhoneNumberAltAdapter implements JsonAdapter {
    /**
     * selectName returns an index into this list, so the order matters: 0 for phoneNumber and 1
     * for phoneChannel.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"phoneNumber", "phoneChannel"});

    public static OnPhoneChannelParticipant4 fromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        PhoneNumberDetails phoneNumberDetails = null;
        PhoneChannelInfo phoneChannelInfo = null;
        // Runs until selectName gives an index other than 0 or 1. A repeated key overwrites the
        // earlier value.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                PhoneNumberSource numberSource = PhoneNumberSource.INSTANCE;
                AdapterGroup adapters = Adapters.GUARANTEE_ADAPTERS;
                phoneNumberDetails = (PhoneNumberDetails) AdapterHelpers.fromJson(new WrappingAdapter(numberSource, false), reader, customScalarAdapters);
            } else {
                if (index != 1) {
                    break;
                }
                PhoneChannelAltSource channelSource = PhoneChannelAltSource.INSTANCE;
                AdapterGroup adapters = Adapters.GUARANTEE_ADAPTERS;
                MultiRoleHolder holder = new MultiRoleHolder(new NullableAdapter(new WrappingAdapter(channelSource, false)));
                Object channel = null;
                try {
                    channel = holder.read(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a channel that fails to parse is left as null
                }
                phoneChannelInfo = (PhoneChannelInfo) channel;
            }
        }
        // phoneNumber is required, but phoneChannel may remain null.
        if (phoneNumberDetails != null) {
            return new OnPhoneChannelParticipant4(phoneNumberDetails, phoneChannelInfo);
        }
        // If missingField returns, throw null raises a NullPointerException, so no participant is
        // built without a number.
        JsonErrors.missingField(reader, "phoneNumber");
        throw null;
    }

    public static void toJson(JsonWriter writer, KeyedConfig customScalarAdapters, OnPhoneChannelParticipant4 value) {
        writer.name("phoneNumber");
        PhoneNumberSource numberSource = PhoneNumberSource.INSTANCE;
        AdapterGroup adapters = Adapters.GUARANTEE_ADAPTERS;
        new WrappingAdapter(numberSource, false).toJson(writer, customScalarAdapters, value.phoneNumber);
        writer.name("phoneChannel");
        PhoneChannelAltSource channelSource = PhoneChannelAltSource.INSTANCE;
        JsonAdapter channelAdapter = new WrappingAdapter(channelSource, false);
        PhoneChannelInfo phoneChannelInfo = value.phoneChannel;
        // A null channel is written as an explicit JSON null.
        if (phoneChannelInfo == null) {
            writer.nullValue();
        } else {
            channelAdapter.toJson(writer, customScalarAdapters, phoneChannelInfo);
        }
    }
}
