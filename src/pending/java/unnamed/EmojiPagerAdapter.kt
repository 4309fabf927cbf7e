/*
 * ViewPager adapter whose page 0 shows recent emojis and whose later pages each show entry i - 1
 * of sr6.c, so getCount is that size plus one. Page 0 is a RecentEmojiPageView with its own
 * EmojiAdapter. It is kept in recentPage so refreshRecentEmojis can reload it in place. Views are
 * added to the pager on instantiate and removed on destroy, and each page's key object is its own
 * view.
 */
package unnamed

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.vanniktech.emoji.EmojiTheming

internal class EmojiPagerAdapter(
    private val emojiListener: MultiRoleWrapper?,
    private val recentEmojis: RecentEmojiStore,
    private val selectionListener: EmojiSelectionListener,
    private val theming: EmojiTheming
) : PagerAdapterBase() {

    /**
     * Non-null only while page 0 is instantiated.
     */
    private var recentPage: RecentEmojiPageView?

    init {
        recentPage = null
    }

    /**
     * Calls sr6.c() before reading sr6.c.size, the same order onCreateView uses before indexing
     * sr6.c.
     */
    private val emojis: Int
        get() {
            sr6.c()
            return sr6.c.size
        }

    override fun destroyItem(pager: ViewPager, i: Int, o: Any) {
        pager.removeView((o as View))

        // Only page 0 is tracked, so after it is destroyed refreshRecentEmojis returns early
        // instead of updating a detached view.
        if (i == 0) {
            recentPage = null
        }
    }

    override fun getCount(): Int {
        // One page for the recent emojis in front of the categories
        return emojis + 1
    }

    private fun onCreateView(viewGroup: ViewPager, i: Int): EmojiGridView2 {
        val theming = this.theming
        val v: EmojiGridView2
        if (i == 0) {
            run {
                val recentView = RecentEmojiPageView(viewGroup.context)
                v = recentView
                recentView.recentEmojis = recentEmojis
                // The recent page passes TypedDelegate2.INSTANCE_28 where category pages pass
                // selectionListener, so its taps take a different path.
                val emojiArrayAdapter1 = EmojiAdapter(
                    v.context,
                    recentEmojis.emojis,
                    TypedDelegate2.INSTANCE_28,
                    emojiListener,
                    emojiListener,
                    theming
                )
                recentView.emojiArrayAdapter = emojiArrayAdapter1
                v.setAdapter(emojiArrayAdapter1)
                this.recentPage = recentView
            }
        } else {
            sr6.c()
            // Offset by one because page 0 is the recent page; for example, page 3 shows sr6.c[2].
            val category = sr6.c[i - 1]
            val categoryView = ck2(viewGroup.context)
            val emojiArrayAdapter = EmojiAdapter(
                categoryView.context,
                category.a(),
                selectionListener,
                emojiListener,
                emojiListener,
                theming
            )
            categoryView.setAdapter(emojiArrayAdapter)
            v = categoryView
        }

        return v
    }

    override fun instantiateItem(viewGroup: ViewPager, i: Int): Any {
        val view = this.onCreateView(viewGroup, i)
        viewGroup.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view === o
    }

    fun refreshRecentEmojis() {
        val recentPage = recentPage ?: return

        val emojiArrayAdapter = recentPage.emojiArrayAdapter
        val recentEmojis = recentPage.recentEmojis

        val newEmojis = recentEmojis.emojis
        // Replacing the contents in place keeps the adapter the grid already holds, so no new
        // adapter has to be set.
        with(emojiArrayAdapter) {
            clear()
            addAll(newEmojis)
            notifyDataSetChanged()
        }
    }
}
