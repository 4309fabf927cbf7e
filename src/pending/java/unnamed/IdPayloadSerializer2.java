package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdPayloadSerializer2 implements JsonAdapter {
    public static final IdPayloadSerializer2 INSTANCE_HOLDER;
    public static final List<String> requiredKeys;

    static {
        IdPayloadSerializer2 idPayloadSerializer2 = new IdPayloadSerializer2();
        INSTANCE_HOLDER = idPayloadSerializer2;
        requiredKeys = CollectionsKt.listOf("id");
    }

    @Override
    public Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        String str = null;
        // Consumes every field matching id; if it repeats, the last value wins. The loop ends once
        // selectName returns anything other than 0.
        while (jsonReader2.selectName(requiredKeys) == 0) {
            str = (String) StringBuilders.readWith(Adapters.STRING, jsonReader2, keyedConfig);
        }
        if (str == null) {
            JsonErrors.missingField(jsonReader2, "id");
            // Ensures the method never returns normally when id is absent.
            throw null;
        }
        return new CurrentUser(str);
    }

    @Override
    public void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object obj) {
        CurrentUser currentUser = (CurrentUser) obj;
        jsonWriter2.name("id");
        Adapters.STRING.write(jsonWriter2, keyedConfig, currentUser.id);
    }
}
