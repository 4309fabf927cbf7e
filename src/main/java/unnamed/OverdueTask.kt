package unnamed

data class OverdueTask(
  val typename: String,
  val id: String,
  val alertTask: AlertTask
) {
  /**
   * Prints "__typename" for typename, keeping the GraphQL field name in the output.
   */
  override fun toString(): String =
      "OverdueTask(__typename=$typename, id=$id, alertTask=$alertTask)"
}
