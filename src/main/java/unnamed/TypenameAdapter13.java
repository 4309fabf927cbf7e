/*
 * Apollo adapter between JSON and TypenameHolder. Reading takes __typename first, then reparses
 * the same object for the User fragment only when the type and the skip and defer variables allow
 * it. Writing emits __typename, then the fragment's fields when one is present.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the __typename field together with the optional User fragment.
 */
public final class TypenameAdapter13 implements Adapter {
    public static final TypenameAdapter13 INSTANCE = new TypenameAdapter13();
    public static final List<String> typenameField = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        OnUser3 onUser = null;
        String str = null;
        // selectName returns 0 only for __typename, so the loop stops at the first other field
        // name.
        while (reader.selectName(typenameField) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A missing __typename is reported through ImageHelper.throwIllegalStateMessage, and the
        // null return follows that call.
        if (str == null) {
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        // The possible types here are just {"User"}. The false variables and deferred fragment ids
        // come from customScalarAdapters, and str is the concrete type that was read.
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("User"), customScalarAdapters.falseVariables, str, customScalarAdapters.deferredFragmentIdentifiers)) {
            // The loop above has consumed part of the object, so the reader is rewound to let the
            // fragment adapter see every field again.
            reader.rewind();
            onUser = UserJsonAdapter5.read(reader, customScalarAdapters);
        }
        return new TypenameHolder(str, onUser);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        TypenameHolder data = (TypenameHolder) value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, data.typename);
        OnUser3 onUser = data.onUser;
        // With no User fragment, the output holds only __typename.
        if (onUser != null) {
            UserJsonAdapter5.write(writer, customScalarAdapters, onUser);
        }
    }
}
