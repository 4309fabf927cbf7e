package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the PhoneNumberBlock result, choosing fragments by the response __typename.
 */
public final class BlocklistResponseAdapter implements JsonAdapter {
    public static final BlocklistResponseAdapter INSTANCE = new BlocklistResponseAdapter();
    public static final List typenameFields = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        Set allowList = keyedConfig.allowList;
        OnPhoneNumberBlockSuccess onPhoneNumberBlockSuccess = null;
        String str = null;
        // __typename must be the first name read; if it repeats, the last value wins.
        while (jsonReader.selectName(typenameFields) == 0) {
            str = (String) StringBuilders.readValue(Adapters.stringAdapter, jsonReader, keyedConfig);
        }
        if (str != null) {
            // Each fragment is read only if the typename passes its condition under the allow and
            // block lists. The reader is rewound first so each fragment starts from the beginning
            // of the object, and both fragments can be filled if both pass.
            TypeCondition condition = AppUtils2.createStringSet("BlocklistUnexpectedError");
            Set blocklist = keyedConfig.blocklist;
            BlocklistUnexpectedError blocklistUnexpectedError;
            if (AppUtils2.shouldAllow(condition, allowList, str, blocklist)) {
                jsonReader.rewind();
                blocklistUnexpectedError = ReasonAdapter6.read(jsonReader, keyedConfig);
            } else {
                blocklistUnexpectedError = null;
            }
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("PhoneNumberBlockSuccess"), allowList, str, blocklist)) {
                jsonReader.rewind();
                onPhoneNumberBlockSuccess = PhoneNumberBlockSuccessAdapter.read(jsonReader, keyedConfig);
            }
            return new PhoneNumberBlock(str, blocklistUnexpectedError, onPhoneNumberBlockSuccess);
        }
        // A response without __typename cannot be matched to any fragment and is reported as an
        // error.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void toJson(JsonWriter2 jsonWriter, KeyedConfig keyedConfig, Object obj) {
        PhoneNumberBlock phoneNumberBlock = (PhoneNumberBlock) obj;
        // Fragment fields are written flat beside __typename rather than nested, and only for
        // fragments that are present.
        jsonWriter.name("__typename");
        StringAdapter stringAdapter = Adapters.stringAdapter;
        stringAdapter.toJson(jsonWriter, keyedConfig, phoneNumberBlock.typeName);
        BlocklistUnexpectedError blocklistUnexpectedError = phoneNumberBlock.onBlocklistUnexpectedError;
        if (blocklistUnexpectedError != null) {
            List reasonKeys = ReasonAdapter6.REASON_KEYS;
            jsonWriter.name("reason");
            stringAdapter.toJson(jsonWriter, keyedConfig, blocklistUnexpectedError.reason);
        }
        OnPhoneNumberBlockSuccess onPhoneNumberBlockSuccess = phoneNumberBlock.onPhoneNumberBlockSuccess;
        if (onPhoneNumberBlockSuccess != null) {
            List phoneNumberKeys = PhoneNumberBlockSuccessAdapter.PHONE_NUMBER_KEYS;
            jsonWriter.name("phoneNumber");
            stringAdapter.toJson(jsonWriter, keyedConfig, onPhoneNumberBlockSuccess.phoneNumber);
        }
    }
}
