/*
 * Reads and writes the JSON object holding one optional phoneChannel field, turning it into a
 * PhoneChannelParticipantData and back. In both directions the nested object goes through
 * OwnedGroupAdapter.INSTANCE wrapped in an ObjectAdapter. Reading adds nullable and error-handling
 * layers around it, while writing handles null itself.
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

public abstract class PhoneChannelAdapter8 {
    /**
     * selectName returns an index into this list, so 0 means phoneChannel and any other result
     * ends the read loop.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf("phoneChannel");

    public static PhoneChannelParticipantData readFrom(JsonReader reader, CustomScalarAdapters keyedConfig) throws IOException {
        reader.getClass();
        keyedConfig.getClass();
        OwnedGroup phoneChannel = null;
        // A repeated phoneChannel key is read again and the last value is kept.
        while (reader.selectName(FIELD_NAMES) == 0) {
            OwnedGroupAdapter namedItemSerializer = OwnedGroupAdapter.INSTANCE;
            Adapter universalAdapter = Adapters.AnyAdapter;
            ObjectAdapter nullableAdapter = new ObjectAdapter(namedItemSerializer, false);
            NullableAdapter nullableAdapter2 = new NullableAdapter(nullableAdapter);
            // The NullableAdapter layer turns a JSON null into a null field.
            ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(nullableAdapter2);
            OwnedGroup result = null;
            // An ApolloGraphQLException raised while reading the field is swallowed, which leaves
            // the field null instead of failing the whole object.
            try {
                result = (OwnedGroup)multiRoleHolder.fromJson(reader, keyedConfig);
            } catch (ApolloGraphQLException e) {
            }
            phoneChannel = result;
        }
        // If the key never appears, the field is null.
        return new PhoneChannelParticipantData(phoneChannel);
    }

    public static void writeTo(JsonWriter writer, CustomScalarAdapters keyedConfig, PhoneChannelParticipantData data) throws IOException {
        writer.getClass();
        keyedConfig.getClass();
        data.getClass();
        writer.name("phoneChannel");
        OwnedGroupAdapter namedItemSerializer = OwnedGroupAdapter.INSTANCE;
        Adapter universalAdapter = Adapters.AnyAdapter;
        Adapter nullableAdapter = new ObjectAdapter(namedItemSerializer, false);
        OwnedGroup phoneChannel = data.phoneChannel;
        // Null is written as an explicit JSON null here because the ObjectAdapter used for writing
        // has no nullable wrapper.
        if (phoneChannel == null) {
            writer.nullValue();
        } else {
            nullableAdapter.toJson(writer, keyedConfig, phoneChannel);
        }
    }

}
