/*
 * Apollo adapter for PageInfoResult, an object that carries a __typename alongside PageInfo fields
 * read from the same JSON object.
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

public final class TypenameAdapter4 implements Adapter {
    public static final TypenameAdapter4 INSTANCE = new TypenameAdapter4();
    /**
     * A second name for the same singleton as INSTANCE.
     */
    public static final TypenameAdapter4 instance = INSTANCE;
    public static final List fieldNames = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        // Reads __typename first, then rewinds so readPageInfo can read the same object from its
        // start; this needs a JsonReader that supports rewind.
        while (jsonReader.selectName(fieldNames) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        jsonReader.rewind();
        PageInfo9 pageInfo = PageInfoAdapter.readPageInfo(jsonReader, customScalarAdapters);
        // __typename is required; without it missingField fails, but only after pageInfo has
        // already been read.
        if (str != null) {
            return new PageInfoResult(str, pageInfo);
        }
        Assertions.missingField(jsonReader, "__typename");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        PageInfoResult pageInfoResult = (PageInfoResult) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        pageInfoResult.getClass();
        // Writes __typename, then lets writePageInfo add its fields into the same object rather
        // than a nested one.
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, pageInfoResult.__typename);
        List selectionFieldNames = PageInfoAdapter.RESPONSE_NAMES;
        PageInfoAdapter.writePageInfo(jsonWriter, customScalarAdapters, pageInfoResult.pageInfo);
    }
}
