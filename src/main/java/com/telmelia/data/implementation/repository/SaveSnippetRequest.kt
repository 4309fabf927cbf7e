/*
 * Maps a snippet draft into the network request shape and saves it through the remote data source.
 * It returns a failure unchanged, or the saved entity wrapped again as a success.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.network.api.model.response.communication.SnippetResponse
import unnamed.Failure
import unnamed.InstantFormatter
import unnamed.ServiceContext
import unnamed.Snippet
import unnamed.SnippetEntity
import unnamed.SuccessResult
import unnamed.UseCaseResult

internal class SaveSnippetRequest(
    private val repository: CommunicationRepositoryImpl,
    private val context: ServiceContext,
    private val draft: Snippet
) {
    suspend operator fun invoke(): UseCaseResult<SnippetEntity> {
        // A null updatedAt or sharedWith stays null in the request. Otherwise the time is
        // formatted by InstantFormatter, and each sharedWith element is turned into its string
        // form.
        val result = repository.remoteDataSource.saveSnippet(
            context = context,
            request = SnippetResponse(
                id = draft.id,
                name = draft.name,
                text = draft.text,
                userId = draft.userId,
                updatedAt = draft.updatedAt?.let { InstantFormatter.format(it) },
                sharedWith = draft.sharedWith?.map { it.toString() }
            )
        )
        return when (result) {
            is Failure -> result
            is SuccessResult -> {
                SuccessResult(
                    result.value
                )
            }
        }
    }
}
