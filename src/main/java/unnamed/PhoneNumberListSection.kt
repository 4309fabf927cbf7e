/*
 * Groups phone number items into one section backed by an immutable list.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList as ReadOnlyList

data class PhoneNumberListSection(val items: ReadOnlyList<PhoneNumberItem>)
