/*
 * Loads a contact's notes page by page through GraphQL. queryPage asks for the first page notes
 * after a cursor, and queryPageRemote asks for the last page notes before one. onSuccess turns
 * each response into a Page of notes built with data.me, and formatKey keys notes by id. A
 * response with no contact is logged and gives a null page.
 */
package com.telmelia.featurev2.contactdetails.contactnotes.data

import com.telmelia.graphql.pagination.GraphQlPagingSource
import unnamed.AbsentInput
import unnamed.ContactNote
import unnamed.ContactNotesData
import unnamed.ContactNotesQuery
import unnamed.GraphQlClient
import unnamed.Page
import unnamed.PageCursor
import unnamed.PresentInput
import unnamed.log

class ContactNotePagingSource(
    val contactId: String,
    client: GraphQlClient
) : GraphQlPagingSource<ContactNotesQuery, ContactNotesData, ContactNote>(client) {
    override val operationName: String = "ContactNotePagingSource"
    override fun formatKey(item: ContactNote): String {
        return item.id
    }
    override suspend fun onSuccess(
        cursor: PageCursor,
        data: ContactNotesData
    ): Page<ContactNote>? {
        val contact = data.contact ?: run {
            log("Contact $contactId not found")
            return null
        }
        val pageInfo = with(contact.notes) { pageInfo.pageInfo }
        val records = contact.notes.edges.map { it.node.toNote(data.me) }
        // Each cursor is kept only when its has-page flag is set, so a null cursor marks that end
        // of the list.
        return Page(
            records,
            PageCursor(pageInfo.prev).takeIf { pageInfo.hasPreviousPage },
            PageCursor(pageInfo.next).takeIf { pageInfo.hasNextPage }
        )
    }
    override fun queryPage(page: Int, cursor: PageCursor): ContactNotesQuery = ContactNotesQuery(
        contactId = contactId,
        first = PresentInput(page),
        after = cursor.value?.let { PresentInput(it) } ?: AbsentInput
    )
    /**
     * Here the cursor itself may be null as well as its value, and either case leaves before
     * absent.
     */
    override fun queryPageRemote(page: Int, cursor: PageCursor?): ContactNotesQuery = ContactNotesQuery(
        contactId = contactId,
        last = PresentInput(page),
        before = cursor?.value?.let { PresentInput(it) } ?: AbsentInput
    )
}
