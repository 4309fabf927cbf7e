/*
 * Reads and writes a response object that holds a __typename string plus page-info fields, all
 * inside one JSON object. Reading takes two passes: the first picks out __typename, then the
 * reader rewinds so the page-info reader parses the whole object again. Writing emits __typename
 * first and then the page-info fields.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TypenameOnlyAdapter4 implements Adapter {
    public static final TypenameOnlyAdapter4 INSTANCE = new TypenameOnlyAdapter4();
    public static final List TYPENAME_FIELDS = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // selectName returns 0 only for __typename, so the loop ends at the first other field
        // name, and __typename is picked up only if it comes before those fields.
        while (reader.selectName(TYPENAME_FIELDS) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Without the rewind, readPageInfo would start after the fields this loop has already
        // passed.
        reader.rewind();
        PageInfo9 fields = PageInfoAdapter.readPageInfo(reader, customScalarAdapters);
        // missingField throws when __typename was absent, so no result is ever built without it.
        if (typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }
        return new PageInfoResult(typename, fields);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PageInfoResult page_info = (PageInfoResult) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(page_info, "value");
        // __typename is written ahead of the page-info fields, so fromJson's first pass finds it
        // before any of them.
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, page_info.__typename);
        List responseNames = PageInfoAdapter.RESPONSE_NAMES;
        PageInfoAdapter.writePageInfo(writer, customScalarAdapters, page_info.pageInfo);
    }
}
