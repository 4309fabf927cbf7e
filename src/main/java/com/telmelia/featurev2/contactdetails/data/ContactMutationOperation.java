/*
 * Runs one of five contact mutations, chosen by an integer fixed at construction. The constructor
 * stores the client and an operation name. execute casts the untyped argument to that mutation's
 * parameter type and hands a matching action to LoggingContext.action under the operation name,
 * passing the continuation along. The same variant value drives both the constructor switch and
 * the execute switch.
 */
package com.telmelia.featurev2.contactdetails.data;

import com.apollographql.apollo.ApolloClient;
import com.telmelia.graphql.operation.MutationOperation;
import com.telmelia.logging.context.LoggingContext;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import unnamed.ContactParams2;
import unnamed.ContactParams3;
import unnamed.ContactSyncParams;
import unnamed.DeleteContactParams;
import unnamed.ShareContactAccessParams;

public final class ContactMutationOperation extends MutationOperation {
    public final ApolloClient apolloClient;
    public final String operationName;
    // Selects which contact mutation this instance performs.
    public final int variant;

    public ContactMutationOperation(ApolloClient apolloClient, CoroutineScope context, int i) {
        super(context);
        this.variant = i;
        // Values 1 to 4 give DeleteContact, ShareContactAccess, UpdateContact and
        // UpdateContactFields, while 0 and any other value fall through to CreateContact. Every
        // branch stores the same client, so only the name differs.
        switch (i) {
            case 1:
                this.apolloClient = apolloClient;
                this.operationName = "DeleteContact";
                return;
            case 2:
                this.apolloClient = apolloClient;
                this.operationName = "ShareContactAccess";
                return;
            case 3:
                this.apolloClient = apolloClient;
                this.operationName = "UpdateContact";
                return;
            case 4:
                this.apolloClient = apolloClient;
                this.operationName = "UpdateContactFields";
                return;
            default:
                this.apolloClient = apolloClient;
                this.operationName = "CreateContact";
                return;
        }
    }

    @Override
    protected final Object execute(Object obj, Continuation continuation) {
        // Variant 0 expects ContactParams3 (create), 1 expects DeleteContactParams, 2 expects
        // ShareContactAccessParams, 3 expects ContactParams2 (update), and any other value expects
        // ContactSyncParams. Another type makes the cast throw ClassCastException, so variant 2
        // given a DeleteContactParams fails before any action is built.
        switch (this.variant) {
            case 0: {
                ContactParams3 createParams = (ContactParams3) obj;
                return LoggingContext.action(this.operationName, new CreateContact$execute$2(this, createParams, null), continuation);
            }
            case 1: {
                DeleteContactParams deleteParams = (DeleteContactParams) obj;
                return LoggingContext.action(this.operationName, new DeleteContact$execute$2(deleteParams, this, null), continuation);
            }
            case 2: {
                ShareContactAccessParams shareParams = (ShareContactAccessParams) obj;
                return LoggingContext.action(this.operationName, new ShareContactAccess$execute$2(this, shareParams, null), continuation);
            }
            case 3: {
                ContactParams2 updateParams = (ContactParams2) obj;
                return LoggingContext.action(this.operationName, new UpdateContact$execute$2(updateParams, this, null), continuation);
            }
            default: {
                ContactSyncParams updateFieldsParams = (ContactSyncParams) obj;
                return LoggingContext.action(this.operationName, new UpdateContactFieldsAction(updateFieldsParams, this, null), continuation);
            }
        }
    }

    @Override
    public String getOperationName() {
        // Every branch returns the same field, so the result is always the name chosen in the
        // constructor.
        switch (this.variant) {
            case 0:
                return this.operationName;
            case 1:
                return this.operationName;
            case 2:
                return this.operationName;
            case 3:
                return this.operationName;
            default:
                return this.operationName;
        }
    }
}
