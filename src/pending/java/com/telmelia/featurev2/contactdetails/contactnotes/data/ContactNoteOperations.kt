/*
 * Converts server message fields into ContactNote models and turns GraphQL mutation responses for
 * contact notes into either a normal return or a thrown error. toNote builds styled text with
 * mentions, picks an author from the actor's user or member, formats the timestamp, fills in
 * missing attachment names and MIME types from the URL, and marks vCard attachments. Each OrThrow
 * function first throws when the response has no data, then maps the mutation's result variant to
 * a thrown error or a silent return. updateCachedContactNoteReactions rewrites a note's cached
 * reaction groups through a caller-supplied transform.
 */
package com.telmelia.featurev2.contactdetails.contactnotes.data

import com.telmelia.formatter.DateTimeFormats
import com.telmelia.formatter.DateTimeStyle
import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.error.UnexpectedError
import com.telmelia.graphql.error.UserFacingError
import io.ktor.http.ContentType
import io.ktor.http.fromFilePath
import org.jetbrains.compose.resources.getString
import unnamed.Attachment
import unnamed.AttachmentType
import unnamed.ContactAddNoteData
import unnamed.ContactNote
import unnamed.ContactNoteAddReactionData
import unnamed.ContactNoteReactions
import unnamed.ContactNoteReactionsQuery
import unnamed.ContactNoteRemoveReactionData
import unnamed.ContactNoteUpdateData
import unnamed.ContactsRepository
import unnamed.Destination
import unnamed.GraphqlResponse
import unnamed.LocalMe
import unnamed.Mention
import unnamed.MessageFields
import unnamed.Reaction
import unnamed.ReactionGroup
import unnamed.UserSummary
import unnamed.appendParts
import unnamed.buildStyledText
import unnamed.combineErrors
import unnamed.contactCardFileExtensions
import unnamed.toFeatureError

/**
 * Holds no state; the only dependency between members is that addContactNoteReactionIdOrThrow runs
 * addContactNoteReactionOrThrow before reading the reaction id.
 */
internal object ContactNoteOperations {

    internal suspend fun toNote(message: MessageFields, me: LocalMe?): ContactNote {
        // Mentioned user ids are collected while the text is built and paired, in order,
        // with the text's mention annotations.
        val textParts = message.text
        val mentionUserIds = ArrayList<String>()
        val styledText = buildStyledText {
            appendParts(textParts, mentionUserIds, me)
        }
        // zip stops at the shorter list, so three annotations with two collected ids give two
        // mentions and the third annotation is left without a user.
        val (text, mentions) = styledText to styledText.annotations.zip(mentionUserIds) { annotation, userId ->
            Mention(userId, annotation.range)
        }
        val id = message.id
        val actor = message.actor
        return ContactNote(
            id = id,
            author = if (actor != null) {
                val user = actor.user
                if (user != null) {
                    UserSummary(user.id, user.pictureUrl, user.firstName, user.lastName)
                } else {
                    val member = actor.member
                    if (member != null) {
                        UserSummary(member.id, member.pictureUrl, member.firstName, member.lastName)
                    } else {
                        UserSummary("$id-author", null, "", "")
                    }
                }
            } else {
                null
            },
            timestamp = DateTimeFormats.formatSuspending(
                message.createdAt,
                DateTimeStyle.ConversationLong,
            ),
            text = text,
            mentions = mentions,
            attachments = message.attachments.map { attachment ->
                val url = attachment.url
                // A null or empty name falls back to the last URL path segment with the query
                // removed, so ".../files/card.vcf?sig=1" becomes "card.vcf".
                val name = attachment.name?.ifEmpty { null }
                    ?: url.substringBefore('?').substringAfterLast('/')
                // When the server sends no MIME type, it is guessed from the same file name
                // through Ktor's extension table, taking the first match, and becomes an empty
                // string when the extension is unknown.
                val mimeType = attachment.mimeType?.ifEmpty { null }
                    ?: ContentType.fromFilePath(url.substringBefore('?').substringAfterLast('/'))
                        .firstOrNull()
                        ?.toString()
                        .orEmpty()
                val converted = Attachment(
                    name = name,
                    url = url,
                    previewUrl = url,
                    mimeType = mimeType,
                    type = null,
                )
                // vCard attachments are recognized by their MIME type or by their file extension
                val normalizedMimeType = mimeType.substringBefore(';').trim().lowercase()
                // Parameters and case are stripped first, so "Text/VCard; charset=utf-8" becomes
                // "text/vcard" and matches; the extension test uses the possibly URL-derived name.
                if (normalizedMimeType.contains("/x-vcard") ||
                    normalizedMimeType.contains("/vcard") ||
                    normalizedMimeType.contains("/directory") ||
                    contactCardFileExtensions.any { converted.name.endsWith(".$it") }
                ) {
                    converted.copy(type = AttachmentType.ContactCard)
                } else {
                    converted
                }
            },
            reactions = message.reactionGroups.map { group ->
                Reaction(
                    emoji = group.body,
                    count = group.count,
                    hasReacted = group.hasReacted,
                    reactionId = group.viewerReactionId,
                )
            },
        )
    }

    internal suspend fun updateContactNoteOrThrow(
        response: GraphqlResponse<ContactNoteUpdateData>,
    ) {
        val data = response.data
        // Without data, a transport exception takes precedence over the GraphQL error list, and
        // the function always throws one of the two.
        if (data == null) {
            response.exception?.let {
                throw FeatureError.toFeatureError(it)
            }
            throw FeatureError.combineErrors(response.errors)
        }
        val result = data.update
        // Branches are tested in order, so a set success field wins over any error field, and a
        // result with every field null also returns normally.
        when {
            result.success != null -> Unit
            result.notFound != null -> throw UnexpectedError("Note ${result.notFound.noteId} not found")
            // A user error without a message becomes a generic UnexpectedError instead of a
            // user-facing error with no text.
            result.userError != null -> when (result.userError.message) {
                null -> throw UnexpectedError()
                else -> throw UserFacingError(result.userError.message)
            }

            result.unexpectedError != null -> throw UnexpectedError(result.unexpectedError.message)
            else -> Unit
        }
    }

    /**
     * Follows the same steps as updateContactNoteOrThrow, but the add result has no not-found
     * variant.
     */
    internal suspend fun addContactNoteOrThrow(
        response: GraphqlResponse<ContactAddNoteData>,
    ) {
        val data = response.data
        if (data == null) {
            response.exception?.let {
                throw FeatureError.toFeatureError(it)
            }
            throw FeatureError.combineErrors(response.errors)
        }
        val result = data.contactAddNote
        when {
            result.success != null -> Unit
            result.userError != null -> when (result.userError.message) {
                null -> throw UnexpectedError()
                else -> throw UserFacingError(result.userError.message)
            }

            result.unexpectedError != null -> throw UnexpectedError(result.unexpectedError.message)
            else -> Unit
        }
    }

    internal suspend fun addContactNoteReactionOrThrow(
        response: GraphqlResponse<ContactNoteAddReactionData>,
    ) {
        val data = response.data
        if (data == null) {
            response.exception?.let {
                throw FeatureError.toFeatureError(it)
            }
            throw FeatureError.combineErrors(response.errors)
        }
        val result = data.contactNoteAddReaction
        when {
            // The success field is never checked here; the call returns whenever none of the three
            // error fields is set, and the contactId case shows a localized generic message to the
            // user.
            result.contactId != null -> throw UserFacingError(getString(Destination.SOMETHING_WENT_WRONG.value))
            result.noteId != null -> throw UnexpectedError("Note ${result.noteId.id} not found")
            result.reason != null -> throw UnexpectedError(result.reason.message)
            else -> Unit
        }
    }

    internal suspend fun addContactNoteReactionIdOrThrow(
        response: GraphqlResponse<ContactNoteAddReactionData>,
    ): String {
        // Running the validation first means error variants throw before the id is read; a missing
        // success or reaction id then becomes an UnexpectedError.
        addContactNoteReactionOrThrow(response)
        return response.dataOrThrow().contactNoteAddReaction.success?.reactionId
            ?: throw UnexpectedError("contactNoteAddReaction returned no reaction id")
    }

    internal suspend fun removeContactNoteReactionOrThrow(
        response: GraphqlResponse<ContactNoteRemoveReactionData>,
    ) {
        val data = response.data
        if (data == null) {
            response.exception?.let {
                throw FeatureError.toFeatureError(it)
            }
            throw FeatureError.combineErrors(response.errors)
        }
        val result = data.removeReaction
        when {
            // Not-editable is shown to the user as the localized generic message, while the
            // unexpected variant keeps the server's message.
            result.onContactNotEditableError != null -> throw UserFacingError(getString(Destination.SOMETHING_WENT_WRONG.value))
            result.onContactUnexpectedError != null -> throw UnexpectedError(result.onContactUnexpectedError.message)
            else -> Unit
        }
    }

    // Rewrites the cached reactions of a note; does nothing when the note is not cached or cannot be read.
    internal suspend inline fun updateCachedContactNoteReactions(
        repository: ContactsRepository,
        noteId: String,
        crossinline transform: (List<ReactionGroup>) -> List<ReactionGroup>,
    ) {
        // Any failure while loading is swallowed and treated like a cache miss, so the transform
        // never runs and nothing is written.
        val current = runCatching {
            repository.store.loadQuery(ContactNoteReactionsQuery(), noteId).value
        }.getOrNull() ?: return
        val contactNoteReactionsQuery = ContactNoteReactionsQuery()
        // The cached note id is kept and only the reaction groups are replaced with the
        // transform's output.
        val updated = ContactNoteReactions(
            noteId = current.noteId,
            reactionGroups = transform(current.reactionGroups),
        )
        // The result is written back under the same noteId key it was loaded from, replacing the
        // earlier cached value.
        repository.writeQuery(
            contactNoteReactionsQuery,
            noteId,
            updated,
        )
    }
}
