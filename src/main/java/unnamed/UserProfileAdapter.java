/*
 * Converts a user profile between Apollo GraphQL JSON and a Contact12 value. fromJson walks the
 * object's keys with selectName against NAMES and decodes each field with a matching adapter. Once
 * the keys run out, it builds Contact12, which requires id and items. toJson writes the same eight
 * keys in the same order and emits JSON null for absent optional strings. The nested items object
 * goes to EdgesAdapter2 in both directions, and the stateless INSTANCE serves every call.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserProfileAdapter implements Adapter {
    public static final UserProfileAdapter INSTANCE = new UserProfileAdapter();
    /**
     * Positions in this list are the case numbers in fromJson, so 0 is id and 7 is items;
     * reordering or inserting names without renumbering the switch would read values into the
     * wrong fields.
     */
    public static final List NAMES = CollectionsKt.listOf(new String[]{"id", "displayName", "pictureUrl", "firstName", "lastName", "company", "role", "items"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // The getClass calls throw NullPointerException at once if either argument is null.
        jsonReader.getClass();
        customScalarAdapters.getClass();
        // Each local stays null until its key is read; a key that never arrives leaves its field
        // null, which is accepted only for the six optional strings.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        EdgesData contactItems = null;
        while (true) {
            // selectName gives the position of the next key in NAMES; any result outside 0 to 7
            // goes to the default branch, which finishes the read.
            int selectName = jsonReader.selectName(NAMES);
            switch (selectName) {
                case 0:
                    str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    // If ErrorAwareAdapter raises ApolloGraphQLException, the exception is
                    // swallowed and the field stays null, so an error on one optional field does
                    // not fail the whole profile; cases 2 to 6 repeat this.
                    ErrorAwareAdapter responseAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object obj = null;
                    try {
                        obj = responseAdapter.fromJson(jsonReader, customScalarAdapters);
                    } catch (ApolloGraphQLException unused) {
                    }
                    str2 = (String) obj;
                    break;
                case 2:
                    ErrorAwareAdapter responseAdapter2 = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object obj2 = null;
                    try {
                        obj2 = responseAdapter2.fromJson(jsonReader, customScalarAdapters);
                    } catch (ApolloGraphQLException unused2) {
                    }
                    str3 = (String) obj2;
                    break;
                case 3:
                    ErrorAwareAdapter responseAdapter3 = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object obj3 = null;
                    try {
                        obj3 = responseAdapter3.fromJson(jsonReader, customScalarAdapters);
                    } catch (ApolloGraphQLException unused3) {
                    }
                    str4 = (String) obj3;
                    break;
                case 4:
                    ErrorAwareAdapter responseAdapter4 = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object obj4 = null;
                    try {
                        obj4 = responseAdapter4.fromJson(jsonReader, customScalarAdapters);
                    } catch (ApolloGraphQLException unused4) {
                    }
                    str5 = (String) obj4;
                    break;
                case 5:
                    ErrorAwareAdapter responseAdapter5 = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object obj5 = null;
                    try {
                        obj5 = responseAdapter5.fromJson(jsonReader, customScalarAdapters);
                    } catch (ApolloGraphQLException unused5) {
                    }
                    str6 = (String) obj5;
                    break;
                case 6:
                    ErrorAwareAdapter responseAdapter6 = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object obj6 = null;
                    try {
                        obj6 = responseAdapter6.fromJson(jsonReader, customScalarAdapters);
                    } catch (ApolloGraphQLException unused6) {
                    }
                    str7 = (String) obj6;
                    break;
                case 7:
                    Adapter jsonAdapter = EdgesAdapter2.INSTANCE;
                    Adapter idAdapter = Adapters.StringAdapter;
                    // ObjectAdapter with buffering off wraps EdgesAdapter2, so the nested items
                    // object is read directly from the stream.
                    contactItems = (EdgesData) new ObjectAdapter(jsonAdapter, false).fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // id is checked before items, and Assertions.missingField throws; example: a
                    // response with id "42" and items but no displayName yields a Contact12 whose
                    // displayName is null.
                    if (str == null) {
                        Assertions.missingField(jsonReader, "id");
                        throw null;
                    } else if (contactItems != null) {
                        return new Contact12(str, str2, str3, str4, str5, str6, str7, contactItems);
                    } else {
                        Assertions.missingField(jsonReader, "items");
                        throw null;
                    }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        Contact12 contact12 = (Contact12) obj;
        jsonWriter2.getClass();
        customScalarAdapters.getClass();
        contact12.getClass();
        jsonWriter2.name("id");
        Adapters.StringAdapter.toJson(jsonWriter2, customScalarAdapters, contact12.id);
        jsonWriter2.name("displayName");
        Adapter jsonAdapter = Adapters.StringAdapter;
        // displayName goes through ErrorAwareAdapter while the other optional strings use the
        // plain StringAdapter; either way a null value becomes JSON null without reaching an
        // adapter.
        ErrorAwareAdapter responseAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String str = contact12.displayName;
        if (str == null) {
            jsonWriter2.nullValue();
        } else {
            responseAdapter.toJson(jsonWriter2, customScalarAdapters, str);
        }
        jsonWriter2.name("pictureUrl");
        String str2 = contact12.pictureUrl;
        if (str2 == null) {
            jsonWriter2.nullValue();
        } else {
            jsonAdapter.toJson(jsonWriter2, customScalarAdapters, str2);
        }
        jsonWriter2.name("firstName");
        String str3 = contact12.firstName;
        if (str3 == null) {
            jsonWriter2.nullValue();
        } else {
            jsonAdapter.toJson(jsonWriter2, customScalarAdapters, str3);
        }
        jsonWriter2.name("lastName");
        String str4 = contact12.lastName;
        if (str4 == null) {
            jsonWriter2.nullValue();
        } else {
            jsonAdapter.toJson(jsonWriter2, customScalarAdapters, str4);
        }
        jsonWriter2.name("company");
        String str5 = contact12.company;
        if (str5 == null) {
            jsonWriter2.nullValue();
        } else {
            jsonAdapter.toJson(jsonWriter2, customScalarAdapters, str5);
        }
        jsonWriter2.name("role");
        String str6 = contact12.role;
        if (str6 == null) {
            jsonWriter2.nullValue();
        } else {
            jsonAdapter.toJson(jsonWriter2, customScalarAdapters, str6);
        }
        jsonWriter2.name("items");
        Adapter jsonAdapter2 = EdgesAdapter2.INSTANCE;
        EdgesData contactItems = contact12.items;
        jsonWriter2.beginObject();
        jsonAdapter2.toJson(jsonWriter2, customScalarAdapters, contactItems);
        jsonWriter2.endObject();
    }
}
