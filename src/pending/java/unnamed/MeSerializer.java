/*
 * Reads and writes an object with one required "me" field whose value is handled by
 * UserGroupsJsonAdapter, and maps it to and from CurrentUserData3.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MeSerializer implements JsonAdapter {
    public static final MeSerializer INSTANCE = new MeSerializer();
    public static final List<String> fieldNames = CollectionsKt.listOf("me");

    @Override
    public Object read(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        jsonReader.getClass();
        keyedConfig.getClass();
        MeUserGroups meUserGroups = null;
        loop0:
        while (true) {
            // Reading stops at the first name that is not "me". A repeated "me" before that
            // overwrites the earlier value.
            if (jsonReader.selectName(fieldNames) != 0) {
                break;
            }
            UniversalAdapter stringAdapter = CoreAdapters.stringAdapter;
            meUserGroups = (MeUserGroups) new NullableAdapter2(UserGroupsJsonAdapter.INSTANCE, false).fromJson(jsonReader, keyedConfig);
        }
        // An absent field and a null result from the read both end in missingField for "me".
        if (meUserGroups != null) {
            return new CurrentUserData3(meUserGroups);
        }
        JsonErrors.missingField(jsonReader, "me");
        throw null;
    }

    @Override
    public void write(JsonWriter2 jsonWriter, KeyedConfig keyedConfig, Object obj) {
        jsonWriter.getClass();
        keyedConfig.getClass();
        CurrentUserData3 value = (CurrentUserData3) obj;
        value.getClass();
        jsonWriter.name("me");
        UniversalAdapter stringAdapter = CoreAdapters.stringAdapter;
        // The braces around the nested value are written here, not by UserGroupsJsonAdapter.
        jsonWriter.beginObject();
        UserGroupsJsonAdapter.INSTANCE.write(jsonWriter, keyedConfig, value.me);
        jsonWriter.endObject();
    }
}
