/*
 * Converts between JSON and TypenameOnly, an object that holds only its __typename string.
 * fromJson reads names from an object the caller has already opened and keeps the last __typename
 * value. toJson writes that one field back. Neither method opens or closes the JSON object itself.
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
import kotlin.jvm.internal.Intrinsics;

public final class TypenameOnlyAdapter implements Adapter {
    public static final TypenameOnlyAdapter INSTANCE = new TypenameOnlyAdapter();
    /**
     * A one-entry name list, so selectName yields 0 only when the next name is __typename.
     */
    public static final List<String> typenameField = CollectionsKt.listOf("__typename");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;

        // The loop stops at the first other name. For {"id":1,"__typename":"A"} it stops at once
        // and typename stays null.
        while (reader.selectName(typenameField) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }

        // A null here covers both an absent field and one the loop never reached, and missingField
        // reports either case.
        if (typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }

        return new TypenameOnly(typename);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        TypenameOnly typenameOnly = (TypenameOnly) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(typenameOnly, "value");

        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, typenameOnly.typename);
    }
}
