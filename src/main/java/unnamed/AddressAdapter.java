/*
 * Converts between JSON and OnContactItemAddress for an Apollo GraphQL response. fromJson walks
 * the fields of a JSON object the caller has already opened, picks a branch by each name's index
 * in FIELD_NAMES, and builds the object once no listed name comes back. toJson writes the four
 * fields back as name/value pairs in a fixed order. The required id and name use the plain string
 * adapter. addressValue and addressTemplate are read through ErrorAwareAdapter, so a GraphQL error
 * on either one becomes null instead of failing the whole object.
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
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AddressAdapter {
    /**
     * Loops until selectName returns an index outside 0–3. Each branch overwrites its slot, so a
     * repeated name keeps its last value. The required fields are then checked and the result is
     * built, so input with only id and name gives null addressValue and addressTemplate.
     */
    public static OnContactItemAddress fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        String str = null;
        // The getClass() calls work as null checks: a null reader or a null adapter set throws
        // NullPointerException before any reading.
        jsonReader.getClass();
        keyedConfig.getClass();
        AddressTemplate addressTemplate = null;
        String str2 = null;
        String str3 = null;
        while (true) {
            int selectName = jsonReader.selectName(FIELD_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            // id is checked before name, so an object that lacks both is reported
                            // as missing id.
                            if (str == null) {
                                Assertions.missingField(jsonReader, "id");
                                throw null;
                            } else if (str2 == null) {
                                Assertions.missingField(jsonReader, "name");
                                throw null;
                            } else {
                                return new OnContactItemAddress(str, str2, str3, addressTemplate);
                            }
                        } else {
                            KeyPayloadSerializer addressTemplateAdapter = KeyPayloadSerializer.INSTANCE_HOLDER;
                            Adapter stringAdapter = Adapters.StringAdapter;
                            // The template adapter is wrapped as object, then nullable, then
                            // error-aware, so a JSON null gives a null template and a field error
                            // is caught below.
                            ObjectAdapter objectAdapter = new ObjectAdapter(addressTemplateAdapter, false);
                            NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
                            ErrorAwareAdapter wrapped = new ErrorAwareAdapter(nullableAdapter);
                            Object value;
                            try {
                                value = wrapped.fromJson(jsonReader, keyedConfig);
                            } catch (ApolloGraphQLException unused) {
                                value = null;
                            }
                            addressTemplate = (AddressTemplate) value;
                        }
                    } else {
                        ErrorAwareAdapter wrapped = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                        Object value;
                        try {
                            value = wrapped.fromJson(jsonReader, keyedConfig);
                        } catch (ApolloGraphQLException unused) {
                            value = null;
                        }
                        str3 = (String) value;
                    }
                } else {
                    // id and name have no catch, so an error on either one escapes fromJson.
                    str2 = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
                }
            } else {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
            }
        }
    }

    public static void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, OnContactItemAddress onContactItemAddress) throws IOException {
        jsonWriter.getClass();
        keyedConfig.getClass();
        onContactItemAddress.getClass();
        // Only name/value pairs are written, with no beginObject, so the caller must already have
        // opened the enclosing object. Null optional fields are written as explicit JSON null
        // rather than left out.
        jsonWriter.name("id");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(jsonWriter, keyedConfig, onContactItemAddress.id);
        jsonWriter.name("name");
        universalAdapter.toJson(jsonWriter, keyedConfig, onContactItemAddress.name);
        jsonWriter.name("addressValue");
        ErrorAwareAdapter wrapped = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        if (onContactItemAddress.addressValue == null) {
            jsonWriter.nullValue();
        } else {
            wrapped.toJson(jsonWriter, keyedConfig, onContactItemAddress.addressValue);
        }
        jsonWriter.name("addressTemplate");
        Adapter objectAdapter = new ObjectAdapter(KeyPayloadSerializer.INSTANCE_HOLDER, false);
        if (onContactItemAddress.addressTemplate == null) {
            jsonWriter.nullValue();
        } else {
            objectAdapter.toJson(jsonWriter, keyedConfig, onContactItemAddress.addressTemplate);
        }
    }

    /**
     * A name's position here is the index selectName returns, so reordering this list changes
     * which branch reads which field.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "addressValue", "addressTemplate"});
}
