package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Response selections for the contactUpdateNote mutation: a non-null result whose selections are
 * __typename plus one entry for each of four error types.
 */
public abstract class ContactUpdateNoteSchema {
    /**
     * Static fields initialise in textual order, so these lists exist before the static block
     * below reads them. Moving the block above them would make it see nulls.
     */
    public static final List<ResponseField> contactIdField = CollectionsKt.listOf(new ResponseField("contactId", IdFieldHolder.idField, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    public static final List<ResponseField> noteIdField = CollectionsKt.listOf(new ResponseField("noteId", IdFieldHolder.idField, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    public static final List<ResponseField> reasonField = CollectionsKt.listOf(new ResponseField("reason", StringScalarType.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    /**
     * Same shape as reasonField but a separate list, used only by ContactUnexpectedError.
     */
    public static final List<ResponseField> unexpectedReasonField = CollectionsKt.listOf(new ResponseField("reason", StringScalarType.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    public static final List contactNoteErrorTypes;
    public static final List contactUpdateNoteField;

    static {
        ResponseField responseField = new ResponseField("__typename", new NonNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set notEditableTypes = SetsKt.setOf("ContactNotEditableError");
        // Each error entry pairs one typename with a one-element set of that name and selections
        // limited to that type.
        ELVTypesList eLVTypesList = new ELVTypesList("ContactNotEditableError", notEditableTypes, SelectionUtils.selectionsFor(notEditableTypes, contactIdField), contactIdField);
        Set noteNotFoundTypes = SetsKt.setOf("ContactNoteNotFoundError");
        ELVTypesList eLVTypesList2 = new ELVTypesList("ContactNoteNotFoundError", noteNotFoundTypes, SelectionUtils.selectionsFor(noteNotFoundTypes, noteIdField), noteIdField);
        Set validationTypes = SetsKt.setOf("ContactNoteValidationError");
        ELVTypesList eLVTypesList3 = new ELVTypesList("ContactNoteValidationError", validationTypes, SelectionUtils.selectionsFor(validationTypes, reasonField), reasonField);
        Set setOf = SetsKt.setOf("ContactUnexpectedError");
        List unexpectedSelections = SelectionUtils.selectionsFor(setOf, unexpectedReasonField);
        contactNoteErrorTypes = CollectionsKt.listOf((Object[]) new CompiledSelection[]{responseField, eLVTypesList, eLVTypesList2, eLVTypesList3, new ELVTypesList("ContactUnexpectedError", setOf, unexpectedSelections, unexpectedReasonField)});
        // The input argument is bound to the operation variable named input.
        contactUpdateNoteField = CollectionsKt.listOf(new ResponseField("contactUpdateNote", CacheVisitorKt.notNull(ContactUpdateNoteResults.contactUpdateNoteResult), null, ModelListUtils.emptyListResult(), CodeHelpers.wrapInList(TaggedLogger.inputArgument, new Present(new VariableRef("input")), contactNoteErrorTypes), contactNoteErrorTypes));
    }
}
