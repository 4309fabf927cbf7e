package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BlockStatusAdapter2
implements GraphAdapter {
    public static final BlockStatusAdapter2 INSTANCE;
    public static final List RESPONSE_NAMES;

    static {
        INSTANCE = new BlockStatusAdapter2();
        String[] names = new String[]{"isBlocked", "number"};
        RESPONSE_NAMES = CollectionsKt.listOf(names);
    }

    @Override
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        Boolean isBlocked = null;
        String number = null;
        while (true) {
            // index is the position in RESPONSE_NAMES. Any other result ends the loop, and a
            // repeated name overwrites the earlier value.
            int index = jsonReader2.selectName(RESPONSE_NAMES);
            if (index == 0) {
                isBlocked = (Boolean)StringBuilders.readScalar(Adapters.BOOLEAN, jsonReader2, keyedConfig);
                continue;
            }
            if (index == 1) {
                number = (String)StringBuilders.readValue(Adapters.STRING, jsonReader2, keyedConfig);
                continue;
            }
            // Both fields are required. isBlocked is checked before number, so an object missing
            // both is reported as missing isBlocked.
            if (isBlocked == null) {
                JsonErrors.missingField(jsonReader2, "isBlocked");
                throw null;
            }
            boolean booleanValue = isBlocked;
            if (number == null) {
                JsonErrors.missingField(jsonReader2, "number");
                throw null;
            }
            return new BlockedPhoneNumber(booleanValue, number);
        }
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object object) {
        BlockedPhoneNumber blockedPhoneNumber = (BlockedPhoneNumber)object;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        blockedPhoneNumber.getClass();
        jsonWriter2.name("isBlocked");
        UniversalAdapter booleanAdapter = Adapters.BOOLEAN;
        // No name() call comes before the number value below. The "number" key is passed to this
        // helper instead, so these two calls must stay together and in this order.
        RequestHelpers.writeNullableField(blockedPhoneNumber.isBlocked, booleanAdapter, jsonWriter2, keyedConfig, "number");
        Adapters.STRING.write(jsonWriter2, keyedConfig, blockedPhoneNumber.number);
    }
}
