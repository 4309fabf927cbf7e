/*
 * Converts between Apollo JSON and Group10 objects that hold a string id and an integer member
 * count. fromJson reads fields by their position in FIELD_NAMES and requires both of them. toJson
 * always writes id first, then memberCount. INSTANCE is the one shared adapter, and no state is
 * kept between calls.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MemberCountSerializer implements Adapter {
    public static final MemberCountSerializer INSTANCE = new MemberCountSerializer();
    /**
     * The order matters: selectName returns 0 for "id" and 1 for "memberCount", and the branches
     * in fromJson rely on those numbers.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf((Object[]) new String[]{"id", "memberCount"});

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        Integer num = null;
        // Loops until selectName yields anything other than 0 or 1; if a field repeats, the later
        // value overwrites the earlier one.
        while (true) {
            int selectName = jsonReader2.selectName(FIELD_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    break;
                }
                num = (Integer) Adapters.IntAdapter.fromJson(jsonReader2, keyedConfig);
            } else {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            }
        }
        // id is checked before memberCount, so an object missing both reports only "id". The throw
        // after missingField ends the method with a NullPointerException should that call return.
        if (str == null) {
            Assertions.missingField(jsonReader2, "id");
            throw null;
        }
        if (num != null) {
            return new Group10(str, num);
        }
        Assertions.missingField(jsonReader2, "memberCount");
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object value) throws IOException {
        Group10 group10 = (Group10) value;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        group10.getClass();
        jsonWriter2.name("id");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(jsonWriter2, keyedConfig, group10.groupId);
        jsonWriter2.name("memberCount");
        Adapters.IntAdapter.toJson(jsonWriter2, keyedConfig, group10.memberCount);
    }
}
