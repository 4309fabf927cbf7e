/*
 * Wraps a single entity value, exposed to Java callers as a plain field rather than through a
 * getter.
 */
package unnamed

data class OnMentionTextSegment(@JvmField val entity: Entity)
