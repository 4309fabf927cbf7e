/*
 * Reads and writes a Viewers value as a JSON object with a single "actors" list, through Apollo's
 * Adapter interface. fromJson loops on selectName against FIELD_NAMES, parsing the list each time
 * "actors" matches, and builds Viewers only when no further name matches. toJson writes the same
 * field as an array: null entries become JSON null and every other entry goes through an
 * ObjectAdapter around TypedResponseAdapter. INSTANCE is a shared singleton with no state.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ActorListSerializer implements Adapter {
    public static final ActorListSerializer INSTANCE = new ActorListSerializer();
    /**
     * selectName returns a position in this list, so index 0 means "actors"; reordering or adding
     * names changes what the loop treats as a match.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf("actors");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        // Calling getClass on a null reader or config throws NullPointerException before any
        // parsing starts.
        reader.getClass();
        config.getClass();

        List actors = null;

        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            // Any non-zero index ends the loop, so the object must carry "actors"; a repeated
            // "actors" key replaces the earlier list, and the last one wins.
            if (index != 0) {
                if (actors != null) {
                    return new Viewers(actors);
                }
                Assertions.missingField(reader, "actors");
                throw null;
            }

            // Reading wraps each element in catch, error-aware and nullable layers, while writing
            // below handles null elements by hand and uses the bare ObjectAdapter.
            Adapter defaults = Adapters.StringAdapter;

            // Parse List<Actor>
            actors = (List) new ListAdapter(
                            new CatchToNullAdapter(
                                    new ErrorAwareAdapter(
                                            new NullableAdapter(
                                                    new ObjectAdapter(
                                                            TypedResponseAdapter.INSTANCE,
                                                            true
                                                    )
                                            )
                                    )
                            )
                    ).fromJson(reader,
                    config);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        // A value that is not a Viewers fails here with ClassCastException before anything is
        // written.
        Viewers viewers = (Viewers) value;

        writer.getClass();
        config.getClass();
        viewers.getClass();

        writer.name("actors");

        Adapter defaults = Adapters.StringAdapter;

        Adapter actorSerializer = new ObjectAdapter(
                TypedResponseAdapter.INSTANCE,
                true
        );

        List actorList = (List) viewers.actors;

        // An empty actors list still writes the name and an empty array.
        writer.beginArray();

        for (Object item : actorList) {
            if (item == null) {
                writer.nullValue();
            } else {
                actorSerializer.toJson(writer, config, item);
            }
        }

        writer.endArray();
    }
}
