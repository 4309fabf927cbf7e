package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static selection tree for the conversationMarkAsDone mutation. It holds the root field, a
 * __typename field and one fragment per result type.
 */
public abstract class ConversationMarkAsDoneDefinitions {

	public static final List conversationIdFields;

	public static final List typenameFields;

	public static final List reasonFields;

	public static final List fragments;

	public static final List rootFields;

	static {

		List selections;

		var conversationIdMapList = CollectionsKt.emptyList();
		var kotlinEmptyList2 = CollectionsKt.emptyList();
		var kotlinEmptyList3 = CollectionsKt.emptyList();

		conversationIdFields = CollectionsKt.listOf(
				new ResponseField("conversationId", IdFieldHolder.idField, null, conversationIdMapList, kotlinEmptyList2, kotlinEmptyList3));

		TypeAdapter typenameType = new DelegatingTypeAdapter(StringScalarType.INSTANCE);

		var kotlinEmptyList4 = CollectionsKt.emptyList();
		var kotlinEmptyList5 = CollectionsKt.emptyList();
		var kotlinEmptyList6 = CollectionsKt.emptyList();

		typenameFields = CollectionsKt.listOf(
				new ResponseField("__typename", typenameType, null, kotlinEmptyList4, kotlinEmptyList5, kotlinEmptyList6));

		TypeAdapter nonNullableFieldNotMissingError = new DelegatingTypeAdapter(StringScalarType.INSTANCE);

		var kotlinEmptyList7 = CollectionsKt.emptyList();
		var kotlinEmptyList8 = CollectionsKt.emptyList();
		var kotlinEmptyList9 = CollectionsKt.emptyList();

		reasonFields = CollectionsKt.listOf(
				new ResponseField("reason", nonNullableFieldNotMissingError, null, kotlinEmptyList7, kotlinEmptyList8, kotlinEmptyList9));

		TypeAdapter typenameType2 = new DelegatingTypeAdapter(StringScalarType.INSTANCE);

		var kotlinEmptyList10 = CollectionsKt.emptyList();
		var kotlinEmptyList11 = CollectionsKt.emptyList();
		var kotlinEmptyList12 = CollectionsKt.emptyList();

		ResponseField __typename = new ResponseField(
				"__typename", typenameType2, null, kotlinEmptyList10, kotlinEmptyList11, kotlinEmptyList12);

		var typecondition = SetsKt.setOf("ConversationNotFoundError");

		// Each fragment pairs a type condition with the list it selects. ConversationNotFoundError
		// gets conversationId, ConversationMarkAsDoneSuccess gets __typename, and UnexpectedError
		// gets reason.
		selections = StringBuilders.fragmentsFor(typecondition, conversationIdFields);

		// The field lists must already be assigned at this point, because each fragment reads
		// them.
		var cachedQuery = new CachedQuery("ConversationNotFoundError", typecondition, selections, conversationIdFields);

		var typecondition2 = SetsKt.setOf("ConversationMarkAsDoneSuccess");

		selections = StringBuilders.fragmentsFor(typecondition2, typenameFields);

		var cachedQuery2 = new CachedQuery("ConversationMarkAsDoneSuccess", typecondition2, selections, typenameFields);

		var typecondition3 = SetsKt.setOf("UnexpectedError");

		selections = StringBuilders.fragmentsFor(typecondition3, reasonFields);

		var cachedQuery3 = new CachedQuery("UnexpectedError", typecondition3, selections, reasonFields);

		// This list serves both as the child selections and as the last argument of the root field
		// below.
		fragments = CollectionsKt.listOf(new Selection3[]{__typename, cachedQuery, cachedQuery2, cachedQuery3});

		var responseFieldCondition = TypeWrappers.notNull(ConversationIdType.INSTANCE);
		var directives = ModelUtils2.emptyDirectives();
		Condition directive = MutationArguments.conversationMarkAsDoneConversationId;

		// The mutation argument conversationId is bound to a variable of the same name.
		var inputArg = RequestHelpers.singletonMap("conversationId", "conversationId");

		var responseFields = CodeHelpers.wrapInList(directive, new Present(inputArg), fragments);

		// The root field's type is ConversationIdType wrapped by notNull, and its arguments come
		// from the conversationId binding above.
		rootFields = CollectionsKt.listOf(new ResponseField("conversationMarkAsDone", responseFieldCondition, null, directives, responseFields, fragments));
	}
}
