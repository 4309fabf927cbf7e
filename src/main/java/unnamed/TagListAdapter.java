/*
 * Reads and writes the object that holds a contact's tag list. fromJson collects the `tag` array,
 * streaming each item through TagWithFacetsAdapter, and refuses an object that lacks the array.
 * toJson writes the list back under the same name.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * ContactTagFacet's reader of `contactFacets { tag(input:) {...} }` (the name ContactFacetsSerializer2 calls), into
 * ContactFacets4: the required tag list, each item through TagWithFacetsAdapter.
 */
public final class TagListAdapter implements Adapter {
    public static final TagListAdapter INSTANCE = new TagListAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("tag");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        List tags = null;
        // RESPONSE_NAMES has only index 0, so the loop stops as soon as the reader reports no more
        // `tag` name. A repeated `tag` replaces the earlier list.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            tags = (List) new ListAdapter(new ObjectAdapter(TagWithFacetsAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        // An absent `tag` fails here, because missingField throws; the throw after it only ends
        // the branch for Java's flow analysis. An empty array is not null, so it passes.
        if (tags == null) {
            Assertions.missingField(reader, "tag");
            throw null;
        }
        return new ContactFacets4(tags);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ContactFacets4 facets = (ContactFacets4) value;
        writer.name("tag");
        new ListAdapter(new ObjectAdapter(TagWithFacetsAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, facets.tags);
    }
}
