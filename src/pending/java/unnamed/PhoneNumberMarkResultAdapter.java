package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads a polymorphic result by its __typename. Each possible fragment is filled only when its
 * type passes the allowlist and blocklist from keyedConfig.
 */
public final class PhoneNumberMarkResultAdapter implements JsonAdapter {
    public static final PhoneNumberMarkResultAdapter INSTANCE = new PhoneNumberMarkResultAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(keyedConfig, "customScalarAdapters");
        Set set = keyedConfig.allowlist;
        String str = null;
        ContactUnexpectedError contactUnexpectedError = null;
        OnPhoneNumberMarkAsNotSpamSuccess3 onPhoneNumberMarkAsNotSpamSuccess3 = null;
        // Only __typename is consumed in this first pass.
        while (jsonReader2.selectName(FIELD_NAMES) == 0) {
            str = (String) StringBuilders.readValue(Adapters.universal, jsonReader2, keyedConfig);
        }
        // A result without __typename cannot be dispatched, so reading stops here.
        if (str == null) {
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        } else if (AppUtils.shouldAllow(AppUtils.createStringSet("ContactUnexpectedError"), set, str, keyedConfig.blocklist)) {
            // Rewinding lets the fragment adapter see every field from the start. The two checks
            // are independent, so neither, one or both fragments may be filled.
            jsonReader2.rewind();
            contactUnexpectedError = ContactUnexpectedErrorAdapter.fromJson(jsonReader2, keyedConfig);
        }
        if (AppUtils.shouldAllow(AppUtils.createStringSet("PhoneNumberMarkAsNotSpamSuccess"), set, str, keyedConfig.blocklist)) {
            jsonReader2.rewind();
            onPhoneNumberMarkAsNotSpamSuccess3 = PhoneNumberMarkAsNotSpamSuccessAdapter.fromJson(jsonReader2, keyedConfig);
        }
        return new PhoneNumberMarkAsNotSpam3(str, contactUnexpectedError, onPhoneNumberMarkAsNotSpamSuccess3);
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object value) {
        PhoneNumberMarkAsNotSpam3 phoneNumberMarkAsNotSpam3 = (PhoneNumberMarkAsNotSpam3) value;
        Intrinsics.checkNotNullParameter(jsonWriter2, "writer");
        Intrinsics.checkNotNullParameter(keyedConfig, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(phoneNumberMarkAsNotSpam3, "value");
        // __typename is written first so that a reader can dispatch on it before rewinding.
        jsonWriter2.name("__typename");
        Adapters.universal.write(jsonWriter2, keyedConfig, phoneNumberMarkAsNotSpam3.typeName);
        ContactUnexpectedError onContactUnexpectedError = phoneNumberMarkAsNotSpam3.onContactUnexpectedError;
        if (onContactUnexpectedError != null) {
            ContactUnexpectedErrorAdapter.toJson(jsonWriter2, keyedConfig, onContactUnexpectedError);
        }
        OnPhoneNumberMarkAsNotSpamSuccess3 onPhoneNumberMarkAsNotSpamSuccess = phoneNumberMarkAsNotSpam3.onPhoneNumberMarkAsNotSpamSuccess;
        if (onPhoneNumberMarkAsNotSpamSuccess != null) {
            List successFieldNames = PhoneNumberMarkAsNotSpamSuccessAdapter.FIELD_NAMES;
            // For the success part, only the phoneNumber key is written, and it is written inline.
            jsonWriter2.name("phoneNumber");
            Adapters.universal.write(jsonWriter2, keyedConfig, onPhoneNumberMarkAsNotSpamSuccess.phoneNumber);
        }
    }
}
