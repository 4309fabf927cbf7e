package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Maps an object with id and isBlocked to PhoneNumber24. Both fields are required.
 */
public final class BlockStatusAdapter implements JsonAdapter {
    public static final BlockStatusAdapter INSTANCE = new BlockStatusAdapter();
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "isBlocked"});

    @Override
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        Boolean bool = null;
        while (true) {
            int selectName = jsonReader2.selectName(fieldNames);
            if (selectName == 0) {
                str = (String) StringBuilders.readField(Adapters.STRING, jsonReader2, keyedConfig);
            } else {
                // Any other selectName result ends reading.
                if (selectName != 1) {
                    break;
                }
                bool = (Boolean) StringBuilders.readFieldValue(Adapters.BOOLEAN, jsonReader2, keyedConfig);
            }
        }
        // id is checked first, so when both are missing the error names id. throw null raises
        // NullPointerException if missingField returns.
        if (str == null) {
            JsonErrors.missingField(jsonReader2, "id");
            throw null;
        }
        if (bool != null) {
            return new PhoneNumber24(str, bool);
        }
        JsonErrors.missingField(jsonReader2, "isBlocked");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object obj) {
        PhoneNumber24 phoneNumber24 = (PhoneNumber24) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        phoneNumber24.getClass();
        jsonWriter2.name("id");
        Adapters.STRING.write(jsonWriter2, keyedConfig, phoneNumber24.id);
        jsonWriter2.name("isBlocked");
        // The primitive isBlocked is boxed for the Boolean adapter.
        Adapters.BOOLEAN.write(jsonWriter2, keyedConfig, Boolean.valueOf(phoneNumber24.isBlocked));
    }
}
