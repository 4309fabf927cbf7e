/*
 * Parses and writes the polymorphic ConversationMarkAsUndoneBulk result, choosing its fragments by
 * __typename. The reader first finds __typename, then checks each of two fragment types against
 * it. For every match it rewinds and lets a helper parse the same object: InputErrorReasonAdapter2
 * for ConversationMarkAsUndoneBulkInputError, and ReasonAdapter14 for UnexpectedError. A fragment
 * that does not match stays null. toJson writes __typename and then the fields of whichever
 * fragments are present.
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

public final class MarkAsUndoneResultJsonAdapter implements Adapter {
    public static final MarkAsUndoneResultJsonAdapter INSTANCE = new MarkAsUndoneResultJsonAdapter();
    public static final List TYPENAME_KEYS = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // falseVariables and deferredFragmentIdentifiers are passed to
        // BooleanExpressions.evaluate, which decides whether each fragment applies to the typename
        // that was read.
        Set allow = customScalarAdapters.falseVariables;
        String typename = null;
        // The loop stops at the first selectName result other than 0. The fragment parsers read
        // the remaining keys after the rewind.
        while (reader.selectName(TYPENAME_KEYS) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Without a typename no fragment can be chosen, so parsing stops here.
        if (typename == null) {
            throw new IllegalStateException("__typename was not found");
        }
        ConversationPinInputError inputError = null;
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ConversationMarkAsUndoneBulkInputError"), allow, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // rewind returns the reader to the start of the object, so the fragment parser sees
            // every key, including those passed over while looking for __typename.
            reader.rewind();
            inputError = InputErrorReasonAdapter2.parse(reader, customScalarAdapters);
        }
        UnexpectedError2 unexpectedError = null;
        // The two checks are independent. A typename matching both types fills both fields, and
        // one matching neither leaves both null.
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UnexpectedError"), allow, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind();
            unexpectedError = ReasonAdapter14.readReason(reader, customScalarAdapters);
        }
        return new ConversationMarkAsUndoneBulk(typename, inputError, unexpectedError);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ConversationMarkAsUndoneBulk value2 = (ConversationMarkAsUndoneBulk) value;
        writer.name("__typename");
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(writer, customScalarAdapters, value2.__typename);
        ConversationPinInputError inputError = value2.onConversationMarkAsUndoneBulkInputError;
        // The input-error fragment is written by its helper. The unexpected-error branch below
        // writes its single reason key inline with StringAdapter.
        if (inputError != null) {
            InputErrorReasonAdapter2.write(writer, customScalarAdapters, inputError);
        }
        UnexpectedError2 onUnexpectedError9 = value2.onUnexpectedError;
        if (onUnexpectedError9 != null) {
            List reasonKeys = ReasonAdapter14.reasonFields;
            writer.name("reason");
            adapter.toJson(writer, customScalarAdapters, onUnexpectedError9.reason);
        }
    }
}
