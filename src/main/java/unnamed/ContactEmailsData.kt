package unnamed

import com.apollographql.apollo.api.Query

/**
 * The data of ContactEmails (its generated model stands nowhere; written from its data adapter,
 * ContactEmailsQueryDataAdapter, under the name its paging source, ContactFieldPagingSource, reads): the contact
 * ([payload], the document's `contact`), null when missing, with a page of its emails, as the first commit's
 * EmailsPayloadSerializer reads it.
 */
data class ContactEmailsData(@JvmField val payload: EmailsPayload?) : Query.Data {
  override fun toString(): String = "Data(contact=$payload)"
}
