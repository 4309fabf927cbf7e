package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdOnlyJsonAdapter implements JsonAdapter {
    public static final IdOnlyJsonAdapter INSTANCE = new IdOnlyJsonAdapter();
    public static final List KEYS = CollectionsKt.listOf("id");

    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        // The loop stops at the first result other than 0. If "id" repeats, the last value wins.
        while (jsonReader2.selectName(KEYS) == 0) {
            str = (String) AdapterHelpers.fromJson(Adapters.StringAdapter, jsonReader2, keyedConfig);
        }
        // A missing id is reported through missingField. The throw null keeps the method from
        // falling through without a result.
        if (str != null) {
            return new Voicemail3(str);
        }
        JsonErrors.missingField(jsonReader2, "id");
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object obj) {
        Voicemail3 voicemail3 = (Voicemail3) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        voicemail3.getClass();
        jsonWriter2.name("id");
        Adapters.StringAdapter.write(jsonWriter2, keyedConfig, voicemail3.id);
    }
}
