/*
 * Converts a PageInfoWrapper to and from JSON: a __typename string plus page-info fields that sit
 * in the same object. fromJson scans for __typename, rewinds, and hands the whole object to
 * PageInfoAdapter.readPageInfo. toJson writes __typename and then lets
 * PageInfoAdapter.writePageInfo add its fields.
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

public final class PageInfoWrapperAdapter implements Adapter {
    public static final PageInfoWrapperAdapter INSTANCE = new PageInfoWrapperAdapter();
    public static final List RESPONSE_NAMES;

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        String typenameValue = null;
        while (true) {
            // Scanning stops at the first key other than __typename, or at the end of the object.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                break;
            }
            typenameValue = (String) Adapters.StringAdapter.fromJson(reader, config);
        }

        // The rewind is needed because the scan above has consumed keys. The page info is read
        // before the __typename check, so a missing __typename fails only after that read.
        reader.rewind();
        PageInfo9 pageInfoEvent = PageInfoAdapter.readPageInfo(reader, config);

        if (typenameValue == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }

        return new PageInfoWrapper(typenameValue, pageInfoEvent);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object obj) throws IOException {
        PageInfoWrapper value = (PageInfoWrapper) obj;
        writer.getClass();
        config.getClass();
        value.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, config, value.typename);
        List list = PageInfoAdapter.RESPONSE_NAMES;
        PageInfoAdapter.writePageInfo(writer, config, value.pageInfo);
    }


    static {
        List responseNames = CollectionsKt.listOf("__typename");
        RESPONSE_NAMES = responseNames;
    }
}
