/*
 * Reads the `message` key from the open object the caller has positioned the reader in, and builds
 * a WorkflowErrorMessage. It has no writer and no instance; callers use the static fromJson.
 */
package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The reader of the `WorkflowError` fragment (`... on WorkflowError { message }`, message a String!) of
 * WorkflowDefinitionEnable, as WorkflowErrorAdapter calls it.
 */
public abstract class WorkflowErrorMessageAdapter {
    public static final List<String> responseNames = CollectionsKt.listOf("message");

    public static WorkflowErrorMessage fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String message = null;
        // Only "message" yields 0. Any other result, including the end of the object, stops the
        // loop, and a repeated key keeps the last value.
        while (reader.selectName(responseNames) == 0) {
            message = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (message == null) {
            Assertions.missingField(reader, "message");
            // missingField throws by itself; this throw only tells the Java compiler the branch
            // cannot fall through.
            throw null;
        }
        return new WorkflowErrorMessage(message);
    }
}
