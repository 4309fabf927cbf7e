/*
 * Converts a polymorphic mark-as-read result between GraphQL JSON and
 * ConversationMarkAsReadResult, choosing its parts by __typename. fromJson reads __typename first.
 * For each possible type that the typename satisfies, it rewinds the reader and hands the same
 * object to that type's sub-adapter. The two checks are independent, so a typename that matches
 * neither leaves both parts null. toJson writes __typename, then the fields of whichever parts are
 * non-null, all into the same object.
 */
package unnamed;

import com.apollographql.apollo.api.BooleanExpressions;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ConversationMarkAsReadAdapter implements Adapter {
    public static final ConversationMarkAsReadAdapter INSTANCE = new ConversationMarkAsReadAdapter();
    public static final List typenameList = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // These two sets from the scalar adapters are passed to every type-condition check below.
        Set allowlist = customScalarAdapters.falseVariables;
        UnexpectedError2 conversationMarkAsReadError = null;
        String str = null;
        // Reads __typename until selectName stops matching it; if the name repeats, the last value
        // wins.
        while (reader.selectName(typenameList) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (str != null) {
            BooleanExpression w = BooleanExpressions.possibleTypes("ConversationMarkAsReadBulkInputError");
            Set blocklist = customScalarAdapters.deferredFragmentIdentifiers;
            ConversationPinInputError conversationMarkAsReadInputError = null;
            // evaluate tests the typename against the possibleTypes condition. For example,
            // "ConversationMarkAsReadBulkInputError" fills this part, while "UnexpectedError"
            // fills only the next one.
            if (BooleanExpressions.evaluate(w, allowlist, str, blocklist, null)) {
                // The typename pass has already moved the reader forward, so rewind lets the
                // sub-adapter read the object's fields from the start.
                reader.rewind();
                conversationMarkAsReadInputError = InputErrorReasonAdapter2.parse(reader, customScalarAdapters);
            }
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UnexpectedError"), allowlist, str, blocklist, null)) {
                reader.rewind();
                conversationMarkAsReadError = ReasonAdapter14.readReason(reader, customScalarAdapters);
            }
            return new ConversationMarkAsReadResult(str, conversationMarkAsReadInputError, conversationMarkAsReadError);
        }
        // A result without __typename cannot be routed to any type, so parsing fails here.
        throw new IllegalStateException("__typename was not found");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ConversationMarkAsReadResult value = (ConversationMarkAsReadResult) obj;
        writer.name("__typename");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.__typename);
        // Each part is written only when present, into the same JSON object as __typename, which
        // mirrors how fromJson reads them back from one object.
        ConversationPinInputError conversationMarkAsReadInputError = value.onConversationMarkAsReadBulkInputError;
        if (conversationMarkAsReadInputError != null) {
            InputErrorReasonAdapter2.write(writer, customScalarAdapters, conversationMarkAsReadInputError);
        }
        UnexpectedError2 conversationMarkAsReadError = value.onUnexpectedError;
        if (conversationMarkAsReadError != null) {
            List reasonFields = ReasonAdapter14.reasonFields;
            // The UnexpectedError part is written inline as a single reason string, while the
            // input-error part above goes through InputErrorReasonAdapter2.write.
            writer.name("reason");
            stringAdapter.toJson(writer, customScalarAdapters, conversationMarkAsReadError.reason);
        }
    }
}
