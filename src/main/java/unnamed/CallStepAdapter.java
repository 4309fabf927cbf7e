/*
 * Converts an OnCallStatusInProgress to and from a JSON object with the three fields named in
 * NAMES. readCallStep dispatches on the index that selectName returns for each name.
 * inProgressStep is required. answeredBy and conditionalDestination are nullable objects, and an
 * ApolloGraphQLException while reading either of them turns that field into null instead of
 * failing the whole read. writeCallStep writes all three keys in the same order. It writes
 * explicit nulls for absent objects, so its output can be read back by readCallStep.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.telmelia.graphql.api.type.CallInProgressStep;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CallStepAdapter {
    public static final List NAMES = CollectionsKt.listOf(new String[]{"inProgressStep", "answeredBy", "conditionalDestination"});

    public static OnCallStatusInProgress readCallStep(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        CallInProgressStep callInProgressStep = null;
        TypenameFragmentsHolder typenameFragmentsHolder = null;
        ConditionalDestination conditionalDestination = null;
        while (true) {
            int index = jsonReader2.selectName(NAMES);
            if (index == 0) {
                // Unlike the other two fields, errors from this read are not caught, so a bad
                // inProgressStep fails the whole object.
                callInProgressStep = (CallInProgressStep) new ErrorAwareAdapter(PolymorphicAdapter.typeAdapterFive).fromJson(jsonReader2, keyedConfig);
            } else if (index == 1) {
                Adapter universalAdapter = Adapters.StringAdapter;
                // The ObjectAdapter is built with buffered set to true here, while
                // conditionalDestination uses false.
                ErrorAwareAdapter answeredByAdapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(TypenameFragmentsAdapter.INSTANCE, true)));
                Object value = null;
                try {
                    value = answeredByAdapter.fromJson(jsonReader2, keyedConfig);
                } catch (ApolloGraphQLException e) {
                    // a field that fails to parse is read as null
                }
                // When the catch above fires, value is still null, so answeredBy is stored as
                // null. A later answeredBy entry replaces an earlier one.
                typenameFragmentsHolder = (TypenameFragmentsHolder) value;
            } else {
                // Any index outside 0 to 2 ends the object. The result is returned only if
                // inProgressStep was read; otherwise missingField reports it.
                if (index != 2) {
                    if (callInProgressStep != null) {
                        return new OnCallStatusInProgress(callInProgressStep, typenameFragmentsHolder, conditionalDestination);
                    }
                    Assertions.missingField(jsonReader2, "inProgressStep");
                    // missingField throws, so this line only ends the path.
                    throw null;
                }
                Adapter universalAdapter2 = Adapters.StringAdapter;
                ErrorAwareAdapter destinationAdapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(ConditionalDestinationAdapter.INSTANCE, false)));
                Object value = null;
                try {
                    value = destinationAdapter.fromJson(jsonReader2, keyedConfig);
                } catch (ApolloGraphQLException e) {
                    // a field that fails to parse is read as null
                }
                conditionalDestination = (ConditionalDestination) value;
            }
        }
    }

    public static void writeCallStep(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, OnCallStatusInProgress onCallStatusInProgress) throws IOException {
        jsonWriter2.getClass();
        keyedConfig.getClass();
        onCallStatusInProgress.getClass();
        jsonWriter2.name("inProgressStep");
        // The enum is written as its rawValue string. inProgressStep must be non-null, matching
        // the read side, which requires it.
        jsonWriter2.value(onCallStatusInProgress.inProgressStep.rawValue);
        jsonWriter2.name("answeredBy");
        Adapter nullableAdapter2 = new ObjectAdapter(TypenameFragmentsAdapter.INSTANCE, true);
        TypenameFragmentsHolder typenameFragmentsHolder = onCallStatusInProgress.answeredBy;
        // Writing JSON null instead of skipping the key keeps all three keys present in every
        // output object.
        if (typenameFragmentsHolder == null) {
            jsonWriter2.nullValue();
        } else {
            nullableAdapter2.toJson(jsonWriter2, keyedConfig, typenameFragmentsHolder);
        }
        jsonWriter2.name("conditionalDestination");
        Adapter nullableAdapter22 = new ObjectAdapter(ConditionalDestinationAdapter.INSTANCE, false);
        ConditionalDestination conditionalDestination = onCallStatusInProgress.conditionalDestination;
        if (conditionalDestination == null) {
            jsonWriter2.nullValue();
        } else {
            nullableAdapter22.toJson(jsonWriter2, keyedConfig, conditionalDestination);
        }
    }
}
