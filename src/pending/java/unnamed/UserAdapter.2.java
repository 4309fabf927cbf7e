package unnamed;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes Contact19 by field name, with id as the only required field.
 */
public final class UserAdapter implements JsonAdapter {
    public static final UserAdapter INSTANCE = new UserAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "firstName", "displayName", "initials", "pictureUrl", "sourceIconUrl"});

    @Override
    public Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        String firstName = null;
        String displayName = null;
        String initials = null;
        String pictureUrl = null;
        String sourceIconUrl = null;

        while(true) {
            // Each index from 0 to 5 fills one field, and a repeated key overwrites it. Any other
            // index ends the loop and builds the contact.
            int index = reader.selectName(UserAdapter.FIELD_NAMES);
            switch (index) {
                case 0:
                    // id uses the non-null string adapter, so its errors propagate.
                    id = (String) AdapterCalls.readValue(Adapters.stringAdapter, reader, customScalarAdapters);
                    break;
                case 1: {
                    // The optional fields go through a catching adapter. A GraphQL field error
                    // leaves that field null instead of failing the whole user.
                    CatchingAdapter adapter = Adapters.catching(Adapters.nullableStringAdapter);
                    Object o = null;
                    try {
                        o = adapter.read(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {}
                    firstName = (String) o;
                    break;
                }
                case 2: {
                    CatchingAdapter adapter = Adapters.catching(Adapters.nullableStringAdapter);
                    Object o = null;
                    try {
                        o = adapter.read(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {}
                    displayName = (String) o;
                    break;
                }
                case 3: {
                    CatchingAdapter adapter = Adapters.catching(Adapters.nullableStringAdapter);
                    Object o = null;
                    try {
                        o = adapter.read(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {}
                    initials = (String) o;
                    break;
                }
                case 4: {
                    CatchingAdapter adapter = Adapters.catching(Adapters.nullableStringAdapter);
                    Object o = null;
                    try {
                        o = adapter.read(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {}
                    pictureUrl = (String) o;
                    break;
                }
                case 5: {
                    CatchingAdapter adapter = Adapters.catching(Adapters.nullableStringAdapter);
                    Object o = null;
                    try {
                        o = adapter.read(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {}
                    sourceIconUrl = (String) o;
                    break;
                }
                default:
                    // Reaching the end without an id reports the missing field instead of building
                    // a contact.
                    if (id == null) {
                        JsonErrors.missingField(reader, "id");
                        throw null;
                    }

                    return new Contact19(id, firstName, displayName, initials, pictureUrl, sourceIconUrl);
            }
        }
    }

    @Override
    public void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Contact19 contact = (Contact19) value;
        writer.getClass();
        customScalarAdapters.getClass();
        contact.getClass();
        writer.name("id");
        Adapters.stringAdapter.write(writer, customScalarAdapters, contact.id);
        writer.name("firstName");
        JsonAdapter nullableString = Adapters.nullableStringAdapter;
        // Only firstName is written through the catching adapter. The other optional fields use
        // nullableString directly.
        CatchingAdapter catchingAdapter = Adapters.catching(nullableString);
        String firstName = contact.firstName;
        if (firstName == null) {
            writer.nullValue();
        } else {
            catchingAdapter.write(writer, customScalarAdapters, firstName);
        }
        writer.name("displayName");
        String displayName = contact.displayName;
        if (displayName == null) {
            writer.nullValue();
        } else {
            nullableString.write(writer, customScalarAdapters, displayName);
        }
        writer.name("initials");
        String initials = contact.initials;
        if (initials == null) {
            writer.nullValue();
        } else {
            nullableString.write(writer, customScalarAdapters, initials);
        }
        writer.name("pictureUrl");
        String pictureUrl = contact.pictureUrl;
        if (pictureUrl == null) {
            writer.nullValue();
        } else {
            nullableString.write(writer, customScalarAdapters, pictureUrl);
        }
        writer.name("sourceIconUrl");
        String sourceIconUrl = contact.sourceIconUrl;
        if (sourceIconUrl == null) {
            writer.nullValue();
        } else {
            nullableString.write(writer, customScalarAdapters, sourceIconUrl);
        }
    }
}
