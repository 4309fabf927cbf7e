/*
 * Apollo adapter for PageInfoWrapper, a __typename string plus a PageInfo9 fragment taken from the
 * same JSON object. Reading captures __typename, rewinds, and parses the object again with
 * PageInfoAdapter.readPageInfo. Writing emits __typename, then has PageInfoAdapter.writePageInfo
 * continue in the same object.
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

public final class TypenameWrappedPayloadAdapter implements Adapter {
    public static final TypenameWrappedPayloadAdapter INSTANCE = new TypenameWrappedPayloadAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String typename = null;

        reader.getClass();
        config.getClass();

        // Repeats while __typename is the next selected name, keeping the last value; an object
        // without it leaves typename null.
        while (reader.selectName(FIELD_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, config);
        }
        // The fragment reader must start from the beginning of the object, so the reader is
        // rewound first.
        reader.rewind();
        PageInfo9 pageInfo = PageInfoAdapter.readPageInfo(reader, config);

        // Runs after PageInfo9 is parsed, so a fragment error surfaces before a missing
        // __typename.
        if (typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }
        return new PageInfoWrapper(typename, pageInfo);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        PageInfoWrapper wrapper = (PageInfoWrapper) value;

        writer.getClass();
        config.getClass();
        wrapper.getClass();

        // Write __typename
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, config, wrapper.typename);

        List fieldNames = PageInfoAdapter.RESPONSE_NAMES;
        PageInfoAdapter.writePageInfo(writer, config, wrapper.pageInfo);
    }
}
