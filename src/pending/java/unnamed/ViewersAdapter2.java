package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewersAdapter2 implements JsonAdapter {
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("viewers");

    /**
     * "viewers" is the only field. Reading continues while that name repeats, and the last value
     * wins. If the field is absent, it is reported through missingField.
     */
    public static OnConversationViewersUpdate fromJson(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(keyedConfig, "customScalarAdapters");
        Viewers viewers = null;
        while (jsonReader2.selectName(FIELD_NAMES) == 0) {
            viewers = (Viewers) StringBuilders.readObject(new NullableAdapter2(ActorListSerializer.INSTANCE, false), jsonReader2, keyedConfig);
        }
        if (viewers == null) {
            JsonErrors.missingField(jsonReader2, "viewers");
            throw null;
        }
        return new OnConversationViewersUpdate(viewers);
    }

    public static void toJson(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, OnConversationViewersUpdate onConversationViewersUpdate) {
        Intrinsics.checkNotNullParameter(jsonWriter2, "writer");
        Intrinsics.checkNotNullParameter(keyedConfig, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(onConversationViewersUpdate, "value");
        jsonWriter2.name("viewers");
        JsonAdapter viewersAdapter = ActorListSerializer.INSTANCE;
        Viewers viewers = onConversationViewersUpdate.viewers;
        // The nested serializer writes inside an object opened and closed here, under the
        // "viewers" key.
        jsonWriter2.beginObject();
        viewersAdapter.write(jsonWriter2, keyedConfig, viewers);
        jsonWriter2.endObject();
    }
}
