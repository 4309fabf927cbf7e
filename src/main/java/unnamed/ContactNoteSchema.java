/*
 * Builds, once at class load, the compiled selection tree for the contactNoteAddReaction field. It
 * makes one single-field list per result type, then a result selection set of __typename followed
 * by four type-conditioned fragments, then the top-level non-null field that binds its input
 * argument to the operation variable named input. The lists are built in dependency order, since
 * each fragment and the final field reference lists created earlier in the same initializer.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ContactNoteSchema {
    public static final List reactionIdField;
    public static final List contactIdField;
    public static final List noteIdField;
    public static final List reasonField;
    /**
     * Five entries in a fixed order: __typename at index 0, then the success fragment and the
     * three error fragments.
     */
    public static final List resultSelections;
    public static final List addReactionField;

    static {
        ScalarType idType = IdFieldHolder.idField;
        // Unlike contactId and noteId, reactionId is wrapped in CompiledNotNullType rather than using the
        // bare id scalar.
        reactionIdField = CollectionsKt.listOf(new CompiledField("reactionId", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        contactIdField = CollectionsKt.listOf(new CompiledField("contactId", idType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        noteIdField = CollectionsKt.listOf(new CompiledField("noteId", idType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        ScalarType stringType = StringScalarType.INSTANCE;
        reasonField = CollectionsKt.listOf(new CompiledField("reason", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        // Each fragment below pairs a one-name type condition set with exactly one of the field
        // lists above; for example, ContactNoteNotFoundError selects only noteId.
        CompiledSelection[] selectionArr = new CompiledSelection[5];
        // __typename is selected as a non-null string so a response can be matched against the
        // fragments' type conditions.
        selectionArr[0] = new CompiledField("__typename", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set typeConditions = SetsKt.setOf("ContactNoteAddReactionSuccess");
        selectionArr[1] = new CompiledFragment("ContactNoteAddReactionSuccess", CollectionsKt.toList(typeConditions), StringBuilders.fragmentSelections(typeConditions, reactionIdField), reactionIdField);
        Set typeConditions2 = SetsKt.setOf("ContactNotEditableError");
        selectionArr[2] = new CompiledFragment("ContactNotEditableError", CollectionsKt.toList(typeConditions2), StringBuilders.fragmentSelections(typeConditions2, contactIdField), contactIdField);
        Set typeConditions3 = SetsKt.setOf("ContactNoteNotFoundError");
        selectionArr[3] = new CompiledFragment("ContactNoteNotFoundError", CollectionsKt.toList(typeConditions3), StringBuilders.fragmentSelections(typeConditions3, noteIdField), noteIdField);
        Set typeConditions4 = SetsKt.setOf("ContactUnexpectedError");
        selectionArr[4] = new CompiledFragment("ContactUnexpectedError", CollectionsKt.toList(typeConditions4), StringBuilders.fragmentSelections(typeConditions4, reasonField), reasonField);
        resultSelections = CollectionsKt.listOf(selectionArr);
        // The argument's value is Optional.Present around a variable reference, so it comes from
        // the variable input rather than a literal. resultSelections is passed both to the
        // argument helper and as the field's own selections.
        addReactionField = CollectionsKt.listOf(new CompiledField("contactNoteAddReaction", new CompiledNotNullType(ContactNoteConstants.contactNoteAddReactionResult), null, CollectionsKt.emptyList(), CodeHelpers.wrapInList(MutationSchema.inputArg23, new Optional.Present(new CompiledVariable("input")), resultSelections), resultSelections));
    }
}
