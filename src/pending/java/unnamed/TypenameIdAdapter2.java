package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypenameIdAdapter2 implements JsonAdapter {
    public static final TypenameIdAdapter2 INSTANCE = new TypenameIdAdapter2();
    /**
     * Index 0 is __typename and index 1 is id, matching the branches in fromJson.
     */
    public static final List<String> fieldNames = CollectionsKt.listOf(new String[]{"__typename", "id"});

    @Override
    public final Object fromJson(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        String str = null;
        String str2 = null;
        while (true) {
            // Reads both keys in any order until a name outside the list. A repeated key
            // overwrites the earlier value.
            int index = jsonReader2.selectName(fieldNames);
            if (index == 0) {
                // readNonNull rejects a JSON null, so an explicit null fails here rather than
                // being reported as a missing field.
                str = (String) AdaptersKt.readNonNull(Adapters.universalAdapter, jsonReader2, keyedConfig);
            } else if (index != 1) {
                break;
            } else {
                str2 = (String) AdaptersKt.readNonNull(Adapters.universalAdapter, jsonReader2, keyedConfig);
            }
        }
        // Rewinds so ContactJsonAdapter4 reads the same object from the start. The contact is
        // parsed before the required-field checks, so its errors come first.
        jsonReader2.rewind();
        UserAvatarWithoutPresence contact = ContactJsonAdapter4.fromJson(jsonReader2, keyedConfig);
        if (str == null) {
            JsonErrors.throwMissingField(jsonReader2, "__typename");
            throw null;
        }
        if (str2 != null) {
            return new Owner2(str, str2, contact);
        }
        JsonErrors.throwMissingField(jsonReader2, "id");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object obj) {
        Owner2 owner2 = (Owner2) obj;
        jsonWriter2.name("__typename");
        Adapters.universalAdapter.toJson(jsonWriter2, keyedConfig, owner2.typename);
        jsonWriter2.name("id");
        Adapters.universalAdapter.toJson(jsonWriter2, keyedConfig, owner2.id);
        List contactFieldNames = ContactJsonAdapter4.fieldNames;
        // Contact fields are written into the same object after __typename and id, not under a
        // nested key.
        ContactJsonAdapter4.toJson(jsonWriter2, keyedConfig, owner2.userAvatarWithoutPresence);
    }
}
