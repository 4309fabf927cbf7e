/*
 * Reads and writes a PhoneChannelEntry, an id plus an optional phone channel, as JSON fields.
 * fromJson loops over the listed names, keeps the last value seen for each and then requires id.
 * If phoneChannel is absent, JSON null or fails with an ApolloGraphQLException, the entry is built
 * with a null phone channel. toJson writes both fields and emits an explicit JSON null when there
 * is no phone channel.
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

public abstract class PhoneChannelEntryAdapter {

    public static final List responseNames = CollectionsKt.listOf("id", "phoneChannel");

    public static PhoneChannelEntry fromJson(JsonReader jsonReader, CustomScalarAdapters customKeyedConfig) throws IOException {
        jsonReader.getClass();
        customKeyedConfig.getClass();

        String id = null;
        PhoneChannel phoneChannel = null;
        while (true) {
            int index = jsonReader.selectName(responseNames);

            // Index 0 is id and 1 is phoneChannel; any other index ends the loop.
            if (index == 0) {
                id = (String) Adapters.StringAdapter.fromJson(jsonReader, customKeyedConfig);
            } else if (index != 1) {
                break;
            } else {
                TokenAdapter phoneChannelAdapter = TokenAdapter.INSTANCE;
                Adapter schemaLoader = Adapters.StringAdapter;
                // NullableAdapter lets a JSON null through as null, and an ApolloGraphQLException
                // raised while reading is caught below, which also leaves the value null.
                ErrorAwareAdapter withErrors = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(phoneChannelAdapter, false)));
                Object object = null;
                try {
                    object = withErrors.fromJson(jsonReader, customKeyedConfig);
                } catch (ApolloGraphQLException ignored) {
                    // A field error leaves the phone channel null
                }
                phoneChannel = (PhoneChannel) object;
            }
        }

        if (id != null) {
            return new PhoneChannelEntry(id, phoneChannel);
        }

        Assertions.missingField(jsonReader, "id");
        throw null;
    }

    public static void toJson(JsonWriter jsonWriter, CustomScalarAdapters customKeyedConfig, PhoneChannelEntry value) throws IOException {
        jsonWriter.getClass();
        customKeyedConfig.getClass();
        value.getClass();

        jsonWriter.name("id");

        Adapter schemaLoader = Adapters.StringAdapter;
        schemaLoader.toJson(jsonWriter, customKeyedConfig, value.id);

        jsonWriter.name("phoneChannel");
        TokenAdapter phoneChannelAdapter = TokenAdapter.INSTANCE;
        // Writing uses the plain object adapter without the nullable or error layers, so the null
        // case is handled here by hand.
        ObjectAdapter withErrors = new ObjectAdapter(phoneChannelAdapter, false);
        PhoneChannel phoneChannel = value.phoneChannel;
        if (phoneChannel == null) {
            jsonWriter.nullValue();
        } else {
            withErrors.toJson(jsonWriter, customKeyedConfig, phoneChannel);
        }
    }
}
