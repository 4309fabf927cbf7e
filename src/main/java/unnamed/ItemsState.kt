package unnamed

// OriginalName: State
data class ItemsState(
  val items: List<String>,
) {
  /**
   * Labels output as State(...) rather than ItemsState.
   */
  override fun toString(): String = "State(items=$items)"
}
