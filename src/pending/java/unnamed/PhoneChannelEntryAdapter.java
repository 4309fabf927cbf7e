package unnamed;

import com.apollographql.apollo.api.CompiledType;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Entry with a required id and a nullable phoneChannel.
 */
public final class PhoneChannelEntryAdapter implements Adapter {

    public static final List responseNames = CollectionsKt.listOf("id", "phoneChannel");

    public static PhoneChannelEntry fromJson(JsonReader jsonReader, CustomScalarAdapters customKeyedConfig) throws IOException {
        jsonReader.getClass();
        customKeyedConfig.getClass();

        String id = null;
        PhoneChannel phoneChannel = null;
        // The loop ends at the first name other than id or phoneChannel.
        while (true) {
            int index = jsonReader.selectName(responseNames);

            if (index == 0) {
                id = (String) Adapters.StringAdapter.fromJson(jsonReader, customKeyedConfig);
            } else if (index != 1) {
                break;
            } else {
                PhoneChannelAdapter phoneChannelAdapter = PhoneChannelAdapter.instance;
                Adapter schemaLoader = Adapters.StringAdapter;
                Adapter withErrors = new CatchToNullAdapter(new NullableAdapter(new ObjectWrappingAdapter(phoneChannelAdapter, false)));
                // Reset on each occurrence, so a field error clears any value read earlier.
                Object object = null;
                try {
                    object = withErrors.fromJson(jsonReader, customKeyedConfig);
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
        PhoneChannelAdapter phoneChannelAdapter = PhoneChannelAdapter.instance;
        ObjectWrappingAdapter withErrors = new ObjectWrappingAdapter(phoneChannelAdapter, false);
        PhoneChannel phoneChannel = value.phoneChannel;
        // An explicit JSON null keeps the phoneChannel key present, which the nullable read
        // accepts.
        if (phoneChannel == null) {
            jsonWriter.nullValue();
        } else {
            withErrors.toJson(jsonWriter, customKeyedConfig, phoneChannel);
        }
    }

    public static final PhoneChannelEntryAdapter INSTANCE = new PhoneChannelEntryAdapter();
    public static final List RESPONSE_NAMES;

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) {
        reader.getClass();
        config.getClass();
        String typenameValue = null;
        String idValue = null;
        while (true) {
            // __typename and id may arrive in either order; the first other name ends the loop.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typenameValue = (String) StringBuilders.readWith(ScalarAdapters.STRING_ADAPTER, reader, config);
            } else if (index == 1) {
                idValue = (String) StringBuilders.readWith(ScalarAdapters.STRING_ADAPTER, reader, config);
            } else {
                break;
            }
        }
        // The typename is checked first because the fragment check below depends on it.
        if (typenameValue == null) {
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        PhoneChannelGroupEvent phoneChannelEvent = null;
        // PhoneChannelGroup fields are read only when that type passes the allowlist and
        // blocklist; otherwise the fragment is null.
        if (CompiledType.shouldAllow(CompiledType.createStringSet("PhoneChannelGroup"), config.allowlist, typenameValue, config.blocklist)) {
            reader.skipName();
            phoneChannelEvent = IdPhoneChannelJsonAdapter.read(reader, config);
        }
        // A missing id fails only after any fragment has been read.
        if (idValue == null) {
            JsonErrors.missingField(reader, "id");
            throw null;
        }
        return new PhoneChannelEntry(typenameValue, idValue, phoneChannelEvent);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object obj) {
        PhoneChannelEntry value = (PhoneChannelEntry) obj;
        writer.getClass();
        config.getClass();
        value.getClass();
        writer.name("__typename");
        UniversalAdapter stringAdapter = ScalarAdapters.STRING_ADAPTER;
        stringAdapter.toJson(writer, config, value.typename);
        writer.name("id");
        stringAdapter.toJson(writer, config, value.id);
        PhoneChannelGroupEvent phoneChannelEvent = value.phoneChannel;
        // Fragment fields are written inline, and only when present.
        if (phoneChannelEvent != null) {
            IdPhoneChannelJsonAdapter.write(writer, config, phoneChannelEvent);
        }
    }

    static {
        // Array order sets the indices 0 and 1 that fromJson matches.
        String[] strArr = new String[2];
        strArr[0] = "__typename";
        strArr[1] = "id";
        List responseNames = CollectionsKt.listOf(strArr);
        RESPONSE_NAMES = responseNames;
    }
}
