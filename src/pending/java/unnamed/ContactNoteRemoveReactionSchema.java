package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static field tables for the contactNoteRemoveReaction mutation. They are built once at class
 * load, and each list must exist before a later step reads it.
 */
public abstract class ContactNoteRemoveReactionSchema {
    public static final List contactIdFields;
    public static final List reasonFields;
    public static final List possibleErrors;
    public static final List responseFields;

    static {
        List contactIdConditions = CollectionsKt.emptyList();
        List contactIdArguments = CollectionsKt.emptyList();
        List contactIdSelections = CollectionsKt.emptyList();
        // contactIdFields has to be assigned before line 34, which uses it as the field set of the
        // ContactNotEditableError branch.
        contactIdFields = CollectionsKt.listOf(new ResponseField("contactId", IdFieldHolder.idField, null, contactIdConditions, contactIdArguments, contactIdSelections));
        List reasonConditions = CollectionsKt.emptyList();
        List reasonArguments = CollectionsKt.emptyList();
        List reasonSelections = CollectionsKt.emptyList();
        ResponseField reasonField = new ResponseField("reason", StringScalarType.INSTANCE, null, reasonConditions, reasonArguments, reasonSelections);

        reasonFields = CollectionsKt.listOf(reasonField);

        ResponseField typeNameField = new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());

        // Each error branch pairs a one-element type-name set with the fields that are read when
        // __typename matches that name.
        Set ContactNotEditableError = SetsKt.setOf("ContactNotEditableError");
        CachedQuery cachedQuery1 = new CachedQuery("ContactNotEditableError", ContactNotEditableError, StringBuilders.conditionsFor(ContactNotEditableError, contactIdFields), contactIdFields);

        Set ContactUnexpectedError = SetsKt.setOf("ContactUnexpectedError");
        CachedQuery cachedQuery2 = new CachedQuery("ContactUnexpectedError", ContactUnexpectedError, StringBuilders.conditionsFor(ContactUnexpectedError, reasonFields), reasonFields);

        // The order is __typename first, then one conditional selection per error type.
        possibleErrors = CollectionsKt.listOf(new Selection3[]{typeNameField, cachedQuery1, cachedQuery2});

        DelegatingTypeAdapter adapter = CallDiagnosticsUiKt.createAccountHelper(ContactNoteResults.contactNoteRemoveReactionResult);
        List listResult = ModelUtils2.emptyListResult();

        // The mutation's input argument is bound to the "input" variable, not to an inline value.
        List mutationArgs = CodeHelpers.wrapInList(MutationSchema.inputArg, new Present(new VariableRef("input")), possibleErrors);
        ResponseField finalField = new ResponseField("contactNoteRemoveReaction", adapter, null, listResult, mutationArgs, possibleErrors);

        responseFields = CollectionsKt.listOf(finalField);
    }
}
