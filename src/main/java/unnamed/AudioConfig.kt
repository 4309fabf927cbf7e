/*
 * Holds one label string describing an audio setting, compared by value.
 */
package unnamed

data class AudioConfig(val label: String)
