package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the one-field object whose "actors" key holds a list of actors, and builds
 * Viewers from it.
 */
public final class ActorListSerializer implements JsonAdapter {
    public static final ActorListSerializer INSTANCE = new ActorListSerializer();
    public static final List FIELD_NAMES = CollectionsKt.listOf("actors");

    @Override
    public Object read(JsonReader2 reader, KeyedConfig config) {
        // Both arguments must be non-null, since getClass throws NullPointerException on null.
        reader.getClass();
        config.getClass();

        List actors = null;

        while (true) {
            // Index 0 means the next key is "actors". Any other result ends the loop. If "actors"
            // appears twice, the last value read wins.
            int index = reader.selectName(FIELD_NAMES);
            if (index != 0) {
                // The loop can only return once the list has been read at least once. Otherwise
                // missingField reports the absent key.
                if (actors != null) {
                    return new Viewers(actors);
                }
                JsonErrors.missingField(reader, "actors");
                throw null;
            }

            AdapterSettings defaults = AdapterDefaults.DEFAULT;

            // Parse List<Actor>
            actors = (List) StringBuilders2.readValue(
                    new TypedDelegate(
                            new CallFlowHolder(
                                    new MultiRoleHolder(
                                            new NullableAdapter(
                                                    new NullableAdapter2(
                                                            ActorItemSerializer.INSTANCE,
                                                            true
                                                    )
                                            )
                                    ),
                                    13
                            ),
                            0
                    ),
                    reader,
                    config);
        }
    }

    @Override
    public void write(JsonWriter2 writer, KeyedConfig config, Object value) {
        Viewers viewers = (Viewers) value;

        writer.getClass();
        config.getClass();
        viewers.getClass();

        // Only the name and the array are written here. This method opens and closes no enclosing
        // object.
        writer.name("actors");

        AdapterSettings defaults = AdapterDefaults.DEFAULT;

        JsonAdapter actorSerializer = new NullableAdapter2(
                ActorItemSerializer.INSTANCE,
                true
        );

        List actorList = (List) viewers.actors;

        writer.beginArray();

        // Null elements are written as JSON null. Non-null elements go through the item
        // serializer.
        for (Object item : actorList) {
            if (item == null) {
                writer.nullValue();
            } else {
                actorSerializer.write(writer, config, item);
            }
        }

        writer.endArray();
    }
}
