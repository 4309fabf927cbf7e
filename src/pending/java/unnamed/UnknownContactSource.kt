/*
 * ContactCommands variant holding a source string that may be null.
 */
package unnamed

data class Unknown(val source: String?) : ContactCommands()
