/*
 * Holds one label string; toString prints it under the name AudioConfig.
 */
package unnamed

data class AudioConfig2(val label: String) {
  override fun toString(): String = "AudioConfig(label=$label)"
}
