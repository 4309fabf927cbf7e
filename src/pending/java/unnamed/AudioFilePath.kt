/*
 * File path of an audio source, kept as an absolute path string.
 */
package unnamed

data class AudioFilePath(
    val absolutePath: String,
) : AudioSource
