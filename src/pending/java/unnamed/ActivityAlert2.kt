package unnamed

data class ActivityAlert2(
    @JvmField val typeName: String,
    @JvmField val id: String,
    @JvmField val alertActivity: AlertActivity,
) {
  /**
   * toString prints typeName under the GraphQL name __typename and drops the 2 suffix.
   */
  override fun toString(): String = "Activity(__typename=$typeName, id=$id, alertActivity=$alertActivity)"
}
