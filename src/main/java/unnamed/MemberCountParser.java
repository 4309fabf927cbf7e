/*
 * Converts between JSON and MemberGroup, a string id paired with an int memberCount. Both fields
 * are required on read and both are always written.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MemberCountParser implements Adapter {
    public static final MemberCountParser INSTANCE = new MemberCountParser();
    /**
     * Index 0 is id and index 1 is memberCount; this order must match the branches in fromJson.
     */
    public static final List REQUIRED_FIELDS = CollectionsKt.listOf(new String[]{"id", "memberCount"});

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        Integer num = null;
        while (true) {
            // Any index other than 0 or 1 ends the loop; a repeated key overwrites the earlier
            // value.
            int index = jsonReader2.selectName(REQUIRED_FIELDS);
            if (index == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            } else if (index != 1) {
                break;
            } else {
                num = (Integer) Adapters.IntAdapter.fromJson(jsonReader2, keyedConfig);
            }
        }
        // id is checked before memberCount, so an object missing both reports id; Apollo's
        // missingField throws, so the throw null is never reached.
        if (str == null) {
            Assertions.missingField(jsonReader2, "id");
            throw null;
        }
        if (num != null) {
            // intValue unboxes only after the null check, so a missing count never causes a
            // NullPointerException here.
            return new MemberGroup(str, num.intValue());
        }
        Assertions.missingField(jsonReader2, "memberCount");
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        MemberGroup memberGroup = (MemberGroup) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        memberGroup.getClass();
        jsonWriter2.name("id");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, memberGroup.id);
        jsonWriter2.name("memberCount");
        Adapters.IntAdapter.toJson(jsonWriter2, keyedConfig, memberGroup.memberCount);
    }
}
