package unnamed

/**
 * Result of an alert deletion.
 */
data class AlertDeleteResult(
  /** The name of the GraphQL type */
  @JvmField public val typename: String,
  @JvmField public val onAlertUnexpectedError: UnexpectedErrorAlert?,
) {
  /**
   * Prints AlertDelete as the name, not this class's own.
   */
  override fun toString(): String =
      "AlertDelete(__typename=$typename, onAlertUnexpectedError=$onAlertUnexpectedError)"
}
