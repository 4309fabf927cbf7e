package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

/** The fragment's lifecycle scope: work launched in it ends when the fragment is destroyed. */
fun Fragment.lifecycleStateOf(): LifecycleCoroutineScope = lifecycleScope
