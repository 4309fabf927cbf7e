/*
 * Tag action naming the single tag id to toggle.
 */
package unnamed

data class ToggleTag(val tagId: String) : TagAction {
  override fun toString() = "ToggleTag(tagId=$tagId)"
}
