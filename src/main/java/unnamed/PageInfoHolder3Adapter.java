/*
 * Parses a pageInfo object that holds a __typename and the PageInfo fragment's fields side by
 * side, and writes it back flat. fromJson first collects __typename, then rewinds the reader to
 * the object's start so PageInfoAdapter reads the fragment fields from the same object. toJson
 * writes __typename followed by the fragment's fields, with no nested object.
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

/**
 * Reads and writes a connection's `pageInfo { __typename ...PageInfo }` into PageInfoHolder3 (the Alerts query's
 * pageInfo, which ConnectionAdapter2 reads): __typename, then the reader is rewound for the PageInfo fragment, which
 * PageInfoAdapter reads (as PageInfoWrapperAdapter reads
 * PageInfoWrapper).
 */
public final class PageInfoHolder3Adapter implements Adapter {
    public static final PageInfoHolder3Adapter INSTANCE = new PageInfoHolder3Adapter();
    public static final List RESPONSE_NAMES;

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        // These calls throw NullPointerException at once when the reader or the scalar adapters
        // are null.
        reader.getClass();
        config.getClass();
        String typenameValue = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            // Only __typename is listed, so the loop ends on the first other name.
            if (index != 0) {
                break;
            }
            typenameValue = (String) Adapters.StringAdapter.fromJson(reader, config);
        }

        // Without the rewind, PageInfoAdapter would start where the typename loop stopped and miss
        // any fields that came before that point.
        reader.rewind();
        PageInfo9 pageInfoEvent = PageInfoAdapter.readPageInfo(reader, config);

        // The typename check runs after the fragment is read, so a fragment error surfaces before
        // a missing __typename does.
        if (typenameValue == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }

        return new PageInfoHolder3(typenameValue, pageInfoEvent);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object obj) throws IOException {
        PageInfoHolder3 value = (PageInfoHolder3) obj;
        writer.getClass();
        config.getClass();
        value.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, config, value.get__typename());
        List list = PageInfoAdapter.RESPONSE_NAMES;
        PageInfoAdapter.writePageInfo(writer, config, value.getPageInfo());
    }


    static {
        List responseNames = CollectionsKt.listOf("__typename");
        RESPONSE_NAMES = responseNames;
    }
}
