/*
 * A text provider whose text is the single string passed in.
 */
package unnamed

public data class Action(public override val text: String) : TextProvider
