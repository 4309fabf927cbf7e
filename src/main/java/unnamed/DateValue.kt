package unnamed

/**
 * An edit made in a contact date-field editor; each kind of edit implements this marker.
 */
interface DateValue
