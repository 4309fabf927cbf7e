package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Selections for the contactNoteAddReaction mutation. Each result type's fields live in their own
 * list, so the fragment and its per-type selection share one instance.
 */
public abstract class ContactNoteSchema {
    public static final List reactionIdField;
    public static final List contactIdField;
    public static final List noteIdField;
    public static final List reasonField;
    public static final List resultSelections;
    public static final List addReactionField;

    static {
        ScalarType idType = IdScalar.INSTANCE;
        // Unlike contactId and noteId, reactionId is wrapped in FieldType2 rather than using the
        // bare id scalar.
        reactionIdField = CollectionsKt.listOf(new ResponseField("reactionId", new FieldType2(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        contactIdField = CollectionsKt.listOf(new ResponseField("contactId", idType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        noteIdField = CollectionsKt.listOf(new ResponseField("noteId", idType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        ScalarType stringType = StringScalar.INSTANCE;
        reasonField = CollectionsKt.listOf(new ResponseField("reason", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        // __typename comes ahead of the four fragments. Each fragment applies only to the single
        // type named in its type-condition set.
        Selection[] selectionArr = new Selection[5];
        selectionArr[0] = new ResponseField("__typename", new FieldType2(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set typeConditions = SetsKt.setOf("ContactNoteAddReactionSuccess");
        selectionArr[1] = new InlineFragment("ContactNoteAddReactionSuccess", typeConditions, StringBuilderHelper.fragmentSelections(typeConditions, reactionIdField), reactionIdField);
        Set typeConditions2 = SetsKt.setOf("ContactNotEditableError");
        selectionArr[2] = new InlineFragment("ContactNotEditableError", typeConditions2, StringBuilderHelper.fragmentSelections(typeConditions2, contactIdField), contactIdField);
        Set typeConditions3 = SetsKt.setOf("ContactNoteNotFoundError");
        selectionArr[3] = new InlineFragment("ContactNoteNotFoundError", typeConditions3, StringBuilderHelper.fragmentSelections(typeConditions3, noteIdField), noteIdField);
        Set typeConditions4 = SetsKt.setOf("ContactUnexpectedError");
        selectionArr[4] = new InlineFragment("ContactUnexpectedError", typeConditions4, StringBuilderHelper.fragmentSelections(typeConditions4, reasonField), reasonField);
        resultSelections = CollectionsKt.listOf(selectionArr);
        // The argument is bound to the operation variable "input", not a literal. resultSelections
        // is passed both to the argument helper and as the field's own selections.
        addReactionField = CollectionsKt.listOf(new ResponseField("contactNoteAddReaction", DateFormatHolder.createAccountHelper(ContactNoteConstants.contactNoteAddReactionResult), null, ModelUtils2.emptyListResult(), StringUtils.wrapInList(InputValueDefinition.inputArg23, new ArgumentValue(new VariableReference("input")), resultSelections), resultSelections));
    }
}
