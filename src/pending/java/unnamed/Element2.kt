/*
 * ElementKind subtype wrapping one BPossibleTypes value, with data-class equality on it.
 */
package unnamed

data class Element(public val value: BPossibleTypes) : ElementKind()
