package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a result keyed by __typename. Each of the three fragments is filled only when
 * the typename passes the allow and block lists in config; otherwise it stays null.
 */
public final class BulkUnblockResultAdapter implements JsonAdapter {
    public static final BulkUnblockResultAdapter INSTANCE;
    public static final List RESPONSE_NAMES;

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        String typename = null;
        PhoneNumberUnblockBulkSuccess success = null;
        // Keeps reading while the next name is __typename, index 0 in RESPONSE_NAMES. If the name
        // repeats, the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) StringBuilders.readNullable(Adapters.stringAdapter, reader, config);
        }
        // Without __typename the result cannot be classified, so a missing value is reported as an
        // illegal state.
        if (typename == null) {
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        OnBlocklistUnexpectedError3 unexpectedError = null;
        // The three checks are independent, so more than one fragment may be filled for one
        // typename.
        if (AppUtils2.shouldAllow(AppUtils2.typeName("BlocklistUnexpectedError"), config.allowlist, typename, config.blocklist)) {
            reader.skipValue();
            unexpectedError = ReasonJsonAdapter.readReason(reader, config);
        }
        PhoneNumberUnblockBulkInputError inputError = null;
        if (AppUtils2.shouldAllow(AppUtils2.typeName("PhoneNumberUnblockBulkInputError"), config.allowlist, typename, config.blocklist)) {
            reader.skipValue();
            inputError = InputErrorReasonJsonAdapter.readReason(reader, config);
        }
        if (AppUtils2.shouldAllow(AppUtils2.typeName("PhoneNumberUnblockBulkSuccess"), config.allowlist, typename, config.blocklist)) {
            reader.skipValue();
            success = NullableBooleanWrapperAdapter.readWrapper(reader, config);
        }
        return new PhoneNumberUnblockBulkRequest(typename, unexpectedError, inputError, success);
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
        PhoneNumberUnblockBulkRequest result = (PhoneNumberUnblockBulkRequest) value;
        writer.getClass();
        config.getClass();
        result.getClass();
        // __typename is always written first. After it come only the non-null fragments, in the
        // order read checks them.
        writer.name("__typename");
        ActivityStatusMapper stringAdapter = Adapters.stringAdapter;
        stringAdapter.write(writer, config, result.typename);
        OnBlocklistUnexpectedError3 unexpectedError = result.onBlocklistUnexpectedError;
        if (unexpectedError != null) {
            List reasonNames = ReasonJsonAdapter.RESPONSE_NAMES;
            writer.name("reason");
            stringAdapter.write(writer, config, unexpectedError.reason);
        }
        PhoneNumberUnblockBulkInputError inputError = result.onPhoneNumberUnblockBulkInputError;
        if (inputError != null) {
            List inputErrorNames = InputErrorReasonJsonAdapter.RESPONSE_NAMES;
            writer.name("inputErrorReason");
            stringAdapter.write(writer, config, inputError.inputErrorReason);
        }
        PhoneNumberUnblockBulkSuccess success = result.onPhoneNumberUnblockBulkSuccess;
        if (success != null) {
            // The success fragment writes its own fields through its adapter.
            NullableBooleanWrapperAdapter.writeWrapper(writer, config, success);
        }
    }

    static {
        INSTANCE = new BulkUnblockResultAdapter();
        RESPONSE_NAMES = CollectionsKt.listOf("__typename");
    }
}
