package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdObjectSerializer implements JsonAdapter {

    public static final IdObjectSerializer INSTANCE = new IdObjectSerializer();

    public static final List ID_NAMES = CollectionsKt.listOf("id");

    /**
     * The loop reads until selectName returns anything but 0, so later fields stay unread.
     */
    @Override
    public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();

        String id = null;

        while (true) {
            switch (reader.selectName(IdObjectSerializer.ID_NAMES)) {
                case 0:
                    id = (String) StringBuilders.readWith(Adapters.universalAdapter, reader, customScalarAdapters);
                    continue;
            }
            // id is required; a missing id is reported, and throw null ensures no object is ever
            // returned.
            if (id == null) {
                JsonErrors.missingField(reader, "id");
                throw null;
            }
            return new PhoneChannel7(id);

        }
    }

    @Override
    public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        PhoneChannel7 id = (PhoneChannel7) value;
        writer.getClass();
        customScalarAdapters.getClass();
        // Writes only the id field; value must be a PhoneChannel7.
        id.getClass();
        writer.name("id");
        Adapters.universalAdapter.write(writer, customScalarAdapters, id.channelId);
    }
}
