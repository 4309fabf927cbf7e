/*
 * State for one conversation thread plus the callback that receives its events. equals comes from
 * the data class, while hashCode and toString are hand-written around two fixed slots.
 */
package unnamed

data class ThreadState(
  val thread: ConversationThread,
  val comments: CallFlows,
  val targetCommentId: String?,
  val isLoading: Boolean,
  val flashMessage: FlashMessage?,
  /**
   * True when all parts of the chat have been loaded.
   */
  val fullyLoaded: Boolean,
  val eventSink: (ThreadEvent) -> Unit,
) : ChatStateContract {
  override val isFullyLoaded: Boolean get() = this.fullyLoaded

  /**
   * The fixed slots still take part in the hash. The null error slot only multiplies by 31, and
   * the false input slot adds false.hashCode(), which is 1237 on the JVM.
   */
  override fun hashCode(): Int {
    var result = thread.hashCode()
    result = 31 * result + comments.hashCode()
    result = 31 * result + (targetCommentId?.hashCode() ?: 0)
    result = 31 * result + isLoading.hashCode()
    // error is always null
    result = 31 * result
    result = 31 * result + (flashMessage?.hashCode() ?: 0)
    // isInputEnabled is always false
    result = 31 * result + false.hashCode()
    result = 31 * result + fullyLoaded.hashCode()
    result = 31 * result + eventSink.hashCode()
    return result
  }

  /**
   * Prints error=null and isInputEnabled=false as fixed text between the real fields.
   */
  override fun toString(): String =
    "State(thread=" + thread + ", comments=" + comments + ", targetCommentId=" + targetCommentId +
      ", isLoading=" + isLoading + ", error=null, flashMessage=" + flashMessage +
      ", isInputEnabled=false, isFullyLoaded=" + fullyLoaded + ", eventSink=" + eventSink + ")"
}
