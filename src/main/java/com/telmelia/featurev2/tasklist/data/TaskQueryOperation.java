/*
 * Runs one of two GraphQL queries through an Apollo client, chosen by the kind given to the
 * constructor. Kind 0 turns a TaskListFilter into a task count query, and any other kind queries
 * the current user for the filter screen. The constructor passes the superclass an error mapper
 * built around FeatureError.Companion.from and fixes the operation name. fetch builds a new query
 * on each call and returns the response flow after passing it through a TaskQueryFlows helper.
 */
package com.telmelia.featurev2.tasklist.data;

import com.telmelia.graphql.error.FeatureError;
import com.telmelia.graphql.operation.QueryOperation$special$$inlined$flatMapLatest$2;
import com.telmelia.graphql.operation.QueryOperation;

import kotlinx.coroutines.flow.Flow;

import com.apollographql.apollo.ApolloClient;

import unnamed.MeTaskFilterUserQuery;
import unnamed.OperationContext2;
import unnamed.TaskCountQuery;
import unnamed.TaskListFilter;

public final class TaskQueryOperation extends QueryOperation {
    // 0 loads the task count, 1 loads the current user for the task filters
    public final int kind;
    public final ApolloClient client;
    public final String operationName;
    /** What kind 1 loads: the signed-in user to filter tasks by (its data flow). */
    public final Flow selectedUser;

    public TaskQueryOperation(ApolloClient client, OperationContext2 operationContext, int kind) {
        // Only kind == 1 selects the current-user mapper. Both mappers carry the same
        // FeatureError.Companion.from(Throwable) reference, named by the signature string.
        super(kind == 1
                ? new LoadTaskFilterCurrentUserErrorMapper(1, FeatureError.Companion, FeatureError.Companion.class, "from",
                        "from(Lcom/telmelia/graphql/error/FeatureError$Companion;Ljava/lang/Throwable;)Lcom/telmelia/graphql/error/FeatureError;",
                        1)
                : new LoadTaskCountErrorMapper(1, FeatureError.Companion, FeatureError.Companion.class, "from",
                        "from(Lcom/telmelia/graphql/error/FeatureError$Companion;Ljava/lang/Throwable;)Lcom/telmelia/graphql/error/FeatureError;",
                        1),
                operationContext);
        this.kind = kind;
        this.client = client;
        // Reads the superclass dataFlow, so this field holds that flow for every kind, not only
        // kind 1.
        this.selectedUser = this.dataFlow;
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
        int kind = this.kind;
        ApolloClient client = this.client;
        switch (kind) {
            case 0:
                {
                    // input must be a TaskListFilter here, or the cast throws ClassCastException.
                    TaskListFilter filter = (TaskListFilter) input;
                    TaskCountQuery query = new TaskCountQuery(TaskFilterInputs.toFilterInput(filter));
                    Flow flow = client.query(query).toFlow();
                    return TaskQueryFlows.totalCount(flow);
                }
            default:
                {
                    // The user query takes no variables, so input is not read on this path.
                    MeTaskFilterUserQuery query = new MeTaskFilterUserQuery();
                    Flow flow = client.query(query).toFlow();
                    return TaskQueryFlows.currentUser(flow);
                }
        }
    }

    @Override
    public final String getOperationName() {
        // Both branches return the name the constructor already chose from kind.
        switch (kind) {
            case 0:
                return operationName;
            default:
                return operationName;
        }
    }
}
