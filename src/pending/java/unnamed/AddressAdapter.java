package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes OnContactItemAddress using the JSON field names listed in FIELD_NAMES.
 */
public abstract class AddressAdapter implements JsonAdapter {
    public static OnContactItemAddress fromJson(GraphJsonReader jsonReader, KeyedConfig keyedConfig) {
        String str = null;
        jsonReader.getClass();
        keyedConfig.getClass();
        AddressTemplate addressTemplate = null;
        String str2 = null;
        String str3 = null;
        // Fields may arrive in any order, and a repeated field overwrites the earlier value. Any
        // index outside 0–3 ends the loop and builds the result.
        while (true) {
            int selectName = jsonReader.selectName(FIELD_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            // id and name are required; addressValue and addressTemplate may stay
                            // null.
                            if (str == null) {
                                JsonErrors.missingField(jsonReader, "id");
                                throw null;
                            } else if (str2 == null) {
                                JsonErrors.missingField(jsonReader, "name");
                                throw null;
                            } else {
                                return new OnContactItemAddress(str, str2, str3, addressTemplate);
                            }
                        } else {
                            AddressTemplateAdapter addressTemplateAdapter = AddressTemplateAdapter.INSTANCE;
                            UniversalAdapter stringAdapter = GraphAdapters.stringAdapter;
                            BufferedObjectAdapter objectAdapter = new BufferedObjectAdapter(addressTemplateAdapter, false);
                            NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
                            MultiRoleHolder wrapped = new MultiRoleHolder(nullableAdapter);
                            Object value;
                            // A GraphQL error while reading the template yields null instead of
                            // failing the whole object.
                            try {
                                value = wrapped.read(jsonReader, keyedConfig);
                            } catch (ApolloGraphQLException unused) {
                                value = null;
                            }
                            addressTemplate = (AddressTemplate) value;
                        }
                    } else {
                        MultiRoleHolder wrapped = GraphAdapters.wrap(GraphAdapters.nullableStringAdapter);
                        Object value;
                        // As with the template, a GraphQL error here leaves addressValue null.
                        try {
                            value = wrapped.read(jsonReader, keyedConfig);
                        } catch (ApolloGraphQLException unused) {
                            value = null;
                        }
                        str3 = (String) value;
                    }
                } else {
                    str2 = (String) CommonHelpers.readValue(GraphAdapters.stringAdapter, jsonReader, keyedConfig);
                }
            } else {
                str = (String) CommonHelpers.readValue(GraphAdapters.stringAdapter, jsonReader, keyedConfig);
            }
        }
    }

    /**
     * Writes all four fields in FIELD_NAMES order, emitting an explicit JSON null for an absent
     * value or template.
     */
    public static void toJson(GraphJsonWriter jsonWriter, KeyedConfig keyedConfig, OnContactItemAddress onContactItemAddress) {
        jsonWriter.getClass();
        keyedConfig.getClass();
        onContactItemAddress.getClass();
        jsonWriter.name("id");
        UniversalAdapter universalAdapter = GraphAdapters.stringAdapter;
        universalAdapter.write(jsonWriter, keyedConfig, onContactItemAddress.id);
        jsonWriter.name("name");
        universalAdapter.write(jsonWriter, keyedConfig, onContactItemAddress.name);
        jsonWriter.name("addressValue");
        MultiRoleHolder wrapped = GraphAdapters.wrap(GraphAdapters.nullableStringAdapter);
        if (onContactItemAddress.addressValue == null) {
            jsonWriter.nullValue();
        } else {
            wrapped.write(jsonWriter, keyedConfig, onContactItemAddress.addressValue);
        }
        jsonWriter.name("addressTemplate");
        JsonAdapter objectAdapter = new BufferedObjectAdapter(AddressTemplateAdapter.INSTANCE, false);
        if (onContactItemAddress.addressTemplate == null) {
            jsonWriter.nullValue();
        } else {
            objectAdapter.write(jsonWriter, keyedConfig, onContactItemAddress.addressTemplate);
        }
    }

    /**
     * Order matters: fromJson maps selectName indices 0–3 to these names.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "addressValue", "addressTemplate"});
}
