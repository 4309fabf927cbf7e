/*
 * Converts a bulk phone-number-unblock result between GraphQL JSON and
 * PhoneNumberUnblockBulkRequest, whose concrete shape is picked by __typename. fromJson first
 * scans for __typename. For each of three possible types it then asks FieldType3.shouldAllow
 * whether that fragment applies, rewinds the reader and lets the matching fragment adapter read
 * the same object again. toJson writes __typename and then the fields of every non-null fragment
 * into the current object, without opening a nested one.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BulkUnblockResultAdapter implements Adapter {
    public static final BulkUnblockResultAdapter INSTANCE;
    /**
     * Holds only "__typename", so selectName returns 0 for that key and a different value for
     * anything else, which ends the scan.
     */
    public static final List RESPONSE_NAMES;

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        String typename = null;
        BooleanWrapper success = null;
        // The loop stops at the first key that is not __typename; the fragment reads below start
        // the object over, so fields passed here are read again there.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, config);
        }
        if (typename == null) {
            CoroutineErrors.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        OnBlocklistUnexpectedError3 unexpectedError = null;
        // The three checks are independent, not an else-chain, so each fragment that shouldAllow
        // accepts for this typename is read and the rest stay null.
        if (FieldType3.shouldAllow(FieldType3.createStringSet("BlocklistUnexpectedError"), config.falseVariables, typename, config.deferredFragmentIdentifiers)) {
            // rewind returns to the start of the object so the fragment adapter sees the fields
            // that the __typename scan already passed.
            reader.rewind();
            unexpectedError = ReasonJsonAdapter.fromJson(reader, config);
        }
        InputErrorPayload inputError = null;
        if (FieldType3.shouldAllow(FieldType3.createStringSet("PhoneNumberUnblockBulkInputError"), config.falseVariables, typename, config.deferredFragmentIdentifiers)) {
            reader.rewind();
            inputError = ContactNoteErrorAdapter.readInputError(reader, config);
        }
        if (FieldType3.shouldAllow(FieldType3.createStringSet("PhoneNumberUnblockBulkSuccess"), config.falseVariables, typename, config.deferredFragmentIdentifiers)) {
            reader.rewind();
            success = NullableBooleanWrapperAdapter.readWrapper(reader, config);
        }
        return new PhoneNumberUnblockBulkRequest(typename, unexpectedError, inputError, success);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        PhoneNumberUnblockBulkRequest result = (PhoneNumberUnblockBulkRequest) value;
        writer.getClass();
        config.getClass();
        result.getClass();
        // Fragment fields are written flat beside __typename, matching how fromJson reads every
        // fragment from the one object.
        writer.name("__typename");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, config, result.typename);
        OnBlocklistUnexpectedError3 unexpectedError = result.onBlocklistUnexpectedError;
        // Each fragment is written only when present; a null one adds no keys to the output.
        if (unexpectedError != null) {
            List reasonNames = ReasonJsonAdapter.fieldNames;
            writer.name("reason");
            stringAdapter.toJson(writer, config, unexpectedError.reason);
        }
        InputErrorPayload inputError = result.onPhoneNumberUnblockBulkInputError;
        if (inputError != null) {
            List inputErrorNames = ContactNoteErrorAdapter.FIELD_NAMES;
            writer.name("inputErrorReason");
            stringAdapter.toJson(writer, config, inputError.inputErrorReason);
        }
        BooleanWrapper success = result.onPhoneNumberUnblockBulkSuccess;
        if (success != null) {
            NullableBooleanWrapperAdapter.writeWrapper(writer, config, success);
        }
    }

    static {
        INSTANCE = new BulkUnblockResultAdapter();
        RESPONSE_NAMES = CollectionsKt.listOf("__typename");
    }
}
