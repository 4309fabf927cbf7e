package com.telmelia.featurev2.contactlist.data

import com.apollographql.apollo.ApolloClient
import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.error.UnexpectedError
import com.telmelia.graphql.operation.MutationOperation
import kotlinx.coroutines.CoroutineScope
import unnamed.ContactBulkDeleteInput
import unnamed.ContactDeleteBulkMutation
import unnamed.ContactIds
import unnamed.combineErrors
import unnamed.toFeatureError

/**
 * Deletes the contacts the list presenter hands it ([ContactIds], the only kind its handler builds)
 * through GraphQL ContactDeleteBulk; a payload's own error, or else the transport or GraphQL errors,
 * fail the operation, as `deleteByIds` (src/pending/java/.../DeleteContacts.kt)
 * does. It stands for DeleteContactsOperation, which waits: its action
 * and optimistic cache effect (DeleteContactsExecuteState, OptimisticEffectState over a
 * ContactsRepository, GraphqlCacheHelpers) and its all-matches case (ContactDeleteAllMutation,
 * ContactDeleteAllInput, ContactFilter) stand nowhere.
 */
internal class ContactIdsDeleteOperation(private val client: ApolloClient, scope: CoroutineScope) : MutationOperation(scope) {
    override val operationName: String = "DeleteContacts"

    override suspend fun execute(input: Any?): Any? {
        val request = input as ContactIds
        val response = client.mutation(ContactDeleteBulkMutation(ContactBulkDeleteInput(contactIds = request.contactIds))).execute()
        val data = response.data
        val error: FeatureError? = if (data != null) {
            data.contactDeleteBulk.error?.let { UnexpectedError(it.message) }
        } else {
            val exception = response.exception
            if (exception != null) FeatureError.toFeatureError(exception) else FeatureError.combineErrors(response.errors)
        }
        if (error != null) {
            throw error
        }
        return Unit
    }
}
