/*
 * Runs one of three phone-number GraphQL mutations through the repository and reports failure only
 * by throwing. The constructor's type fixes both the operation name and the class that execute
 * casts its argument to. Type 1 takes PhoneNumberParams and blocks or unblocks the number; any
 * other value takes CallParams and marks the number as not spam. Every branch reads its result the
 * same way: with no data, it picks a transport or GraphQL error, and with data, it uses the
 * payload's own error.
 */
package com.telmelia.featurev2.home.calllist.data

import com.apollographql.apollo.ApolloCall
import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.error.UnexpectedError
import com.telmelia.graphql.operation.MutationOperation
import unnamed.ApplicationScope
import unnamed.BlockCallNumberMutation
import unnamed.CallParams
import unnamed.MarkPhoneNumberAsNotSpamMutation
import unnamed.PhoneNumberParams
import unnamed.Repository
import unnamed.SuspendHandler
import unnamed.UnblockCallNumberMutation
import unnamed.combineErrors
import unnamed.createGraphqlCache
import unnamed.toFeatureError

/**
 * Runs either the "mark phone number as not spam" mutation or the "toggle block" mutation,
 * chosen by [type].
 */
class PhoneNumberMutation(
    private val apolloClient: Repository,
    scope: ApplicationScope,
    private val type: Int
) : MutationOperation<Any?>(scope) {

    /**
     * Computed once, because type never changes. For example, type 1 gives "ToggleBlock", while 0
     * or 2 gives "MarkPhoneNumberAsNotSpam".
     */
    private val operationName: String =
        if (type == TYPE_SET_BLOCK_STATUS) OPERATION_SET_BLOCK_STATUS
        else OPERATION_MARK_AS_NOT_SPAM

    override suspend fun execute(data: Any?) {
        when (type) {
            // The argument must match the type: a null or mismatched value makes the cast throw
            // before any request is built.
            TYPE_SET_BLOCK_STATUS -> executeToggleBlock(data as PhoneNumberParams)
            else -> executeMarkNotSpam(data as CallParams)
        }
    }

    override fun getOperationName(): String {
        return operationName
    }

    override fun createOptimisticState(): SuspendHandler {
        return when (type) {
            // Both branches pass the same empty three-argument lambda, so the type makes no
            // difference to the handler created here.
            TYPE_SET_BLOCK_STATUS -> createGraphqlCache(apolloClient) { _, _, _ -> }
            else -> createGraphqlCache(apolloClient) { _, _, _ -> }
        }
    }

    private suspend fun executeMarkNotSpam(callParams: CallParams) {
        val result = ApolloCall(
            apolloClient,
            MarkPhoneNumberAsNotSpamMutation(callParams.phoneNumber)
        ).execute()
        // When data is null, an Apollo exception wins over the GraphQL errors list. When data is
        // present, result.errors is ignored and only the mutation payload's error field counts.
        val error = when (val communityData = result.data) {
            null -> when (val apolloException = result.exception) {
                null -> FeatureError.combineErrors(result.errors)
                else -> FeatureError.toFeatureError(apolloException)
            }
            else -> communityData.phoneNumberMarkAsNotSpam.error?.let {
                UnexpectedError(it.message)
            }
        }
        // A null error means success, since the method returns nothing and callers learn of
        // failure only through this throw.
        if (error != null) {
            throw error
        }
    }

    private suspend fun executeToggleBlock(params: PhoneNumberParams) {
        val status = params.isBlocked
        val phoneNumber = params.phoneNumber
        // isBlocked false sends the unblock mutation and true sends the block mutation; e.g.
        // isBlocked = true leads to BlockCallNumberMutation.
        if (!status) {
            val result = ApolloCall(
                apolloClient,
                UnblockCallNumberMutation(phoneNumber)
            ).execute()
            val error = when (val communityData = result.data) {
                null -> when (val apolloException = result.exception) {
                    null -> FeatureError.combineErrors(result.errors)
                    else -> FeatureError.toFeatureError(apolloException)
                }
                else -> communityData.phoneNumberUnblock.error?.let {
                    UnexpectedError(it.message)
                }
            }
            if (error != null) {
                throw error
            }
        } else {
            val result = ApolloCall(
                apolloClient,
                BlockCallNumberMutation(phoneNumber)
            ).execute()
            val error = when (val communityData = result.data) {
                null -> when (val apolloException = result.exception) {
                    null -> FeatureError.combineErrors(result.errors)
                    else -> FeatureError.toFeatureError(apolloException)
                }
                else -> communityData.phoneNumberBlock.error?.let {
                    UnexpectedError(it.message)
                }
            }
            if (error != null) {
                throw error
            }
        }
    }

    private companion object {
        const val TYPE_SET_BLOCK_STATUS = 1
        const val OPERATION_SET_BLOCK_STATUS = "ToggleBlock"
        const val OPERATION_MARK_AS_NOT_SPAM = "MarkPhoneNumberAsNotSpam"
    }
}
