/*
 * Reads and writes a MeData5 whose only field is a required "me" object decoded by
 * UserProfileSerializer. Reading loops over matching names and fails if none was found. Writing
 * puts out the name, opens an object, delegates and closes it.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserProfileDataSerializer implements Adapter {
    public static final UserProfileDataSerializer INSTANCE = new UserProfileDataSerializer();
    public static final List keys = CollectionsKt.listOf("me");

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        UserProfile3 profile = null;
        // Only index 0, the "me" name, keeps the loop going, and the last "me" read wins.
        while (jsonReader2.selectName(keys) == 0) {
            UserProfileSerializer userProfileSerializer = UserProfileSerializer.INSTANCE;
            Adapter adapters = Adapters.StringAdapter;
            profile = (UserProfile3) new ObjectAdapter(userProfileSerializer, false).fromJson(jsonReader2, keyedConfig);
        }
        // missingField throws, naming the field, when the input held no "me" before the loop
        // stopped.
        if (profile == null) {
            Assertions.missingField(jsonReader2, "me");
            throw null;
        }
        return new MeData5(profile);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object object) throws IOException {
        MeData5 meData = (MeData5) object;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        meData.getClass();
        jsonWriter2.name("me");
        Adapter userProfileSerializer = UserProfileSerializer.INSTANCE;
        Adapter adapters = Adapters.StringAdapter;
        UserProfile3 profile = meData.me;
        // Writes the profile as a nested JSON object by opening and closing it around the inner
        // serializer's output.
        jsonWriter2.beginObject();
        userProfileSerializer.toJson(jsonWriter2, keyedConfig, profile);
        jsonWriter2.endObject();
    }
}
