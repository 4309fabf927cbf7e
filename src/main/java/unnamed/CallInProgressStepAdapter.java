/*
 * Decodes a JSON object with one expected field, inProgressStep, into a CallInProgressData. The
 * loop reads while selectName returns 0, decoding each value through an ErrorAwareAdapter around
 * PolymorphicAdapter.typeAdapterFive, so a repeated field leaves the last value.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import java.io.IOException;
import com.telmelia.graphql.api.type.CallInProgressStep;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CallInProgressStepAdapter {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("inProgressStep");

    public static CallInProgressData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        CallInProgressStep callInProgressStep = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            PolymorphicAdapter stepAdapter = PolymorphicAdapter.typeAdapterFive;
            Adapter adapters = Adapters.StringAdapter;
            callInProgressStep = (CallInProgressStep) new ErrorAwareAdapter(stepAdapter).fromJson(reader, customScalarAdapters);
        }
        if (callInProgressStep != null) {
            return new CallInProgressData(callInProgressStep);
        }
        // missingField throws when no step was read, so the throw below is never reached and only
        // ends the method without a return value.
        Assertions.missingField(reader, "inProgressStep");
        throw null;
    }
}
