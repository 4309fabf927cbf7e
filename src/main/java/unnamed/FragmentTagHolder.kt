package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver

/**
 * The state of FragmentLifecycleObserver's kind 0 (another owner's attach listener, which R8
 * merged with the Sift one): the tags of fragments still waiting for [lifecycleObserver], and
 * fragments by tag. Nothing in the tree makes one.
 */
class FragmentTagHolder(
    val pendingTags: MutableSet<String?>,
    val fragmentsByTag: MutableMap<String?, Fragment>,
    val lifecycleObserver: LifecycleObserver,
)
