package unnamed

/**
 * An edit of a contact property's schema (role edit, ...), applied by the property editor.
 */
interface SchemaChange
