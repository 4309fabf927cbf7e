package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for a single required "me" field. A missing or null value fails the read.
 */
public final class MeWrapperSerializer implements Adapter {
    public static final MeWrapperSerializer INSTANCE = new MeWrapperSerializer();
    public static final List keys = CollectionsKt.listOf("me");

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        Me me = null;
        // selectName returns 0 for "me", and any other result ends the loop. A repeated "me"
        // overwrites the earlier value.
        while (jsonReader2.selectName(keys) == 0) {
            MeSerializer meSerializer = MeSerializer.INSTANCE;
            Adapter adapters = Adapters.StringAdapter;
            me = (Me) new ObjectAdapter(meSerializer, false).fromJson(jsonReader2, keyedConfig);
        }
        // missingField is expected to throw. If it returns, throw null raises
        // NullPointerException.
        if (me == null) {
            Assertions.missingField(jsonReader2, "me");
            throw null;
        }
        return new MeData(me);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object object) throws IOException {
        MeData meData = (MeData) object;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        meData.getClass();
        // Only the "me" name and its value are written here.
        jsonWriter2.name("me");
        Adapter meSerializer = MeSerializer.INSTANCE;
        Adapter adapters = Adapters.StringAdapter;
        Me me = meData.me;
        jsonWriter2.beginObject();
        meSerializer.toJson(jsonWriter2, keyedConfig, me);
        jsonWriter2.endObject();
    }
}
