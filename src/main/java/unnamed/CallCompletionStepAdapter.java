/*
 * Reads one JSON object into a CompletedStepHolder and requires its completedStep value to be
 * present.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import java.io.IOException;
import com.telmelia.graphql.api.type.CallCompletionStep;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CallCompletionStepAdapter {
    public static final List fieldNames = CollectionsKt.listOf("completedStep");

    public static CompletedStepHolder fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        CallCompletionStep completedStep = null;

        // selectName returns 0 only while the next key is "completedStep". Any other result ends
        // the reading, and a repeated key keeps the last value read.
        while (reader.selectName(fieldNames) == 0) {
            completedStep = (CallCompletionStep) new ErrorAwareAdapter(ConversationUseCase.callCompletionStepAdapter).fromJson(reader, customScalarAdapters);
        }

        // If the key never appeared, missingField reports the missing "completedStep" key.
        if (completedStep == null) {
            Assertions.missingField(reader, "completedStep");
            throw null;
        }

        return new CompletedStepHolder(completedStep);
    }
}
