package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PhoneChannelWrapperSerializer implements JsonAdapter {

    public static final PhoneChannelWrapperSerializer INSTANCE = new PhoneChannelWrapperSerializer();

    public static final List FIELD_NAMES = CollectionsKt.listOf("phoneChannel");

    /**
     * Nothing is required, so an object without phoneChannel still yields a wrapper holding null.
     */
    @Override
    public final Object read(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
        PhoneChannel8 phoneChannel = null;

        while (true) {

            switch (jsonReader.selectName(PhoneChannelWrapperSerializer.FIELD_NAMES)) {
                case 0: {
                    OpenTasksAdapter channelAdapter = OpenTasksAdapter.INSTANCE;
                    UniversalAdapter universalAdapter = Adapters.universalAdapter;
                    // The nullable wrapper around the channel adapter is rebuilt each time the
                    // field is read.
                    MultiRoleHolder optionalAdapter = new MultiRoleHolder(
                            new NullableAdapter(
                                    new NullableAdapter2(
                                            channelAdapter,
                                    false)));
                    Object channelValue = null;
                    // A GraphQL error on this field reads as null.
                    try {
                        channelValue = optionalAdapter.read(jsonReader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {}
                    // A null read or a swallowed GraphQL error leaves phoneChannel null.
                    phoneChannel = (PhoneChannel8) channelValue;
                    continue;
                }
                // Any index other than 0 ends the read and returns the wrapper.
                default: {
                    return new PhoneChannelAdapter4(phoneChannel);
                }
            }
        }
    }


    @Override
    public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        PhoneChannelAdapter4 phoneChannel = (PhoneChannelAdapter4)value;

        writer.getClass();
        customScalarAdapters.getClass();
        phoneChannel.getClass();
        writer.name("phoneChannel");
        OpenTasksAdapter channelAdapter = OpenTasksAdapter.INSTANCE;
        UniversalAdapter universalAdapter = Adapters.universalAdapter;
        JsonAdapter nullableAdapter = new NullableAdapter2(channelAdapter, false);
        PhoneChannel8 phoneChannel1 = phoneChannel.phoneChannel;
        // Null is written directly, so the adapter only ever sees a present channel.
        if (phoneChannel1 == null) {
            writer.nullValue();
        } else {
            nullableAdapter.write(writer, customScalarAdapters, phoneChannel1);
        }
    }
}
