/*
 * Reads and writes a GraphQL result made of a __typename string plus page info fields, through
 * Apollo's Adapter interface. fromJson scans for __typename, rewinds the reader, and then hands
 * the same object to PageInfoAdapter, so both reads start from the object's first field. toJson
 * writes __typename and then delegates the remaining fields to PageInfoAdapter.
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

public final class TypenameResultAdapter implements Adapter {
    public static final TypenameResultAdapter INSTANCE = new TypenameResultAdapter();
    public static final List typenameFields = CollectionsKt.listOf("__typename");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String typename = null;
        // selectName returns 0 only when the next name is "__typename", so the loop keeps reading
        // while that name repeats and stops at the first other name.
        while (reader.selectName(typenameFields) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Without rewinding, PageInfoAdapter would start after the fields already consumed by the
        // scan above.
        reader.rewind();
        PageInfo9 pageInfo = PageInfoAdapter.readPageInfo(reader, customScalarAdapters);
        // A missing __typename is reported through Assertions.missingField; if that call returns,
        // throw null raises a NullPointerException, so no result is built without a typename.
        if (typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }
        return new PageInfo8(typename, pageInfo);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        PageInfo8 value = (PageInfo8) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
        List fields = PageInfoAdapter.RESPONSE_NAMES;
        PageInfoAdapter.writePageInfo(writer, customScalarAdapters, value.pageInfo);
    }
}
