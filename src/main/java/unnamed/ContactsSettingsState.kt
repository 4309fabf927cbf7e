/*
 * Holds the contacts settings entries as one immutable list.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList

internal data class ContactsSettingsState(
  val items: ImmutableList<ContactsSetting>,
)
