/*
 * Apollo adapter that converts between a JSON object with one required key "me" and
 * CurrentUserData. It hands the nested profile object to UserSerializer4 in both directions.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MeSerializer2 implements Adapter {
    public static final MeSerializer2 INSTANCE = new MeSerializer2();
    public static final List requiredKeys = CollectionsKt.listOf("me");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        MeProfile meField = null;
        // Reads values while the next name is "me", index 0 in requiredKeys; any other result ends
        // the loop. A repeated "me" overwrites the earlier profile.
        while (reader.selectName(requiredKeys) == 0) {
            UserSerializer4 userSerializer = UserSerializer4.INSTANCE;
            Adapter adapter = Adapters.StringAdapter;
            meField = (MeProfile) new ObjectAdapter(userSerializer, false).fromJson(reader, customScalarAdapters);
        }
        // missingField throws when no "me" was read, so the throw null after it is not reached and
        // CurrentUserData is never built with a null profile.
        if (meField == null) {
            Assertions.missingField(reader, "me");
            throw null;
        }
        return new CurrentUserData(meField);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        CurrentUserData currentUser = (CurrentUserData) value;
        writer.getClass();
        customScalarAdapters.getClass();
        currentUser.getClass();
        writer.name("me");
        Adapter userSerializer = UserSerializer4.INSTANCE;
        Adapter adapter = Adapters.StringAdapter;
        MeProfile profile = currentUser.me;
        // Only the "me" name and its nested object are written here, so the caller must already
        // have opened the enclosing object. The begin and end calls mirror what ObjectAdapter does
        // when reading.
        writer.beginObject();
        userSerializer.toJson(writer, customScalarAdapters, profile);
        writer.endObject();
    }
}
