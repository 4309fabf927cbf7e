/*
 * Reads and writes the JSON of a contact URL item as an OnContactItemUrl2 with four fields.
 * readFrom loops over the object's keys, matches each against FIELD_NAMES and decodes it into a
 * local variable, then builds the item once no listed key is left. writeTo emits the same four
 * keys in the same order. id and name are required strings, while urlValue and urlTemplate are
 * nullable, and when reading, a field error in either leaves it null instead of failing the whole
 * item.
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

// Adapter for external link fields in contact queries
public abstract class ExternalLinkAdapter {

    /**
     * The order here is the contract with readFrom's switch: index 0 is id, 1 is name, 2 is
     * urlValue and 3 is urlTemplate.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "urlValue", "urlTemplate"});

    public static OnContactItemUrl2 readFrom(JsonReader jsonReader, CustomScalarAdapters config) throws IOException {
        String id = null;
        String name = null;
        String urlValue = null;
        UrlTemplate urlTemplate = null;

        while (true) {
            // Any result other than 0 to 3 falls to the default branch, which ends the loop; a
            // repeated key simply overwrites the earlier value.
            int nameIndex = jsonReader.selectName(FIELD_NAMES);
            switch (nameIndex) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(jsonReader, config);
                    break;
                case 1:
                    name = (String) Adapters.StringAdapter.fromJson(jsonReader, config);
                    break;
                case 2: {
                    ErrorAwareAdapter urlValueAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object result = null;
                    try {
                        result = urlValueAdapter.fromJson(jsonReader, config);
                    } catch (ApolloGraphQLException e) {
                        // a field error leaves the value null
                    }
                    urlValue = (String) result;
                    break;
                }
                case 3: {
                    KeyOnlySerializer serializer = KeyOnlySerializer.INSTANCE;
                    Adapter universal = Adapters.StringAdapter;
                    // urlTemplate is decoded as an object by KeyOnlySerializer, and the nullable
                    // wrapper lets a JSON null give null.
                    ObjectAdapter objectAdapter = new ObjectAdapter(serializer, false);
                    NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
                    ErrorAwareAdapter urlTemplateAdapter = new ErrorAwareAdapter(nullableAdapter);
                    Object result = null;
                    try {
                        result = urlTemplateAdapter.fromJson(jsonReader, config);
                    } catch (ApolloGraphQLException e) {
                        // a field error leaves the value null
                    }
                    urlTemplate = (UrlTemplate) result;
                    break;
                }
                default:
                    // Required fields are checked only here, so for {"id":"a","name":"b"} the
                    // result is an item with null urlValue and urlTemplate, while a missing id or
                    // name makes missingField raise an error instead of returning.
                    if (id == null) {
                        Assertions.missingField(jsonReader, "id");
                        throw null;
                    } else if (name == null) {
                        Assertions.missingField(jsonReader, "name");
                        throw null;
                    } else {
                        return new OnContactItemUrl2(id, name, urlValue, urlTemplate);
                    }
            }
        }
    }

    public static void writeTo(JsonWriter jsonWriter, CustomScalarAdapters config, OnContactItemUrl2 value) throws IOException {
        jsonWriter.name("id");
        Adapter universal = Adapters.StringAdapter;
        universal.toJson(jsonWriter, config, value.id);
        jsonWriter.name("name");
        universal.toJson(jsonWriter, config, value.name);
        jsonWriter.name("urlValue");
        ErrorAwareAdapter urlValueAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String urlValue = value.urlValue;
        // A null urlValue is written as an explicit JSON null, so the key is always present in the
        // output.
        if (urlValue == null) {
            jsonWriter.nullValue();
        } else {
            urlValueAdapter.toJson(jsonWriter, config, urlValue);
        }
        jsonWriter.name("urlTemplate");
        // No nullable wrapper is needed when writing, because the null case is handled just below.
        Adapter urlTemplateAdapter = new ObjectAdapter(KeyOnlySerializer.INSTANCE, false);
        UrlTemplate urlTemplate = value.urlTemplate;
        if (urlTemplate == null) {
            jsonWriter.nullValue();
        } else {
            urlTemplateAdapter.toJson(jsonWriter, config, urlTemplate);
        }
    }
}
