/*
 * Converts person JSON objects with id, firstName and displayName into PersonData2 and back.
 * fromJson loops over field names matched against RESPONSE_NAMES and builds the result once a name
 * outside that list comes up. id is required, while the two name fields go through an error-aware
 * wrapper whose GraphQL errors turn into null. toJson writes the three fields in a fixed order and
 * emits JSON null for absent names.
 */
package unnamed;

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

public final class PersonAdapter implements Adapter {
    public static final PersonAdapter INSTANCE = new PersonAdapter();
    /**
     * selectName returns a position in this list, so indexes 0, 1 and 2 in fromJson stand for id,
     * firstName and displayName.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "firstName", "displayName"});

    @Override
    public final PersonData2 fromJson(JsonReader t, CustomScalarAdapters di) throws IOException {
        t.getClass();
        di.getClass();
        String id = null;
        String firstName = null;
        String displayName = null;
        while (true) {
            // Any result other than 0, 1 or 2 ends reading and goes to the final branch.
            int index = t.selectName(RESPONSE_NAMES);
            if (index == 0) {
                id = (String) Adapters.StringAdapter.fromJson(t, di);
            } else if (index == 1) {
                // An ApolloGraphQLException from the wrapper is swallowed and fallback stays null,
                // so a field error gives a null firstName instead of failing the whole person.
                Adapter optionalAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                Object fallback = null;
                try {
                    fallback = optionalAdapter.fromJson(t, di);
                } catch (ApolloGraphQLException e) {
                }
                firstName = (String) fallback;
            } else if (index == 2) {
                Adapter optionalAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                Object fallback = null;
                try {
                    fallback = optionalAdapter.fromJson(t, di);
                } catch (ApolloGraphQLException e) {
                }
                displayName = (String) fallback;
            } else {
                // id is the only required field; for example {"firstName":"A"} reaches here with
                // id null and goes to missingField.
                if (id != null) {
                    return new PersonData2(id, firstName, displayName);
                }
                Assertions.missingField(t, "id");
                // missingField is expected to throw; if it returns, throw null raises a
                // NullPointerException.
                throw null;
            }
        }
    }

    @Override
    public final void toJson(JsonWriter b, CustomScalarAdapters di, Object v) throws IOException {
        PersonData2 person = (PersonData2) v;
        b.getClass();
        di.getClass();
        person.getClass();
        b.name("id");
        Adapters.StringAdapter.toJson(b, di, person.id);
        b.name("firstName");
        // Both name fields write JSON null when the value is null; firstName goes through the
        // wrapper and displayName straight through NullableStringAdapter.
        Adapter optionalAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String firstName = person.firstName;
        if (firstName == null) {
            b.nullValue();
        } else {
            optionalAdapter.toJson(b, di, firstName);
        }
        b.name("displayName");
        String displayName = person.displayName;
        if (displayName == null) {
            b.nullValue();
        } else {
            Adapters.NullableStringAdapter.toJson(b, di, displayName);
        }
    }
}
