/*
 * Reads and writes PhoneChannelParticipant, an object whose only JSON key is "phoneChannel".
 * fromJson matches names against PHONE_CHANNEL_FIELD and decodes each matching value through
 * CoinAdapter, wrapped in object, nullable and error-aware adapters. toJson writes the key and
 * then either null or the object, through an object adapter over CoinAdapter. The getClass calls
 * on the arguments act as null checks, throwing when an argument is null.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneChannelAdapter3 {
    public static final List PHONE_CHANNEL_FIELD = CollectionsKt.listOf("phoneChannel");

    public static PhoneChannelParticipant fromJson(JsonReader JsonReader, CustomScalarAdapters context) throws IOException {
        JsonReader.getClass();
        context.getClass();
        PhoneChannelSymbol2 phoneChannel = null;
        // selectName gives 0 only for "phoneChannel", the sole entry in the list, and any other
        // result ends the loop.
        while (JsonReader.selectName(PHONE_CHANNEL_FIELD) == 0) {
            CoinAdapter fieldsAdapter = CoinAdapter.INSTANCE;
            Adapter stringAdapter = Adapters.StringAdapter;
            ObjectAdapter nullable = new ObjectAdapter(fieldsAdapter, false);
            NullableAdapter wrapped = new NullableAdapter(nullable);
            ErrorAwareAdapter holder = new ErrorAwareAdapter(wrapped);
            Object result = null;
            try {
                result = holder.fromJson(JsonReader, context);
            } catch (ApolloGraphQLException e) {
                // a GraphQL error in this field reads as null
            }
            // A repeated key keeps the last value, and with no match the participant is built with
            // a null channel.
            phoneChannel = (PhoneChannelSymbol2) result;
        }
        return new PhoneChannelParticipant(phoneChannel);
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters context, PhoneChannelParticipant value) throws IOException {
        writer.getClass();
        context.getClass();
        value.getClass();
        writer.name("phoneChannel");
        CoinAdapter fieldsAdapter = CoinAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        Adapter channelAdapter = new ObjectAdapter(fieldsAdapter, false);
        PhoneChannelSymbol2 phoneChannelSymbol2 = value.phoneChannel;
        // The name has already been written, so a null channel must still emit an explicit JSON
        // null.
        if (phoneChannelSymbol2 == null) {
            writer.nullValue();
        } else {
            channelAdapter.toJson(writer, context, phoneChannelSymbol2);
        }
    }
}
