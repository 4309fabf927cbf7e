/*
 * Converts the phoneChannel response between JSON and PhoneChannelData, in which the channel may
 * be absent. Reading nests the object adapter inside nullable, optional and error-aware wrappers,
 * and a GraphQL field error becomes a null channel instead of failing the whole read.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PhoneChannelAdapter9 implements ResponseAdapter {
    public static final PhoneChannelAdapter9 INSTANCE = new PhoneChannelAdapter9();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("phoneChannel");

    @Override
    public final Object fromJson(ResponseReader reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        PhoneChannel phoneChannel = null;
        // Unlike a required field, a missing phoneChannel key is not reported: the loop never runs
        // and the data holds null. A repeated key keeps the last parsed value.
        while (reader.selectName(PhoneChannelAdapter9.RESPONSE_NAMES) == 0) {
            PhoneChannelObjectAdapter channelAdapter = PhoneChannelObjectAdapter.INSTANCE;
            ActivityStatusMapper stringAdapter = ScalarAdapters.stringAdapter;
            NullableAdapter2 objectAdapter = new NullableAdapter2(channelAdapter, false);
            OptionalAdapter optionalAdapter = new OptionalAdapter(objectAdapter);
            ErrorAwareAdapter errorAwareAdapter = new ErrorAwareAdapter(optionalAdapter);
            Object parsed = null;
            try {
                parsed = errorAwareAdapter.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException ignored) {
                // a field error leaves the channel null
            }
            phoneChannel = (PhoneChannel) parsed;
        }
        return new PhoneChannelData(phoneChannel);
    }

    @Override
    public final void toJson(ResponseWriter writer, KeyedConfig customScalarAdapters, Object o) {
        PhoneChannelData value = (PhoneChannelData) o;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("phoneChannel");
        PhoneChannelObjectAdapter channelAdapter = PhoneChannelObjectAdapter.INSTANCE;
        ActivityStatusMapper stringAdapter = ScalarAdapters.stringAdapter;
        // Writing uses only the nullable wrapper; the optional and error-aware layers used when
        // reading have no counterpart here.
        ResponseAdapter objectAdapter = new NullableAdapter2(channelAdapter, false);
        PhoneChannel phoneChannel = value.phoneChannel;
        // A null channel is written as an explicit JSON null, so the key is always present in the
        // output.
        if (phoneChannel == null) {
            writer.nullValue();
        } else {
            objectAdapter.toJson(writer, customScalarAdapters, phoneChannel);
        }
    }
}
