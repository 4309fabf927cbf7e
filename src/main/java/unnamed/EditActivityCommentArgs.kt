package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The comment editor's argument (EditActivityCommentFragment's navArgs): the comment's id, from
 * the editComment?commentId= link, as NewActivityThreadFragmentArgs.
 */
data class EditActivityCommentArgs(val commentId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditActivityCommentArgs {
            bundle.classLoader = EditActivityCommentArgs::class.java.classLoader
            val commentId = bundle.getString("commentId")
                ?: throw IllegalArgumentException("Required argument \"commentId\" is missing and does not have an android:defaultValue")
            return EditActivityCommentArgs(commentId)
        }
    }
}
