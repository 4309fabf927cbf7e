/*
 * Reads a task page object into TaskConnectionPage. read walks the selected names, takes pageInfo
 * through a buffered TypenameAdapter and edges as a list read by CursorNodeAdapter2, and builds
 * the page only when the names run out with both fields set.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reader of the task page fragment (TaskConnectionPage), after ConnectionAdapter3, which writes the same
 * fields inline: a required pageInfo (TypenameAdapter, buffered) and required edges (CursorNodeAdapter2 each).
 */
public final class TaskConnectionPageAdapter {
    /**
     * selectName returns each name's index in this list, 0 for pageInfo and 1 for edges, and read
     * switches on those indexes.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"pageInfo", "edges"});

    public static TaskConnectionPage read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        PageInfoFragment pageInfo = null;
        List edges = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                pageInfo = (PageInfoFragment) new ObjectAdapter(TypenameAdapter.instance, true).fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                // Edge objects use unbuffered adapters, so CursorNodeAdapter2 reads each edge in
                // one forward pass.
                edges = (List) new ListAdapter(new ObjectAdapter(CursorNodeAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else {
                // Any other index means no selected names remain. A field still null here was
                // absent from the JSON, and missingField throws, so the throw after it is never
                // reached.
                if (pageInfo == null) {
                    Assertions.missingField(reader, "pageInfo");
                    throw null;
                }
                if (edges == null) {
                    Assertions.missingField(reader, "edges");
                    throw null;
                }
                return new TaskConnectionPage(pageInfo, edges);
            }
        }
    }
}
