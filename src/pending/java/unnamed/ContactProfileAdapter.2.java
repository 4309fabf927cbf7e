package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Apollo adapter for ContactProfile. Only id is required. displayName, firstName and initials may
 * be null.
 */
public final class ContactProfileAdapter implements JsonAdapter {
    public static final ContactProfileAdapter INSTANCE = new ContactProfileAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf("id", "displayName", "firstName", "initials");

    @Override
    public final Object fromJson(GraphQLJsonReader jsonReader, KeyedConfig customScalarAdapters) {
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        // Fields may arrive in any order. selectName gives the field's position in FIELD_NAMES,
        // and any other result ends the read and builds the profile.
        while (true) {
            int index = jsonReader.selectName(FIELD_NAMES);
            if (index == 0) {
                str = (String) StringBuilders.readRequired(Adapters.STRING_ADAPTER, jsonReader, customScalarAdapters);
            } else if (index == 1) {
                // A GraphQL error on this optional field leaves it null instead of failing the
                // whole profile. The same applies to firstName and initials.
                NullableAdapter nullableAdapter = Adapters.nullable(Adapters.STRING_DEFAULT_ADAPTER);
                Object value = null;
                try {
                    value = nullableAdapter.fromJson(jsonReader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a field error leaves the value null
                }
                str2 = (String) value;
            } else if (index == 2) {
                NullableAdapter nullableAdapter = Adapters.nullable(Adapters.STRING_DEFAULT_ADAPTER);
                Object value = null;
                try {
                    value = nullableAdapter.fromJson(jsonReader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a field error leaves the value null
                }
                str3 = (String) value;
            } else {
                if (index != 3) {
                    // id is the only required field. A profile is never returned while it is still
                    // null.
                    if (str == null) {
                        JsonErrors.missingField(jsonReader, "id");
                        throw null;
                    }
                    return new ContactProfile(str, str2, str3, str4);
                }
                NullableAdapter nullableAdapter = Adapters.nullable(Adapters.STRING_DEFAULT_ADAPTER);
                Object value = null;
                try {
                    value = nullableAdapter.fromJson(jsonReader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a field error leaves the value null
                }
                str4 = (String) value;
            }
        }
    }

    @Override
    public final void toJson(GraphQLJsonWriter jsonWriter, KeyedConfig customScalarAdapters, Object value) {
        ContactProfile contactProfile = (ContactProfile) value;
        jsonWriter.name("id");
        Adapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, contactProfile.id);
        jsonWriter.name("displayName");
        JsonAdapter stringAdapter = Adapters.STRING_DEFAULT_ADAPTER;
        NullableAdapter nullableAdapter = Adapters.nullable(stringAdapter);
        String displayName = contactProfile.displayName;
        // The null check comes before the adapter call, so the adapter only ever receives a
        // non-null string.
        if (displayName == null) {
            jsonWriter.nullValue();
        } else {
            nullableAdapter.toJson(jsonWriter, customScalarAdapters, displayName);
        }
        jsonWriter.name("firstName");
        String firstName = contactProfile.firstName;
        if (firstName == null) {
            jsonWriter.nullValue();
        } else {
            stringAdapter.toJson(jsonWriter, customScalarAdapters, firstName);
        }
        jsonWriter.name("initials");
        String initials = contactProfile.initials;
        if (initials == null) {
            jsonWriter.nullValue();
        } else {
            stringAdapter.toJson(jsonWriter, customScalarAdapters, initials);
        }
    }
}
