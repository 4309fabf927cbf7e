/*
 * Apollo adapter for a bulk delete result that can hold one of several error shapes. Reading first
 * takes the __typename, then, for each of three error typenames that FieldType3.shouldAllow
 * accepts, rewinds the reader and parses that error's fields from the same object with a helper
 * adapter. Writing emits __typename and then the fields of every non-null error payload into the
 * object the caller has already opened, since no beginObject is called here. INSTANCE holds no
 * state, and TYPENAME_FIELDS is the name list the reader matches against.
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

public final class BulkDeleteResultAdapter implements Adapter {

    public static final BulkDeleteResultAdapter INSTANCE = new BulkDeleteResultAdapter();
    public static final List TYPENAME_FIELDS = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // The getClass() calls throw NullPointerException when either argument is null.
        jsonReader.getClass();
        customScalarAdapters.getClass();
        UnexpectedError2 onUnexpectedError16 = null;
        String typename = null;
        // selectName returns 0 only while the next name is __typename, so the loop stops at the
        // first other field; a repeated __typename keeps its last value.
        while (jsonReader.selectName(TYPENAME_FIELDS) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        if (typename == null) {
            // Without a typename no payload can be chosen; the null return only follows the call
            // to CoroutineErrors.
            CoroutineErrors.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        InputErrorPayload inputErrorPayload = null;
        // The three checks are independent, so several payloads can be filled if shouldAllow
        // accepts the typename for more than one set; payloads it rejects stay null.
        if (FieldType3.shouldAllow(FieldType3.createStringSet("ConversationBulkDeleteInputError"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
            // rewind returns the reader to the start of the object, so the payload adapter also
            // sees the fields the typename loop already consumed.
            jsonReader.rewind();
            inputErrorPayload = ContactNoteErrorAdapter.readInputError(jsonReader, customScalarAdapters);
        }
        ConversationId4 notFoundErrorPayload = null;
        if (FieldType3.shouldAllow(FieldType3.createStringSet("ConversationNotFoundError"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
            jsonReader.rewind();
            notFoundErrorPayload = ConversationIdAdapter3.readConversationId(jsonReader, customScalarAdapters);
        }
        if (FieldType3.shouldAllow(FieldType3.createStringSet("UnexpectedError"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
            jsonReader.rewind();
            onUnexpectedError16 = ReasonAdapter14.readReason(jsonReader, customScalarAdapters);
        }
        return new BulkDeleteResult(typename, inputErrorPayload, notFoundErrorPayload, onUnexpectedError16);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        BulkDeleteResult result = (BulkDeleteResult) value;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        result.getClass();
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, result.typename);
        InputErrorPayload inputErrorPayload = result.inputError;
        if (inputErrorPayload != null) {
            ContactNoteErrorAdapter.writeInputError(jsonWriter, customScalarAdapters, inputErrorPayload);
        }
        ConversationId4 notFoundErrorPayload = result.notFoundError;
        if (notFoundErrorPayload != null) {
            ConversationIdAdapter3.write(jsonWriter, customScalarAdapters, notFoundErrorPayload);
        }
        UnexpectedError2 onUnexpectedError16 = result.unexpectedError;
        if (onUnexpectedError16 != null) {
            List unexpectedErrorFields = ReasonAdapter14.reasonFields;
            // The unexpected-error payload is written inline as a single reason field rather than
            // through a ReasonAdapter14 writer.
            jsonWriter.name("reason");
            Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, onUnexpectedError16.reason);
        }
    }
}
