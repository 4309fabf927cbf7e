/*
 * Reads and writes the four-field OnContactItemString object in Apollo's streaming JSON format.
 * parse pulls fields by name in whatever order they arrive until the default branch fires, then
 * checks the two required fields and builds the object. write emits the same four names in a fixed
 * order. id and name are mandatory strings, while stringValue and stringTemplate are optional and
 * end up null when a GraphQL error occurs while reading them. Both methods are static and keep no
 * state between calls.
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

public abstract class CustomFieldAdapter implements Adapter {
    /**
     * Order matters here: selectName returns a position in this list, and the switch cases in
     * parse are keyed by those positions.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(
            new String[]{"id", "name", "stringValue", "stringTemplate"}
    );

    public static OnContactItemString parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String name = null;
        String stringValue = null;
        StringTemplate stringTemplate = null;

        while (true) {
            int selectedIndex = reader.selectName(FIELD_NAMES);
            switch (selectedIndex) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                // A GraphQL error raised while reading this field is caught and the field stays
                // null, so one bad optional value does not fail the whole object.
                case 2: {
                    ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object value = null;
                    try {
                        value = multiRoleHolder.fromJson(reader, customScalarAdapters);
                    }
                    catch (ApolloGraphQLException e) { }
                    stringValue = (String) value;
                    break;
                }
                // Uses the same error handling as stringValue; when present, the nested object is
                // decoded through StringTemplateSerializer.
                case 3: {
                    Adapter adapter = Adapters.StringAdapter;
                    Adapter adapter2 = new NullableAdapter(new ObjectAdapter(StringTemplateSerializer.INSTANCE, false));
                    ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(adapter2);
                    Object value = null;
                    try {
                        value = multiRoleHolder.fromJson(reader, customScalarAdapters);
                    }
                    catch (ApolloGraphQLException e) { }
                    stringTemplate = (StringTemplate) value;
                    break;
                }
                // Reached when selectName gives no listed index. Only id and name are checked
                // here, so the two optional fields may still be null in the result.
                default:
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    if (name == null) {
                        Assertions.missingField(reader, "name");
                        throw null;
                    }
                    return new OnContactItemString(id, name, stringValue, stringTemplate);
            }
        }
    }

    /**
     * Expects value.id and value.name to be set. When an optional field is absent it is written as
     * an explicit JSON null rather than omitted, so a reader always sees all four keys.
     */
    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnContactItemString value) throws IOException {
        writer.name("id");
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("name");
        adapter.toJson(writer, customScalarAdapters, value.name);
        writer.name("stringValue");
        ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String stringValue = value.stringValue;
        if (stringValue != null) {
            multiRoleHolder.toJson(writer, customScalarAdapters, stringValue);
        } else {
            writer.nullValue();
        }
        writer.name("stringTemplate");
        Adapter adapter2 = new ObjectAdapter(StringTemplateSerializer.INSTANCE, false);
        StringTemplate stringTemplate = value.stringTemplate;
        if (stringTemplate != null) {
            adapter2.toJson(writer, customScalarAdapters, stringTemplate);
        } else {
            writer.nullValue();
        }
    }
}
