package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes ContactIdentityFields; id, displayName and initials are required, and
 * pictureUrl is optional.
 */
public final class UserJsonAdapter3 implements GraphQlAdapter {
    public static final UserJsonAdapter3 INSTANCE;
    public static final List NAMES;

    static {
        UserJsonAdapter3 userJsonAdapter3 = new UserJsonAdapter3();
        INSTANCE = userJsonAdapter3;
        NAMES = CollectionsKt.listOf("id", "displayName", "initials", "pictureUrl");
    }

    @Override
    public final Object read(JsonReader2 jsonReader2, ScalarAdapters customScalarAdapters) {
        jsonReader2.getClass();
        customScalarAdapters.getClass();
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        while (true) {
            // The index follows NAMES; anything other than 0 to 3 ends the object.
            int selectName = jsonReader2.selectName(NAMES);
            if (selectName == 0) {
                str2 = (String) StringBuilderHelper.readRequired(BuiltInAdapters.stringAdapter, jsonReader2, customScalarAdapters);
            }
            else if (selectName == 1) {
                str3 = (String) StringBuilderHelper.readRequired(BuiltInAdapters.stringAdapter, jsonReader2, customScalarAdapters);
            }
            else if (selectName == 2) {
                str4 = (String) StringBuilderHelper.readRequired(BuiltInAdapters.stringAdapter, jsonReader2, customScalarAdapters);
            }
            else if (selectName != 3) {
                // pictureUrl is not checked, so it stays null when absent from the JSON.
                if (str2 == null) {
                    JsonErrors.throwMissingField(jsonReader2, "id");
                    // Only reached if the helper returns; throw null then stops here with a
                    // NullPointerException.
                    throw null;
                }
                if (str3 == null) {
                    JsonErrors.throwMissingField(jsonReader2, "displayName");
                    throw null;
                }
                if (str4 == null) {
                    JsonErrors.throwMissingField(jsonReader2, "initials");
                    throw null;
                }
                return new ContactIdentityFields(str2, str3, str4, str5);
            }
            else {
                ResponseAdapter nullableAdapter = BuiltInAdapters.nullable(BuiltInAdapters.stringType);
                Object value = null;
                // A GraphQL error on this optional field leaves it null.
                try {
                    value = nullableAdapter.read(jsonReader2, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                }
                str5 = (String) value;
            }
        }
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, ScalarAdapters customScalarAdapters, Object obj) {
        ContactIdentityFields contactIdentityFields = (ContactIdentityFields) obj;
        jsonWriter2.getClass();
        customScalarAdapters.getClass();
        contactIdentityFields.getClass();
        jsonWriter2.name("id");
        // One string adapter serves all three required fields.
        ActivityStatusMapper stringAdapter = BuiltInAdapters.stringAdapter;
        stringAdapter.write(jsonWriter2, customScalarAdapters, contactIdentityFields.id);
        jsonWriter2.name("displayName");
        stringAdapter.write(jsonWriter2, customScalarAdapters, contactIdentityFields.displayName);
        jsonWriter2.name("initials");
        stringAdapter.write(jsonWriter2, customScalarAdapters, contactIdentityFields.initials);
        jsonWriter2.name("pictureUrl");
        ResponseAdapter nullableAdapter = BuiltInAdapters.nullable(BuiltInAdapters.stringType);
        String str = contactIdentityFields.pictureUrl;
        // A null pictureUrl is written as JSON null, so the key is always present.
        if (str == null) {
            jsonWriter2.nullValue();
        } else {
            nullableAdapter.write(jsonWriter2, customScalarAdapters, str);
        }
    }
}
