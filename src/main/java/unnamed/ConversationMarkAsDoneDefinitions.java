/*
 * Builds, once in the static initializer, the compiled selection tree for the
 * conversationMarkAsDone field. The result is a non-null union, selected by __typename plus three
 * fragments, one per possible result type. The public field lists are assigned first because the
 * fragments and the root field are built from those same lists.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.UnionType;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ConversationMarkAsDoneDefinitions {

	/**
	 * Field list selecting conversationId, reused as the selection of the
	 * ConversationNotFoundError fragment.
	 */
	public static final List conversationIdFields;

	/**
	 * Selects only __typename. The ConversationMarkAsDoneSuccess fragment uses it, so a success
	 * carries no other data.
	 */
	public static final List typenameFields;

	/**
	 * Selects the non-null reason string for the UnexpectedError fragment.
	 */
	public static final List reasonFields;

	/**
	 * Selection set of the result: a bare __typename followed by the three fragments, in that
	 * order.
	 */
	public static final List fragments;

	public static final List rootFields;

	static {

		List selections;

		// Each leaf CompiledField here is given three empty lists, so none of these fields has
		// conditions, arguments or sub-selections.
		List conversationIdMapList = CollectionsKt.emptyList();
		List kotlinEmptyList2 = CollectionsKt.emptyList();
		List kotlinEmptyList3 = CollectionsKt.emptyList();

		conversationIdFields = CollectionsKt.listOf(
				new CompiledField("conversationId", IdFieldHolder.idField, null, conversationIdMapList, kotlinEmptyList2, kotlinEmptyList3));

		CompiledNotNullType typenameType = new CompiledNotNullType(StringScalarType.INSTANCE);

		List kotlinEmptyList4 = CollectionsKt.emptyList();
		List kotlinEmptyList5 = CollectionsKt.emptyList();
		List kotlinEmptyList6 = CollectionsKt.emptyList();

		typenameFields = CollectionsKt.listOf(
				new CompiledField("__typename", typenameType, null, kotlinEmptyList4, kotlinEmptyList5, kotlinEmptyList6));

		CompiledNotNullType nonNullableFieldNotMissingError = new CompiledNotNullType(StringScalarType.INSTANCE);

		List kotlinEmptyList7 = CollectionsKt.emptyList();
		List kotlinEmptyList8 = CollectionsKt.emptyList();
		List kotlinEmptyList9 = CollectionsKt.emptyList();

		reasonFields = CollectionsKt.listOf(
				new CompiledField("reason", nonNullableFieldNotMissingError, null, kotlinEmptyList7, kotlinEmptyList8, kotlinEmptyList9));

		CompiledNotNullType typenameType2 = new CompiledNotNullType(StringScalarType.INSTANCE);

		List kotlinEmptyList10 = CollectionsKt.emptyList();
		List kotlinEmptyList11 = CollectionsKt.emptyList();
		List kotlinEmptyList12 = CollectionsKt.emptyList();

		// A separate __typename field object for the result's own selection, distinct from the one
		// in typenameFields.
		CompiledField __typename = new CompiledField(
				"__typename", typenameType2, null, kotlinEmptyList10, kotlinEmptyList11, kotlinEmptyList12);

		var typecondition = SetsKt.setOf("ConversationNotFoundError");

		// selections is recomputed for each fragment from its type condition and field list, then
		// passed with them into the CompiledFragment.
		selections = StringBuilders.fragmentsFor(typecondition, conversationIdFields);

		var cachedQuery = new CompiledFragment("ConversationNotFoundError", CollectionsKt.toList(typecondition), selections, conversationIdFields);

		var typecondition2 = SetsKt.setOf("ConversationMarkAsDoneSuccess");

		selections = StringBuilders.fragmentsFor(typecondition2, typenameFields);

		var cachedQuery2 = new CompiledFragment("ConversationMarkAsDoneSuccess", CollectionsKt.toList(typecondition2), selections, typenameFields);

		var typecondition3 = SetsKt.setOf("UnexpectedError");

		selections = StringBuilders.fragmentsFor(typecondition3, reasonFields);

		var cachedQuery3 = new CompiledFragment("UnexpectedError", CollectionsKt.toList(typecondition3), selections, reasonFields);

		fragments = CollectionsKt.listOf(new CompiledSelection[]{__typename, cachedQuery, cachedQuery2, cachedQuery3});

		// The result is a non-null union named ConversationMarkAsDoneResult, which is why its
		// contents are chosen through type-conditioned fragments.
		var responseFieldCondition = new CompiledNotNullType(new UnionType("ConversationMarkAsDoneResult"));
		List directives = CollectionsKt.emptyList();
		CompiledArgumentDefinition directive = new CompiledArgumentDefinition.Builder("conversationId").build();

		// The argument's value is a CompiledVariable, so the conversationId supplied with the
		// operation is substituted in place of a literal.
		var inputArg = MapsKt.mapOf(TuplesKt.to("conversationId", new CompiledVariable("conversationId")));

		var responseFields = CodeHelpers.wrapInList(directive, new Optional.Present(inputArg), fragments);

		// The root field reuses fragments as its selections, which ties the whole tree together.
		rootFields = CollectionsKt.listOf(new CompiledField("conversationMarkAsDone", responseFieldCondition, null, directives, responseFields, fragments));
	}
}
