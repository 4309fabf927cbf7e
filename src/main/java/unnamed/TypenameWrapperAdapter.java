/*
 * Converts between JSON and PageInfoHolder, which pairs a __typename string with page info taken
 * from the same JSON object. fromJson reads the leading __typename, rewinds the reader and lets
 * PageInfoAdapter read the object's fields from the start. toJson writes __typename and then the
 * page info fields. Neither method opens or closes the object itself.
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

public final class TypenameWrapperAdapter implements Adapter {
    public static final TypenameWrapperAdapter INSTANCE = new TypenameWrapperAdapter();
    public static final List<String> typenameField = CollectionsKt.listOf("__typename");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // Only a leading __typename is taken. For {"hasNextPage":true,"__typename":"PageInfo"} the
        // loop ends at once and str stays null.
        while (reader.selectName(typenameField) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Rewinding puts the reader back at the object's first name, so readPageInfo sees every
        // field rather than only those after __typename.
        reader.rewind();
        PageInfo9 pageInfoFromJson = PageInfoAdapter.readPageInfo(reader, customScalarAdapters);

        // The typename check comes after the page info read, so a missing __typename is reported
        // only once that read has finished.
        if (str != null) {
            return new PageInfoHolder(str, pageInfoFromJson);
        }
        Assertions.missingField(reader, "__typename");
        throw null;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PageInfoHolder holder = (PageInfoHolder) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(holder, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, holder.typeName);
        // Unused read; only touches the class before writing
        List responseNames = PageInfoAdapter.RESPONSE_NAMES;
        PageInfoAdapter.writePageInfo(writer, customScalarAdapters, holder.pageInfo);
    }
}
