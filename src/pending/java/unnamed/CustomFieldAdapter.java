package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes OnContactItemString. Id and name are required, while stringValue and
 * stringTemplate may be null.
 */
public abstract class CustomFieldAdapter implements JsonAdapter {
    /**
     * The position of each name is its case number in parse.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(
            new String[]{"id", "name", "stringValue", "stringTemplate"}
    );

    /**
     * Loops until selectName gives an index outside 0 to 3, then checks only id and name.
     */
    public static OnContactItemString parse(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        String id = null;
        String name = null;
        String stringValue = null;
        StringTemplate stringTemplate = null;

        while (true) {
            int selectedIndex = reader.selectName(FIELD_NAMES);
            switch (selectedIndex) {
                case 0:
                    id = (String) StringBuilders.readNullable(Adapters.stringAdapter, reader, customScalarAdapters);
                    break;
                case 1:
                    name = (String) StringBuilders.readNullable(Adapters.stringAdapter, reader, customScalarAdapters);
                    break;
                case 2: {
                    MultiRoleHolder multiRoleHolder = Adapters.wrap(Adapters.nullableStringAdapter);
                    Object value = null;
                    // An ApolloGraphQLException while reading stringValue is swallowed. The field
                    // is left null instead of failing the whole object.
                    try {
                        value = multiRoleHolder.read(reader, customScalarAdapters);
                    }
                    catch (ApolloGraphQLException e) { }
                    stringValue = (String) value;
                    break;
                }
                case 3: {
                    UniversalAdapter adapter = Adapters.stringAdapter;
                    JsonAdapter adapter2 = new NullableAdapter(new NullableAdapter2(StringTemplateSerializer.INSTANCE, false));
                    MultiRoleHolder multiRoleHolder = new MultiRoleHolder(adapter2);
                    Object value = null;
                    // Same for stringTemplate: a GraphQL error leaves it null.
                    try {
                        value = multiRoleHolder.read(reader, customScalarAdapters);
                    }
                    catch (ApolloGraphQLException e) { }
                    stringTemplate = (StringTemplate) value;
                    break;
                }
                default:
                    // Missing optional fields stay null and do not fail the parse.
                    if (id == null) {
                        MissingFieldThrower.missingField(reader, "id");
                        throw null;
                    }
                    if (name == null) {
                        MissingFieldThrower.missingField(reader, "name");
                        throw null;
                    }
                    return new OnContactItemString(id, name, stringValue, stringTemplate);
            }
        }
    }

    public static void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, OnContactItemString value) {
        writer.name("id");
        UniversalAdapter adapter = Adapters.stringAdapter;
        adapter.write(writer, customScalarAdapters, value.id);
        writer.name("name");
        adapter.write(writer, customScalarAdapters, value.name);
        writer.name("stringValue");
        MultiRoleHolder multiRoleHolder = Adapters.wrap(Adapters.nullableStringAdapter);
        String stringValue = value.stringValue;
        // A null optional field is written as an explicit JSON null, so both names always appear
        // in the output.
        if (stringValue != null) {
            multiRoleHolder.write(writer, customScalarAdapters, stringValue);
        } else {
            writer.nullValue();
        }
        writer.name("stringTemplate");
        JsonAdapter adapter2 = new NullableAdapter2(StringTemplateSerializer.INSTANCE, false);
        StringTemplate stringTemplate = value.stringTemplate;
        if (stringTemplate != null) {
            adapter2.write(writer, customScalarAdapters, stringTemplate);
        } else {
            writer.nullValue();
        }
    }
}
