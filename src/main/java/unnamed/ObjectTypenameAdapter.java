/*
 * Adapts a JSON object that carries __typename plus page-info fragment fields to PageInfoHolder.
 * fromJson reads __typename, rewinds, and lets PageInfoAdapter.readPageInfo read the same object.
 * toJson writes __typename and then has PageInfoAdapter.writePageInfo append its fields into the
 * same open object.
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
import kotlin.jvm.internal.Intrinsics;

public final class ObjectTypenameAdapter implements Adapter {

    public static final ObjectTypenameAdapter INSTANCE = new ObjectTypenameAdapter();

    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typeName = null;

        // The loop keeps going while the next name is __typename. Any other selectName result ends
        // it, and the last __typename value read wins.
        while (reader.selectName(FIELD_NAMES) == 0) {
            typeName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Rewinding is needed because the loop has already consumed __typename, and the fragment
        // reader must start from the object's first name.
        reader.rewind();
        PageInfo9 pageInfo = PageInfoAdapter.readPageInfo(reader, customScalarAdapters);

        if (typeName != null) {
            return new PageInfoHolder(typeName, pageInfo);
        }
        Assertions.missingField(reader, "__typename");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        PageInfoHolder value = (PageInfoHolder) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typeName);
        PageInfoAdapter.writePageInfo(writer, customScalarAdapters, value.pageInfo);
    }
}
