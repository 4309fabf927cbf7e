package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserBlockAdapter implements JsonAdapter {
    public static final UserBlockAdapter INSTANCE = new UserBlockAdapter();
    public static final List KEYS = CollectionsKt.listOf(new String[]{"id", "isBlocked"});

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {
        String str = null;
        // Boxed so that null can mean the key never appeared, which false could not express.
        Boolean bool = null;
        while (true) {
            // Index 0 is id and 1 is isBlocked; any other result stops reading.
            int index = reader.selectName(KEYS);
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                bool = (Boolean) StringBuilders.readBoolean(Adapters.BOOLEAN, reader, config);
            } else {
                str = (String) StringBuilders.readString(Adapters.STRING, reader, config);
            }
        }
        // Each missing key is reported by name before any PhoneNumber22 is built.
        if (str == null) {
            JsonErrors.missingField(reader, "id");
            throw null;
        }
        if (bool == null) {
            JsonErrors.missingField(reader, "isBlocked");
            throw null;
        }
        return new PhoneNumber22(str, bool.booleanValue());
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig config, Object obj) {
        PhoneNumber22 phoneNumber22 = (PhoneNumber22) obj;
        writer.name("id");
        Adapters.STRING.write(writer, config, phoneNumber22.id);
        writer.name("isBlocked");
        // The primitive is boxed to pass through the shared BOOLEAN adapter.
        Adapters.BOOLEAN.write(writer, config, Boolean.valueOf(phoneNumber22.isBlocked));
    }
}
