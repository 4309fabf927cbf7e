package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BlockStatusJsonAdapter2 implements JsonAdapter {
    public static final BlockStatusJsonAdapter2 INSTANCE = new BlockStatusJsonAdapter2();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "isBlocked"});

    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        Boolean bool = null;
        while (true) {
            // selectName returns the index into FIELD_NAMES, so 0 reads id and 1 reads isBlocked;
            // any other result ends the loop.
            int iSelectName = reader.selectName(FIELD_NAMES);
            if (iSelectName != 0) {
                if (iSelectName != 1) {
                    break;
                }
                // isBlocked is read as optional here, but a null result still fails below.
                bool = (Boolean) StringBuilders.readOptional(Adapters.booleanAdapter, reader, customScalarAdapters);
            } else {
                str = (String) StringBuilders.readRequired(Adapters.stringAdapter, reader, customScalarAdapters);
            }
        }
        // Both fields are required, so a missing id or isBlocked ends in a throw rather than a
        // partly filled object.
        if (str == null) {
            JsonErrors.missingField(reader, "id");
            throw null;
        }
        if (bool != null) {
            return new ChatListPhoneNumberBlockedState(str, bool);
        }
        JsonErrors.missingField(reader, "isBlocked");
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        ChatListPhoneNumberBlockedState chatListPhoneNumberBlockedState = (ChatListPhoneNumberBlockedState) value;
        writer.getClass();
        customScalarAdapters.getClass();
        chatListPhoneNumberBlockedState.getClass();
        // Fields are written in FIELD_NAMES order.
        writer.name("id");
        Adapters.stringAdapter.write(writer, customScalarAdapters, chatListPhoneNumberBlockedState.id);
        writer.name("isBlocked");
        Adapters.booleanAdapter.write(writer, customScalarAdapters, chatListPhoneNumberBlockedState.isBlocked);
    }
}
