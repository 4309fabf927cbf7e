package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BulkDeleteResultAdapter implements ValueAdapter {

    public static final BulkDeleteResultAdapter INSTANCE = new BulkDeleteResultAdapter();
    public static final List TYPENAME_FIELDS = CollectionsKt.listOf("__typename");

    /**
     * Reads __typename first. For each fragment whose type condition matches, the reader is
     * rewound and the object is read again.
     */
    @Override
    public final Object read(JsonReader2 jsonReader, KeyedConfig customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        OnUnexpectedError16 onUnexpectedError16 = null;
        String typename = null;
        while (jsonReader.selectName(TYPENAME_FIELDS) == 0) {
            typename = (String) StringBuilders.readWith(ScalarAdapters.STRING, jsonReader, customScalarAdapters);
        }
        // A missing __typename is reported as an error, and no fragment is read.
        if (typename == null) {
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        InputErrorPayload inputErrorPayload = null;
        // A fragment whose type set does not match under the allowlist and blocklist stays null.
        if (PackagesKt.doRead(PackagesKt.createStringSet("ConversationBulkDeleteInputError"), customScalarAdapters.allowlist, typename, customScalarAdapters.blocklist)) {
            // The reader has already moved past the fields, so each fragment reader needs a rewind
            // to start from the beginning of the object.
            jsonReader.rewind();
            inputErrorPayload = ContactNoteErrorAdapter.readInputError(jsonReader, customScalarAdapters);
        }
        NotFoundErrorPayload notFoundErrorPayload = null;
        if (PackagesKt.doRead(PackagesKt.createStringSet("ConversationNotFoundError"), customScalarAdapters.allowlist, typename, customScalarAdapters.blocklist)) {
            jsonReader.rewind();
            notFoundErrorPayload = ConversationIdAdapter6.readConversation(jsonReader, customScalarAdapters);
        }
        if (PackagesKt.doRead(PackagesKt.createStringSet("UnexpectedError"), customScalarAdapters.allowlist, typename, customScalarAdapters.blocklist)) {
            jsonReader.rewind();
            onUnexpectedError16 = UnexpectedErrorAdapter.read(jsonReader, customScalarAdapters);
        }
        return new BulkDeleteResult(typename, inputErrorPayload, notFoundErrorPayload, onUnexpectedError16);
    }

    /**
     * Writes __typename, then each fragment that is present. A null fragment writes nothing.
     */
    @Override
    public final void write(JsonWriter2 jsonWriter, KeyedConfig customScalarAdapters, Object value) {
        BulkDeleteResult result = (BulkDeleteResult) value;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        result.getClass();
        jsonWriter.name("__typename");
        ScalarAdapters.STRING.write(jsonWriter, customScalarAdapters, result.typename);
        InputErrorPayload inputErrorPayload = result.inputError;
        if (inputErrorPayload != null) {
            ContactNoteErrorAdapter.writeInputError(jsonWriter, customScalarAdapters, inputErrorPayload);
        }
        NotFoundErrorPayload notFoundErrorPayload = result.notFoundError;
        if (notFoundErrorPayload != null) {
            ConversationIdAdapter6.writeConversation(jsonWriter, customScalarAdapters, notFoundErrorPayload);
        }
        OnUnexpectedError16 onUnexpectedError16 = result.unexpectedError;
        if (onUnexpectedError16 != null) {
            List unexpectedErrorFields = UnexpectedErrorAdapter.FIELDS;
            // Only the reason field of the unexpected-error fragment is written.
            jsonWriter.name("reason");
            ScalarAdapters.STRING.write(jsonWriter, customScalarAdapters, onUnexpectedError16.reason);
        }
    }
}
