/*
 * Converts IdCalls, an id paired with a required calls page, to and from JSON. fromJson collects
 * both fields by their position in FIELD_NAMES and then checks that each was present, reporting a
 * missing id before a missing calls. toJson writes them back in the same order and passes the
 * page's fields to PageInfoEdgesAdapter3.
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

public final class IdCallsAdapter implements Adapter {
    public static final IdCallsAdapter INSTANCE = new IdCallsAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "calls"});

    @Override
    public final Object fromJson(final JsonReader reader, final CustomScalarAdapters config) throws IOException {
        String s = null;
        CallPage callPage = null;
        while (true) {
            final int index = reader.selectName(IdCallsAdapter.FIELD_NAMES);
            if (index == 0) {
                s = (String) Adapters.StringAdapter.fromJson(reader, config);
            } else {
                // Any index other than 0 or 1 means no further listed field, so reading stops and
                // the required-field checks run.
                if (index != 1) {
                    break;
                }
                // There is no nullable wrapper, so calls must be a JSON object; ObjectAdapter
                // consumes its braces around the PageInfoEdgesAdapter3 read.
                callPage = (CallPage) new ObjectAdapter(PageInfoEdgesAdapter3.INSTANCE, false).fromJson(reader, config);
            }
        }
        if (s == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (callPage != null) {
            return new IdCalls(s, callPage);
        }
        Assertions.missingField(reader, "calls");
        throw null;
    }

    @Override
    public final void toJson(final JsonWriter writer, final CustomScalarAdapters config, final Object o) throws IOException {
        final IdCalls idCalls = (IdCalls)o;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, config, idCalls.id);
        writer.name("calls");
        // The braces are written by hand here because PageInfoEdgesAdapter3 is called directly,
        // not through an ObjectAdapter.
        writer.beginObject();
        PageInfoEdgesAdapter3.INSTANCE.toJson(writer, config, idCalls.calls);
        writer.endObject();
    }
}
