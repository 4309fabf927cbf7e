/*
 * Apollo adapter for an object with one optional field, phoneChannel, whose nested value goes
 * through OpenTasksAdapter; the result is a PhoneChannelAdapter4. fromJson keeps reading while
 * selectName returns 0 and builds the result on any other index; with no required field, it never
 * reports a missing one. toJson writes the single name, then either JSON null or the channel
 * object.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PhoneChannelWrapperSerializer implements Adapter {

    public static final PhoneChannelWrapperSerializer INSTANCE = new PhoneChannelWrapperSerializer();

    /**
     * Single-name list, so selectName can only match index 0.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf("phoneChannel");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Stays null when the name never appears, so an empty object yields
        // PhoneChannelAdapter4(null).
        PhoneChannel8 phoneChannel = null;

        while (true) {

            switch (jsonReader.selectName(PhoneChannelWrapperSerializer.FIELD_NAMES)) {
                case 0: {
                    OpenTasksAdapter channelAdapter = OpenTasksAdapter.INSTANCE;
                    Adapter universalAdapter = Adapters.AnyAdapter;
                    // NullableAdapter maps JSON null to null, and the unbuffered ObjectAdapter
                    // handles the braces around OpenTasksAdapter's fields. A new chain is built
                    // for each occurrence of the name.
                    ErrorAwareAdapter optionalAdapter = new ErrorAwareAdapter(
                            new NullableAdapter(
                                    new ObjectAdapter(
                                            channelAdapter,
                                    false)));
                    Object channelValue = null;
                    // A GraphQL error on this field reads as null.
                    try {
                        channelValue = optionalAdapter.fromJson(jsonReader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {}
                    phoneChannel = (PhoneChannel8) channelValue;
                    continue;
                }
                default: {
                    // The result is returned from inside the loop; a repeated phoneChannel keeps
                    // the last value read.
                    return new PhoneChannelAdapter4(phoneChannel);
                }
            }
        }
    }


    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Unlike fromJson, this side checks its arguments with getClass, so a null value throws
        // NullPointerException before anything is written.
        PhoneChannelAdapter4 phoneChannel = (PhoneChannelAdapter4)value;

        writer.getClass();
        customScalarAdapters.getClass();
        phoneChannel.getClass();
        writer.name("phoneChannel");
        OpenTasksAdapter channelAdapter = OpenTasksAdapter.INSTANCE;
        Adapter universalAdapter = Adapters.AnyAdapter;
        // The ObjectAdapter wrapper writes the braces around the channel's fields.
        Adapter nullableAdapter = new ObjectAdapter(channelAdapter, false);
        PhoneChannel8 phoneChannel1 = phoneChannel.phoneChannel;
        // A null channel is written as JSON null, so the name always appears in the output.
        if (phoneChannel1 == null) {
            writer.nullValue();
        } else {
            nullableAdapter.toJson(writer, customScalarAdapters, phoneChannel1);
        }
    }
}
