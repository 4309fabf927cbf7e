package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PinnedItemSerializer implements JsonAdapter {
    public static final PinnedItemSerializer instance = new PinnedItemSerializer();
    public static final List KEYS = CollectionsKt.listOf("id", "isPinned");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {
        String id = null;
        Boolean isPinned = null;
        while (true) {
            // Reading stops at the first key that is neither "id" nor "isPinned". If a key
            // repeats, the later value wins.
            int selectName = reader.selectName(KEYS);
            if (selectName == 0) {
                id = (String) StringBuilders.readRequired(Adapters.stringAdapter, reader, config);
            } else {
                if (selectName != 1) {
                    if (id != null) {
                        if (isPinned != null) {
                            return new ChatListPinState(id, isPinned);
                        }
                        JsonErrors.missingField(reader, "isPinned");
                        // Reached only if missingField returns. Throwing null then raises a
                        // NullPointerException.
                        throw null;
                    }
                    JsonErrors.missingField(reader, "id");
                    throw null;
                }
                // This uses the nullable reader, so an explicit JSON null counts as missing and
                // fails with the "isPinned" error.
                isPinned = (Boolean) StringBuilders.readNullable(Adapters.booleanAdapter, reader, config);
            }
        }
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
        ChatListPinState pinState = (ChatListPinState) value;
        // Always writes "id" then "isPinned", in the same order as KEYS.
        writer.name("id");
        Adapters.stringAdapter.write(writer, config, pinState.id);
        writer.name("isPinned");
        Adapters.booleanAdapter.write(writer, config, pinState.isPinned);
    }
}
