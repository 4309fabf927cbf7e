/*
 * Creates a local contact note with a random UUID id, the current time in the long conversation
 * format, the body as mentions, the given attachments and SENDING status.
 */
package com.telmelia.featurev2.contactdetails.contactnotes

import com.telmelia.formatter.DateTimeFormats
import com.telmelia.formatter.DateTimeStyle
import java.util.ArrayList
import kotlin.time.Clock
import kotlin.uuid.Uuid
import unnamed.ContactNote
import unnamed.MessageBody
import unnamed.UserSummary

internal suspend fun newNote(
  author: UserSummary,
  body: MessageBody,
  attachments: ArrayList<Attachment>,
): ContactNote = ContactNote(
  id = Uuid.random().toString(),
  author = author,
  formattedCreatedAt = DateTimeFormats.formatString(Clock.System.now(), DateTimeStyle.ConversationLong),
  mentions = body,
  attachments = attachments,
  sendStatus = ContactNotes.Note.SendStatus.SENDING,
)
