/*
 * Reads the task-creation result union into TaskCreateResponse and writes it back. fromJson first
 * scans for `__typename`. For each of three branch type names that AppUtils2.shouldAllow accepts
 * with that typename, it rewinds and reads that branch from the same object: the success through
 * ConversationActivityAdapter, the open-tasks limit error inline, and the unexpected error through
 * ReasonAdapter3. toJson writes `__typename` and then each non-null branch's fields into one
 * object.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the TaskCreate result (`taskCreate { __typename ... on TaskCreateSuccess { conversationActivityId
 * conversationId phoneChannelId revision taskId } ... on OpenTasksLimitExceededError { __typename } ... on
 * UnexpectedError { reason } }`) into TaskCreateResponse, as TaskCreateAdapter calls it (in the
 * form of the build's result readers, with the branch
 * readers the build has: ConversationActivityAdapter for TaskCreateSuccess, ReasonAdapter3 for UnexpectedError).
 */
public final class TaskCreateFieldAdapter implements Adapter {
    public static final TaskCreateFieldAdapter INSTANCE = new TaskCreateFieldAdapter();
    /**
     * Only `__typename` is selected here. selectName passes over other fields, and the branch
     * reads pick them up after a rewind.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        // If `__typename` appears twice, the last value read wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (typename == null) {
            CoroutineErrors.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        // These two sets come from customScalarAdapters and go into every branch check along with
        // typename.
        Set falseVariables = customScalarAdapters.falseVariables;
        Set deferredFragmentIdentifiers = customScalarAdapters.deferredFragmentIdentifiers;
        TaskCreateSuccess onTaskCreateSuccess = null;
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("TaskCreateSuccess"), falseVariables, typename, deferredFragmentIdentifiers)) {
            // The typename scan has already moved past the fields, so rewind returns to the
            // object's first field. This needs a reader that can go back, such as the buffered one
            // an ObjectAdapter built with buffered true provides.
            reader.rewind();
            onTaskCreateSuccess = ConversationActivityAdapter.fromJson(reader, customScalarAdapters);
        }
        OnOpenTasksLimitExceededError2 onOpenTasksLimitExceededError = null;
        // The checks are separate ifs rather than an else chain, so every accepted branch is read
        // and set. Branches not accepted stay null.
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("OpenTasksLimitExceededError"), falseVariables, typename, deferredFragmentIdentifiers)) {
            reader.rewind();
            // This branch selects only `__typename` again, with the same RESPONSE_NAMES, and it
            // requires the field.
            String branchTypename = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                branchTypename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
            if (branchTypename == null) {
                Assertions.missingField(reader, "__typename");
                throw null;
            }
            onOpenTasksLimitExceededError = new OnOpenTasksLimitExceededError2(branchTypename);
        }
        OnUnexpectedError13 onUnexpectedError = null;
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UnexpectedError"), falseVariables, typename, deferredFragmentIdentifiers)) {
            reader.rewind();
            onUnexpectedError = ReasonAdapter3.fromJson(reader, customScalarAdapters);
        }
        return new TaskCreateResponse(typename, onTaskCreateSuccess, onOpenTasksLimitExceededError, onUnexpectedError);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        TaskCreateResponse response = (TaskCreateResponse) value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, response.__typename);
        // Branch fields follow `__typename` inside the same JSON object, matching how fromJson
        // read them from one object.
        if (response.onTaskCreateSuccess != null) {
            ConversationActivityAdapter.toJson(writer, customScalarAdapters, response.onTaskCreateSuccess);
        }
        if (response.onOpenTasksLimitExceededError != null) {
            writer.name("__typename");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, response.onOpenTasksLimitExceededError.get__typename());
        }
        if (response.onUnexpectedError != null) {
            writer.name("reason");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, response.onUnexpectedError.reason);
        }
    }
}
