/*
 * Holds a set of ids, so duplicate ids collapse into one entry.
 */
package unnamed

data class Save(val ids: Set<String>)
