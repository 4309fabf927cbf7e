/*
 * Maps a required "me" object to and from MeData. It uses MeSerializer for the nested value and
 * this codebase's JsonAdapter, JsonReader2 and JsonWriter2 types.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MeWrapperSerializer implements JsonAdapter {
    public static final MeWrapperSerializer INSTANCE = new MeWrapperSerializer();
    public static final List keys = CollectionsKt.listOf("me");

    @Override
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        Me me = null;
        // The loop runs while selectName reports index 0, the only key, and keeps the last "me"
        // value read.
        while (jsonReader2.selectName(keys) == 0) {
            MeSerializer meSerializer = MeSerializer.INSTANCE;
            AdapterDefaults adapters = Adapters.DEFAULT;
            me = (Me) StringBuilderHelper.readWith(new NullableAdapter2(meSerializer, false), jsonReader2, keyedConfig);
        }
        // When no "me" came before the loop ended, me is still null and missingField reports it;
        // if that call returns, throw null raises a NullPointerException.
        if (me == null) {
            JsonErrors.missingField(jsonReader2, "me");
            throw null;
        }
        return new MeData(me);
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object object) {
        MeData meData = (MeData) object;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        meData.getClass();
        jsonWriter2.name("me");
        JsonAdapter meSerializer = MeSerializer.INSTANCE;
        AdapterDefaults adapters = Adapters.DEFAULT;
        Me me = meData.me;
        jsonWriter2.beginObject();
        meSerializer.write(jsonWriter2, keyedConfig, me);
        jsonWriter2.endObject();
    }
}
