/*
 * Bridges index stepping to IndexNavigator: subclasses supply previousIndex and nextIndex, which
 * return -1 at the ends. The four overrides either forward to those methods or look one step
 * further to reject the last or the first index. The companion holds the saved-state class list, a
 * lock object, class-loader cache fields and a helper that maps blank text to null.
 */
package unnamed

import android.content.Context
import android.os.Binder
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import com.telmelia.R
import com.telmelia.designsystem.theme.Icon
import com.telmelia.featurev2.conversationpicker.ConversationPicker
import com.skydoves.landscapist.ImageOptions
import java.io.Serializable
import java.util.Objects

abstract class ComposeComponents2 : IndexNavigator {

    // Index stepping supplied by subclasses; -1 means there is no such index.
    abstract fun previousIndex(i: Int): Int
    abstract fun nextIndex(i: Int): Int

    /**
     * Calls nextIndex twice and returns the next index only when another index follows it. With
     * indices 0..2, i=0 gives 1, and i=1 gives -1 because 2 has no successor.
     */
    override fun nextIfNotLast(i: Int): Int {
        val sampled = nextIndex(i)
        if (sampled == -1) return -1
        return if (nextIndex(sampled) == -1) -1 else sampled
    }

    override fun previous(i: Int): Int {
        return previousIndex(i)
    }

    override fun next(i: Int): Int {
        return nextIndex(i)
    }

    override fun previousIfNotFirst(i: Int): Int {
        val sampled = previousIndex(i)
        if (sampled == -1) return -1
        return if (previousIndex(sampled) == -1) -1 else sampled
    }

    companion object {






        // Types whose instances can be stored in saved state.
        @JvmField
        val acceptableClasses: Array<Class<*>> = arrayOf(
            Serializable::class.java,
            Parcelable::class.java,
            String::class.java,
            SparseArray::class.java,
            Binder::class.java,
            Size::class.java,
            SizeF::class.java,
        )


        @JvmField
        val stability = 0

        @JvmField
        val lock: Any = Any()


        @JvmField
        var cachedClassLoader: ClassLoader? = null

        @JvmField
        var loaderThread: Thread? = null

        @JvmField
        val rowStability = 0

        @JvmField
        val listStability = 0














        /**
         * Returns null for null, empty or whitespace-only input, otherwise the trimmed text; "  ab
         * " gives "ab".
         */
        @JvmStatic
        fun trimToNull(s: String?): String? {
            if (s == null) {
                return null
            }

            val trimmed = s.trim().toString()
            return if (trimmed.length > 0) trimmed else null
        }
























    }
}
