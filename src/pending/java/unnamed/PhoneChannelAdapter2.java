package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneChannelAdapter2 implements JsonAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf("phoneChannel");

    /**
     * Reads phoneChannel fields until another name comes up. An absent field gives null, and a
     * repeated one keeps its last value.
     */
    public static PhoneChannelResult readPhoneChannel(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        PhoneChannelInfo phoneChannel = null;
        while (jsonReader.selectName(PhoneChannelAdapter2.FIELD_NAMES) == 0) {
            // A new adapter is built for each phoneChannel field read.
            ErrorAwareJsonAdapter adapter = new ErrorAwareJsonAdapter(
                    new NullableJsonAdapter(new ObjectJsonAdapter(OwnedGroupAdapter.INSTANCE, false)));
            Object value = null;
            // A GraphQL error on this field leaves the phone channel null
            try {
                value = adapter.read(jsonReader, keyedConfig);
            } catch (ApolloGraphQLException e) {}
            phoneChannel = (PhoneChannelInfo) value;
        }
        return new PhoneChannelResult(phoneChannel);
    }

    /**
     * The phoneChannel key is always written, and a null channel is written as JSON null rather
     * than left out.
     */
    public static void writePhoneChannel(JsonWriter2 jsonWriter, KeyedConfig keyedConfig, PhoneChannelResult result) {
        jsonWriter.name("phoneChannel");
        JsonAdapter phoneChannelJsonAdapter = new ObjectJsonAdapter(OwnedGroupAdapter.INSTANCE, false);
        PhoneChannelInfo phoneChannel = result.phoneChannel;
        if (phoneChannel == null) {
            jsonWriter.nullValue();
        } else {
            phoneChannelJsonAdapter.write(jsonWriter, keyedConfig, phoneChannel);
        }
    }
}
