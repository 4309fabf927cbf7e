/*
 * Binds one of four item layouts, chosen by variant, to its data: a typed number (0), a contact
 * note (1), a participants row that takes no item (2) or a reaction (3). The constructor maps the
 * inflated views into shared fields whose concrete types differ per variant. r() and m() record
 * changes by OR-ing bits into dirtyFlags under the object lock. e() later takes and clears those
 * bits and writes only the views that the set bits cover.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.telmelia.R
import com.telmelia.feature.contact.single.notes.ContactNoteItemViewModel
import com.telmelia.feature.conversation.single.itemviewmodels.ItemInfoProvider
import com.telmelia.feature.legacy.avatar.OneParticipantView
import kotlinx.coroutines.flow.StateFlow

/**
 * The count passed to the superclass is how many flows this variant observes, and it has to match
 * the field indices that e() and m() use.
 */
class ContactItemBinding private constructor(
    view: View,
    @JvmField val variant: Int,
    os: Array<Any?>
) : a3h(localFieldCount(variant), view, null), ClickCallback {

    /**
     * bindingCount(variant) has to cover the highest os index that init reads: variant 1 reads
     * os[0] to os[4], so it asks for 5.
     */
    constructor(view: View, variant: Int) : this(view, variant, a3h.j(view, bindingCount(variant), null, null))

    /**
     * This is an icon in variant 0, a OneParticipantView in variants 1 and 2, and the reaction
     * count TextView in variant 3, and each use casts it to that type.
     */
    @JvmField
    val participantsView: View

    /**
     * Pending-update bits, whose meaning each variant defines at its branch in e(); the -1 start
     * value is overwritten in init.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * A ConstraintLayout in variants 0, 2 and 3, but in variant 1 the TextView that shows the
     * participant name.
     */
    @JvmField
    val rootLayout: View

    @JvmField
    val labelView: TextView

    /**
     * Holds the click listener built in init for variants 0, 2 and 3, but the bound
     * ContactNoteItemViewModel in variant 1.
     */
    @JvmField
    var viewModel: Any? = null

    /**
     * Holds the bound item in variants 0 and 3, but the body TextView in variants 1 and 2, so
     * every read must cast for the variant.
     */
    @JvmField
    var boundData: Any? = null

    /**
     * Every branch clears the mapped views' tags and registers this binding under
     * R.id.dataBinding. It also sets one starting bit that every mask in its e() branch includes,
     * so the first pass writes all views and attaches any listener.
     */
    init {
        when (variant) {
            1 -> {
                this.participantsView = os[1] as OneParticipantView
                this.labelView = os[3] as TextView
                this.boundData = os[4] as TextView
                this.rootLayout = os[2] as TextView
                participantsView.tag = null
                (os[0] as ConstraintLayout).tag = null
                labelView.tag = null
                (boundData as TextView).tag = null
                rootLayout.tag = null
                view.setTag(R.id.dataBinding, this)
                synchronized(this) {
                    // Bit 8 falls in masks 12, 13 and 14, so the first e() pass fills the body,
                    // participants, time and name.
                    dirtyFlags = 8L
                }
                o()
            }
            2 -> {
                this.participantsView = os[1] as OneParticipantView
                this.labelView = os[2] as TextView
                this.boundData = os[3] as TextView
                participantsView.tag = null
                this.rootLayout = os[0] as ConstraintLayout
                rootLayout.tag = null
                labelView.tag = null
                (boundData as TextView).tag = null
                view.setTag(R.id.dataBinding, this)
                this.viewModel = PageSelectClickListener(this, 1, 1)
                synchronized(this) {
                    dirtyFlags = 2L
                }
                o()
            }
            3 -> {
                this.labelView = os[2] as TextView
                this.participantsView = os[1] as TextView
                this.rootLayout = os[0] as ConstraintLayout
                rootLayout.tag = null
                labelView.tag = null
                participantsView.tag = null
                view.setTag(R.id.dataBinding, this)
                this.viewModel = PageSelectClickListener(this, 1, 1)
                synchronized(this) {
                    dirtyFlags = 4L
                }
                o()
            }
            else -> {
                this.participantsView = os[1] as ShapeableImageView
                participantsView.tag = null
                this.rootLayout = os[0] as ConstraintLayout
                rootLayout.tag = null
                this.labelView = os[2] as TextView
                labelView.tag = null
                view.setTag(R.id.dataBinding, this)
                this.viewModel = PageSelectClickListener(this, 1, 1)
                synchronized(this) {
                    dirtyFlags = 2L
                }
                o()
            }
        }
    }

    /**
     * The click id i is ignored. Variant 0 acts on its TypedNumberViewModel and variant 3 on its
     * ReactionItemViewModel, and in both nothing happens while no item is bound.
     */
    override fun onClick(i: Int) {
        when (variant) {
            0 -> {
                val data = boundData as TypedNumberViewModel? ?: return
                if (data.shouldShowErrorMessageOnClick) {
                    data.onErrorClick.invoke(data.errorMessageShownOnClick)
                } else {
                    data.onClick.invoke(data.clickArgument, ContactRecipient(data.phoneNumber, null))
                }
            }
            2 -> {
                // this variant has no click handling
            }
            else -> {
                val data = boundData as ReactionItemViewModel?
                if (data != null) {
                    data.onClick.invoke(data.reaction)
                }
            }
        }
    }

    /**
     * Each branch first copies and zeroes dirtyFlags under the lock, so a bit that m() or r() sets
     * meanwhile is handled either in this pass or in the next, never lost.
     */
    override fun e() {
        when (variant) {
            // Bits: 1 = item set by r(), 2 = first bind. After r(), flags is 1: 1 and 3 is
            // nonzero, so colors and title are rewritten, but 1 and 2 is 0, so the listener is not
            // attached again.
            0 -> {
                val flags: Long
                synchronized(this) {
                    flags = dirtyFlags
                    dirtyFlags = 0L
                }
                val data = boundData as TypedNumberViewModel?
                val bgColorRes: Int
                val textColorRes: Int
                var title: SpannableStringBuilder? = null
                if ((flags and 3L) != 0L) {
                    if (data != null) {
                        bgColorRes = data.backgroundColorRes
                        textColorRes = data.textColorRes
                        title = data.title
                    } else {
                        bgColorRes = 0
                        textColorRes = 0
                    }
                } else {
                    bgColorRes = 0
                    textColorRes = 0
                }
                if ((flags and 3L) != 0L) {
                    ViewUtils2.setColorFilterRes(participantsView as ShapeableImageView, textColorRes)
                    ViewUtils2.setBackgroundTintRes(bgColorRes, rootLayout as ConstraintLayout)
                    ScheduleState.setTextIfChanged(labelView, title)
                }
                if ((flags and 2L) != 0L) {
                    ViewUtils2.setDebouncedClickListener(rootLayout as ConstraintLayout, viewModel as PageSelectClickListener)
                }
            }
            // Bits: 1 = participants flow, 2 = state flow, 4 = new item, 8 = first bind. When only
            // the state flow changes, m(1, 0) leaves flags at 2. Then 2 and 12 and 2 and 13 are 0,
            // so only the name (2 and 14) is read again.
            1 -> {
                val flags: Long
                synchronized(this) {
                    flags = dirtyFlags
                    dirtyFlags = 0L
                }
                val data = viewModel as ContactNoteItemViewModel?
                var body: CharSequence? = null
                var participantsState: State4? = null
                var string: String? = null
                if ((flags and 15L) != 0L) {
                    body = if ((flags and 12L) != 0L) data?.body else null
                    if ((flags and 13L) != 0L) {
                        // Index 0 here is the i == 0 case of m(), whose bit 1 brings the next pass
                        // back into this block.
                        val vm: ItemInfoProvider? = data?.itemInfoProvider
                        val flow = vm?.getParticipantsState()
                        ExtraBindingHelper.observeStateFlow(this, 0, flow)
                        participantsState = flow?.value as State4?
                    }
                    if ((flags and 14L) != 0L) {
                        val flow = data?.state
                        ExtraBindingHelper.observeStateFlow(this, 1, flow)
                        val state = flow?.value as ParticipantState?
                        string = state?.participantName
                    }
                }
                if ((flags and 13L) != 0L) {
                    (participantsView as OneParticipantView).setParticipants(participantsState?.participants)
                    ScheduleState.setTextIfChanged(labelView, participantsState?.formattedTime)
                }
                if ((flags and 12L) != 0L) {
                    ScheduleState.setTextIfChanged(boundData as TextView, body)
                }
                if ((flags and 14L) != 0L) {
                    ScheduleState.setTextIfChanged(rootLayout as TextView, string)
                }
            }
            // Bits: 2 = first bind. With no item, the views are cleared, the body is hidden and
            // the click listener is attached once.
            2 -> {
                val flags: Long
                synchronized(this) {
                    flags = dirtyFlags
                    dirtyFlags = 0L
                }
                if ((flags and 3L) != 0L) {
                    (participantsView as OneParticipantView).setParticipants(null)
                    ScheduleState.setTextIfChanged(labelView, null)
                    ScheduleState.setTextIfChanged(boundData as TextView?, null)
                    ViewUtils2.bindVisibility(boundData as TextView?, false, null)
                }
                if ((flags and 2L) != 0L) {
                    ViewUtils2.setDebouncedClickListener(rootLayout as ConstraintLayout, viewModel as PageSelectClickListener)
                }
            }
            else -> {
                // Bits: 1 = reactions flow, 2 = item set by r(), 4 = first bind. Any of them
                // refreshes text, count and colors (mask 7), but only 4 attaches the click
                // listener.
                val flags: Long
                synchronized(this) {
                    flags = dirtyFlags
                    dirtyFlags = 0L
                }
                var reactionText: String? = null
                var count: String? = null
                val data = boundData as ReactionItemViewModel?
                var el = 0
                var stringText = 0
                if ((flags and 7L) != 0L) {
                    val reactions = data?.reactions
                    // Index 0 pairs with the variant 3 branch of m(), which sets bit 1 for field
                    // 0.
                    ExtraBindingHelper.observeStateFlow(this, 0, reactions)
                    val tag = reactions?.value as ReactionsState2?
                    if (tag != null) {
                        reactionText = tag.firstReactionValue
                        count = tag.reactionCount
                        el = tag.reactedColorRes
                        stringText = tag.textColorRes
                    }
                }
                if ((flags and 7L) != 0L) {
                    ViewUtils2.setBackgroundTintRes(el, rootLayout as ConstraintLayout)
                    ScheduleState.setTextIfChanged(labelView, reactionText)
                    ViewUtils2.setTextColorResAlt(labelView, stringText)
                    ScheduleState.setTextIfChanged(participantsView as TextView, count)
                }
                if ((flags and 4L) != 0L) {
                    ViewUtils2.setDebouncedClickListener(rootLayout as ConstraintLayout, viewModel as PageSelectClickListener)
                }
            }
        }
    }

    override fun h(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Only i2 == 0 on a field that this variant observes sets a bit and returns true; any other
     * call returns false and leaves the flags unchanged. The cast throws if the source is neither
     * a StateFlow nor null.
     */
    override fun m(i: Int, i2: Int, source: Any?): Boolean {
        return when (variant) {
            0 -> false
            1 -> {
                if (i == 0 || i == 1) {
                    source as StateFlow<*>?
                }
                when {
                    i == 0 && i2 == 0 -> {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 1L
                        }
                        true
                    }
                    i == 1 && i2 == 0 -> {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 2L
                        }
                        true
                    }
                    else -> false
                }
            }
            2 -> false
            else -> {
                if (i == 0) {
                    source as StateFlow<*>?
                    if (i2 == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 1L
                        }
                        return true
                    }
                }
                false
            }
        }
    }

    /**
     * Stores the item where this variant's e() branch reads it and sets that variant's item bit
     * (1, 4 or 2 for variants 0, 1 and 3). A wrong item type throws ClassCastException, and
     * variant 2 throws for every item.
     */
    override fun r(item: BindableItem): Boolean {
        when (variant) {
            0 -> {
                boundData = item as TypedNumberViewModel
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1L
                }
            }
            1 -> {
                viewModel = item as ContactNoteItemViewModel
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 4L
                }
            }
            2 -> throw ClassCastException()
            else -> {
                boundData = item as ReactionItemViewModel
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2L
                }
            }
        }
        l(1)
        o()
        return true
    }

    private fun noOp(i: Int) {
    }

    private companion object {
        // number of views mapped from the layout for each variant
        fun bindingCount(variant: Int): Int = when (variant) {
            1 -> 5
            2 -> 4
            else -> 3
        }

        // number of observed local fields for each variant
        fun localFieldCount(variant: Int): Int = when (variant) {
            1 -> 2
            3 -> 1
            else -> 0
        }
    }
}
