/*
 * Apollo JSON adapter for ContactIdentityFields, which has required string fields id, displayName
 * and initials plus an optional pictureUrl. fromJson fills the fields by name until selectName
 * reports no further listed name, then insists on the three required ones. toJson writes all four
 * fields in list order and emits an explicit null when pictureUrl is absent.
 */
package unnamed;

import com.apollographql.apollo.api.CustomScalarAdapters;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserJsonAdapter3 implements Adapter {
    public static final UserJsonAdapter3 INSTANCE;
    /**
     * Positions matter: a selectName result from 0 to 3 picks the branch in fromJson.
     */
    public static final List NAMES;

    static {
        UserJsonAdapter3 userJsonAdapter3 = new UserJsonAdapter3();
        INSTANCE = userJsonAdapter3;
        NAMES = CollectionsKt.listOf("id", "displayName", "initials", "pictureUrl");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader2.getClass();
        customScalarAdapters.getClass();
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        while (true) {
            // Any value outside 0 to 3 ends the read; a name seen twice keeps its last value.
            int selectName = jsonReader2.selectName(NAMES);
            if (selectName == 0) {
                str2 = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters);
            }
            else if (selectName == 1) {
                str3 = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters);
            }
            else if (selectName == 2) {
                str4 = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters);
            }
            else if (selectName != 3) {
                if (str2 == null) {
                    Assertions.missingField(jsonReader2, "id");
                    throw null;
                }
                if (str3 == null) {
                    Assertions.missingField(jsonReader2, "displayName");
                    throw null;
                }
                if (str4 == null) {
                    Assertions.missingField(jsonReader2, "initials");
                    throw null;
                }
                // Constructor order is id, displayName, initials, pictureUrl.
                return new ContactIdentityFields(str2, str3, str4, str5);
            }
            else {
                // NullableAdapter turns a JSON null into a Java null instead of failing the string
                // read.
                Adapter nullableAdapter = new NullableAdapter(Adapters.StringAdapter);
                Object value = null;
                // A GraphQL error on this optional field leaves it null.
                try {
                    value = nullableAdapter.fromJson(jsonReader2, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                }
                // If the read threw, value is still null here, so a pictureUrl read earlier in the
                // same object is replaced by null.
                str5 = (String) value;
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ContactIdentityFields contactIdentityFields = (ContactIdentityFields) obj;
        // The writer, adapters and value are null-checked before anything is written.
        jsonWriter2.getClass();
        customScalarAdapters.getClass();
        contactIdentityFields.getClass();
        jsonWriter2.name("id");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter2, customScalarAdapters, contactIdentityFields.id);
        jsonWriter2.name("displayName");
        stringAdapter.toJson(jsonWriter2, customScalarAdapters, contactIdentityFields.displayName);
        jsonWriter2.name("initials");
        stringAdapter.toJson(jsonWriter2, customScalarAdapters, contactIdentityFields.initials);
        jsonWriter2.name("pictureUrl");
        Adapter nullableAdapter = new NullableAdapter(Adapters.StringAdapter);
        String str = contactIdentityFields.pictureUrl;
        // A null picture is written as an explicit JSON null rather than omitted, so the
        // pictureUrl key is always present in the output.
        if (str == null) {
            jsonWriter2.nullValue();
        } else {
            nullableAdapter.toJson(jsonWriter2, customScalarAdapters, str);
        }
    }
}
