/*
 * Builds, once at class load, the compiled Apollo selection tree for a conversationPin field. Five
 * single-field lists describe what is read from each result type. Each list becomes the selection
 * of an inline fragment conditioned on that type's name. A non-null __typename field followed by
 * these fragments forms possibleTypes. The top-level conversationPin field combines a non-null
 * result type, an input argument whose conversationId entry points at the conversationId variable,
 * and possibleTypes as its sub-selections. Steps run in dependency order, so each list is assigned
 * before a later step reads it.
 */
package unnamed;

import com.apollographql.apollo.api.Optional;

import com.apollographql.apollo.api.CompiledArgumentDefinition;

import com.apollographql.apollo.api.CompiledFragment;

import com.apollographql.apollo.api.CompiledField;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;
import com.apollographql.apollo.api.CompiledVariable;

public abstract class ConversationPinSchema {
    public static final List pinnedConversationIdFields;
    public static final List conversationNotFoundFields;
    public static final List inputErrorFields;
    public static final List limitFields;
    public static final List reasonFields;
    public static final List possibleTypes;
    public static final List<CompiledSelection> conversationPinFields;

    static {
        CompiledNotNullType fieldType2 = new CompiledNotNullType(IdFieldHolder.idField);
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        // The success case reads a non-null conversationId under the alias pinnedConversationId;
        // in these leaf fields the fifth and sixth positions, which hold arguments and
        // sub-selections for the top-level field below, are empty.
        pinnedConversationIdFields = CollectionsKt.listOf(new CompiledField("conversationId", fieldType2, "pinnedConversationId", emptyList, emptyList2, emptyList3));
        List emptyList4 = CollectionsKt.emptyList();
        List emptyList5 = CollectionsKt.emptyList();
        List emptyList6 = CollectionsKt.emptyList();
        // Unlike the success case, the not-found case reads conversationId without the non-null
        // wrapper and with no alias.
        conversationNotFoundFields = CollectionsKt.listOf(new CompiledField("conversationId", IdFieldHolder.idField, null, emptyList4, emptyList5, emptyList6));
        List emptyList7 = CollectionsKt.emptyList();
        List emptyList8 = CollectionsKt.emptyList();
        List emptyList9 = CollectionsKt.emptyList();
        // The input-error reason is a plain String aliased to inputErrorReason, so it and
        // UnexpectedError's non-null reason end up under different response keys.
        inputErrorFields = CollectionsKt.listOf(new CompiledField("reason", StringScalarType.INSTANCE, "inputErrorReason", emptyList7, emptyList8, emptyList9));
        CompiledNotNullType fieldType24 = new CompiledNotNullType(IntTypes.INT_TYPE);
        List emptyList10 = CollectionsKt.emptyList();
        List emptyList11 = CollectionsKt.emptyList();
        List emptyList12 = CollectionsKt.emptyList();
        // PinLimitExceededError contributes a single non-null Int named limit.
        limitFields = CollectionsKt.listOf(new CompiledField("limit", fieldType24, null, emptyList10, emptyList11, emptyList12));
        CompiledNotNullType fieldType25 = new CompiledNotNullType(StringScalarType.INSTANCE);
        List emptyList13 = CollectionsKt.emptyList();
        List emptyList14 = CollectionsKt.emptyList();
        List emptyList15 = CollectionsKt.emptyList();
        reasonFields = CollectionsKt.listOf(new CompiledField("reason", fieldType25, null, emptyList13, emptyList14, emptyList15));
        CompiledNotNullType fieldType26 = new CompiledNotNullType(StringScalarType.INSTANCE);
        List emptyList16 = CollectionsKt.emptyList();
        List emptyList17 = CollectionsKt.emptyList();
        List emptyList18 = CollectionsKt.emptyList();
        CompiledField fieldDefinition = new CompiledField("__typename", fieldType26, null, emptyList16, emptyList17, emptyList18);
        // Each fragment's type list holds only its own name, and the five names differ, so at most
        // one fragment applies to a given __typename.
        Set of = SetsKt.setOf("ConversationPinSuccess");
        List list = pinnedConversationIdFields;
        CompiledFragment inlineFragment = new CompiledFragment("ConversationPinSuccess", CollectionsKt.toList(of), CollectionsKt.emptyList(), list);
        Set of2 = SetsKt.setOf("ConversationNotFoundError");
        List list2 = conversationNotFoundFields;
        CompiledFragment inlineFragment2 = new CompiledFragment("ConversationNotFoundError", CollectionsKt.toList(of2), CollectionsKt.emptyList(), list2);
        Set of3 = SetsKt.setOf("ConversationPinInputError");
        List list3 = inputErrorFields;
        CompiledFragment inlineFragment3 = new CompiledFragment("ConversationPinInputError", CollectionsKt.toList(of3), CollectionsKt.emptyList(), list3);
        Set of4 = SetsKt.setOf("PinLimitExceededError");
        List list4 = limitFields;
        CompiledFragment inlineFragment4 = new CompiledFragment("PinLimitExceededError", CollectionsKt.toList(of4), CollectionsKt.emptyList(), list4);
        Set of5 = SetsKt.setOf("UnexpectedError");
        List list5 = reasonFields;
        possibleTypes = CollectionsKt.listOf(fieldDefinition, inlineFragment, inlineFragment2, inlineFragment3, inlineFragment4, new CompiledFragment("UnexpectedError", CollectionsKt.toList(of5), CollectionsKt.emptyList(), list5));
        // The top-level field's type is the non-null conversationPinResult, whose members the
        // fragments above cover.
        CompiledNotNullType conversationPinType = new CompiledNotNullType(ConversationPinResults.conversationPinResult);
        List emptyList19 = CollectionsKt.emptyList();
        CompiledArgumentDefinition conversationIdArgument = new CompiledArgumentDefinition.Builder("input").build();
        // The single argument is named input and carries an object, e.g. input: { conversationId:
        // $conversationId }, with the value bound to the variable rather than a literal.
        Map argumentMap = MapsKt.mapOf(TuplesKt.to("conversationId", new CompiledVariable("conversationId")));
        List list6 = possibleTypes;
        // The map is wrapped in Optional.Present to mark the argument value as supplied;
        // possibleTypes must already be assigned at this point.
        List arguments = CodeHelpers.wrapInList(conversationIdArgument, new Optional.Present(argumentMap), list6);
        conversationPinFields = CollectionsKt.listOf(new CompiledField("conversationPin", conversationPinType, null, emptyList19, arguments, list6));
    }
}
