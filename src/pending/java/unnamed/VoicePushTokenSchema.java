package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class VoicePushTokenSchema {

	public static final List concurrentErrorFields;

	public static final List invalidDeviceErrorFields;

	public static final List possibleTypes;

	public static final List rootFields;

	public static final List successFields;

	public static final List unexpectedErrorFields;

	static {
		// Each field list must be assigned before the selections that read it. The compiler
		// rejects reading a blank final earlier.
		ScalarType stringType = StringScalarType.type;
		successFields = CollectionsKt.listOf(new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("deviceId", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("createdAt", new DelegatingTypeAdapter(DateTimeScalar.dateTimeType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
		// The three error types each get their own single-field list for "reason", even though the
		// lists have the same content.
		concurrentErrorFields = CollectionsKt.listOf(new ResponseField("reason", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
		invalidDeviceErrorFields = CollectionsKt.listOf(new ResponseField("reason", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
		unexpectedErrorFields = CollectionsKt.listOf(new ResponseField("reason", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));

		ResponseField responseField = new ResponseField("__typename", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
		Set SetOf = SetsKt.setOf("VoicePushTokenRegisterMobileSuccess");
		Set concurrentTypes = SetsKt.setOf("ConcurrentVoicePushTokenRegistrationError");
		Set invalidDeviceTypes = SetsKt.setOf("InvalidDeviceIdError");
		Set unexpectedTypes = SetsKt.setOf("UnexpectedError");
		// __typename comes first, followed by one conditional selection per possible result type.
		// Each selection has a one-name type set and its own field list.
		possibleTypes = CollectionsKt.listOf(new Selection3[]{responseField, new CachedQuery("VoicePushTokenRegisterMobileSuccess", SetOf, StringBuilders.selectionsFor(SetOf, successFields), successFields), 
            new CachedQuery("ConcurrentVoicePushTokenRegistrationError", concurrentTypes, StringBuilders.selectionsFor(concurrentTypes, concurrentErrorFields), concurrentErrorFields), 
            new CachedQuery("InvalidDeviceIdError", invalidDeviceTypes, StringBuilders.selectionsFor(invalidDeviceTypes, invalidDeviceErrorFields), invalidDeviceErrorFields), 
            new CachedQuery("UnexpectedError", unexpectedTypes, StringBuilders.selectionsFor(unexpectedTypes, unexpectedErrorFields), unexpectedErrorFields)});

		// The root field takes one argument built from MutationArguments.INPUT and the variable
		// named "input". possibleTypes is also passed as the field's selections.
		rootFields = CollectionsKt.listOf(new ResponseField("voicePushTokenRegisterMobile", CallDiagnosticsUiKt.createAccountHelper(VoicePushTokenRegisterMobileResults.voicePushTokenRegisterMobileResult), null, ModelUtils2.emptyListResult(), CodeHelpers.wrapInList(MutationArguments.INPUT, new PresentValue(new VariableRef("input")), possibleTypes), possibleTypes));
	}
}
