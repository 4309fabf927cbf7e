package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.ObjectAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PhoneChannelAdapter9 implements Adapter {
    public static final PhoneChannelAdapter9 INSTANCE = new PhoneChannelAdapter9();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("phoneChannel");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        PhoneChannel phoneChannel = null;
        // No missing-field check here, unlike the other adapters. An absent phoneChannel yields
        // data with a null channel.
        while (reader.selectName(PhoneChannelAdapter9.RESPONSE_NAMES) == 0) {
            PhoneChannelObjectAdapter channelAdapter = PhoneChannelObjectAdapter.INSTANCE;
            Adapter stringAdapter = Adapters.StringAdapter;
            ObjectAdapter objectAdapter = new ObjectAdapter(channelAdapter, false);
            Adapter optionalAdapter = new Adapter(objectAdapter);
            ErrorAwareAdapter errorAwareAdapter = new ErrorAwareAdapter(optionalAdapter);
            Object parsed = null;
            // An ApolloGraphQLException from parsing is caught, so the channel ends up null
            // instead of failing the whole read.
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
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        PhoneChannelData value = (PhoneChannelData) o;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("phoneChannel");
        PhoneChannelObjectAdapter channelAdapter = PhoneChannelObjectAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        Adapter objectAdapter = new ObjectAdapter(channelAdapter, false);
        PhoneChannel phoneChannel = value.phoneChannel;
        // A null channel is written as an explicit JSON null rather than left out.
        if (phoneChannel == null) {
            writer.nullValue();
        } else {
            objectAdapter.toJson(writer, customScalarAdapters, phoneChannel);
        }
    }
}
