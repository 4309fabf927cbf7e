/*
 * Builds, once at class load, the Apollo compiled selection tree for the conversationMarkAsRead
 * mutation field. The two leaf lists each hold one field, conversationId or reason. errorTypes
 * combines __typename with two inline fragments, one per result type name, and each fragment
 * selects one of those leaf lists. markAsReadOperation puts errorTypes under the non-null,
 * union-typed mutation field, whose conversationId argument is bound to an operation variable of
 * the same name.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

import com.apollographql.apollo.api.CompiledFragment;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import com.apollographql.apollo.api.CompiledVariable;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import com.apollographql.apollo.api.Optional;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ConversationMarkAsReadSchema {
    public static final List<CompiledSelection> conversationIdFields;
    public static final List<CompiledSelection> errorTypes;
    public static final List<CompiledSelection> markAsReadOperation;
    public static final List<CompiledSelection> reasonFields;

    static {
        Map arguments2;
        // Empty condition, argument and nested-selection lists make conversationId a plain leaf
        // with no include or skip conditions.
        List conditions = CollectionsKt.emptyList();
        List arguments = CollectionsKt.emptyList();
        List selections = CollectionsKt.emptyList();

        conversationIdFields = CollectionsKt.listOf(new CompiledField("conversationId", IdFieldHolder.idField, null, conditions, arguments, selections));
        CompiledNotNullType reasonType = new CompiledNotNullType(StringScalarType.instance);
        List list3 = CollectionsKt.emptyList();
        List list4 = CollectionsKt.emptyList();
        List list5 = CollectionsKt.emptyList();
        reasonFields = CollectionsKt.listOf(new CompiledField("reason", reasonType, null, list3, list4, list5));
        CompiledNotNullType typenameType = new CompiledNotNullType(StringScalarType.instance);
        List list6 = CollectionsKt.emptyList();
        List list7 = CollectionsKt.emptyList();
        List list8 = CollectionsKt.emptyList();
        CompiledField typenameField = new CompiledField("__typename", typenameType, null, list6, list7, list8);

        // Each possible-type set holds a single name, so each fragment below matches only its own
        // concrete type.
        Set markAsReadResultTypes = SetsKt.setOf("ConversationNotFoundError");

        Set unexpectedErrorTypes = SetsKt.setOf("UnexpectedError");
        // This reads conversationIdFields and reasonFields, so their assignments above must run
        // first; a static final read before its assignment in this block would be null.
        errorTypes = CollectionsKt.listOf(typenameField, new CompiledFragment("ConversationNotFoundError", CollectionsKt.toList(markAsReadResultTypes), CollectionsKt.emptyList(), ConversationMarkAsReadSchema.conversationIdFields), new CompiledFragment("UnexpectedError", CollectionsKt.toList(unexpectedErrorTypes), CollectionsKt.emptyList(), ConversationMarkAsReadSchema.reasonFields));
        // The non-null wrapper marks the mutation result as required, and its type is the
        // ConversationMarkAsReadResult union.
        CompiledNotNullType markAsReadType = new CompiledNotNullType(new UnionType("ConversationMarkAsReadResult"));
        List markAsReadConditions = CollectionsKt.emptyList();
        // The value is a variable reference resolved when the operation runs, not a literal fixed
        // here.
        arguments2 = MapsKt.mapOf(TuplesKt.to("conversationId", new CompiledVariable("conversationId")));
        markAsReadOperation = CollectionsKt.listOf(new CompiledField("conversationMarkAsRead", markAsReadType, null, markAsReadConditions, CodeHelpers.wrapInList(MutationSchema.inputArg33, new Optional.Present(arguments2), ConversationMarkAsReadSchema.errorTypes), ConversationMarkAsReadSchema.errorTypes));
    }
}
