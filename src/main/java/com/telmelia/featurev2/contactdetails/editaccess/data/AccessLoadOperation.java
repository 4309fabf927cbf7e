/*
 * Loads either one contact's access settings or the workspace-level access options, chosen by an
 * integer fixed at construction. With 1, the parent gets the LoadContactAccess error mapper and
 * the name LoadContactAccess. Otherwise it gets the LoadAccessWorkspace mapper and name. Both
 * mappers wrap FeatureErrorConversions.from. fetch runs the matching Apollo query and hands its
 * flow to AccessLoadResults.
 */
package com.telmelia.featurev2.contactdetails.editaccess.data;

import com.telmelia.graphql.error.FeatureError;
import com.telmelia.graphql.operation.QueryOperation$special$$inlined$flatMapLatest$2;
import com.telmelia.graphql.operation.QueryOperation;

import kotlinx.coroutines.flow.Flow;

import unnamed.AccessWorkspaceQuery;
import unnamed.ContactAccessParams;
import unnamed.ContactAccessQuery;
import unnamed.FeatureErrorConversions;
import unnamed.OperationContext2;

public final class AccessLoadOperation extends QueryOperation {
    public final com.apollographql.apollo.ApolloClient apolloClient;
    public final String operationName;
    public final int queryType;

    public AccessLoadOperation(com.apollographql.apollo.ApolloClient apolloClient, OperationContext2 context, int i) {
        super(i == 1 ? new LoadContactAccess$1(1, FeatureError.Companion, FeatureErrorConversions.class, "from", "from(Lcom/telmelia/graphql/error/FeatureError$Companion;Ljava/lang/Throwable;)Lcom/telmelia/graphql/error/FeatureError;", 1) : new LoadAccessWorkspace$1(1, FeatureError.Companion, FeatureErrorConversions.class, "from", "from(Lcom/telmelia/graphql/error/FeatureError$Companion;Ljava/lang/Throwable;)Lcom/telmelia/graphql/error/FeatureError;", 1), context);
        this.queryType = i;
        this.apolloClient = apolloClient;
        this.operationName = i == 1 ? "LoadContactAccess" : "LoadAccessWorkspace";
    }

    @Override
    public final Object fetch(Object obj, QueryOperation$special$$inlined$flatMapLatest$2 continuation) {
        // Case 0 runs AccessWorkspaceQuery and never reads the argument, so that argument may be
        // null. Any other value casts the argument to ContactAccessParams and queries that
        // contact, throwing ClassCastException on another type.
        switch (this.queryType) {
            case 0:
                com.apollographql.apollo.ApolloClient apolloClient = this.apolloClient;
                AccessWorkspaceQuery workspaceQuery = new AccessWorkspaceQuery();
                // Unlike the contact load, these queries set no request options, so the client's
                // defaults, including its default fetch policy, apply.
                Flow flow = apolloClient.query(workspaceQuery).toFlow();
                return AccessLoadResults.accessOptions(flow);
            default:
                ContactAccessQuery contactAccessQuery = new ContactAccessQuery(((ContactAccessParams) obj).contactId);
                com.apollographql.apollo.ApolloClient apolloClient2 = this.apolloClient;
                Flow flow2 = apolloClient2.query(contactAccessQuery).toFlow();
                return AccessLoadResults.contactAccess(flow2);
        }
    }

    @Override
    public String getOperationName() {
        // Both branches return the same field, so the name is whatever the constructor chose.
        switch (this.queryType) {
            case 0:
                return this.operationName;
            default:
                return this.operationName;
        }
    }
}
