package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Adapter for external link fields in contact queries
public abstract class ExternalLinkAdapter implements GraphQlAdapter {

    /**
     * The order of these names fixes the indexes that selectName returns. Reordering them must be
     * matched by the cases in readFrom.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "urlValue", "urlTemplate"});

    /**
     * Reads fields until selectName returns an index outside 0..3. A repeated key overwrites the
     * earlier value.
     */
    public static OnContactItemUrl2 readFrom(JsonReader2 jsonReader, KeyedConfig config) {
        String id = null;
        String name = null;
        String urlValue = null;
        UrlTemplate urlTemplate = null;

        while (true) {
            int nameIndex = jsonReader.selectName(FIELD_NAMES);
            switch (nameIndex) {
                case 0:
                    id = (String) StringBuilders.readWith(GraphQlAdapters.universal, jsonReader, config);
                    break;
                case 1:
                    name = (String) StringBuilders.readWith(GraphQlAdapters.universal, jsonReader, config);
                    break;
                // urlValue is optional: a GraphQL field error is swallowed and leaves it null.
                case 2: {
                    FieldResultAdapter urlValueAdapter = GraphQlAdapters.nullableOf(GraphQlAdapters.string);
                    Object result = null;
                    try {
                        result = urlValueAdapter.read(jsonReader, config);
                    } catch (ApolloGraphQLException e) {
                        // a field error leaves the value null
                    }
                    urlValue = (String) result;
                    break;
                }
                case 3: {
                    KeyOnlySerializer serializer = KeyOnlySerializer.INSTANCE;
                    UniversalAdapter universal = GraphQlAdapters.universal;
                    // The UrlTemplate object adapter is wrapped twice: once to accept null, and
                    // once so a field error becomes a caught exception.
                    NullableAdapter2 objectAdapter = new NullableAdapter2(serializer, false);
                    NullableWrapperAdapter nullableAdapter = new NullableWrapperAdapter(objectAdapter);
                    FieldResultAdapter urlTemplateAdapter = new FieldResultAdapter(nullableAdapter);
                    Object result = null;
                    try {
                        result = urlTemplateAdapter.read(jsonReader, config);
                    } catch (ApolloGraphQLException e) {
                        // a field error leaves the value null
                    }
                    urlTemplate = (UrlTemplate) result;
                    break;
                }
                // id and name are required. throw null only runs if missingField returns, and then
                // raises NullPointerException.
                default:
                    if (id == null) {
                        JsonErrors.missingField(jsonReader, "id");
                        throw null;
                    } else if (name == null) {
                        JsonErrors.missingField(jsonReader, "name");
                        throw null;
                    } else {
                        return new OnContactItemUrl2(id, name, urlValue, urlTemplate);
                    }
            }
        }
    }

    /**
     * All four names are always written, in fixed order. A null optional field is written as JSON
     * null, not left out.
     */
    public static void writeTo(JsonWriter2 jsonWriter, KeyedConfig config, OnContactItemUrl2 value) {
        jsonWriter.name("id");
        UniversalAdapter universal = GraphQlAdapters.universal;
        universal.write(jsonWriter, config, value.id);
        jsonWriter.name("name");
        universal.write(jsonWriter, config, value.name);
        jsonWriter.name("urlValue");
        FieldResultAdapter urlValueAdapter = GraphQlAdapters.nullableOf(GraphQlAdapters.string);
        String urlValue = value.urlValue;
        if (urlValue == null) {
            jsonWriter.nullValue();
        } else {
            urlValueAdapter.write(jsonWriter, config, urlValue);
        }
        jsonWriter.name("urlTemplate");
        // A bare object adapter is enough here because null has already been handled above.
        GraphQlAdapter urlTemplateAdapter = new NullableAdapter2(KeyOnlySerializer.INSTANCE, false);
        UrlTemplate urlTemplate = value.urlTemplate;
        if (urlTemplate == null) {
            jsonWriter.nullValue();
        } else {
            urlTemplateAdapter.write(jsonWriter, config, urlTemplate);
        }
    }
}
