package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for a required "me" field read with UserWithOrganizationSerializer. A missing or null
 * value fails the read.
 */
public final class CurrentUserDataSerializer implements JsonAdapter {
    public static final CurrentUserDataSerializer INSTANCE = new CurrentUserDataSerializer();
    public static final List keys = CollectionsKt.listOf("me");

    @Override
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        TemplateEnvelopeBody body = null;
        // A repeated "me" overwrites the earlier value. Any other name result ends the loop.
        while (jsonReader2.selectName(keys) == 0) {
            UserWithOrganizationSerializer userWithOrganizationSerializer = UserWithOrganizationSerializer.INSTANCE;
            AdapterDefaults adapters = Adapters.DEFAULT;
            body = (TemplateEnvelopeBody) StringBuilderHelper.readWith(new NullableAdapter2(userWithOrganizationSerializer, false), jsonReader2, keyedConfig);
        }
        // missingField is expected to throw. If it returns, throw null raises
        // NullPointerException.
        if (body == null) {
            JsonErrors.missingField(jsonReader2, "me");
            throw null;
        }
        return new CurrentUserData2(body);
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object object) {
        CurrentUserData2 userData = (CurrentUserData2) object;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        userData.getClass();
        // Only the "me" name and its value are written here.
        jsonWriter2.name("me");
        JsonAdapter userWithOrganizationSerializer = UserWithOrganizationSerializer.INSTANCE;
        AdapterDefaults adapters = Adapters.DEFAULT;
        TemplateEnvelopeBody body = userData.me;
        jsonWriter2.beginObject();
        userWithOrganizationSerializer.write(jsonWriter2, keyedConfig, body);
        jsonWriter2.endArray();
    }
}
