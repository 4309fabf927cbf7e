/*
 * Converts a GraphQL task-creation result between JSON and TaskCreateSuccess, using five string
 * fields. fromJson reads properties in any order, matching each name against fieldNames and
 * dispatching on its position. The three id fields may be null and absorb GraphQL field errors as
 * null. Revision and taskId are required, and parsing fails if either is missing. toJson writes
 * all five names in the fixed list order.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import com.apollographql.apollo.api.Adapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConversationActivityAdapter {

    /**
     * The order of names is load-bearing: selectName returns a position in this list, and the
     * branches in fromJson assume conversationActivityId is 0 through taskId at 4.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"conversationActivityId", "conversationId", "phoneChannelId", "revision", "taskId"});

    public static TaskCreateSuccess fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        // Calling getClass() on each argument throws NullPointerException at once if it is null.
        jsonReader.getClass();
        keyedConfig.getClass();
        String conversationActivityId = null;
        String conversationId = null;
        String phoneChannelId = null;
        String revision = null;
        String taskId = null;
        while (true) {
            // Any result outside 0 to 4 is treated as the end of the object, and the
            // required-field checks run then.
            int index = jsonReader.selectName(fieldNames);
            if (index == 0) {
                // Wrapping the nullable adapter in ErrorAwareAdapter means an
                // ApolloGraphQLException for this field is caught below and leaves the field null,
                // instead of failing the whole object.
                Adapter holder = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                try {
                    conversationActivityId = (String) holder.fromJson(jsonReader, keyedConfig);
                } catch (ApolloGraphQLException e) {
                    conversationActivityId = null;
                }
            } else if (index == 1) {
                Adapter holder2 = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                try {
                    conversationId = (String) holder2.fromJson(jsonReader, keyedConfig);
                } catch (ApolloGraphQLException e) {
                    conversationId = null;
                }
            } else if (index == 2) {
                Adapter holder3 = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                try {
                    phoneChannelId = (String) holder3.fromJson(jsonReader, keyedConfig);
                } catch (ApolloGraphQLException e) {
                    phoneChannelId = null;
                }
            } else if (index == 3) {
                // Revision uses the non-null StringAdapter with no catch, so an error here
                // propagates out of fromJson.
                revision = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
            } else if (index != 4) {
                // Assertions.missingField reports the absent required field, and the throw that
                // follows makes sure control never goes on to build an incomplete result.
                if (revision == null) {
                    Assertions.missingField(jsonReader, "revision");
                    throw null;
                }
                // The object is returned only when both required fields were seen; the three
                // nullable ids may still be null.
                if (taskId != null) {
                    return new TaskCreateSuccess(conversationActivityId, conversationId, phoneChannelId, revision, taskId);
                }
                Assertions.missingField(jsonReader, "taskId");
                throw null;
            } else {
                taskId = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
            }
        }
    }

    /**
     * Every name is always written, so a null id appears as an explicit JSON null rather than
     * being left out.
     */
    public static void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, TaskCreateSuccess taskCreateSuccess) throws IOException {
        jsonWriter.getClass();
        keyedConfig.getClass();
        taskCreateSuccess.getClass();
        jsonWriter.name("conversationActivityId");
        Adapter adapter = Adapters.NullableStringAdapter;
        // Only conversationActivityId goes through the ErrorAwareAdapter wrapper when writing; the
        // other two nullable ids use the plain adapter directly.
        Adapter nullableAdapter = new ErrorAwareAdapter(adapter);
        String conversationActivityId = taskCreateSuccess.conversationActivityId;
        if (conversationActivityId == null) {
            jsonWriter.nullValue();
        } else {
            nullableAdapter.toJson(jsonWriter, keyedConfig, conversationActivityId);
        }
        jsonWriter.name("conversationId");
        String conversationId = taskCreateSuccess.conversationId;
        if (conversationId == null) {
            jsonWriter.nullValue();
        } else {
            adapter.toJson(jsonWriter, keyedConfig, conversationId);
        }
        jsonWriter.name("phoneChannelId");
        String phoneChannelId = taskCreateSuccess.phoneChannelId;
        if (phoneChannelId == null) {
            jsonWriter.nullValue();
        } else {
            adapter.toJson(jsonWriter, keyedConfig, phoneChannelId);
        }
        jsonWriter.name("revision");
        // Revision and taskId are passed to the non-null adapter without a null check, matching
        // the rule that fromJson never builds a result without them.
        Adapter universal = Adapters.StringAdapter;
        universal.toJson(jsonWriter, keyedConfig, taskCreateSuccess.revision);
        jsonWriter.name("taskId");
        universal.toJson(jsonWriter, keyedConfig, taskCreateSuccess.taskId);
    }
}
