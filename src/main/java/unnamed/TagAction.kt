package unnamed

/**
 * An action on a contact's tags (toggle a tag, apply a tag color, ...), handled by the tag editor.
 */
interface TagAction
