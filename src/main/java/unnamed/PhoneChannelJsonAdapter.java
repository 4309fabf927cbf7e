/*
 * Reads and writes a PhoneChannelHolder, an object whose only key, phoneChannel, holds an optional
 * nested object handled by ConversationInfoAdapter. Reading wraps that adapter so that a JSON null
 * gives a null channel. Writing emits JSON null for a null channel and otherwise writes the nested
 * object. One shared instance serves all calls.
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

public final class PhoneChannelJsonAdapter implements Adapter {
    public static final PhoneChannelJsonAdapter INSTANCE = new PhoneChannelJsonAdapter();
    public static final List PHONE_CHANNEL_KEYS = CollectionsKt.listOf("phoneChannel");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        PhoneChannel10 phoneChannel = null;
        // The adapter chain is rebuilt for each phoneChannel key. A repeated key overwrites the
        // earlier value, and any selectName result other than 0 ends the loop.
        while (reader.selectName(PHONE_CHANNEL_KEYS) == 0) {
            ConversationInfoAdapter conversationInfoAdapter = ConversationInfoAdapter.INSTANCE;
            Adapter adapter = Adapters.StringAdapter;
            ObjectAdapter phoneChannelType = new ObjectAdapter(conversationInfoAdapter, false);
            NullableAdapter errorTolerant = new NullableAdapter(phoneChannelType);
            // ObjectAdapter reads the nested fields, NullableAdapter accepts a JSON null, and
            // ErrorAwareAdapter is the outer layer called below.
            ErrorAwareAdapter adapterContext = new ErrorAwareAdapter(errorTolerant);
            // a GraphQL error in this field reads as null
            try {
                phoneChannel = (PhoneChannel10) adapterContext.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                phoneChannel = null;
            }
        }
        // No key is required here. An object without phoneChannel still yields a holder whose
        // channel is null.
        return new PhoneChannelHolder(phoneChannel);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The caller must pass a PhoneChannelHolder, or the cast fails.
        PhoneChannelHolder value2 = (PhoneChannelHolder) value;
        writer.name("phoneChannel");
        ConversationInfoAdapter conversationInfoAdapter = ConversationInfoAdapter.INSTANCE;
        Adapter adapter = Adapters.StringAdapter;
        Adapter jsonAdapter = new ObjectAdapter(conversationInfoAdapter, false);
        PhoneChannel10 phoneChannel = value2.phoneChannel;
        // Writing uses the bare ObjectAdapter, so null is handled here instead of by a
        // NullableAdapter.
        if (phoneChannel == null) {
            writer.nullValue();
        } else {
            jsonAdapter.toJson(writer, customScalarAdapters, phoneChannel);
        }
    }
}
