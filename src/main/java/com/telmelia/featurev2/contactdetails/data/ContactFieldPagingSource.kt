/*
 * Pages through one contact's email addresses or phone numbers over GraphQL. The Kind passed at
 * construction chooses which query is built and how its data is parsed. startPage builds the load
 * of items before a cursor, and remainingPages builds the load of items after one. onSuccess turns
 * the response data into an ActivityPage of PersonEmailAddress or PersonPhoneNumber items, with
 * optional previous and next cursors. Every branch casts by kind, so data and items must match the
 * source's kind.
 */
package com.telmelia.featurev2.contactdetails.data

import com.apollographql.apollo.api.Operation
import com.telmelia.graphql.pagination.TypedGraphQlPagingSource as GraphQlPagingSource
import org.jetbrains.compose.resources.getString
import unnamed.ActivityPage
import unnamed.Absent
import unnamed.ContactEmailsData
import unnamed.ContactEmailsQuery
import unnamed.ContactPhoneNumbersData
import unnamed.ContactPhoneNumbersQuery
import unnamed.Edge11
import unnamed.GraphQlClient
import unnamed.PageCursor2
import unnamed.PersonEmailAddress
import unnamed.PersonPhoneNumber
import unnamed.Present
import unnamed.Res
import unnamed.connection
import unnamed.fields
import unnamed.nodeId
import unnamed.token
import com.apollographql.apollo.api.Query.Data as ScopedEventSource

class ContactFieldPagingSource(
    private val contactId: String,
    service: GraphQlClient,
    private val kind: Kind,
) : GraphQlPagingSource<ScopedEventSource, Any>(service) {

    override val operationPrefix: String = when (kind) {
        Kind.EMAILS -> "ContactEmailsPagingSource"
        Kind.PHONES -> "ContactPhoneNumbersPagingSource"
    }

    /**
     * An item of the other kind throws ClassCastException here. Emails are keyed on id and phones
     * on numberId.
     */
    override fun keyOf(item: Any): String = when (kind) {
        Kind.EMAILS -> (item as PersonEmailAddress).id
        Kind.PHONES -> (item as PersonPhoneNumber).numberId
    }

    /**
     * Asks for the last `start` items before the cursor token. When the token is null, `before` is
     * sent as Absent, so no cursor bounds the request.
     */
    override fun startPage(start: Int, cursor: PageCursor2): Operation<*> = when (kind) {
        Kind.EMAILS -> ContactEmailsQuery(
            id = contactId,
            last = Present(start),
            before = cursor.token?.let { Present(it) } ?: Absent,
        )

        Kind.PHONES -> ContactPhoneNumbersQuery(
            id = contactId,
            last = Present(start),
            before = cursor.token?.let { Present(it) } ?: Absent,
        )
    }

    /**
     * Asks for the first `end` items after the continuation token. When either the continuation or
     * its token is null, `after` is Absent.
     */
    override fun remainingPages(end: Int, continuation: PageCursor2?): Operation<*> = when (kind) {
        Kind.EMAILS -> ContactEmailsQuery(
            id = contactId,
            first = Present(end),
            after = continuation?.token?.let { Present(it) } ?: Absent,
        )

        Kind.PHONES -> ContactPhoneNumbersQuery(
            id = contactId,
            first = Present(end),
            after = continuation?.token?.let { Present(it) } ?: Absent,
        )
    }

    override suspend fun onSuccess(cursor: PageCursor2, data: ScopedEventSource): Any? {
        return when (kind) {
            Kind.EMAILS -> {
                // A null payload gives emptyPage() instead of failing. Null edges are dropped, and
                // a missing label falls back to the localized string.
                val payload = (data as ContactEmailsData).payload ?: return emptyPage()
                val connection = payload.connection
                val pageInfo = connection.pageInfo.fields
                val items = connection.edges.filterNotNull().map { edge ->
                    val node = edge.node
                    PersonEmailAddress(
                        id = node.id,
                        label = node.label ?: getString(Res.string.label_other),
                        value = edge.node.address,
                    )
                }
                // A cursor is kept only when the server reports more items on that side. For
                // example, hasPreviousPage=false with hasNextPage=true gives a null previous
                // cursor and a next cursor built from endCursor.
                ActivityPage(
                    items,
                    PageCursor2(pageInfo.startCursor).takeIf { pageInfo.hasPreviousPage },
                    PageCursor2(pageInfo.endCursor).takeIf { pageInfo.hasNextPage },
                )
            }

            Kind.PHONES -> {
                val contact = (data as ContactPhoneNumbersData).contact ?: return emptyPage()
                val phoneNumbers = contact.phoneNumbers
                val pageInfo = phoneNumbers.pageInfo.fields
                // filterIsInstance keeps only Edge11 values, which also drops null edges.
                val items = phoneNumbers.edges.filterIsInstance<Edge11>().map { edge ->
                    val node = edge.node
                    PersonPhoneNumber(
                        numberId = node.nodeId,
                        numberLabel = node.label ?: getString(Res.string.phone_label_other),
                        numberValue = edge.node.phoneNumber.number,
                        formattedNumber = edge.node.phoneNumber.formatted,
                    )
                }
                ActivityPage(
                    items,
                    PageCursor2(pageInfo.startCursor).takeIf { pageInfo.hasPreviousPage },
                    PageCursor2(pageInfo.endCursor).takeIf { pageInfo.hasNextPage },
                )
            }
        }
    }

    enum class Kind { EMAILS, PHONES }
}
