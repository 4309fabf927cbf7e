package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Entry with a required id and a nullable phoneChannel.
 */
public abstract class PhoneChannelEntryAdapter implements JsonAdapter {

    public static final List responseNames = CollectionsKt.listOf("id", "phoneChannel");

    public static PhoneChannelEntry fromJson(JsonReader jsonReader, KeyedConfig customKeyedConfig) {
        jsonReader.getClass();
        customKeyedConfig.getClass();

        String id = null;
        PhoneChannel phoneChannel = null;
        // The loop ends at the first name other than id or phoneChannel.
        while (true) {
            int index = jsonReader.selectName(responseNames);

            if (index == 0) {
                id = (String) StringBuilders.readRequired(Adapters.adapter, jsonReader, customKeyedConfig);
            } else if (index != 1) {
                break;
            } else {
                PhoneChannelAdapter phoneChannelAdapter = PhoneChannelAdapter.instance;
                UniversalAdapter schemaLoader = Adapters.adapter;
                MultiRoleHolder withErrors = new MultiRoleHolder(new NullableAdapter(new ObjectWrappingAdapter(phoneChannelAdapter, false)));
                // Reset on each occurrence, so a field error clears any value read earlier.
                Object object = null;
                try {
                    object = withErrors.read(jsonReader, customKeyedConfig);
                } catch (ApolloGraphQLException ignored) {
                    // A field error leaves the phone channel null
                }
                phoneChannel = (PhoneChannel) object;
            }
        }

        // Only the id is required. A null phoneChannel still yields an entry.
        if (id != null) {
            return new PhoneChannelEntry(id, phoneChannel);
        }

        JsonErrors.throwMissingField(jsonReader, "id");
        throw null;
    }

    public static void toJson(JsonWriter jsonWriter, KeyedConfig customKeyedConfig, PhoneChannelEntry value) {
        jsonWriter.getClass();
        customKeyedConfig.getClass();
        value.getClass();

        jsonWriter.name("id");

        UniversalAdapter schemaLoader = Adapters.adapter;
        schemaLoader.write(jsonWriter, customKeyedConfig, value.id);

        jsonWriter.name("phoneChannel");
        PhoneChannelAdapter phoneChannelAdapter = PhoneChannelAdapter.instance;
        ObjectWrappingAdapter withErrors = new ObjectWrappingAdapter(phoneChannelAdapter, false);
        PhoneChannel phoneChannel = value.phoneChannel;
        // An explicit JSON null keeps the phoneChannel key present, which the nullable read
        // accepts.
        if (phoneChannel == null) {
            jsonWriter.nullValue();
        } else {
            withErrors.write(jsonWriter, customKeyedConfig, phoneChannel);
        }
    }
}
