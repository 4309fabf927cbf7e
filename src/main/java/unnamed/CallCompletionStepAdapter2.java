/*
 * Reads a JSON object whose only required field, completedStep, is decoded through an
 * ErrorAwareAdapter around the call-completion-step adapter, and wraps the result in a
 * CompletedStep.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import java.io.IOException;
import com.telmelia.graphql.api.type.CallCompletionStep;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CallCompletionStepAdapter2 {
    public static final List requiredFields = CollectionsKt.listOf("completedStep");

    public static CompletedStep fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        CallCompletionStep step = null;
        // selectName gives 0 only for completedStep, which is index 0 of requiredFields, and any
        // other result ends the loop. A repeated completedStep key overwrites the earlier value.
        while (reader.selectName(CallCompletionStepAdapter2.requiredFields) == 0) {
            ConversationUseCase stepAdapter = ConversationUseCase.callCompletionStepAdapter;
            Adapter defaultAdapter = Adapters.StringAdapter;
            step = (CallCompletionStep) new ErrorAwareAdapter(stepAdapter).fromJson(reader, customScalarAdapters);
        }
        // step stays null unless a completedStep value was read, and in that case missingField
        // reports the absent field.
        if (step == null) {
            Assertions.missingField(reader, "completedStep");
            throw null;
        }
        return new CompletedStep(step);
    }
}
