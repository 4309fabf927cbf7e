/*
 * Navigation action to the feedback destination that carries a title and an input placeholder as
 * string arguments; equality and hashing use both fields, so equal instances also hash alike.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

import com.telmelia.R

class ActionToFeedback(
    val title: String,
    val inputPlaceholder: String,
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_global_to_feedback

    /**
     * A new Bundle is built on every read, with keys that match the property names.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("title", title)
            putString("inputPlaceholder", inputPlaceholder)
        }

    override fun equals(other: Any?) = this === other || other is ActionToFeedback
            && title == other.title
            && inputPlaceholder == other.inputPlaceholder

    override fun hashCode() = title.hashCode() * 31 + inputPlaceholder.hashCode()

    override fun toString() = "ActionGlobalToFeedback(title=$title, inputPlaceholder=$inputPlaceholder)"

}
