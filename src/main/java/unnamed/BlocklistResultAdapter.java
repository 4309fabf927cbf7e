/*
 * Reads and writes a polymorphic GraphQL result as a PhoneNumberUnblock. fromJson reads __typename
 * first. For each concrete type that name matches, it rewinds the reader and has that type's
 * decoder parse the same object again: ReasonAdapter6 for the unexpected-error variant and
 * PhoneNumberDecoder for the success variant. toJson writes the typename and then the flat fields
 * of whichever variant is set. Reading fails when no typename is found.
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
import com.apollographql.apollo.api.Optional;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class BlocklistResultAdapter implements Adapter {
    public static final BlocklistResultAdapter INSTANCE = new BlocklistResultAdapter();
    /**
     * Only __typename is matched by name here; every other field is left to the variant decoders
     * after a rewind.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    /**
     * The getClass() calls throw NullPointerException on a null reader or adapter set before
     * anything is read.
     */
    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters keyedTransformer) throws IOException {
        BlocklistUnexpectedError blocklistUnexpectedError;
        reader.getClass();
        keyedTransformer.getClass();
        Set set = keyedTransformer.falseVariables;
        String str = null;
        PhoneNumberUnblockSuccess phoneNumberUnblockSuccess = null;
        // The loop keeps reading while selectName reports index 0 (__typename); if several are
        // read, the last one wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.AnyAdapter.fromJson(reader, keyedTransformer);
        }
        // A null str means no typename was seen, which skips both variants and reaches the
        // IllegalStateException at the end.
        if (str != null) {
            BooleanExpression typeName = BooleanExpressions.possibleTypes("BlocklistUnexpectedError");
            Set set2 = keyedTransformer.deferredFragmentIdentifiers;
            // The check passes when str names the BlocklistUnexpectedError type. For example,
            // "BlocklistUnexpectedError" builds the error part, while "PhoneNumberUnblockSuccess"
            // leaves it null and goes on to the success check.
            if (BooleanExpressions.evaluate(typeName, set, str, set2, null)) {
                // Rewinding returns to the start of the object, so the variant decoder sees the
                // whole object, typename included, rather than only what follows it.
                reader.rewind();
                blocklistUnexpectedError = ReasonAdapter6.parse(reader, keyedTransformer);
            } else {
                blocklistUnexpectedError = null;
            }
            // This check is independent of the first one, so each variant is decided by its own
            // type condition. The part for a type that does not match stays null.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("PhoneNumberUnblockSuccess"), set, str, set2, null)) {
                reader.rewind();
                phoneNumberUnblockSuccess = PhoneNumberDecoder.decode(reader, keyedTransformer);
            }
            // The result always carries the typename, plus at most one non-null part per matched
            // variant.
            return new PhoneNumberUnblock(str, blocklistUnexpectedError, phoneNumberUnblockSuccess);
        }
        throw new IllegalStateException("__typename was not found");
    }

    /**
     * value must be a PhoneNumberUnblock; any other type fails with ClassCastException at the
     * cast.
     */
    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters keyedTransformer, Object value) throws IOException {
        PhoneNumberUnblock phoneNumberUnblock = (PhoneNumberUnblock) value;
        writer.getClass();
        keyedTransformer.getClass();
        phoneNumberUnblock.getClass();
        writer.name("__typename");
        Adapter universalAdapter = Adapters.AnyAdapter;
        // Writing mirrors reading: the typename comes first, then the flat fields of whichever
        // parts are present. Optional.Absent parts write nothing.
        universalAdapter.toJson(writer, keyedTransformer, phoneNumberUnblock.__typename);
        BlocklistUnexpectedError blocklistUnexpectedError = phoneNumberUnblock.onBlocklistUnexpectedError;
        if (blocklistUnexpectedError != null) {
            List list = ReasonAdapter6.RESPONSE_NAMES;
            writer.name("reason");
            universalAdapter.toJson(writer, keyedTransformer, blocklistUnexpectedError.reason);
        }
        PhoneNumberUnblockSuccess phoneNumberUnblockSuccess = phoneNumberUnblock.onPhoneNumberUnblockSuccess;
        if (phoneNumberUnblockSuccess != null) {
            List list2 = PhoneNumberDecoder.RESPONSE_NAMES;
            writer.name("phoneNumber");
            universalAdapter.toJson(writer, keyedTransformer, phoneNumberUnblockSuccess.phoneNumber);
        }
    }
}
