package unnamed;

import com.telmelia.graphql.api.type.CallCompletionStep;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CallCompletionStepAdapter implements JsonAdapter {
    public static final List fieldNames = CollectionsKt.listOf("completedStep");

    public static CompletedStepHolder fromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        CallCompletionStep completedStep = null;

        // Loops while the next name is completedStep; a repeated key overwrites the earlier value.
        while (reader.selectName(fieldNames) == 0) {
            completedStep = (CallCompletionStep) new MultiRoleHolder(EnumValueAdapter.callCompletionStep).read(reader, customScalarAdapters);
        }

        // A missing or null completedStep fails the read.
        if (completedStep == null) {
            JsonErrors.missingRequiredField(reader, "completedStep");
            throw null;
        }

        return new CompletedStepHolder(completedStep);
    }
}
