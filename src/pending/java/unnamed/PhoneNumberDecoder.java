package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneNumberDecoder implements JsonAdapter {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("phoneNumber");

    public static PhoneNumberUnblockSuccess decode(JsonReader2 jsonReader2, CustomScalarAdapters customScalarAdapters) {
        jsonReader2.getClass();
        customScalarAdapters.getClass();
        String str = null;
        // Reads phoneNumber each time it appears, so the last value wins.
        while (jsonReader2.selectName(RESPONSE_NAMES) == 0) {
            str = (String) StringBuilders.readNonNull(Adapters.StringAdapter, jsonReader2, customScalarAdapters);
        }
        // A missing phoneNumber is an error rather than a null result.
        if (str != null) {
            return new PhoneNumberUnblockSuccess(str);
        }
        JsonErrors.throwMissingField(jsonReader2, "phoneNumber");
        throw null;
    }
}
