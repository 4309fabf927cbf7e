/*
 * Reads and writes the union result of adding a note to a contact. fromJson first scans the whole
 * object for __typename. Then, for each of the four result types that AppUtils2.shouldAllow
 * accepts, it rewinds and lets that type's reader take its fields from the same object. The result
 * keeps the typename plus one field per type, and types that were not read stay null. toJson
 * writes __typename and then the fields of every non-null branch into that same object.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the ContactAddNote result (`contactAddNote { __typename ... on ContactAddNoteSuccess { noteId }
 * ... on ContactNotEditableError { contactId } ... on ContactNoteValidationError { reason } ... on
 * ContactUnexpectedError { reason } }`, ContactAddNoteSelections) into ContactAddNote, as
 * ContactAddNoteSerializer calls it (in the form of the
 * build's result readers, with the branch readers the build has: NoteIdAdapter, ContactIdAdapter3, ReasonAdapter7,
 * ErrorReasonAdapter).
 */
public final class ContactAddNoteAction implements Adapter {
    public static final ContactAddNoteAction INSTANCE = new ContactAddNoteAction();
    /**
     * Only __typename is listed, so selectName skips every other field while it searches.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        // The loop ends when selectName returns -1 at the end of the object. By then the reader
        // has passed every field, before any branch is read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Without a typename no branch can be chosen. The method calls
        // CoroutineErrors.throwIllegalStateMessage and returns null.
        if (typename == null) {
            CoroutineErrors.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        // These sets are read once and passed to every shouldAllow check: the false variables and
        // the deferred fragment identifiers carried by customScalarAdapters.
        Set falseVariables = customScalarAdapters.falseVariables;
        Set deferredFragmentIdentifiers = customScalarAdapters.deferredFragmentIdentifiers;
        NoteIdData onContactAddNoteSuccess = null;
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactAddNoteSuccess"), falseVariables, typename, deferredFragmentIdentifiers)) {
            // rewind moves the reader back to the start of the object that the typename scan
            // consumed, so each branch reads the same fields again. This requires a reader that
            // can rewind, such as one over a buffered object.
            reader.rewind();
            onContactAddNoteSuccess = NoteIdAdapter.readNoteId(reader, customScalarAdapters);
        }
        ContactNoteEditableError onContactNotEditableError = null;
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactNotEditableError"), falseVariables, typename, deferredFragmentIdentifiers)) {
            reader.rewind();
            onContactNotEditableError = ContactIdAdapter3.fromJson(reader, customScalarAdapters);
        }
        ReasonPayload onContactNoteValidationError = null;
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactNoteValidationError"), falseVariables, typename, deferredFragmentIdentifiers)) {
            reader.rewind();
            onContactNoteValidationError = ReasonAdapter7.parseReason(reader, customScalarAdapters);
        }
        ContactUnexpectedError onContactUnexpectedError = null;
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactUnexpectedError"), falseVariables, typename, deferredFragmentIdentifiers)) {
            reader.rewind();
            onContactUnexpectedError = ErrorReasonAdapter.readReason(reader, customScalarAdapters);
        }
        return new ContactAddNote(typename, onContactAddNoteSuccess, onContactNotEditableError, onContactNoteValidationError, onContactUnexpectedError);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ContactAddNote result = (ContactAddNote) value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, result.get__typename());
        // Branch writers add their fields beside __typename, not in a nested object, which matches
        // how fromJson reads them from one object.
        if (result.getOnContactAddNoteSuccess() != null) {
            NoteIdAdapter.writeNoteId(writer, customScalarAdapters, result.getOnContactAddNoteSuccess());
        }
        if (result.getOnContactNotEditableError() != null) {
            ContactIdAdapter3.toJson(writer, customScalarAdapters, result.getOnContactNotEditableError());
        }
        if (result.getOnContactNoteValidationError() != null) {
            ReasonAdapter7.writeReason(writer, customScalarAdapters, result.getOnContactNoteValidationError());
        }
        if (result.getOnContactUnexpectedError() != null) {
            ErrorReasonAdapter.write(writer, customScalarAdapters, result.getOnContactUnexpectedError());
        }
    }
}
