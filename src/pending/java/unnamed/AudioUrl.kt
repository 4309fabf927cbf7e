/*
 * An AudioSource given by a single URL string, with no behaviour.
 */
package unnamed

data class AudioUrl(val url: String) : AudioSource {

}
