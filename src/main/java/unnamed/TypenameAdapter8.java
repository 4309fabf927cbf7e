/*
 * Apollo adapter that maps one JSON object to AnsweredBy and back. Reading scans the object for
 * __typename, then rewinds the reader so UserResponseAdapter2 can read the user fields from the
 * same object. Writing emits __typename first and then those user fields at the same level.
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

public final class TypenameAdapter8 implements Adapter {
    public static final TypenameAdapter8 INSTANCE = new TypenameAdapter8();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // rewind goes back to the start of the current object. Without it, UserResponseAdapter2
        // would see only the fields that follow __typename.
        reader.rewind();
        CallUserInfo callUserInfo = UserResponseAdapter2.fromJson(reader, customScalarAdapters);
        // The check runs after the user fields have been read, so a missing __typename is reported
        // only once the whole object has been consumed.
        if (str == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }
        return new AnsweredBy(str, callUserInfo);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        AnsweredBy value = (AnsweredBy) obj;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        List list = UserResponseAdapter2.RESPONSE_NAMES;
        // The user fields go into the same JSON object, flat after __typename, with no nested
        // field name.
        UserResponseAdapter2.toJson(writer, customScalarAdapters, value.callUserInfo);
    }
}
