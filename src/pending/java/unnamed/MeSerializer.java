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
 * "me" is required: a missing field fails through missingField. If "me" repeats, the last value
 * wins.
 */
public final class MeSerializer implements Adapter {
    public static final MeSerializer INSTANCE = new MeSerializer();
    public static final List<String> fieldNames = CollectionsKt.listOf("me");

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader.getClass();
        keyedConfig.getClass();
        MeUserGroups meUserGroups = null;
        loop0:
        while (true) {
            // The first name other than "me" ends reading.
            if (jsonReader.selectName(fieldNames) != 0) {
                break;
            }
            Adapter stringAdapter = Adapters.StringAdapter;
            meUserGroups = (MeUserGroups) new ObjectAdapter(UserGroupsJsonAdapter.INSTANCE, false).fromJson(jsonReader, keyedConfig);
        }
        if (meUserGroups != null) {
            return new CurrentUserData3(meUserGroups);
        }
        Assertions.missingField(jsonReader, "me");
        throw null;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        jsonWriter.getClass();
        keyedConfig.getClass();
        CurrentUserData3 value = (CurrentUserData3) obj;
        value.getClass();
        jsonWriter.name("me");
        Adapter stringAdapter = Adapters.StringAdapter;
        // The user groups are written inside their own object braces, matching the nested read.
        jsonWriter.beginObject();
        UserGroupsJsonAdapter.INSTANCE.toJson(jsonWriter, keyedConfig, value.me);
        jsonWriter.endObject();
    }
}
