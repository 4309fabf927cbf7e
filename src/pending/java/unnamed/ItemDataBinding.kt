/*
 * Binds one of several item layouts to its view model, with variant choosing the view model class,
 * the updated view and the meaning of each dirty bit. setData or a change in the observed
 * StateFlow ORs a bit into mDirtyFlags and requests a rebind; executeBindings then takes and
 * clears the flags under the lock and updates only what those bits cover. The constructor starts
 * with the highest bit its variant checks, so the first pass runs every branch. Variants 1 to 3
 * use bit 1 for state, bit 2 for data and bit 4 initially; the others use bit 1 for data and bit 2
 * initially.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.telmelia.R
import com.telmelia.common.android.CommonAndroidUtils
import com.telmelia.feature.conversation.single.itemviewmodels.IncomingMediaGalleryMinimizedActivityItemViewModel
import com.telmelia.feature.conversation.single.itemviewmodels.ResolvedThreadActivityItemViewModel
import com.telmelia.feature.conversation.single.itemviewmodels.SenderActivityItemViewModel

import kotlinx.coroutines.flow.StateFlow

/**
 * Binding shared by several item layouts; [variant] selects the layout, the bound view model type
 * and the view that gets updated.
 */
class ItemDataBinding private constructor(
    view: View,
    @JvmField val variant: Int,
    bindings: Array<out Any?>
) : ViewDataBinding(
    when (variant) {
        /**
         * Variants 1 to 3 pass 1 and the others 0; only variants 1 to 3 observe a StateFlow, under
         * local field id 0.
         */
        1, 2, 3 -> 1
        else -> 0
    },
    view,
    null
) {

    // Current view model; its runtime class must match variant, or the casts in setData and
    // executeBindings throw ClassCastException. Null passes those casts.
    @JvmField
    var mData: BindingViewModel? = null

    // The view executeBindings updates: a RecyclerView for variant 1 and a TextView otherwise; for
    // variant 4 it is the second mapped view, not the root.
    @JvmField
    val mboundView0: View

    // Pending-change bits, read and written only inside synchronized(this).
    @JvmField
    var mDirtyFlags: Long = -1L

    // Variant 4 maps two views, a ConstraintLayout root plus a TextView; every other variant maps
    // one.
    constructor(view: View, variant: Int) : this(
        view,
        variant,
        ViewDataBinding.mapBindings(view, if (variant == 4) 2 else 1, null, null)
    )

    init {
        when (variant) {
            1 -> {
                val recyclerView = bindings[0] as RecyclerView
                mboundView0 = recyclerView
                recyclerView.tag = null
                // The mapped view's own tag is cleared, and this binding is stored on the root
                // under R.id.dataBinding.
                view.setTag(R.id.dataBinding, this)
                synchronized(this) {
                    // Bit 4 passes both the 7 and 6 masks in executeBindings, so the first pass
                    // reads spacing, registers the flow and binds the list.
                    mDirtyFlags = 4L
                }
                requestRebind()
            }
            2, 3 -> {
                val textView = bindings[0] as TextView
                mboundView0 = textView
                textView.tag = null
                view.setTag(R.id.dataBinding, this)
                synchronized(this) {
                    mDirtyFlags = 4L
                }
                requestRebind()
            }
            4 -> {
                (bindings[0] as ConstraintLayout).tag = null
                val textView = bindings[1] as TextView
                mboundView0 = textView
                textView.tag = null
                view.setTag(R.id.dataBinding, this)
                synchronized(this) {
                    // Variant 4 is bound as a TextItemViewModel in executeBindings, where bit 2
                    // falls inside the checked mask 3.
                    mDirtyFlags = 2L
                }
                requestRebind()
            }
            else -> {
                val textView = bindings[0] as TextView
                mboundView0 = textView
                textView.tag = null
                view.setTag(R.id.dataBinding, this)
                synchronized(this) {
                    mDirtyFlags = 2L
                }
                requestRebind()
            }
        }
    }

    override fun executeBindings() {
        // Copying and resetting the flags in one locked step keeps a change flagged during this
        // pass set for the next rebind instead of losing it.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        when (variant) {
            0 -> {
                // With changed bits but a null view model, spacing is 0, so the start margin is
                // reset to 0 px.
                val viewModel = mData as SpacingItemViewModel?
                val changed = dirtyFlags and 3L
                val spacing = if (changed != 0L && viewModel != null) viewModel.spacing.value else 0
                if (changed != 0L) {
                    val textView = mboundView0 as TextView
                    val context = textView.context
                    val startMargin = CommonAndroidUtils.dpToPx(spacing, context)
                    // Top, end and bottom margins are read back so only the start margin moves;
                    // without MarginLayoutParams each reads as 0.
                    val topMargin = (textView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                    val endMargin = (textView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
                    val bottomMargin = (textView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                    CommonAndroidUtils.setMargins(textView, startMargin, topMargin, endMargin, bottomMargin)
                }
            }
            1 -> {
                val viewModel = mData as IncomingMediaGalleryMinimizedActivityItemViewModel?
                val changed = dirtyFlags and 7L
                // Spacing stays 0 unless data bit 2 or initial bit 4 is set; a state-only change
                // (bit 1) skips both the spacing read and the margin update below.
                var spacing = 0
                var state: ConversationItemsState2? = null
                if (changed != 0L) {
                    if ((dirtyFlags and 6L) != 0L) {
                        spacing = viewModel?.itemInfoProvider?.getVerticalSpacing() ?: 0
                    }
                    val stateFlow = viewModel?.state
                    // Registers the current flow, or null without a view model, as local field 0,
                    // the id onFieldChange reacts to.
                    FlowBindingAdapter.observeValueFlow(this, 0, stateFlow)
                    state = stateFlow?.value
                }
                if ((dirtyFlags and 6L) != 0L) {
                    MarginBindingAdapter.setMarginStartEndRes(spacing, mboundView0 as RecyclerView)
                }
                if (changed != 0L) {
                    val recyclerView = mboundView0 as RecyclerView
                    // A null view model or state value binds a null list, which clears the view.
                    val currentState = state
                    // The decoration is added only when none exists, so repeated passes do not
                    // stack 10 dp gaps.
                    if (recyclerView.itemDecorationCount == 0) {
                        val context = recyclerView.context
                        recyclerView.addItemDecoration(SpacingItemDecoration(CommonAndroidUtils.dpToPx(10, context)))
                    }
                    // A fresh DiffListAdapter is built and attached on every changed pass,
                    // replacing the previous adapter.
                    val adapter = DiffListAdapter()
                    ListBindingAdapter.submitListToView(adapter, recyclerView, null, currentState?.displayItems)
                    recyclerView.adapter = adapter
                }
            }
            2 -> {
                val viewModel = mData as ResolvedThreadActivityItemViewModel?
                val changed = dirtyFlags and 7L
                // Text stays null when the view model, its flow or the flow value is null, and
                // that null is still passed to setTextIfChanged.
                var text: String? = null
                if (changed != 0L) {
                    val stateFlow = viewModel?.state
                    FlowBindingAdapter.observeValueFlow(this, 0, stateFlow)
                    val value: ResolvedThreadState? = stateFlow?.value
                    if (value != null) {
                        text = value.label
                    }
                }
                if (changed != 0L) {
                    TextBindingAdapter.setTextIfChanged(mboundView0 as TextView, text)
                }
            }
            3 -> {
                val viewModel = mData as SenderActivityItemViewModel?
                val changed = dirtyFlags and 7L
                var spacing = 0
                var text: String? = null
                if (changed != 0L) {
                    if ((dirtyFlags and 6L) != 0L) {
                        spacing = viewModel?.itemInfoProvider?.getVerticalSpacing() ?: 0
                    }
                    val stateFlow = viewModel?.state
                    FlowBindingAdapter.observeValueFlow(this, 0, stateFlow)
                    val value: SenderState? = stateFlow?.value
                    if (value != null) {
                        text = value.label
                    }
                }
                if (changed != 0L) {
                    TextBindingAdapter.setTextIfChanged(mboundView0 as TextView, text)
                }
                if ((dirtyFlags and 6L) != 0L) {
                    MarginBindingAdapter.setMarginStartEndRes(spacing, mboundView0 as TextView)
                }
            }
            else -> {
                // Variant 4 lands here too; text is read directly rather than from a flow, so only
                // setData (bit 1) or the initial bit 2 update it.
                val viewModel = mData as TextItemViewModel?
                val changed = dirtyFlags and 3L
                var text: String? = null
                if (changed != 0L && viewModel != null) {
                    text = viewModel.text
                }
                if (changed != 0L) {
                    TextBindingAdapter.setTextIfChanged(mboundView0 as TextView, text)
                }
            }
        }
    }

    // True from construction until executeBindings clears the flags.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun onFieldChange(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        return when (variant) {
            0 -> false
            1, 2, 3 -> {
                // Only local field 0 with fieldId 0 is handled; it sets bit 1, so the next pass
                // rereads the state without refetching spacing, and true reports that a change was
                // recorded.
                if (localFieldId == 0) {
                    value as StateFlow<*>?
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 1L
                        }
                        return true
                    }
                }
                false
            }
            else -> false
        }
    }

    override fun setData(data: BindingViewModel?): Boolean {
        // The cast runs before any flag changes, so a mismatched view model type throws with the
        // flags untouched.
        when (variant) {
            0 -> {
                mData = data as SpacingItemViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
            }
            1 -> {
                mData = data as IncomingMediaGalleryMinimizedActivityItemViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
            }
            2 -> {
                mData = data as ResolvedThreadActivityItemViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
            }
            3 -> {
                mData = data as SenderActivityItemViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
            }
            else -> {
                mData = data as TextItemViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
            }
        }
        // notifyPropertyChanged(1) and requestRebind run for every variant, and the method returns
        // true on every path that does not throw.
        notifyPropertyChanged(1)
        requestRebind()
        return true
    }
}
