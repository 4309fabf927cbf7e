/*
 * Adapter for TypenameCallUser. fromJson reads __typename in a first pass, rewinds, and lets
 * UserResponseAdapter2 read the whole object again for the user fields. The typename is required.
 * toJson writes __typename and then has UserResponseAdapter2 append its fields to the same object.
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

public final class TypenameAdapter9 implements Adapter {
    public static final TypenameAdapter9 INSTANCE = new TypenameAdapter9();
    public static final List TYPENAME_FIELDS = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        // Only __typename is selected here, and the last value read wins.
        while (true) {
            int iSelectName = jsonReader2.selectName(TYPENAME_FIELDS);
            if (iSelectName != 0) {
                break;
            }
            str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
        // The rewind is needed because the first pass has already consumed the object. Without it,
        // UserResponseAdapter2 would see nothing left to read.
        jsonReader2.rewind();
        CallUserInfo callUserInfoFromJson = UserResponseAdapter2.fromJson(jsonReader2, keyedConfig);
        // The typename check runs after the user parse, so an error from UserResponseAdapter2
        // surfaces before a missing __typename.
        if (str != null) {
            return new TypenameCallUser(str, callUserInfoFromJson);
        }
        Assertions.missingField(jsonReader2, "__typename");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        TypenameCallUser value = (TypenameCallUser) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        value.getClass();
        jsonWriter2.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, value.typename);
        List list = UserResponseAdapter2.RESPONSE_NAMES;
        UserResponseAdapter2.toJson(jsonWriter2, keyedConfig, value.userInfo);
    }
}
