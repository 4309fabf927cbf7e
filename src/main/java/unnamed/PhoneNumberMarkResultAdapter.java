/*
 * Converts an Apollo JSON object to and from PhoneNumberMarkAsNotSpam, a result whose shape
 * depends on its __typename. fromJson first scans for __typename. It then tests that type against
 * two type conditions. For each condition that matches, it rewinds the reader and reads that
 * fragment's fields. toJson writes __typename and then the fields of whichever fragments are
 * present into the same flat object.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberMarkResultAdapter implements Adapter {
    public static final PhoneNumberMarkResultAdapter INSTANCE = new PhoneNumberMarkResultAdapter();
    /**
     * Only __typename is picked out in the first pass. Fragment fields are read later, after a
     * rewind, by the fragment readers.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(keyedConfig, "customScalarAdapters");
        // The set of variables treated as false is handed to every type-condition check below.
        Set set = keyedConfig.falseVariables;
        String str = null;
        ContactUnexpectedError contactUnexpectedError = null;
        OnPhoneNumberMarkAsNotSpamSuccess onPhoneNumberMarkAsNotSpamSuccess3 = null;
        // selectName returns 0 only for __typename, so the loop stops at the first other result. A
        // repeated __typename overwrites the earlier value.
        while (jsonReader2.selectName(FIELD_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
        // Without a __typename no condition can be tested, so reading fails here before any
        // fragment is touched.
        if (str == null) {
            throw new IllegalStateException("__typename was not found");
        } else if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ContactUnexpectedError"), set, str, keyedConfig.deferredFragmentIdentifiers, null)) {
            // The first pass has already moved past the object's fields, so the reader is rewound
            // to let the fragment reader start again from the top.
            jsonReader2.rewind();
            contactUnexpectedError = ErrorReasonAdapter.readReason(jsonReader2, keyedConfig);
        }
        // This is a separate if, not an else. Both fragments are filled when both conditions
        // match. When neither matches, both stay null and only the typename is kept.
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("PhoneNumberMarkAsNotSpamSuccess"), set, str, keyedConfig.deferredFragmentIdentifiers, null)) {
            jsonReader2.rewind();
            // Only phoneNumber is kept from the parameter read.
            onPhoneNumberMarkAsNotSpamSuccess3 = new OnPhoneNumberMarkAsNotSpamSuccess(PhoneNumberParamReader.readPhoneParam(jsonReader2, keyedConfig).phoneNumber);
        }
        return new PhoneNumberMarkAsNotSpam(str, contactUnexpectedError, onPhoneNumberMarkAsNotSpamSuccess3);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object value) throws IOException {
        PhoneNumberMarkAsNotSpam phoneNumberMarkAsNotSpam3 = (PhoneNumberMarkAsNotSpam) value;
        Intrinsics.checkNotNullParameter(jsonWriter2, "writer");
        Intrinsics.checkNotNullParameter(keyedConfig, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(phoneNumberMarkAsNotSpam3, "value");
        // __typename is written first, and fragment fields follow in the same object, mirroring
        // the flat layout fromJson reads.
        jsonWriter2.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, phoneNumberMarkAsNotSpam3.__typename);
        ContactUnexpectedError onContactUnexpectedError = phoneNumberMarkAsNotSpam3.onContactUnexpectedError;
        if (onContactUnexpectedError != null) {
            ErrorReasonAdapter.write(jsonWriter2, keyedConfig, onContactUnexpectedError);
        }
        OnPhoneNumberMarkAsNotSpamSuccess onPhoneNumberMarkAsNotSpamSuccess = phoneNumberMarkAsNotSpam3.onPhoneNumberMarkAsNotSpamSuccess;
        if (onPhoneNumberMarkAsNotSpamSuccess != null) {
            List successFieldNames = PhoneNumberParamReader.PHONE_NUMBER_KEYS;
            // The success fragment adds one phoneNumber field, written inline as a string.
            jsonWriter2.name("phoneNumber");
            Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, onPhoneNumberMarkAsNotSpamSuccess.phoneNumber);
        }
    }
}
