package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypenameAdapter9 implements JsonAdapter {
    public static final TypenameAdapter9 INSTANCE = new TypenameAdapter9();
    public static final List TYPENAME_FIELDS = CollectionsKt.listOf("__typename");

    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        while (true) {
            // Reads __typename while it comes first. A repeated entry keeps the last value, and
            // any other name ends the loop.
            int iSelectName = jsonReader2.selectName(TYPENAME_FIELDS);
            if (iSelectName != 0) {
                break;
            }
            str = (String) StringBuilders.readValue(Adapters.STRING_ADAPTER, jsonReader2, keyedConfig);
        }
        // The reader is moved on, then handed to the user parser, so the user fields come from the
        // same object.
        jsonReader2.skipValue();
        CallUserInfo callUserInfoFromJson = UserResponseAdapter2.fromJson(jsonReader2, keyedConfig);
        if (str != null) {
            return new TypenameCallUser(str, callUserInfoFromJson);
        }
        JsonErrors.missingField(jsonReader2, "__typename");
        // Reached only if missingField returns.
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object obj) {
        TypenameCallUser value = (TypenameCallUser) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        value.getClass();
        // Writes __typename ahead of the user fields, in the same object.
        jsonWriter2.name("__typename");
        Adapters.STRING_ADAPTER.write(jsonWriter2, keyedConfig, value.typename);
        List list = UserResponseAdapter2.RESPONSE_NAMES;
        UserResponseAdapter2.toJson(jsonWriter2, keyedConfig, value.userInfo);
    }
}
