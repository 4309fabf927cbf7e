/*
 * Apollo query data holding contactsV2, whose toString prints it under the name Data.
 */
package unnamed

import com.apollographql.apollo.api.Query

internal data class ContactsData(
  val contactsV2: ContactsV2,
) : Query.Data {
  override fun toString(): String = "Data(contactsV2=$contactsV2)"
}
