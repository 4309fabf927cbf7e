package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * JSON adapter for TaskCreateSuccess.
 */
public abstract class ConversationActivityAdapter implements dj {

    /**
     * Order matters: U0 returns an index into this list, and fromJson branches on indices 0 to 4
     * in this order.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"conversationActivityId", "conversationId", "phoneChannelId", "revision", "taskId"});

    public static TaskCreateSuccess fromJson(t49 jsonReader, di5 keyedConfig) {
        jsonReader.getClass();
        keyedConfig.getClass();
        String conversationActivityId = null;
        String conversationId = null;
        String phoneChannelId = null;
        String revision = null;
        String taskId = null;
        while (true) {
            int index = jsonReader.U0(fieldNames);
            if (index == 0) {
                hv7 holder = oj.a(oj.d);
                try {
                    conversationActivityId = (String) holder.p(jsonReader, keyedConfig);
                } catch (ApolloGraphQLException e) {
                    conversationActivityId = null;
                }
            } else if (index == 1) {
                hv7 holder2 = oj.a(oj.d);
                try {
                    conversationId = (String) holder2.p(jsonReader, keyedConfig);
                } catch (ApolloGraphQLException e) {
                    conversationId = null;
                }
            } else if (index == 2) {
                hv7 holder3 = oj.a(oj.d);
                try {
                    phoneChannelId = (String) holder3.p(jsonReader, keyedConfig);
                } catch (ApolloGraphQLException e) {
                    phoneChannelId = null;
                }
            } else if (index == 3) {
                // revision and taskId are required. throw null raises a NullPointerException only
                // if qt7.r returns normally.
                revision = (String) nl1.g(oj.a, jsonReader, keyedConfig);
            } else if (index != 4) {
                // revision is checked first, so when both are missing the error names revision.
                if (revision == null) {
                    qt7.r(jsonReader, "revision");
                    throw null;
                }
                if (taskId != null) {
                    return new TaskCreateSuccess(conversationActivityId, conversationId, phoneChannelId, revision, taskId);
                }
                qt7.r(jsonReader, "taskId");
                throw null;
            } else {
                taskId = (String) nl1.g(oj.a, jsonReader, keyedConfig);
            }
        }
    }

    public static void toJson(b59 jsonWriter, di5 keyedConfig, TaskCreateSuccess taskCreateSuccess) {
        jsonWriter.getClass();
        keyedConfig.getClass();
        taskCreateSuccess.getClass();
        jsonWriter.h0("conversationActivityId");
        dj adapter = oj.d;
        hv7 nullableAdapter = oj.a(adapter);
        String conversationActivityId = taskCreateSuccess.conversationActivityId;
        // A null optional field goes to Z0, not to an adapter. This holds for all three optional
        // fields.
        if (conversationActivityId == null) {
            jsonWriter.Z0();
        } else {
            nullableAdapter.z(jsonWriter, keyedConfig, conversationActivityId);
        }
        jsonWriter.h0("conversationId");
        String conversationId = taskCreateSuccess.conversationId;
        if (conversationId == null) {
            jsonWriter.Z0();
        } else {
            adapter.z(jsonWriter, keyedConfig, conversationId);
        }
        jsonWriter.h0("phoneChannelId");
        String phoneChannelId = taskCreateSuccess.phoneChannelId;
        if (phoneChannelId == null) {
            jsonWriter.Z0();
        } else {
            adapter.z(jsonWriter, keyedConfig, phoneChannelId);
        }
        jsonWriter.h0("revision");
        yvb universal = oj.a;
        // revision and taskId are written with no null branch.
        universal.z(jsonWriter, keyedConfig, taskCreateSuccess.revision);
        jsonWriter.h0("taskId");
        universal.z(jsonWriter, keyedConfig, taskCreateSuccess.taskId);
    }
}
