package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TotalMatchesSerializer implements JsonAdapter {

    public static final TotalMatchesSerializer INSTANCE = new TotalMatchesSerializer();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("totalMatches");

    @Override
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        Integer num = null;
        // A repeated "totalMatches" key keeps the last value. Any other name stops the loop.
        while (jsonReader2.selectName(RESPONSE_NAMES) == 0) {
            num = (Integer) StringBuilders2.readValue(Adapters.IntAdapter, jsonReader2, keyedConfig);
        }
        // An absent or null count is treated as missing. A count of zero is still accepted.
        if (num != null) {
            return new ContactsV2Data2(num);
        }
        JsonErrors.missingField(jsonReader2, "totalMatches");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object obj) {
        ContactsV2Data2 contactsV2Data2 = (ContactsV2Data2) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        contactsV2Data2.getClass();
        // Written as a plain int with no wrapping object, to mirror read.
        jsonWriter2.name("totalMatches");
        Adapters.IntAdapter.write(jsonWriter2, keyedConfig, contactsV2Data2.totalMatches);
    }
}
