package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for a required "me" field holding a UserProfile3. A missing or null value fails the
 * read.
 */
public final class UserProfileDataSerializer implements JsonAdapter {
    public static final UserProfileDataSerializer INSTANCE = new UserProfileDataSerializer();
    public static final List keys = CollectionsKt.listOf("me");

    @Override
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        UserProfile3 profile = null;
        // A repeated "me" overwrites the earlier value. Any other name result ends the loop.
        while (jsonReader2.selectName(keys) == 0) {
            UserProfileSerializer userProfileSerializer = UserProfileSerializer.INSTANCE;
            AdapterDefaults adapters = Adapters.DEFAULT;
            profile = (UserProfile3) StringBuilderHelper.readWith(new NullableAdapter2(userProfileSerializer, false), jsonReader2, keyedConfig);
        }
        // missingField is expected to throw. If it returns, throw null raises
        // NullPointerException.
        if (profile == null) {
            JsonErrors.missingField(jsonReader2, "me");
            throw null;
        }
        return new MeData5(profile);
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object object) {
        MeData5 meData = (MeData5) object;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        meData.getClass();
        // Only the "me" name and its value are written here.
        jsonWriter2.name("me");
        JsonAdapter userProfileSerializer = UserProfileSerializer.INSTANCE;
        AdapterDefaults adapters = Adapters.DEFAULT;
        UserProfile3 profile = meData.me;
        jsonWriter2.beginObject();
        userProfileSerializer.write(jsonWriter2, keyedConfig, profile);
        jsonWriter2.endArray();
    }
}
