package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes SystemUserAvatar. id and initials are required; pictureUrl may be null.
 */
public abstract class AvatarAdapter implements JsonAdapter {
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "initials", "pictureUrl"});

    /**
     * If a key repeats, the later value wins.
     */
    public static SystemUserAvatar fromJson(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String id = null;
        String initials = null;
        String pictureUrl = null;
        while (true) {
            // Any result outside 0 to 2 ends reading, and the required fields are validated at
            // that point.
            int selectName = jsonReader2.selectName(fieldNames);
            if (selectName == 0) {
                id = (String) StringBuilders.readField(Adapters.STRING, jsonReader2, keyedConfig);
            } else if (selectName == 1) {
                initials = (String) StringBuilders.readField(Adapters.STRING, jsonReader2, keyedConfig);
            } else if (selectName != 2) {
                // id is checked before initials, so when both are missing the error names id.
                // throw null raises NullPointerException if missingField returns.
                if (id == null) {
                    JsonErrors.missingField(jsonReader2, "id");
                    throw null;
                }
                if (initials != null) {
                    return new SystemUserAvatar(id, initials, pictureUrl);
                }
                JsonErrors.missingField(jsonReader2, "initials");
                throw null;
            } else {
                NullableAdapter nullableAdapter = Adapters.nullable(Adapters.STRING_BASE);
                Object obj = null;
                // A GraphQL error on this optional field leaves it null
                try {
                    obj = nullableAdapter.read(jsonReader2, keyedConfig);
                } catch (ApolloGraphQLException ignored) {
                }
                pictureUrl = (String) obj;
            }
        }
    }

    public static void toJson(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, SystemUserAvatar systemUserAvatar) {
        jsonWriter2.getClass();
        keyedConfig.getClass();
        systemUserAvatar.getClass();
        jsonWriter2.name("id");
        Adapters.STRING.write(jsonWriter2, keyedConfig, systemUserAvatar.userId);
        jsonWriter2.name("initials");
        Adapters.STRING.write(jsonWriter2, keyedConfig, systemUserAvatar.initials);
        jsonWriter2.name("pictureUrl");
        NullableAdapter nullableAdapter = Adapters.nullable(Adapters.STRING_BASE);
        String str = systemUserAvatar.pictureUrl;
        // A null picture is written as explicit JSON null, so the pictureUrl key is always
        // emitted.
        if (str == null) {
            jsonWriter2.nullValue();
        } else {
            nullableAdapter.write(jsonWriter2, keyedConfig, str);
        }
    }
}
