package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UnreadActivityAdapter implements JsonAdapter {
    public static final UnreadActivityAdapter INSTANCE = new UnreadActivityAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf("id", "unreadActivityCount");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        String id = null;
        Integer unreadActivityCount = null;

        // Fields may come in any order. The first name that is neither id nor unreadActivityCount,
        // or the end of the object, ends reading. Both fields are required and a missing one is
        // reported through JsonErrors.missingField.
        while (true) {
            int fieldIndex = reader.selectName(FIELD_NAMES);
            switch (fieldIndex) {
                case 0:
                    id = (String) StringBuilders.readNullable(Adapters.STRING, reader, config);
                    break;
                case 1:
                    // The count is read with readValue, while id uses readNullable.
                    unreadActivityCount = (Integer) StringBuilders2.readValue(Adapters.INT, reader, config);
                    break;
                default:
                    if (id == null) {
                        JsonErrors.missingField(reader, "id");
                        throw null;
                    }
                    if (unreadActivityCount == null) {
                        JsonErrors.missingField(reader, "unreadActivityCount");
                        throw null;
                    }

                    return new ChatListUnreadState(id, unreadActivityCount);
            }
        }
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
        ChatListUnreadState state = (ChatListUnreadState) value;
        writer.getClass();
        config.getClass();
        state.getClass();

        writer.name("id");
        Adapters.STRING.write(writer, config, state.id);

        // Fields are written in the same order that FIELD_NAMES lists them.
        writer.name("unreadActivityCount");
        Adapters.INT.write(writer, config, state.unreadActivityCount);
    }
}
