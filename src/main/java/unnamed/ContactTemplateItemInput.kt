/*
 * Models a one-of input for a contact template item and checks at construction that exactly one of
 * its seven Optional fields is Present, holding a non-null value.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * One-of input for a contact template item: exactly one of the items must be set,
 * and the value set on it must be non-null.
 */
data class ContactTemplateItemInput(
  val stringItem: Optional<ContactTemplateStringItemInput?> = Absent,
  val urlItem: Optional<ContactTemplateUrlItemInput?> = Absent,
  val addressItem: Optional<ContactTemplateAddressItemInput> = Absent,
  val dateItem: Optional<ContactTemplateDateItemInput?> = Absent,
  val booleanItem: Optional<ContactTemplateBooleanItemInput?> = Absent,
  val numberItem: Optional<ContactTemplateNumberItemInput?> = Absent,
  val multiSelectItem: Optional<TemplateOptionsInput?> = Absent,
) {
  init {
      // Keeps only the values of Present fields, so urlItem = Present(x) with every other field
      // left at Absent gives a list of one.
      val presentValues = listOf(
          stringItem,
          urlItem,
          addressItem,
          dateItem,
          booleanItem,
          numberItem,
          multiSelectItem,
      ).filterIsInstance<Present<*>>().map { it.value }
      // Zero, or two or more, set fields throw IllegalArgumentException.
      require(presentValues.size == 1) {
          "@oneOf input must have one field set (got ${presentValues.size})"
      }
      val nonNullValue = presentValues.first()
      // Present(null) passes the count but fails here with IllegalStateException.
      check(nonNullValue != null && nonNullValue != Absent) {
          "The value set on @oneOf input field must be non-null"
      }
  }
}
