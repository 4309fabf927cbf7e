package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserAdapter2 implements JsonAdapter {
    public static final UserAdapter2 INSTANCE = new UserAdapter2();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName"});

    @Override
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        String str;
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str2 = null;
        String str3 = null;
        while (true) {
            // Index 0 is id and index 1 is displayName. Any other result ends reading.
            int selected = jsonReader2.selectName(FIELD_NAMES);
            if (selected == 0) {
                str2 = (String) StringBuilders.readValue(oj.a, jsonReader2, keyedConfig);
            } else if (selected != 1) {
                // id is required. If missingField returns, throw null still raises
                // NullPointerException, so no object without an id is returned.
                if (str2 != null) {
                    return new ContactSummary(str2, str3);
                }
                JsonErrors.missingField(jsonReader2, "id");
                throw null;
            } else {
                // A displayName that fails to read becomes null instead of failing the whole
                // object.
                try {
                    str = (String) oj.a(oj.d).read(jsonReader2, keyedConfig);
                } catch (ApolloGraphQLException unused) {
                    str = null;
                }
                str3 = str;
            }
        }
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object obj) {
        ContactSummary contactSummary = (ContactSummary) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        contactSummary.getClass();
        jsonWriter2.name("id");
        oj.a.write(jsonWriter2, keyedConfig, contactSummary.contactId);
        jsonWriter2.name("displayName");
        OptionalValueAdapter displayNameAdapter = oj.a(oj.d);
        String displayName = contactSummary.displayName;
        // A null displayName is written as an explicit JSON null, so the key is always present.
        if (displayName == null) {
            jsonWriter2.nullValue();
        } else {
            displayNameAdapter.write(jsonWriter2, keyedConfig, displayName);
        }
    }
}
