package com.telmelia.featurev2.tasklist.data;

import com.telmelia.graphql.error.FeatureError;
import com.telmelia.graphql.operation.QueryOperation$special$$inlined$flatMapLatest$2;
import com.telmelia.graphql.operation.QueryOperation;

import kotlinx.coroutines.flow.Flow;

import unnamed.CurrentUserQuery;
import unnamed.GraphQlClient;
import unnamed.IndexedMappedFlow;
import unnamed.OperationContext2;
import unnamed.TaskCountQuery;
import unnamed.TaskListFilter;
import unnamed.UiHelpers3;

/**
 * Runs one of two GraphQL queries chosen by kind; failures are turned into a FeatureError through
 * UiHelpers3.from.
 */
public final class TaskQueryOperation extends QueryOperation {
    // 0 loads the task count, 1 loads the current user for the task filters
    public final int kind;
    public final GraphQlClient client;
    public final String operationName;

    public TaskQueryOperation(GraphQlClient client, OperationContext2 operationContext, int kind) {
        // Only kind 1 gets the current-user error mapper; every other value gets the task-count
        // one.
        super(kind == 1
                ? new LoadTaskFilterCurrentUser$1(1, FeatureError.Companion, UiHelpers3.class, "from",
                        "from(Lcom/telmelia/graphql/error/FeatureError$Companion;Ljava/lang/Throwable;)Lcom/telmelia/graphql/error/FeatureError;",
                        1)
                : new LoadTaskCount$1(1, FeatureError.Companion, UiHelpers3.class, "from",
                        "from(Lcom/telmelia/graphql/error/FeatureError$Companion;Ljava/lang/Throwable;)Lcom/telmelia/graphql/error/FeatureError;",
                        1),
                operationContext);
        this.kind = kind;
        this.client = client;
        switch (kind) {
            case 1:
                this.operationName = "LoadTaskFilterCurrentUser";
                break;
            default:
                this.operationName = "LoadTaskCount";
                break;
        }
    }

    @Override
    public final Object fetch(Object input, QueryOperation$special$$inlined$flatMapLatest$2 continuation) {
        // Kind 0 builds the count query from the input, and any other kind ignores the input and
        // loads the current user. This branch and the constructor's choice agree only for 0 and 1.
        int kind = this.kind;
        GraphQlClient client = this.client;
        switch (kind) {
            case 0:
                {
                    // Input must be a TaskListFilter here, or the cast fails.
                    TaskListFilter filter = (TaskListFilter) input;
                    TaskCountQuery query = new TaskCountQuery(TaskFilterInputs.toFilterInput(filter));
                    Flow flow = new com.apollographql.apollo.a(client, query).d();
                    return new IndexedMappedFlow(flow, 22);
                }
            default:
                {
                    CurrentUserQuery query = new CurrentUserQuery();
                    Flow flow = new com.apollographql.apollo.a(client, query).d();
                    return new IndexedMappedFlow(flow, 23);
                }
        }
    }

    @Override
    public final String getOperationName() {
        // Both branches return the name fixed in the constructor.
        switch (kind) {
            case 0:
                return operationName;
            default:
                return operationName;
        }
    }
}
