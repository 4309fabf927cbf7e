/*
 * Converts a conversation rename result between JSON and ConversationUpdateName, choosing its
 * parts by __typename. fromJson reads __typename, then tests it against three types: success,
 * conversation not found and unexpected error. For each type that passes, it rewinds the reader so
 * that type's adapter sees the whole object. toJson writes __typename and then the fields of each
 * non-null part into that same object.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ConversationUpdateNameAdapter implements JsonAdapter {
    public static final ConversationUpdateNameAdapter INSTANCE = new ConversationUpdateNameAdapter();
    public static final List typenameList = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        RenamedConversation renamedConversation = null;
        ConversationNotFound conversationNotFound = null;
        UnexpectedErrorReason unexpectedErrorReason = null;
        String str = null;
        // Only __typename is taken in this first pass; if it appears again, the later value
        // replaces the earlier one.
        while (reader.selectName(typenameList) == 0) {
            str = (String) AdapterReading.readValue(Adapters.stringAdapter, reader, customScalarAdapters);
        }
        if (str != null) {
            TypeName w = FieldType3.typeNamed("ConversationUpdateNameSuccess");
            Set allowlist = customScalarAdapters.allowlist;
            Set blocklist = customScalarAdapters.blocklist;
            // The three shouldAllow checks run independently, so a part is filled for each check
            // that passes and the rest stay null.
            if (FieldType3.shouldAllow(w, allowlist, str, blocklist)) {
                // The typename pass has already advanced the reader, so it is rewound before each
                // sub-adapter reads.
                reader.rewind();
                renamedConversation = RenamedConversationAdapter.read(reader, customScalarAdapters);
            }
            if (FieldType3.shouldAllow(FieldType3.typeNamed("ConversationNotFoundError"), allowlist, str, blocklist)) {
                reader.rewind();
                conversationNotFound = ConversationIdSerializer.decodeFrom(reader, customScalarAdapters);
            }
            if (FieldType3.shouldAllow(FieldType3.typeNamed("UnexpectedError"), allowlist, str, blocklist)) {
                reader.rewind();
                unexpectedErrorReason = UpdateNameUnexpectedErrorAdapter.read(reader, customScalarAdapters);
            }
            return new ConversationUpdateName(str, renamedConversation, conversationNotFound, unexpectedErrorReason);
        }
        // Without __typename no part can be chosen; the return null is reached only if the helper
        // does not throw.
        CoroutineErrors.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        ConversationUpdateName value = (ConversationUpdateName) obj;
        writer.name("__typename");
        TextAdapter stringAdapter = Adapters.stringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        RenamedConversation renamedConversation = value.getOnConversationUpdateNameSuccess();
        // The success part is written inline as its single renamedConversationId field, the
        // not-found part goes through ConversationIdSerializer.encodeTo, and the error part writes
        // reason.
        if (renamedConversation != null) {
            List renamedFields = RenamedConversationAdapter.fieldNames;
            writer.name("renamedConversationId");
            stringAdapter.toJson(writer, customScalarAdapters, renamedConversation.renamedConversationId);
        }
        ConversationNotFound conversationNotFound = value.getOnConversationNotFoundError();
        if (conversationNotFound != null) {
            ConversationIdSerializer.encodeTo(writer, customScalarAdapters, conversationNotFound);
        }
        UnexpectedErrorReason unexpectedErrorReason = value.getOnUnexpectedError();
        if (unexpectedErrorReason != null) {
            List reasonFields = UpdateNameUnexpectedErrorAdapter.fieldNames;
            writer.name("reason");
            stringAdapter.toJson(writer, customScalarAdapters, unexpectedErrorReason.reason);
        }
    }
}
