/*
 * Uploads an optionally picked avatar to storage, then runs a GraphQL contact-update mutation with
 * the resulting URL and returns that URL.
 */
package com.telmelia.featurev2.contactdetails.data

import com.telmelia.graphql.operation.MutationOperation
import com.telmelia.common.StorageResourceType
import unnamed.ApplicationScope
import unnamed.AvatarUpdateResult
import unnamed.ContactMediaParams
import unnamed.ContactUpdateInput
import unnamed.ContactUpdateMutation
import unnamed.GraphQlClient
import unnamed.Present
import unnamed.UploadFileUseCase as StorageService
import unnamed.throwIfError

internal class UpdateContactAvatar(
	private val apolloClient: GraphQlClient,
	private val storageService: StorageService,
	scope: ApplicationScope,
) : MutationOperation(scope) {
	override val operationName: String = "UpdateContactAvatar"

	override suspend fun execute(input: Any?): AvatarUpdateResult {
		// Any input that is not ContactMediaParams fails here with a ClassCastException.
		val params = input as ContactMediaParams
		// With no media, pictureUrl stays null and is still sent wrapped in Present, so the
		// mutation gets an explicit null picture.
		val pictureUrl = params.media?.let {
			storageService.upload(listOf(it), StorageResourceType.FILE).getOrThrow().firstOrNull()
				?: error("Storage service returned no url for the picked avatar")
		}
		apolloClient.mutation(ContactUpdateMutation(
			input = ContactUpdateInput(contactId = params.contactId, pictureUrl = Present(pictureUrl)),
		)).execute().throwIfError()
		return AvatarUpdateResult(pictureUrl)
	}
}
