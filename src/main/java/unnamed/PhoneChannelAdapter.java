/*
 * Reads and writes a GraphQL object with the single field "phoneChannel" through Apollo's
 * JsonReader and JsonWriter. fromJson consumes names from an already opened object and yields
 * PhoneChannelData. toJson writes only the name and value, so the caller must open and close the
 * surrounding object.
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

public abstract class PhoneChannelAdapter {
    public static final List phoneChannelKeys = CollectionsKt.listOf("phoneChannel");

    public static PhoneChannelData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        PhoneChannel11 phoneChannel = null;
        while(true) {
            // selectName gives the position of the name in phoneChannelKeys, so 0 means
            // "phoneChannel". Any other result ends the loop. If the key appears twice, the later
            // value wins. If it never appears, the field stays null.
            if(reader.selectName(PhoneChannelAdapter.phoneChannelKeys) != 0) {
                break;
            }

            GroupJsonAdapter groupAdapter = GroupJsonAdapter.INSTANCE;
            Adapter defaultAdapter = Adapters.StringAdapter;
            // The value is decoded in layers. GroupJsonAdapter handles the object, NullableAdapter
            // accepts a JSON null, and ErrorAwareAdapter wraps both.
            ObjectAdapter nullableAdapter2 = new ObjectAdapter(groupAdapter, false);
            NullableAdapter nullableAdapter = new NullableAdapter(nullableAdapter2);
            ErrorAwareAdapter holder = new ErrorAwareAdapter(nullableAdapter);
            Object result = null;

            try {
                result = holder.fromJson(reader, customScalarAdapters);
            }
            catch(ApolloGraphQLException e) {
            }

            phoneChannel = (PhoneChannel11)result;
        }

        return new PhoneChannelData(phoneChannel);
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PhoneChannelData value) throws IOException {
        writer.name("phoneChannel");
        GroupJsonAdapter groupAdapter = GroupJsonAdapter.INSTANCE;
        Adapter defaultAdapter = Adapters.StringAdapter;
        Adapter adapter = new ObjectAdapter(groupAdapter, false);
        PhoneChannel11 phoneChannel = value.phoneChannel;
        // A null channel is written as a JSON null after the name. This keeps the name-value pair
        // well formed.
        if(phoneChannel == null) {
            writer.nullValue();
            return;
        }

        adapter.toJson(writer, customScalarAdapters, phoneChannel);
    }
}
