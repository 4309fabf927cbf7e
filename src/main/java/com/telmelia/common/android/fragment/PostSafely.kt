/*
 * Runs a block once on the fragment's view thread, only while that view exists and is attached.
 * postSafely starts a coroutine in the view lifecycle's scope that posts a Runnable to the view
 * each time the view lifecycle reaches STARTED. The Runnable sets a flag it shares with the
 * coroutine once the action has run, so later passes stop posting. Failures are logged and kept,
 * except cancellations other than timeouts, which are rethrown.
 */
@file:JvmName("PostSafely")

package com.telmelia.common.android.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import unnamed.AppLogger

// Moved out of FragmentExtKt (postSafely) and DispatchRunnable3 (its case 22, the posted block).

fun Fragment.postSafely(function: () -> Unit) {
    // viewLifecycleOwner throws when the fragment has no view, so this must be called between
    // onCreateView and onDestroyView.
    val viewLifecycleOwner = this.viewLifecycleOwner
    viewLifecycleOwner.lifecycle.coroutineScope.launch {
        val resolved = Ref.BooleanRef()

        // The block reruns on each return to STARTED, so a post that found the view detached is
        // tried again on the next start.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            if (!resolved.element) {
                val result = try {
                    // A null view or a post that returns false queues nothing, yet still counts as
                    // success.
                    Result.success(view?.post(postedFromView(this@postSafely, function, resolved)))
                } catch (throwable: TimeoutCancellationException) {
                    AppLogger.logCancellation(throwable)
                    Result.failure(throwable)
                } catch (throwable: CancellationException) {
                    AppLogger.logCancellation(throwable)
                    throw throwable
                } catch (throwable: Throwable) {
                    AppLogger.log(throwable = throwable, level = LogLevel.ERROR)
                    Result.failure(throwable)
                }
                result.onFailure {
                    AppLogger.logError("Error when repeating on lifecycle", it)
                }
            }
        }
    }
}

/** What postSafely posts to the fragment's view (DispatchRunnable3's case 22). */
private fun postedFromView(fragment: Fragment, action: () -> Unit, posted: Ref.BooleanRef) = Runnable {
    val level = LogLevel.ERROR
    var outcome: Result<Unit>
    try {
        val view: View? = fragment.view
        if (view != null && view.isAttachedToWindow) {
            action()
            // The flag is set only after the action returns, so an action that throws is retried
            // on the next start.
            posted.element = true
        }
        outcome = Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        AppLogger.logWarningException(e)
        outcome = Result.failure(e)
    } catch (e: CancellationException) {
        AppLogger.logWarningException(e)
        throw e
    } catch (e: Throwable) {
        AppLogger.logAtLevel(
            null,
            e,
            level,
        )
        outcome = Result.failure(e)
    }
    // Every caught failure is logged twice: once in its catch and once here.
    val failure = outcome.exceptionOrNull()
    if (failure != null) {
        AppLogger.logError(
            "Error when posting from fragment's view.",
            failure,
        )
    }
}
