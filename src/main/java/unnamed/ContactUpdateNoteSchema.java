/*
 * Builds, once at class load, the compiled GraphQL selection tree for the contactUpdateNote
 * mutation field. Each of the four error types gets a fragment that selects one field on that
 * type, next to a non-null __typename. The combined list is both the mutation field's own
 * selection set and an input, with the "input" variable, to its argument list. The four
 * single-field lists are static field initializers placed before the static block, so they already
 * exist when the fragments reference them.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledFragment;

import com.apollographql.apollo.api.CompiledArgumentDefinition;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.CompiledVariable;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ContactUpdateNoteSchema {
    /**
     * Each of these lists holds one nullable field with no alias, arguments or sub-selections, and
     * is used twice by its fragment: as input to fragmentSelections and as the fragment's own
     * field list.
     */
    public static final List<CompiledField> contactIdField = CollectionsKt.listOf(new CompiledField("contactId", IdFieldHolder.idField, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    public static final List<CompiledField> noteIdField = CollectionsKt.listOf(new CompiledField("noteId", IdFieldHolder.idField, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    public static final List<CompiledField> reasonField = CollectionsKt.listOf(new CompiledField("reason", StringScalarType.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    /**
     * Same shape as reasonField but a separate list instance, so the unexpected-error fragment
     * does not share a list object with the validation fragment.
     */
    public static final List<CompiledField> unexpectedReasonField = CollectionsKt.listOf(new CompiledField("reason", StringScalarType.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    /**
     * Five selections in a fixed order: __typename first, then the not-editable, note-not-found,
     * validation and unexpected-error fragments.
     */
    public static final List contactNoteErrorTypes;
    public static final List contactUpdateNoteField;

    static {
        // A non-null __typename lets a response be matched to the fragment whose single type
        // condition applies.
        CompiledField responseField = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set notEditableTypes = SetsKt.setOf("ContactNotEditableError");
        // Arguments are the type condition, the possible types taken from the one-element set, the
        // selections built from that set and the field list, and the field list itself.
        CompiledFragment eLVTypesList = new CompiledFragment("ContactNotEditableError", CollectionsKt.toList(notEditableTypes), StringBuilders.fragmentSelections(notEditableTypes, contactIdField), contactIdField);
        Set noteNotFoundTypes = SetsKt.setOf("ContactNoteNotFoundError");
        CompiledFragment eLVTypesList2 = new CompiledFragment("ContactNoteNotFoundError", CollectionsKt.toList(noteNotFoundTypes), StringBuilders.fragmentSelections(noteNotFoundTypes, noteIdField), noteIdField);
        Set validationTypes = SetsKt.setOf("ContactNoteValidationError");
        CompiledFragment eLVTypesList3 = new CompiledFragment("ContactNoteValidationError", CollectionsKt.toList(validationTypes), StringBuilders.fragmentSelections(validationTypes, reasonField), reasonField);
        Set setOf = SetsKt.setOf("ContactUnexpectedError");
        // Built ahead of time only because the unexpected-error fragment is created inline in the
        // list below.
        List unexpectedSelections = StringBuilders.fragmentSelections(setOf, unexpectedReasonField);
        contactNoteErrorTypes = CollectionsKt.listOf((Object[]) new CompiledSelection[]{responseField, eLVTypesList, eLVTypesList2, eLVTypesList3, new CompiledFragment("ContactUnexpectedError", CollectionsKt.toList(setOf), unexpectedSelections, unexpectedReasonField)});
        // The result type is wrapped non-null, and contactNoteErrorTypes is passed both to
        // wrapInList, with the input argument bound to the "input" variable, and as the field's
        // selections.
        contactUpdateNoteField = CollectionsKt.listOf(new CompiledField("contactUpdateNote", new CompiledNotNullType(ContactUpdateNoteResults.contactUpdateNoteResult), null, CollectionsKt.emptyList(), CodeHelpers.wrapInList(MutationSchema.inputArgument, new Optional.Present(new CompiledVariable("input")), contactNoteErrorTypes), contactNoteErrorTypes));
    }
}
