/*
 * Builds the Apollo compiled selection tree for the contactNoteRemoveReaction mutation response,
 * all inside one static initializer. Two leaf lists come first: contactIdFields and reasonFields.
 * Each is then reused as the selection set of a type-conditioned fragment. The fragments and a
 * non-null __typename form possibleErrors, which becomes the selection set of the single root
 * field published in responseFields. The order of the static assignments matters, because each
 * later list reads the fields built before it.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ContactNoteRemoveReactionSchema {
    public static final List contactIdFields;
    public static final List reasonFields;
    public static final List possibleErrors;
    public static final List responseFields;

    static {
        List contactIdConditions = CollectionsKt.emptyList();
        List contactIdArguments = CollectionsKt.emptyList();
        List contactIdSelections = CollectionsKt.emptyList();
        // Empty conditions, arguments and selections make contactId a leaf with no alias, typed by
        // IdFieldHolder.idField; this list later serves as the selection set of the
        // ContactNotEditableError fragment.
        contactIdFields = CollectionsKt.listOf(new CompiledField("contactId", IdFieldHolder.idField, null, contactIdConditions, contactIdArguments, contactIdSelections));
        List reasonConditions = CollectionsKt.emptyList();
        List reasonArguments = CollectionsKt.emptyList();
        List reasonSelections = CollectionsKt.emptyList();
        // The type is the plain String scalar, not wrapped in CompiledNotNullType as __typename
        // is, so a missing reason is allowed by the schema.
        CompiledField reasonField = new CompiledField("reason", StringScalarType.INSTANCE, null, reasonConditions, reasonArguments, reasonSelections);

        reasonFields = CollectionsKt.listOf(reasonField);

        // __typename is selected non-null next to the fragments; its value tells which of the two
        // type conditions below applies to a given response object.
        CompiledField typeNameField = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());

        Set ContactNotEditableError = SetsKt.setOf("ContactNotEditableError");
        // Each fragment's possible types come from a one-element set turned into a list, and each
        // has no conditions; this fragment selects only contactId.
        CompiledFragment cachedQuery1 = new CompiledFragment("ContactNotEditableError", CollectionsKt.toList(ContactNotEditableError), CollectionsKt.emptyList(), contactIdFields);

        Set ContactUnexpectedError = SetsKt.setOf("ContactUnexpectedError");
        // This fragment selects only the nullable reason field defined above.
        CompiledFragment cachedQuery2 = new CompiledFragment("ContactUnexpectedError", CollectionsKt.toList(ContactUnexpectedError), CollectionsKt.emptyList(), reasonFields);

        // Holds three selections in fixed order: the type name, then the two fragments; the same
        // list is the root field's selection set.
        possibleErrors = CollectionsKt.listOf(new CompiledSelection[]{typeNameField, cachedQuery1, cachedQuery2});

        // The root field's result is the non-null contactNoteRemoveReactionResult type, so a null
        // root value is not expected by the schema.
        CompiledNotNullType adapter = new CompiledNotNullType(ContactNoteResults.contactNoteRemoveReactionResult);
        List listResult = ModelUtils2.emptyListResult();

        // The argument is bound to a present variable named input, so its value comes from the
        // operation's variables at execution time rather than from a literal.
        List mutationArgs = CodeHelpers.wrapInList(MutationSchema.inputArg1, new Optional.Present(new CompiledVariable("input")), possibleErrors);
        CompiledField finalField = new CompiledField("contactNoteRemoveReaction", adapter, null, listResult, mutationArgs, possibleErrors);

        // A one-element list: the mutation's response has this field as its only root selection.
        responseFields = CollectionsKt.listOf(finalField);
    }
}
