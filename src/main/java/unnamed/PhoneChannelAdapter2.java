/*
 * Reads and writes the phoneChannel field of a participant as a nullable OwnedGroup object.
 * readPhoneChannel picks only that name out of the current object and wraps the value in
 * PhoneChannelParticipantData. writePhoneChannel emits the name, then either null or the object
 * through OwnedGroupAdapter.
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

public abstract class PhoneChannelAdapter2 {
    public static final List FIELD_NAMES = CollectionsKt.listOf("phoneChannel");

    public static PhoneChannelParticipantData readPhoneChannel(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        OwnedGroup phoneChannel = null;
        // If phoneChannel is absent, the loop never runs and the result holds null. If the name
        // appears twice, the last value wins.
        while (jsonReader.selectName(PhoneChannelAdapter2.FIELD_NAMES) == 0) {
            // A new adapter chain is built for each occurrence: OwnedGroupAdapter inside
            // ObjectAdapter, made nullable, then wrapped in ErrorAwareAdapter.
            ErrorAwareAdapter adapter = new ErrorAwareAdapter(
                    new NullableAdapter(new ObjectAdapter(OwnedGroupAdapter.INSTANCE, false)));
            Object value = null;
            // A GraphQL error on this field leaves the phone channel null
            try {
                value = adapter.fromJson(jsonReader, keyedConfig);
            } catch (ApolloGraphQLException e) {}
            phoneChannel = (OwnedGroup) value;
        }
        return new PhoneChannelParticipantData(phoneChannel);
    }

    /**
     * result must be non-null, but its phoneChannel may be null. The write side uses the plain
     * ObjectAdapter, without the error-aware wrapper used when reading.
     */
    public static void writePhoneChannel(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, PhoneChannelParticipantData result) throws IOException {
        jsonWriter.name("phoneChannel");
        Adapter phoneChannelJsonAdapter = new ObjectAdapter(OwnedGroupAdapter.INSTANCE, false);
        OwnedGroup phoneChannel = result.phoneChannel;
        if (phoneChannel == null) {
            jsonWriter.nullValue();
        } else {
            phoneChannelJsonAdapter.toJson(jsonWriter, keyedConfig, phoneChannel);
        }
    }
}
