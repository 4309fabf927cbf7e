/*
 * Static Apollo reader and writer for an object with a required id and an optional nested
 * phoneChannel, mapped to OnPhoneChannelGroup. deserialize reads names in a loop until selectName
 * returns neither index, then checks id. serialize writes the same two names in order, with
 * phoneChannel as an object or JSON null. The channel's own fields go through IdNameAdapter4 in
 * both directions.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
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

public abstract class PhoneChannelPayloadSerializer {

    /**
     * Positions matter: selectName returns 0 for id and 1 for phoneChannel, matching the switch
     * cases.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "phoneChannel"});

    public static OnPhoneChannelGroup deserialize(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        PhoneChannel20 phoneChannel = null;

        while (true) {
            switch (reader.selectName(PhoneChannelPayloadSerializer.FIELD_NAMES)) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    IdNameAdapter4 channelAdapter = IdNameAdapter4.instance;
                    Adapter universalAdapter = Adapters.StringAdapter;
                    // A fresh chain is built for each occurrence. NullableAdapter turns a JSON
                    // null into null, and the unbuffered ObjectAdapter handles the braces around
                    // the fields IdNameAdapter4 reads.
                    ErrorAwareAdapter optionalAdapter = new ErrorAwareAdapter(new NullableAdapter(
                            new ObjectAdapter(
                                    channelAdapter,
                                    false)));
                    Object channelValue = null;
                    // A GraphQL error on this field reads as null.
                    try {
                        channelValue = optionalAdapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {}
                    phoneChannel = (PhoneChannel20) channelValue;
                    continue;
            }
            // Only id is required. For example, {"id":"g1"} yields OnPhoneChannelGroup("g1",
            // null), and a repeated phoneChannel keeps the later value.
            if (id == null) {
                Assertions.missingField(reader, "id");
                throw null;
            }
            return new OnPhoneChannelGroup(id, phoneChannel);

        }
    }

    /**
     * Writes name/value pairs without enclosing braces, so the caller must open and close the
     * object around them.
     */
    public static void serialize(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnPhoneChannelGroup value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("phoneChannel");
        // The ObjectAdapter wrapper adds the braces around the channel's fields on output.
        Adapter nullableAdapter = new ObjectAdapter(IdNameAdapter4.instance, false);
        PhoneChannel20 phoneChannel = value.getPhoneChannel();

        // A null channel is written as an explicit JSON null rather than left out, so the
        // phoneChannel name is always present.
        if (phoneChannel == null) {
            writer.nullValue();
        } else {
            nullableAdapter.toJson(writer, customScalarAdapters, phoneChannel);
        }
    }
}
