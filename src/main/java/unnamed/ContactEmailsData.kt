package unnamed

import com.apollographql.apollo.api.Query

/**
 * The data of ContactEmails (as its data adapter,
 * ContactEmailsQueryDataAdapter, under the name its paging source, ContactFieldPagingSource, reads): the contact
 * ([payload], the document's `contact`), null when missing, with a page of its emails, as
 * EmailsPayloadSerializer reads it.
 */
data class ContactEmailsData(@JvmField val payload: EmailsPayload?) : Query.Data {
  override fun toString(): String = "Data(contact=$payload)"
}
