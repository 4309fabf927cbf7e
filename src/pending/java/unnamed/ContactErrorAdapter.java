package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Reads a polymorphic ContactError. __typename comes first, then every fragment whose type
 * condition matches is read.
 */
public final class ContactErrorAdapter implements dj {
    public static final ContactErrorAdapter INSTANCE = new ContactErrorAdapter();
    public static final List typenameFields = CollectionsKt.listOf("__typename");

    @Override
    public final Object p(t49 reader, di5 customScalarAdapters) {
        ContactNotEditableError notEditable = null;
        ContactNoteNotFoundError noteNotFound = null;
        ContactNoteValidationError noteValidation = null;
        ContactUnexpectedError unexpected = null;

        String typename;
        // Consumes leading __typename entries and stops at the first other field. A repeated
        // __typename overwrites the earlier one.
        for (typename = null; reader.U0(typenameFields) == 0; typename = (String) StringBuilderHelper.readNullable(oj.a, reader, customScalarAdapters)) {
            ;
        }

        // The return null is only reached if fail returns instead of throwing.
        if (typename == null) {
            StateErrors.fail("__typename was not found");
            return null;
        } else {
            TypeCondition notEditableCondition = FieldType3.createStringSet("ContactNotEditableError");
            Set allowlist = customScalarAdapters.a;
            Set blocklist = customScalarAdapters.b;
            // Each fragment is checked on its own against the allow and block sets. Several
            // fragments may be filled, and unmatched ones stay null.
            if (FieldType3.shouldAllow(notEditableCondition, allowlist, typename, blocklist)) {
                reader.d0();
                notEditable = ContactNotEditableErrorAdapter.read(reader, customScalarAdapters);
            }

            if (FieldType3.shouldAllow(FieldType3.createStringSet("ContactNoteNotFoundError"), allowlist, typename, blocklist)) {
                reader.d0();
                noteNotFound = ContactNoteNotFoundErrorAdapter.readNoteId(reader, customScalarAdapters);
            }

            if (FieldType3.shouldAllow(FieldType3.createStringSet("ContactNoteValidationError"), allowlist, typename, blocklist)) {
                reader.d0();
                noteValidation = ContactNoteValidationErrorAdapter.read(reader, customScalarAdapters);
            }

            if (FieldType3.shouldAllow(FieldType3.createStringSet("ContactUnexpectedError"), allowlist, typename, blocklist)) {
                reader.d0();
                unexpected = ContactUnexpectedErrorAdapter.read(reader, customScalarAdapters);
            }

            return new ContactError(typename, notEditable, noteNotFound, noteValidation, unexpected);
        }
    }

    @Override
    public final void z(b59 writer, di5 customScalarAdapters, Object value) {
        ContactError contactError = (ContactError) value;
        writer.h0("__typename");
        oj.a.z(writer, customScalarAdapters, contactError.typename);
        ContactNotEditableError notEditable = contactError.notEditable;
        if (notEditable != null) {
            ContactNotEditableErrorAdapter.write(writer, customScalarAdapters, notEditable);
        }

        ContactNoteNotFoundError noteNotFound = contactError.noteNotFound;
        if (noteNotFound != null) {
            ContactNoteNotFoundErrorAdapter.writeNoteId(writer, customScalarAdapters, noteNotFound);
        }

        ContactNoteValidationError noteValidation = contactError.noteValidation;
        if (noteValidation != null) {
            ContactNoteValidationErrorAdapter.write(writer, customScalarAdapters, noteValidation);
        }

        ContactUnexpectedError unexpected = contactError.unexpected;
        if (unexpected != null) {
            ContactUnexpectedErrorAdapter.write(writer, customScalarAdapters, unexpected);
        }

    }
}
