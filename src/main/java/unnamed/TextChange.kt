package unnamed

/**
 * A change of the composer text (text appended, mentionable picked, ...).
 */
interface TextChange
