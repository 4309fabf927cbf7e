package unnamed

data class UnresolvedBy(
  /** The name of the GraphQL type */
  public val typename: String,
  public val id: String,
  public val alertUser: AlertUser,
) {
  override fun toString(): String = "UnresolvedBy(__typename=$typename, id=$id, alertUser=$alertUser)"
}
