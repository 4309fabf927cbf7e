/*
 * Converts a JSON object with the keys id and phoneChannel to and from a PhoneChannelGroupEvent,
 * using two static methods. id is a required string. phoneChannel is an optional nested object
 * read by TokenAdapter, and a JSON null there leaves the field null. toJson writes id first and
 * then phoneChannel, and writes JSON null when the channel is absent.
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

public abstract class IdPhoneChannelJsonAdapter {
    public static final List KEYS = CollectionsKt.listOf(new String[]{"id", "phoneChannel"});

    public static PhoneChannelGroupEvent fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        PhoneChannel value = null;
        String id = null;
        while (true) {
            // KEYS index 0 is id and index 1 is phoneChannel. Any other result ends the loop, and
            // a repeated key keeps its last value.
            int selectName = reader.selectName(KEYS);
            if (selectName == 0) {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                if (selectName != 1) {
                    break;
                }
                TokenAdapter adapter = TokenAdapter.INSTANCE;
                Adapter stringAdapter = Adapters.StringAdapter;
                // The adapter chain is rebuilt for each phoneChannel key. ObjectAdapter reads the
                // nested object with TokenAdapter, NullableAdapter lets a JSON null through as
                // null, and ErrorAwareAdapter is the outer layer called below.
                ObjectAdapter objectAdapter = new ObjectAdapter(adapter, false);
                NullableAdapter errorTolerant = new NullableAdapter(objectAdapter);
                ErrorAwareAdapter nullable = new ErrorAwareAdapter(errorTolerant);
                // a GraphQL error in this field reads as null
                try {
                    value = (PhoneChannel) nullable.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    value = null;
                }
            }
        }
        // Only id is required. A missing phoneChannel key leaves value null and still builds the
        // event.
        if (id != null) {
            return new PhoneChannelGroupEvent(id, value);
        }
        Assertions.missingField(reader, "id");
        throw null;
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PhoneChannelGroupEvent value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("phoneChannel");
        TokenAdapter adapter = TokenAdapter.INSTANCE;
        Adapter jsonAdapter = new ObjectAdapter(adapter, false);
        PhoneChannel value2 = value.phoneChannel;
        // Writing uses the bare ObjectAdapter without the NullableAdapter layer used for reading,
        // so null is handled here directly.
        if (value2 == null) {
            writer.nullValue();
        } else {
            jsonAdapter.toJson(writer, customScalarAdapters, value2);
        }
    }
}
