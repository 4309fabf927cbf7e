/*
 * Menu action that carries an address string to open.
 */
package unnamed

data class OpenAddress(val address: String) : MenuAction
