/*
 * Converts a JSON object with id, displayName, firstName and initials keys to and from a
 * ContactSuggestion. fromJson loops over keys matched against FIELD_NAMES and keeps the last value
 * seen for each. It builds the result once selectName returns an index outside 0..3. toJson writes
 * the four names in a fixed order. id is required, while the other three are nullable strings
 * written as explicit JSON nulls when absent. Both methods use only local variables and static
 * fields, so the single INSTANCE can be shared.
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

public final class UserIdentityAdapter implements Adapter {
    public static final UserIdentityAdapter INSTANCE = new UserIdentityAdapter();
    /**
     * Order matters: selectName reports a key's position in this list, so switch cases 0 to 3 must
     * stay aligned with it.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName", "firstName", "initials"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // These getClass calls throw NullPointerException at once on a null reader or a null
        // scalar adapter map.
        reader.getClass();
        customScalarAdapters.getClass();
        // All four start as null. A key that never appears leaves its field null, and a repeated
        // key overwrites the earlier value.
        String id = null;
        String displayName = null;
        String firstName = null;
        String initials = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            switch (index) {
                case 0:
                    // id is read with the plain string adapter, unlike the three optional fields,
                    // which go through ErrorAwareAdapter.
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    Object obj = null;
                    // An ApolloGraphQLException raised while reading displayName is swallowed and
                    // obj stays null, so a field-level error becomes a null displayName instead of
                    // aborting the whole object.
                    ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    try {
                        obj = adapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException unused) {
                    }
                    displayName = (String) obj;
                    break;
                case 2:
                    Object obj2 = null;
                    // firstName gets the same error-to-null handling as displayName.
                    ErrorAwareAdapter adapter2 = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    try {
                        obj2 = adapter2.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException unused2) {
                    }
                    firstName = (String) obj2;
                    break;
                case 3:
                    Object obj3 = null;
                    // initials gets the same error-to-null handling as displayName.
                    ErrorAwareAdapter adapter3 = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    try {
                        obj3 = adapter3.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException unused3) {
                    }
                    initials = (String) obj3;
                    break;
                default:
                    // Any index outside 0..3 ends the read here. Example: {"id":"7"} yields
                    // ContactSuggestion("7", null, null, null), while {"displayName":"Ann"} leaves
                    // id null and reaches missingField.
                    if (id != null) {
                        return new ContactSuggestion(id, displayName, firstName, initials);
                    }
                    Assertions.missingField(reader, "id");
                    throw null;
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The value is cast without a check, so anything other than a ContactSuggestion fails with
        // ClassCastException.
        ContactSuggestion value2 = (ContactSuggestion) value;
        writer.getClass();
        customScalarAdapters.getClass();
        value2.getClass();
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value2.id);
        writer.name("displayName");
        // A null optional field is written as an explicit JSON null, so every serialized object
        // carries all four names. Only non-null values go through an adapter.
        ErrorAwareAdapter nullable = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String str = value2.displayName;
        if (str == null) {
            writer.nullValue();
        } else {
            nullable.toJson(writer, customScalarAdapters, str);
        }
        writer.name("firstName");
        // firstName and initials reuse the plain string adapter, which is reached only for
        // non-null values.
        Adapter stringAdapter = Adapters.StringAdapter;
        String str2 = value2.firstName;
        if (str2 == null) {
            writer.nullValue();
        } else {
            stringAdapter.toJson(writer, customScalarAdapters, str2);
        }
        writer.name("initials");
        if (value2.initials == null) {
            writer.nullValue();
        } else {
            stringAdapter.toJson(writer, customScalarAdapters, value2.initials);
        }
    }
}
