package unnamed;

import com.telmelia.graphql.api.type.CallCompletionStep;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CallCompletionStepAdapter2 implements CompiledJsonAdapter {
    public static final List requiredFields = CollectionsKt.listOf("completedStep");

    public static CompletedStep fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        CallCompletionStep step = null;
        // Reads fields while the next name matches "completedStep". If the field repeats, the last
        // value read wins.
        while (reader.selectName(CallCompletionStepAdapter2.requiredFields) == 0) {
            CallCompletionStepAdapter stepAdapter = CallCompletionStepAdapter.INSTANCE;
            DefaultAdapter defaultAdapter = Adapters.DEFAULT;
            step = (CallCompletionStep) new MultiRoleHolder(stepAdapter).fromJson(reader, customScalarAdapters);
        }
        // A missing field is reported through missingField. If that call returns, throw null
        // raises NullPointerException.
        if (step == null) {
            CompiledJsonKt.missingField(reader, "completedStep");
            throw null;
        }
        return new CompletedStep(step);
    }
}
