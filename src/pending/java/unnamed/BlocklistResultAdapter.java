package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Polymorphic result keyed by "__typename". The fields of each known type are read only when the
 * typename passes the allow and block sets in the config.
 */
public final class BlocklistResultAdapter implements JsonAdapter {
    public static final BlocklistResultAdapter INSTANCE = new BlocklistResultAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader2 reader, KeyedConfig keyedTransformer) {
        BlocklistUnexpectedError blocklistUnexpectedError;
        reader.getClass();
        keyedTransformer.getClass();
        Set set = keyedTransformer.allowlist;
        String str = null;
        PhoneNumberUnblockSuccess phoneNumberUnblockSuccess = null;
        // Only "__typename" is matched here. The loop stops at the first other name, and the
        // type-specific readers below take over from there.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) StringBuilders.readNullableValue(Adapters.ANY, reader, keyedTransformer);
        }
        // Without a typename the result cannot be built, and an illegal-state error is raised
        // instead.
        if (str != null) {
            TypeName typeName = AppUtils2.createStringSet("BlocklistUnexpectedError");
            Set set2 = keyedTransformer.blocklist;
            // The two type checks run independently, so one typename can fill the error part, the
            // success part, both, or neither.
            if (AppUtils2.shouldAllow(typeName, set, str, set2)) {
                reader.skipValue();
                blocklistUnexpectedError = BlocklistUnexpectedErrorAdapter.read(reader, keyedTransformer);
            } else {
                blocklistUnexpectedError = null;
            }
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("PhoneNumberUnblockSuccess"), set, str, set2)) {
                reader.skipValue();
                phoneNumberUnblockSuccess = PhoneNumberDecoder.decode(reader, keyedTransformer);
            }
            return new PhoneNumberUnblock(str, blocklistUnexpectedError, phoneNumberUnblockSuccess);
        }
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter2 writer, KeyedConfig keyedTransformer, Object value) {
        PhoneNumberUnblock phoneNumberUnblock = (PhoneNumberUnblock) value;
        writer.getClass();
        keyedTransformer.getClass();
        phoneNumberUnblock.getClass();
        writer.name("__typename");
        UniversalAdapter universalAdapter = Adapters.ANY;
        // Writing mirrors reading: the typename comes first, then the flat fields of whichever
        // parts are present. Absent parts write nothing.
        universalAdapter.write(writer, keyedTransformer, phoneNumberUnblock.typename);
        BlocklistUnexpectedError blocklistUnexpectedError = phoneNumberUnblock.error;
        if (blocklistUnexpectedError != null) {
            List list = BlocklistUnexpectedErrorAdapter.FIELD_NAMES;
            writer.name("reason");
            universalAdapter.write(writer, keyedTransformer, blocklistUnexpectedError.reason);
        }
        PhoneNumberUnblockSuccess phoneNumberUnblockSuccess = phoneNumberUnblock.success;
        if (phoneNumberUnblockSuccess != null) {
            List list2 = PhoneNumberDecoder.requiredFieldNames;
            writer.name("phoneNumber");
            universalAdapter.write(writer, keyedTransformer, phoneNumberUnblockSuccess.phoneNumber);
        }
    }
}
