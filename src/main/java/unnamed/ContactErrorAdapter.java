/*
 * Apollo adapter for a contact error union. fromJson reads __typename first. For each of four
 * error fragments whose typename check in AppUtils2.shouldAllow passes, it rewinds the reader and
 * lets that fragment's adapter read the same object. The results go into one ContactError, and
 * every fragment that was not read is left null. toJson writes __typename and then the fields of
 * each non-null fragment into the same output, in the same fragment order.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ContactErrorAdapter implements Adapter {
    public static final ContactErrorAdapter INSTANCE = new ContactErrorAdapter();
    public static final List typenameFields = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ContactNoteEditableError notEditable = null;
        NoteIdData noteNotFound = null;
        ReasonPayload noteValidation = null;
        ContactUnexpectedError unexpected = null;

        String typename;
        // Reads values while the next name is __typename; the loop stops at the first other name,
        // so typename stays null if another name comes before it.
        for (typename = null; reader.selectName(typenameFields) == 0; typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters)) {
            ;
        }

        if (typename == null) {
            // No fragment can be chosen without a typename, so reading fails here.
            CoroutineErrors.throwIllegalStateMessage("__typename was not found");
            return null;
        } else {
            BooleanExpression notEditableCondition = AppUtils2.createStringSet("ContactNotEditableError");
            // These two sets from the adapters are passed, with the typename, to every shouldAllow
            // check below.
            Set allowlist = customScalarAdapters.falseVariables;
            Set blocklist = customScalarAdapters.deferredFragmentIdentifiers;
            if (AppUtils2.shouldAllow(notEditableCondition, allowlist, typename, blocklist)) {
                // rewind goes back to the start of the object, so the fragment adapter also sees
                // the fields that the __typename loop consumed.
                reader.rewind();
                notEditable = ContactIdAdapter3.fromJson(reader, customScalarAdapters);
            }

            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactNoteNotFoundError"), allowlist, typename, blocklist)) {
                reader.rewind();
                noteNotFound = NoteIdAdapter.readNoteId(reader, customScalarAdapters);
            }

            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactNoteValidationError"), allowlist, typename, blocklist)) {
                reader.rewind();
                noteValidation = ReasonAdapter7.parseReason(reader, customScalarAdapters);
            }

            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactUnexpectedError"), allowlist, typename, blocklist)) {
                reader.rewind();
                unexpected = ErrorReasonAdapter.readReason(reader, customScalarAdapters);
            }

            // Fragments whose check failed stay null.
            return new ContactError(typename, notEditable, noteNotFound, noteValidation, unexpected);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ContactError contactError = (ContactError) value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, contactError.typename);
        ContactNoteEditableError notEditable = contactError.notEditable;
        // A null fragment writes nothing, so only the fragments that were read come back out.
        if (notEditable != null) {
            ContactIdAdapter3.toJson(writer, customScalarAdapters, notEditable);
        }

        NoteIdData noteNotFound = contactError.noteNotFound;
        if (noteNotFound != null) {
            NoteIdAdapter.writeNoteId(writer, customScalarAdapters, noteNotFound);
        }

        ReasonPayload noteValidation = contactError.noteValidation;
        if (noteValidation != null) {
            ReasonAdapter7.writeReason(writer, customScalarAdapters, noteValidation);
        }

        ContactUnexpectedError unexpected = contactError.unexpected;
        if (unexpected != null) {
            ErrorReasonAdapter.write(writer, customScalarAdapters, unexpected);
        }

    }
}
