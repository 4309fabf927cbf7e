package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BlockStatusJsonAdapter implements FieldAdapter {
    public static final BlockStatusJsonAdapter INSTANCE = new BlockStatusJsonAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "isBlocked"});

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {
        String id = null;
        Boolean isBlocked = null;
        while (true) {
            // selectName gives an index into FIELD_NAMES, 0 for id and 1 for isBlocked; any other
            // result ends the loop.
            int selectName = reader.selectName(FIELD_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    break;
                }
                // A repeated key overwrites the earlier value, so the last one wins.
                isBlocked = (Boolean) StringBuilders.readBoxed(ScalarAdapters.booleanAdapter, reader, config);
            } else {
                id = (String) StringBuilders.read(ScalarAdapters.stringAdapter, reader, config);
            }
        }
        if (id == null) {
            JsonErrors.missingField(reader, "id");
            // missingField is expected to throw; if it returns, throw null raises
            // NullPointerException.
            throw null;
        }
        if (isBlocked != null) {
            return new ConversationScreenPhoneNumberBlockedState(id, isBlocked);
        }
        JsonErrors.missingField(reader, "isBlocked");
        throw null;
    }

    /**
     * Writes both fields in FIELD_NAMES order; read accepts them in either order.
     */
    @Override
    public final void write(JsonWriter2 writer, KeyedConfig config, Object obj) {
        ConversationScreenPhoneNumberBlockedState value = (ConversationScreenPhoneNumberBlockedState) obj;
        writer.name("id");
        ScalarAdapters.stringAdapter.write(writer, config, value.id);
        writer.name("isBlocked");
        ScalarAdapters.booleanAdapter.write(writer, config, value.isBlocked);
    }
}
