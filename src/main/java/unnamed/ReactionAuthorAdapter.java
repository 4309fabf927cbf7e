/*
 * Builds a PageInfoHolder5 from a __typename string and a PageInfo9 read out of the same JSON
 * object, and writes it back. fromJson reads __typename while it is the next name, then rewinds
 * and lets PageInfoAdapter.readPageInfo consume the whole object, checking typename only at the
 * end. toJson writes __typename and then PageInfoAdapter.writePageInfo's fields into the same open
 * object.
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

public final class ReactionAuthorAdapter implements Adapter {
    public static final ReactionAuthorAdapter INSTANCE = new ReactionAuthorAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader.getClass();
        keyedConfig.getClass();
        String typename = null;
        // Only a leading __typename is picked up here. If another name comes first, typename stays
        // null, the page info is still read, and fromJson ends in missingField.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
        }
        jsonReader.rewind();
        PageInfo9 pageInfo = PageInfoAdapter.readPageInfo(jsonReader, keyedConfig);
        if (typename != null) {
            return new PageInfoHolder5(typename, pageInfo);
        }
        Assertions.missingField(jsonReader, "__typename");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        PageInfoHolder5 pageInfoHolder5 = (PageInfoHolder5) obj;
        jsonWriter.getClass();
        keyedConfig.getClass();
        pageInfoHolder5.getClass();
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, keyedConfig, pageInfoHolder5.typeName);
        List responseNames = PageInfoAdapter.RESPONSE_NAMES;
        PageInfoAdapter.writePageInfo(jsonWriter, keyedConfig, pageInfoHolder5.pageInfo);
    }
}
