package unnamed

/**
 * Represents an input type for a contact template URL item.
 *
 * @property label The label for the URL item.
 */
public data class ContactTemplateUrlItemInput(
  public val label: String,
)
