/*
 * Parses the polymorphic conversationMarkAsUnreadBulk result into ConversationMarkAsUnreadBulk and
 * writes it back. fromJson first reads __typename. Then, for each branch whose type check passes,
 * it rewinds the reader and lets that branch's reader parse the same object from its start. This
 * only works with a reader that supports rewind. toJson writes the typename and then each non-null
 * branch.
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

/**
 * The conversationMarkAsUnreadBulk result of MarkConversationsAsUnreadBulk: __typename, then the
 * branch that type admits (the input error's inputErrorReason, the unexpected error's reason),
 * read by the branch adapters from the same object.
 */
public final class ConversationMarkAsUnreadBulkResultAdapter implements Adapter {
    public static final ConversationMarkAsUnreadBulkResultAdapter INSTANCE = new ConversationMarkAsUnreadBulkResultAdapter();
    public static final List TYPENAME_KEYS = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        // Keeps reading while the next name is __typename. It stops at the first other name and
        // leaves the rest to the rewound branch reads.
        while (reader.selectName(TYPENAME_KEYS) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (typename == null) {
            CoroutineErrors.throwIllegalStateMessage("__typename was not found");
        }
        InputError inputError = null;
        // shouldAllow weighs the typename, falseVariables and deferred fragment ids. With typename
        // "UnexpectedError", only the second check can match its type set.
        if (FieldType3.shouldAllow(FieldType3.createStringSet("ConversationMarkAsUnreadBulkInputError"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
            // The typename loop has already moved past the object's start, and the branch reader
            // needs to see the object from the start.
            reader.rewind();
            inputError = InputErrorReasonAdapter.fromJson(reader, customScalarAdapters);
        }
        UnexpectedError5 unexpectedError = null;
        if (FieldType3.shouldAllow(FieldType3.createStringSet("UnexpectedError"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
            reader.rewind();
            unexpectedError = ReasonSerializer.deserialize(reader, customScalarAdapters);
        }
        return new ConversationMarkAsUnreadBulk(typename, inputError, unexpectedError);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ConversationMarkAsUnreadBulk result = (ConversationMarkAsUnreadBulk) value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, result.typename);
        if (result.inputError != null) {
            InputErrorReasonAdapter.write(writer, customScalarAdapters, result.inputError);
        }
        if (result.unexpectedError != null) {
            writer.name("reason");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, result.unexpectedError.reason);
        }
    }
}
