/*
 * Reads and writes a record that pairs a GraphQL "__typename" string with page info. fromJson
 * scans the object for __typename, rewinds, and lets PageInfoAdapter read the same object; toJson
 * writes the name and then delegates the page-info fields.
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

public final class TypenameAdapter3 implements Adapter {
    public static final TypenameAdapter3 INSTANCE = new TypenameAdapter3();
    /**
     * Has a single entry, so selectName returns 0 only for "__typename".
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String __typename = null;
        // Reads values for as long as the next name is "__typename", and stops at the first other
        // name or at the end of the object.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Rewinding lets readPageInfo read the object from its start, including any fields the
        // loop had already passed over.
        reader.rewind();
        PageInfo9 pageInfo = PageInfoAdapter.readPageInfo(reader, customScalarAdapters);
        if (__typename != null) {
            return new PageInfoData4(__typename, pageInfo);
        }
        // A missing or null __typename is an error, and missingField reports it.
        Assertions.missingField(reader, "__typename");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PageInfoData4 data = (PageInfoData4) value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, data.get__typename());
        PageInfoAdapter.writePageInfo(writer, customScalarAdapters, data.getPageInfo());
    }
}
