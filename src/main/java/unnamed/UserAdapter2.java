/*
 * Maps a JSON object with a required string "id" and an optional "displayName" to a ContactSummary
 * and back. Reading loops over field names until selectName reports anything but 0 or 1. Writing
 * emits both names in the same order, with an explicit null for a missing display name.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapters;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserAdapter2 implements Adapter {
    public static final UserAdapter2 INSTANCE = new UserAdapter2();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName"});

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        String str;
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str2 = null;
        String str3 = null;
        while (true) {
            // 0 selects "id" and 1 selects "displayName"; any other index ends the object. A
            // repeated field keeps its last value.
            int selected = jsonReader2.selectName(FIELD_NAMES);
            if (selected == 0) {
                str2 = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            } else if (selected != 1) {
                // The object is complete only once "id" has been read; displayName may still be
                // null. Otherwise missingField throws and the throw below is never reached.
                if (str2 != null) {
                    return new ContactSummary(str2, str3);
                }
                Assertions.missingField(jsonReader2, "id");
                throw null;
            } else {
                // A GraphQL error reported for displayName through the ErrorAwareAdapter is
                // swallowed and stored as null, so one bad name does not fail the whole contact.
                try {
                    str = (String) new ErrorAwareAdapter(Adapters.NullableStringAdapter).fromJson(jsonReader2, keyedConfig);
                } catch (ApolloGraphQLException unused) {
                    str = null;
                }
                str3 = str;
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        ContactSummary contactSummary = (ContactSummary) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        contactSummary.getClass();
        jsonWriter2.name("id");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, contactSummary.contactId);
        jsonWriter2.name("displayName");
        Adapter displayNameAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String displayName = contactSummary.displayName;
        // A null name is written as a JSON null directly instead of going through the wrapping
        // adapter.
        if (displayName == null) {
            jsonWriter2.nullValue();
        } else {
            displayNameAdapter.toJson(jsonWriter2, keyedConfig, displayName);
        }
    }
}
