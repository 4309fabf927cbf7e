/*
 * Pairs contact settings with the list of integer ids shared by default.
 */
package unnamed

data class ContactSettingsWithRelations(val contactSettings: ContactSettings, val defaultSharedWith: List<Int>)
