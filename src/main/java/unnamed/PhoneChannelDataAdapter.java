/*
 * Reads and writes a response object with a single nullable phoneChannel field, leaving the
 * channel's own fields to TaskSummaryAdapter. fromJson wraps that adapter in object, nullable and
 * error-aware layers and turns a GraphQL error on the field into null. toJson writes either null
 * or the channel object.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PhoneChannelDataAdapter implements Adapter {
    public static final PhoneChannelDataAdapter INSTANCE = new PhoneChannelDataAdapter();
    public static final List fieldNames = CollectionsKt.listOf("phoneChannel");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        PhoneChannel3 phoneChannelWrapper = null;
        // Each time phoneChannel is matched, the adapter chain is rebuilt and the value read
        // again; a later occurrence replaces an earlier one.
        while (reader.selectName(PhoneChannelDataAdapter.fieldNames) == 0) {
            TaskSummaryAdapter fields = TaskSummaryAdapter.INSTANCE;
            Adapter stringAdapter = Adapters.StringAdapter;
            ObjectAdapter serializer = new ObjectAdapter(fields, false);
            // NullableAdapter maps a JSON null to null, and the error-aware wrapper on top can
            // raise the ApolloGraphQLException caught below.
            NullableAdapter delegatingAdapter = new NullableAdapter(serializer);
            ErrorAwareAdapter responseAdapter = new ErrorAwareAdapter(delegatingAdapter);
            Object value = null;
            try {
                value = responseAdapter.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a GraphQL error on this field leaves it null
            }
            // When the read threw, value is still null here, so the response is still built, with
            // a null phoneChannel.
            phoneChannelWrapper = (PhoneChannel3) value;
        }
        return new PhoneChannelResponse(phoneChannelWrapper);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        PhoneChannelResponse value = (PhoneChannelResponse) obj;
        writer.name("phoneChannel");
        TaskSummaryAdapter fields = TaskSummaryAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        // This writer chain has no NullableAdapter, so the null case is handled explicitly below.
        Adapter serializer = new ObjectAdapter(fields, false);
        PhoneChannel3 phoneChannel = value.phoneChannel;
        if (phoneChannel == null) {
            writer.nullValue();
        } else {
            serializer.toJson(writer, customScalarAdapters, phoneChannel);
        }
    }
}
