/*
 * Maps a contact response to a conversation entity, first through toConversationWithDetails with
 * the given contactId and then through toConversationEntity.
 */
package com.telmelia.data.implementation.repository

import unnamed.ContactResponse
import unnamed.toConversationEntity
import unnamed.toConversationWithDetails

private suspend fun ContactRepositoryImpl.fetchContactMapContact(contactResponse: ContactResponse, contactId: Long) = contactResponse.toConversationWithDetails(contactId).toConversationEntity()
