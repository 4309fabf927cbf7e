/*
 * Reacts to each fragment attach in one of two ways, chosen by kind. Kind 0 takes a
 * FragmentTagHolder and attaches its shared lifecycle observer to the fragment only when the
 * fragment's tag was still pending. Any other kind registers a SiftLifecycleObserver on the
 * fragment, logs any failure, and installs a fresh kind-1 listener on that fragment's child
 * manager, so fragments nested at every depth are handled the same way.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import com.telmelia.logging.logger.LogLevel
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Attach listener whose behaviour is picked by [kind]; [target] holds the state it works on.
 */
class FragmentLifecycleObserver(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : FragmentOnAttachListener {

    override fun onAttachFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment
    ) {
        when (kind) {
            0 -> {
                val holder = target as FragmentTagHolder
                // The observer is only added while the fragment's tag is still pending
                if (holder.pendingTags.remove(fragment.tag)) {
                    fragment.lifecycle.addObserver(holder.lifecycleObserver)
                }

                // Runs whether or not the tag was pending, so the tag is dropped from
                // fragmentsByTag on every attach.
                holder.fragmentsByTag.remove(fragment.tag)
            }

            else -> {
                val dispatcher = target as ActivityLifecycleDispatcher
                // TimeoutCancellationException must be caught before CancellationException because
                // it is a subclass; in the other order a timeout would be rethrown instead of
                // logged and turned into a failure.
                val result: Result<Unit> = try {
                    fragment.lifecycle.addObserver(
                        SiftLifecycleObserver(
                            Objects.requireNonNull(fragment.requireActivity()),
                            Objects.requireNonNull(fragment.lifecycle),
                            false,
                            dispatcher.target as SiftConfigHolder
                        )
                    )
                    Result.success(Unit)
                } catch (e: TimeoutCancellationException) {
                    AppLogger.logCancellation(e)
                    Result.failure(e)
                } catch (e: CancellationException) {
                    AppLogger.logCancellation(e)
                    throw e
                } catch (t: Throwable) {
                    AppLogger.logException(throwable = t, level = LogLevel.ERROR)
                    Result.failure(t)
                }

                // Timeouts and other errors are logged a second time under this key; a plain
                // cancellation was rethrown and never reaches this point.
                result.exceptionOrNull()?.let {
                    AppLogger.logError("error_registering_sift_lifecycle", it)
                }

                // Added even when registration failed, so a single error does not stop the nested
                // fragments from being covered.
                fragment.childFragmentManager.addFragmentOnAttachListener(FragmentLifecycleObserver(dispatcher, 1))
            }
        }
    }
}
