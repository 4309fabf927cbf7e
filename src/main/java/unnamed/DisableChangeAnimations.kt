package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * Only a SimpleAnimator is changed. A null or different animator is left as it is.
 * (Moved out of IdentityComposables; its SimpleAnimator is androidx's SimpleItemAnimator.)
 */
fun RecyclerView.disableChangeAnimations() {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}
