package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads {"phoneChannel": ...} into PhoneChannelResponse.
 */
public final class PhoneChannelDataAdapter implements JsonAdapter {
    public static final PhoneChannelDataAdapter INSTANCE = new PhoneChannelDataAdapter();
    public static final List fieldNames = CollectionsKt.listOf("phoneChannel");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        PhoneChannelWrapper phoneChannelWrapper = null;
        // An absent key leaves phoneChannel null. A repeated key keeps the last value.
        while (reader.selectName(PhoneChannelDataAdapter.fieldNames) == 0) {
            PhoneChannelFields fields = PhoneChannelFields.INSTANCE;
            TextAdapter stringAdapter = Adapters.stringAdapter;
            NullableSerializer serializer = new NullableSerializer(fields, false);
            DelegatingAdapter delegatingAdapter = new DelegatingAdapter(serializer);
            ResponseAdapter responseAdapter = new ResponseAdapter(delegatingAdapter);
            Object value = null;
            // Only ApolloGraphQLException is absorbed. Any other exception from the nested adapter
            // still escapes fromJson.
            try {
                value = responseAdapter.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a GraphQL error on this field leaves it null
            }
            phoneChannelWrapper = (PhoneChannelWrapper) value;
        }
        return new PhoneChannelResponse(phoneChannelWrapper);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        PhoneChannelResponse value = (PhoneChannelResponse) obj;
        writer.name("phoneChannel");
        PhoneChannelFields fields = PhoneChannelFields.INSTANCE;
        TextAdapter stringAdapter = Adapters.stringAdapter;
        JsonAdapter serializer = new NullableSerializer(fields, false);
        PhoneChannelWrapper phoneChannel = value.phoneChannel;
        // The key is always written. A null channel becomes JSON null, which fromJson reads back
        // as null.
        if (phoneChannel == null) {
            writer.nullValue();
        } else {
            serializer.toJson(writer, customScalarAdapters, phoneChannel);
        }
    }
}
