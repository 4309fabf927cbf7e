/*
 * Binds a media item layout to a VisualMediaItemViewModel through dirty bits: 1 marks a change in
 * the view model's state flow, 2 a new view model, and 4 the initial bind. setViewModel and
 * onFieldChange set bits, and executeBindings snapshots and clears them under the lock. It then
 * pushes visibility, text and thumbnail into the views and attaches listeners. matchesFilter
 * handles source ids 1 and 3, the ids given to the two long-click listeners, by invoking
 * onLongClick.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.telmelia.R
import com.telmelia.feature.legacy.VisualMediaType
import com.telmelia.feature.legacy.VisualMediaView
import kotlinx.coroutines.flow.StateFlow

class VisualMediaItemBinding private constructor(
    rootView: View,
    bindings: Array<Any?>,
) : ViewDataBinding(1, rootView, null),
    ClickCallback,
    LongClickCallback {

    constructor(
        rootView: View,
    ) : this(rootView, ViewDataBinding.mapBindings(rootView, 5, null, null))

    @JvmField
    val titleView: TextView = bindings[3] as TextView

    @JvmField
    val containerView: View = bindings[2] as View

    @JvmField
    val mediaView: VisualMediaView = bindings[1] as VisualMediaView

    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    var viewModel: VisualMediaItemViewModel? = null

    @JvmField
    var listener: ClickListenerHolder? = null

    @JvmField
    val group: Group

    @JvmField
    val containerLongClickListener: LongClickListener

    @JvmField
    val mediaLongClickListener: LongClickListener

    @JvmField
    val containerClickListener: PageSelectClickListener

    init {
        (bindings[0] as ConstraintLayout).apply { tag = null }
        this.group = bindings[4] as Group
        this.group.tag = null
        this.titleView.tag = null
        this.containerView.tag = null
        this.mediaView.tag = null
        rootView.setTag(R.id.dataBinding, this)
        containerLongClickListener = LongClickListener(this, 3)
        mediaLongClickListener = LongClickListener(this, 1)
        containerClickListener = PageSelectClickListener(this, 2, 1)
        // Bit 4 makes the first executeBindings attach the long-click and container click
        // listeners; this assignment overwrites the -1 initializer.
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        // Only local field 0 is handled, which is the state flow registered in executeBindings.
        when (localFieldId) {
            0 -> {
                return onFieldChangeViewModelState(obj as StateFlow<*>?, fieldId)
            }
        }
        return false
    }

    private fun onFieldChangeViewModelState(viewModelState: StateFlow<*>?, fieldId: Int): Boolean {
        // Only fieldId 0 sets bit 1 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    override fun setViewModel(variable: ViewModel): Boolean {
        // Any other ViewModel type throws ClassCastException, and every accepted value returns
        // true.
        this.viewModel = variable as VisualMediaItemViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        markDirty(1)
        requestRebind()
        return true
    }

    override fun onStateChanged(sourceId: Int) {
        // Ignores sourceId and rebinds the image whenever a view model is set.
        viewModel?.bindImage(mediaView)
    }

    override fun matchesFilter(sourceId: Int): Boolean {
        when (sourceId) {
            1, 3 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    viewModel.onLongClick.invoke()
                    return true
                }
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlagsSnapshot: Long = 0
        var isVisible: Boolean = false
        var moreText: String? = null
        var thumbnail: VisualMediaType? = null
        synchronized(this) {
            // Clearing inside the lock means changes arriving during the bind set fresh bits for
            // the next pass.
            dirtyFlagsSnapshot = dirtyFlags
            dirtyFlags = 0L
        }
        val viewModel = viewModel
        val hasViewModel = (dirtyFlagsSnapshot and 7L) != 0L
        var clickListener: ClickListenerHolder? = null
        if (hasViewModel) {
            // Only a new view model or the first bind points the reused holder's store at the view
            // model. On a state-only change (bits = 1), clickListener stays null and the media
            // click listener is left unchanged.
            if ((dirtyFlagsSnapshot and 6L) != 0L && viewModel != null) {
                val holder = listener ?: ClickListenerHolder(1)
                    .also { listener = it }
                clickListener = holder.apply {
                    store = viewModel
                }
            }
            val viewModelState = viewModel?.state
            // Re-registering on each pass keeps local field 0 on the current view model's state
            // flow.
            updateRegistration(0, viewModelState)
            val state = viewModelState?.value
            // With no state, visibility false and null text and thumbnail are applied.
            if (state != null) {
                isVisible = state.isVisible
                moreText = state.moreText
                thumbnail = state.thumbnail
            }
        }
        if (hasViewModel) {
            group.setGroupVisibility(isVisible, null)
            containerView.let {
                titleView.setTextIfChanged(moreText)
            }
            mediaView.model = thumbnail
        }
        if ((dirtyFlagsSnapshot and 4L) != 0L) {
            containerView.setOnLongClickListener(containerLongClickListener)
            containerView.setDebouncedClickListener(containerClickListener)
            mediaView.setOnLongClickListener(mediaLongClickListener)
        }
        // On the first bind, before any view model is set, this attaches a null click listener.
        if ((dirtyFlagsSnapshot and 6L) != 0L) {
            mediaView.setDebouncedClickListener(clickListener)
        }
    }
}
