/*
 * Apollo adapter for an object that carries __typename plus page-info fields read from the same
 * JSON object. fromJson works in two passes: it picks out __typename, then rewinds and lets
 * PageInfoAdapter read the object again, and combines both into a PageInfoData. toJson writes
 * __typename followed by the page-info fields.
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

public final class TypenameObjectSerializer implements Adapter {
    public static final List TYPENAME_NAMES;
    public static final TypenameObjectSerializer INSTANCE = new TypenameObjectSerializer();

    static {
        TYPENAME_NAMES = CollectionsKt.listOf("__typename");
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = "reader";
        Intrinsics.checkNotNullParameter(reader, str);
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str2 = null;
        while (true) {
            // The loop reads while selectName returns 0 for __typename and stops at the first
            // field of any other name.
            int value = reader.selectName(TYPENAME_NAMES);
            if (value != 0) {
                break;
            }
            Object readValue = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            str2 = (String) readValue;
        }
        // rewind puts the reader back at the start of the object, so readPageInfo sees every
        // field, including any the first loop had already passed.
        reader.rewind();
        PageInfo9 pageInfo = PageInfoAdapter.readPageInfo(reader, customScalarAdapters);
        // The typename check comes after the page-info read, so a missing __typename is reported
        // only after that second pass has finished.
        if (str2 == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }
        return new PageInfoData(str2, pageInfo);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PageInfoData data = (PageInfoData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, data.getTypename());
        List selections = PageInfoAdapter.RESPONSE_NAMES;
        // The page-info fields go into the same object as __typename; beginning and ending that
        // object is left to the caller.
        PageInfoAdapter.writePageInfo(writer, customScalarAdapters, data.getPageInfo());
    }
}
