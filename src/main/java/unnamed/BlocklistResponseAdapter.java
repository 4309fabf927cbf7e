/*
 * Converts a phone-number block result between JSON and PhoneNumberBlock. fromJson reads
 * __typename first, then rewinds the reader and decodes each inline fragment whose type condition
 * matches that typename, leaving the other fragment null. toJson writes the same fields flat:
 * __typename, then reason or phoneNumber for whichever fragment object is present.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class BlocklistResponseAdapter implements Adapter {
    /**
     * INSTANCE and instance refer to the same adapter object, which has only static state.
     */
    public static final BlocklistResponseAdapter INSTANCE = new BlocklistResponseAdapter();
    public static final BlocklistResponseAdapter instance = INSTANCE;
    public static final List typenameFields = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        // falseVariables and deferredFragmentIdentifiers from the configuration are passed, with
        // the typename, to every evaluate call that decides whether a fragment is read.
        Set allowList = keyedConfig.falseVariables;
        OnPhoneNumberBlockSuccess onPhoneNumberBlockSuccess = null;
        String str = null;
        // Only __typename is selected, so the loop runs while the next name is __typename and
        // stops at any other name or at the end of the object; a repeated key keeps the last
        // value.
        while (jsonReader.selectName(typenameFields) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
        }
        if (str != null) {
            BooleanExpression condition = BooleanExpressions.possibleTypes("BlocklistUnexpectedError");
            Set blocklist = keyedConfig.deferredFragmentIdentifiers;
            OnBlocklistUnexpectedError blocklistUnexpectedError;
            if (BooleanExpressions.evaluate(condition, allowList, str, blocklist, null)) {
                // rewind moves the reader back to the start of the object, so the fragment reader
                // sees every field, including those passed over while looking for __typename; the
                // reader must support rewinding.
                jsonReader.rewind();
                blocklistUnexpectedError = ReasonAdapter11.decode(jsonReader, keyedConfig);
            } else {
                blocklistUnexpectedError = null;
            }
            // For example, typename PhoneNumberBlockSuccess fails the error check above, leaving
            // that fragment null, and only the phone number is decoded here.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("PhoneNumberBlockSuccess"), allowList, str, blocklist, null)) {
                jsonReader.rewind();
                onPhoneNumberBlockSuccess = new OnPhoneNumberBlockSuccess(PhoneNumberParamReader.readPhoneParam(jsonReader, keyedConfig).phoneNumber);
            }
            return new PhoneNumberBlock(str, blocklistUnexpectedError, onPhoneNumberBlockSuccess);
        }
        // Without __typename no fragment can be chosen, so decoding fails here.
        throw new IllegalStateException("__typename was not found");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        PhoneNumberBlock phoneNumberBlock = (PhoneNumberBlock) obj;
        // No beginObject or endObject is written here, so the fields go into whatever object the
        // writer already has open.
        jsonWriter.name("__typename");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter, keyedConfig, phoneNumberBlock.__typename);
        OnBlocklistUnexpectedError blocklistUnexpectedError = phoneNumberBlock.onBlocklistUnexpectedError;
        // Each fragment adds its one field only when present, matching fromJson, where an
        // unmatched fragment stays null.
        if (blocklistUnexpectedError != null) {
            List reasonKeys = ReasonAdapter11.FIELD_NAMES;
            jsonWriter.name("reason");
            stringAdapter.toJson(jsonWriter, keyedConfig, blocklistUnexpectedError.getReason());
        }
        OnPhoneNumberBlockSuccess onPhoneNumberBlockSuccess = phoneNumberBlock.onPhoneNumberBlockSuccess;
        if (onPhoneNumberBlockSuccess != null) {
            List phoneNumberKeys = PhoneNumberParamReader.PHONE_NUMBER_KEYS;
            jsonWriter.name("phoneNumber");
            stringAdapter.toJson(jsonWriter, keyedConfig, onPhoneNumberBlockSuccess.phoneNumber);
        }
    }
}
