/*
 * Converts one edge object between JSON and Edge2, which pairs a string cursor with an
 * ActivityNode2 node handled by ActivityAdapter4. fromJson loops over field names, fills whichever
 * field matched, and leaves the loop at the first result outside KEYS; it then requires both
 * values before building the Edge2. toJson writes the same two names in the same order, with the
 * node as a nested object.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EdgeAdapter4 implements Adapter {
    public static final EdgeAdapter4 INSTANCE = new EdgeAdapter4();
    public static final List KEYS = CollectionsKt.listOf(new String[]{"cursor", "node"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String str = null;
        ActivityNode2 activityNode2 = null;
        while (true) {
            // selectName returns the position of the current name in KEYS, 0 for cursor and 1 for
            // node; any other result ends the loop.
            int index = reader.selectName(KEYS);
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                // ObjectAdapter consumes the node object's own braces around the ActivityAdapter4
                // read; false turns its buffering off.
                activityNode2 = (ActivityNode2) new ObjectAdapter(ActivityAdapter4.INSTANCE, false).fromJson(reader, config);
            } else {
                str = (String) Adapters.StringAdapter.fromJson(reader, config);
            }
        }
        if (str == null) {
            // missingField throws, so an edge without a cursor never becomes an Edge2.
            Assertions.missingField(reader, "cursor");
            throw null;
        }
        if (activityNode2 == null) {
            Assertions.missingField(reader, "node");
            throw null;
        }
        return new Edge2(str, activityNode2);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object obj) throws IOException {
        Edge2 edge2 = (Edge2) obj;
        writer.name("cursor");
        Adapters.StringAdapter.toJson(writer, config, edge2.cursor);
        writer.name("node");
        // ActivityAdapter4 is called directly here rather than through ObjectAdapter, so the node
        // object is opened and closed by hand.
        writer.beginObject();
        ActivityAdapter4.INSTANCE.toJson(writer, config, (ActivityNode2) edge2.node);
        writer.endObject();
    }
}
