/*
 * Builds, once when the class loads, the compiled Apollo selection tree for the
 * voicePushTokenRegisterMobile mutation result. The result's __typename picks which of four
 * fragments applies: a success type with id, deviceId and createdAt, or one of three error types,
 * each with a non-null reason. Each fragment gets its field list plus the selections
 * StringBuilders.selectionsFor derives from its one-name type set. The fragment lists must exist
 * before possibleTypes is built, and possibleTypes before rootFields.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class VoicePushTokenSchema {

	/**
	 * Fields selected when the result is a concurrent-registration error.
	 */
	public static final List concurrentErrorFields;

	/**
	 * Fields selected when the result is an invalid-device-id error.
	 */
	public static final List invalidDeviceErrorFields;

	/**
	 * Selections on the result: __typename followed by one fragment per possible result type.
	 */
	public static final List possibleTypes;

	/**
	 * The single root field of the mutation, holding possibleTypes as its selections.
	 */
	public static final List rootFields;

	/**
	 * All three success fields are non-null: an id, a device id string and a long creation
	 * timestamp.
	 */
	public static final List successFields;

	/**
	 * Fields selected when the result is an unexpected error.
	 */
	public static final List unexpectedErrorFields;

	static {
		// One string scalar type shared by every string field built below.
		ScalarType stringType = StringScalarType.type;
		successFields = CollectionsKt.listOf(new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("deviceId", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("createdAt", new CompiledNotNullType(LongScalar.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
		// Each of the three error types selects only a non-null reason string.
		concurrentErrorFields = CollectionsKt.listOf(new CompiledField("reason", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
		invalidDeviceErrorFields = CollectionsKt.listOf(new CompiledField("reason", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
		unexpectedErrorFields = CollectionsKt.listOf(new CompiledField("reason", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));

		// __typename comes first so the response's concrete type can be checked against each
		// fragment's type condition.
		CompiledField responseField = new CompiledField("__typename", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
		// Each set holds one type name, which serves both as the fragment's condition list and as
		// input to selectionsFor.
		Set SetOf = SetsKt.setOf("VoicePushTokenRegisterMobileSuccess");
		Set concurrentTypes = SetsKt.setOf("ConcurrentVoicePushTokenRegistrationError");
		Set invalidDeviceTypes = SetsKt.setOf("InvalidDeviceIdError");
		Set unexpectedTypes = SetsKt.setOf("UnexpectedError");
		// The list order is __typename, the success fragment, then the concurrent, invalid-device
		// and unexpected error fragments.
		possibleTypes = CollectionsKt.listOf(new CompiledSelection[]{responseField, new CompiledFragment("VoicePushTokenRegisterMobileSuccess", CollectionsKt.toList(SetOf), StringBuilders.selectionsFor(SetOf, successFields), successFields), 
            new CompiledFragment("ConcurrentVoicePushTokenRegistrationError", CollectionsKt.toList(concurrentTypes), StringBuilders.selectionsFor(concurrentTypes, concurrentErrorFields), concurrentErrorFields), 
            new CompiledFragment("InvalidDeviceIdError", CollectionsKt.toList(invalidDeviceTypes), StringBuilders.selectionsFor(invalidDeviceTypes, invalidDeviceErrorFields), invalidDeviceErrorFields), 
            new CompiledFragment("UnexpectedError", CollectionsKt.toList(unexpectedTypes), StringBuilders.selectionsFor(unexpectedTypes, unexpectedErrorFields), unexpectedErrorFields)});

		// The root field takes one argument built from the input argument definition and the variable
		// named "input". possibleTypes is also passed as the field's selections.
		rootFields = CollectionsKt.listOf(new CompiledField("voicePushTokenRegisterMobile", new CompiledNotNullType(VoicePushTokenRegisterMobileResults.voicePushTokenRegisterMobileResult), null, CollectionsKt.emptyList(), CodeHelpers.wrapInList(MutationSchema.inputArgument, new Optional.Present(new CompiledVariable("input")), possibleTypes), possibleTypes));
	}
}
