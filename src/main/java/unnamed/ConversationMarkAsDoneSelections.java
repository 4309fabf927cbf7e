/*
 * Builds, once at class load, the static Apollo selection tree for a conversationMarkAsDone
 * mutation, which describes the fields a response is read against. The two leaf lists are built
 * first because the error fragments reuse them: conversationIdField goes under
 * ConversationNotFoundError and reasonField goes under UnexpectedError. Those two fragments,
 * together with a __typename field, make up errorTypes. errorTypes then becomes the sub-selection
 * of the single root field held in conversationMarkAsDoneField.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import com.apollographql.apollo.api.CompiledVariable;

import com.apollographql.apollo.api.CompiledArgumentDefinition;

import com.apollographql.apollo.api.CompiledFragment;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import com.apollographql.apollo.api.Optional;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ConversationMarkAsDoneSelections {
    public static final List conversationIdField;

    public static final List reasonField;

    public static final List errorTypes;

    public static final List<CompiledSelection> conversationMarkAsDoneField;

    static {
        List name = CollectionsKt.emptyList();
        List descriptor = CollectionsKt.emptyList();
        List arguments = CollectionsKt.emptyList();
        conversationIdField = CollectionsKt.listOf(new CompiledField("conversationId", IdFieldHolder.idField, null, name, descriptor, arguments));
        CompiledNotNullType type = new CompiledNotNullType(StringScalarType.type);
        List name3 = CollectionsKt.emptyList();
        List descriptor3 = CollectionsKt.emptyList();
        List arguments3 = CollectionsKt.emptyList();
        reasonField = CollectionsKt.listOf(new CompiledField("reason", type, null, name3, descriptor3, arguments3));
        CompiledNotNullType adapter1 = new CompiledNotNullType(StringScalarType.type);
        List name1 = CollectionsKt.emptyList();
        List descriptor1 = CollectionsKt.emptyList();
        List arguments1 = CollectionsKt.emptyList();
        // __typename is selected alongside the fragments because the result is a union, and the
        // concrete type name in the response decides which fragment's fields apply.
        CompiledField responseField = new CompiledField("__typename", adapter1, null, name1, descriptor1, arguments1);
        Set typeNames = SetsKt.setOf("ConversationNotFoundError");
        List arguments2 = CollectionsKt.emptyList();
        // Each fragment lists exactly one possible type, so a ConversationNotFoundError result
        // carries only conversationId and an UnexpectedError result carries only reason.
        CompiledFragment query = new CompiledFragment("ConversationNotFoundError", CollectionsKt.toList(typeNames), CollectionsKt.emptyList(), conversationIdField);
        Set names2 = SetsKt.setOf("UnexpectedError");
        List description2 = CollectionsKt.emptyList();
        CompiledFragment query1 = new CompiledFragment("UnexpectedError", CollectionsKt.toList(names2), CollectionsKt.emptyList(), reasonField);
        List fieldsList = CollectionsKt.listOf(new CompiledSelection[]{responseField, query, query1});
        errorTypes = fieldsList;
        // The root field is a non-null union; only its two error members have fields selected
        // here, so any other member yields just __typename.
        CompiledNotNullType type2 = new CompiledNotNullType(new UnionType("ConversationMarkAsDoneResult"));
        List name4 = CollectionsKt.emptyList();
        CompiledArgumentDefinition logger = MutationSchema.inputArg31;
        // The conversationId argument is bound to the operation variable of the same name rather
        // than to a literal, so its value is supplied when the mutation runs.
        Map pairs = MapsKt.mapOf(TuplesKt.to("conversationId", new CompiledVariable("conversationId")));
        Optional.Present present = new Optional.Present(pairs);
        List values = CodeHelpers.wrapInList(logger, present, fieldsList);
        // Unlike the leaf fields, which get empty lists in these positions, this field receives
        // the wrapped argument list and takes errorTypes as its child selections.
        CompiledField responseField2 = new CompiledField("conversationMarkAsDone", type2, null, name4, values, fieldsList);
        List elements = CollectionsKt.listOf(responseField2);
        conversationMarkAsDoneField = elements;
    }
}
