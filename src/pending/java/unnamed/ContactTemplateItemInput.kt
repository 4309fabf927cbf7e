package unnamed

/**
 * One-of input for a contact template item: exactly one of the items must be set,
 * and the value set on it must be non-null.
 */
data class ContactTemplateItemInput(
  val stringItem: ComposeHelpers3<StringItemInput?> = Absent,
  val urlItem: ComposeHelpers3<UrlItemInput?> = Absent,
  val addressItem: ComposeHelpers3<AddressItemInput> = Absent,
  val dateItem: ComposeHelpers3<DateItemInput?> = Absent,
  val booleanItem: ComposeHelpers3<BooleanItemInput?> = Absent,
  val numberItem: ComposeHelpers3<NumberItemInput?> = Absent,
  val multiSelectItem: ComposeHelpers3<MultiSelectItemInput?> = Absent,
) {
  /**
   * Only Present wrappers are counted; Absent fields drop out before the size check, so exactly
   * one field must be wrapped in Present.
   */
  init {
      val presentValues = listOf(
          stringItem,
          urlItem,
          addressItem,
          dateItem,
          booleanItem,
          numberItem,
          multiSelectItem,
      ).filterIsInstance<Present<*>>().map { it.value }
      require(presentValues.size == 1) {
          "@oneOf input must have one field set (got ${presentValues.size})"
      }
      val nonNullValue = presentValues.first()
      // A Present holding null or Absent fails here with IllegalStateException, while a wrong
      // field count fails above with IllegalArgumentException.
      check(nonNullValue != null && nonNullValue != Absent) {
          "The value set on @oneOf input field must be non-null"
      }
  }
}
