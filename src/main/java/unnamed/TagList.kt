/*
 * Declares a named interface that is a read-only List of Tag.
 */
package unnamed

interface TagList : kotlin.collections.List<Tag>
