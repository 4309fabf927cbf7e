/*
 * Abstract base whose roles all share one untyped holder. The constructor's kind number picks what
 * the holder is, and each helper casts it back to the type it expects, so calling a helper that
 * doesn't match the holder's contents throws ClassCastException. renderEmojiRows turns an emoji
 * template into horizontal rows inside the container that subclasses supply. measureItem caches
 * measured results per index, and offer feeds a key pool that keeps at most 20 keys.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.compose.runtime.mutableStateOf
import androidx.emoji2.emojipicker.EmojiView

import java.util.ArrayDeque

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

internal abstract class EmojiPaletteBase : RequestMapper {

    // Holds the state of the concrete kind: an item cache, a lock, a flag state, a key pool or the emoji template.
    @JvmField
    var holder: Any? = null

    constructor(kind: Int) {
        // Kinds 5, 6 and 7 give a measurement cache, a plain object and a Compose state starting
        // false; every other kind gets an empty key pool with room for 20.
        holder = when (kind) {
            5 -> IntListCache()
            6 -> Any()
            7 -> mutableStateOf(false)
            else -> ArrayDeque<PoolKey>(20)
        }
    }

    constructor(holder: Any?) {
        this.holder = holder
    }

    /**
     * Leaves holder null, so getTemplate throws until a template is assigned.
     */
    constructor()

    open fun onAttached() {}

    open fun onDetached() {}

    abstract fun getContainer(): LinearLayout

    open fun getTemplate(): Array<IntArray> {
        // A null holder means the template is not set yet, which is reported the same way as an
        // unset lateinit property.
        val template = holder as Array<IntArray>?
        if (template != null) {
            return template
        }
        throw UninitializedPropertyAccessException("lateinit property template has not been initialized")
    }

    abstract fun getColumnCount(): Int

    abstract fun getRowCount(): Int

    abstract fun getContext(): Context

    abstract fun getClickListener(): View.OnClickListener

    abstract fun getEmojis(): List<String>

    abstract fun getTemplateView(): View

    open fun renderEmojiRows() {
        val template: Array<IntArray> = getTemplate()

        val rows = template.size
        for (rowIndex in 0 until rows) {
            val rowLayout = LinearLayout(getContext())
            rowLayout.orientation = LinearLayout.HORIZONTAL
            val rowLayoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            rowLayout.layoutParams = rowLayoutParams

            val row = template[rowIndex]
            // Each cell value picks the content: 0 makes an empty EmojiView placeholder, and n
            // above 0 shows getEmojis()[n - 1]; for example, the row [0, 3] gives a blank cell and
            // then the third emoji.
            for (i in row) {
                val emojiView: View = if (i == 0) {
                    EmojiView(getContext())
                } else {
                    EmojiView(getContext()).apply {
                        willDrawVariantIndicator = false
                        emoji = getEmojis()[i - 1]
                        setOnClickListener(getClickListener())
                        // Only the cell holding the first emoji opens its variants, posted to the
                        // container so that this runs after the current call returns.
                        if (i == 1) {
                            getContainer().post { this.showVariants() }
                        }
                    }
                }

                // Every cell, blank or not, takes the template view's current size, so the cells
                // line up in columns; before that view is laid out, both values are 0.
                val blockLayoutParam = ViewGroup.LayoutParams(getTemplateView().width, getTemplateView().height)
                emojiView.layoutParams = blockLayoutParam
                rowLayout.addView(emojiView)
            }
            getContainer().addView(rowLayout)
        }
    }

    abstract fun onStop()

    override fun mapRequest(request: FieldMetadata): MappedRequest {
        // The holder must be a LoaderSource here, or the cast throws.
        return DelegatingLoader(holder as LoaderSource, 2)
    }

    // Measures the item at the index once and reuses the cached result afterwards.
    open fun measureItem(provider: MeasurablesProvider, index: Int, constraints: Long): List<*> {
        val cache = holder as IntListCache
        val cached = cache.get(index) as List<*>?
        if (cached != null) {
            return cached
        }
        val measurables = provider.getMeasurables(index)
        val size = measurables.size
        val placeables = ArrayList<Any?>(size)
        for (i in 0 until size) {
            // Every measurable gets the same packed constraints, and the results keep the
            // measurables' order.
            placeables.add((measurables[i] as MeasurableNode).measure(constraints))
        }
        cache.set(index, placeables)
        return placeables
    }

    open fun offer(key: PoolKey) {
        val pool = holder as ArrayDeque<PoolKey>
        // Once the pool holds 20 keys, further keys are dropped instead of growing it.
        if (pool.size < 20) {
            pool.offer(key)
        }
    }

    abstract fun attachChannel(channel: SendChannel<*>)

    abstract fun onStart()

    abstract fun createItem(index: Int, lane: Int, span: Int, constraints: Long): MeasuredItem

    abstract fun getValue(): Any?

    abstract fun getKey(): Any?

    abstract fun createSender(channel: SendChannel<*>): Function1<*, *>

    abstract fun bindChannel(channel: Channel<*>)

    abstract fun emit(value: Any?)

    abstract fun update(payload: Payload)

    abstract fun finish()
}
