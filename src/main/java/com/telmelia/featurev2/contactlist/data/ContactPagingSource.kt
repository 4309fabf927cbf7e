/*
 * Builds paged contact-list requests and turns their results into pages of contact items for a
 * GraphQL paging source. `queryPage` reads forward with `first`/`after` and `queryPageRemote`
 * reads backward with `last`/`before`. Both carry the list query's filter and sort order.
 * `onSuccess` maps the returned connection into `ContactItem`s, fills defaults for missing fields,
 * and derives the neighbouring cursors from page info. `correctPage` sends a correction payload
 * through the same mapping.
 */
package com.telmelia.featurev2.contactlist.data

import com.telmelia.graphql.pagination.GraphQlPagingSource
import org.jetbrains.compose.resources.getString
import unnamed.CorrectionRequest
import com.apollographql.apollo.api.Optional.Absent
import unnamed.ContactListQuery
import unnamed.ContactListStrings
import unnamed.ContactSharedWith
import unnamed.ContactsData2
import unnamed.ContactsV2Query
import unnamed.Page
import unnamed.value
import unnamed.PageCursor as PageCursor2
import com.apollographql.apollo.api.Optional.Present
import unnamed.GraphQlClient as Repository

/**
 * Paging source for fetching contacts in the contact list.
 */
internal class ContactPagingSource(
  private val query: ContactListQuery,
  repository: Repository,
) : GraphQlPagingSource(repository) {

  private val sourceName = "ContactPagingSource"

  /**
   * The `page` argument is sent as the `first` count. A null cursor, or a cursor whose value is
   * null, leaves `after` absent, and a null filter leaves `filter` absent.
   */
  override fun queryPage(page: Int, cursor: PageCursor2?): ContactsV2Query {
    return ContactsV2Query(
      first = Present(page),
      after = cursor?.value?.let { Present(it) } ?: Absent,
      filter = query.filter?.let { Present(it) } ?: Absent,
      sortBy = Present(query.sortOrder),
    )
  }

  /**
   * Same as `queryPage`, but it reads backward from the cursor.
   */
  override fun queryPageRemote(page: Int, cursor: PageCursor2?): ContactsV2Query {
    return ContactsV2Query(
      last = Present(page),
      before = cursor?.value?.let { Present(it) } ?: Absent,
      filter = query.filter?.let { Present(it) } ?: Absent,
      sortBy = Present(query.sortOrder),
    )
  }

  override fun getOperationName(): String = sourceName

  /**
   * Precondition: keys are only built from `ContactItem`s. Any other value fails the cast with
   * `ClassCastException`.
   */
  override fun formatKey(of: Any?): String = (of as ContactItem).id

  suspend fun onSuccess(
    cursor: PageCursor2,
    data: ContactsData2
  ): Page<ContactItem> {
    val contactsConnection = data.contactsV2
    val pageInfo = contactsConnection.data.pageInfo
    // Edges with a null node are dropped. Missing initials become an en dash and a missing display
    // name becomes the localized unknown-name string.
    val items = contactsConnection.edges
      .mapNotNull { edge -> edge.node }
      .map { node ->
        ContactItem(
          id = node.id,
          pictureUrl = node.pictureUrl,
          sourceIcon = node.sourceIconUrl,
          initials = node.initials ?: "\u2013",
          name = node.displayName ?: getString(ContactListStrings.unknown_name),
          company = node.company,
          editable = node.isEditable ?: false, // Default to read-only mode
          hasPhoneNumbers = node.phoneNumbers.totalCount > 0,
          hasEmails = node.emails.totalCount > 0,
          sharedWithObject = node.sharedWithV2.run {
            // Null group and user entries are skipped, and only their ids are kept.
            ContactSharedWith(
              entireOrganization = entireOrganization,
              groups = groups.filterNotNull().map { it.id },
              teammates = users.filterNotNull().map { it.id },
            )
          },
        )
      }

    // Each key exists only when page info reports more data in that direction. For example,
    // `hasPreviousPage` false gives a null `prevKey`, so paging stops there.
    return Page(
      items = items,
      prevKey = PageCursor2(pageInfo.startCursor).takeIf { pageInfo.hasPreviousPage },
      nextKey = PageCursor2(pageInfo.endCursor).takeIf { pageInfo.hasNextPage },
    )
  }

  /**
   * A null cursor is replaced by a default `PageCursor2()`. The request must be a `ContactsData2`,
   * or the cast throws.
   */
  override suspend fun correctPage(cursor: PageCursor2?, request: CorrectionRequest): Any? =
    onSuccess(cursor ?: PageCursor2(), request as ContactsData2)
}
