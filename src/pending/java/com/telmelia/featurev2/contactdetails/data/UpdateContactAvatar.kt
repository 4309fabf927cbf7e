package com.telmelia.featurev2.contactdetails.data

import com.telmelia.graphql.operation.MutationOperation
import com.telmelia.media.StorageResourceType
import unnamed.ApplicationScope
import unnamed.AvatarUpdateResult
import unnamed.ContactMediaParams
import unnamed.ContactUpdateInput
import unnamed.ContactUpdateMutation
import unnamed.GraphQlClient
import unnamed.OptimisticEffect
import unnamed.Present
import unnamed.StorageService
import unnamed.createGraphqlCache
import unnamed.throwIfError

internal class UpdateContactAvatar(
	private val apolloClient: GraphQlClient,
	private val storageService: StorageService,
	scope: ApplicationScope,
) : MutationOperation<ContactMediaParams, AvatarUpdateResult>(scope) {
	override val operationName: String = "UpdateContactAvatar"

	/**
	 * The cached contact takes its url from the result, so a null url is cached as null.
	 */
	override fun optimisticEffect(): OptimisticEffect<ContactMediaParams> =
		apolloClient.createGraphqlCache { cache, params, result ->
			cache.updateCachedContact(params.contactId) { copy(pictureUrl = result.pictureUrl) }
		}

	override suspend fun execute(params: ContactMediaParams): AvatarUpdateResult {
		// Null media skips the upload and sends pictureUrl explicitly as null.
		val pictureUrl = params.media?.let {
			// One file is uploaded, so the first url is the avatar; no url fails before the
			// mutation runs.
			storageService.upload(listOf(it), StorageResourceType.File).getOrThrow().firstOrNull()
				?: error("Storage service returned no url for the picked avatar")
		}
		apolloClient.mutation(ContactUpdateMutation(
			input = ContactUpdateInput(id = params.contactId, pictureUrl = Present(pictureUrl)),
		)).execute().throwIfError()
		return AvatarUpdateResult(pictureUrl)
	}
}
