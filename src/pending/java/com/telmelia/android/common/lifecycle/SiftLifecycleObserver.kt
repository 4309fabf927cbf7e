/*
 * Drives the Sift SDK from an owner's lifecycle: it opens and starts collection on create or on
 * start, resumes and pauses with the owner, and closes on destroy. The openOnCreate flag picks the
 * open point; only the onCreate path builds a config from the environment's account id and beacon
 * key. Each call is wrapped the same way: errors are logged and swallowed, except a
 * CancellationException that is not a timeout, which is rethrown. After close, the observer
 * unregisters itself from the lifecycle passed in.
 */
package com.telmelia.android.common.lifecycle

import android.content.Context

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.telmelia.common.logger.Logger

import environment.ApiEnvironment

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException

import siftscience.android.Sift

class SiftLifecycleObserver(
    private val activityContext: Context,
    lifecycle: LifecycleRegistry,
    private val openOnCreate: Boolean,
    private val environment: ApiEnvironment
) :
    DefaultLifecycleObserver {
    /**
     * Kept only so onDestroy can remove this observer.
     */
    private val lifecycle: Lifecycle = lifecycle

    override fun onCreate(owner: LifecycleOwner) {
        // When true, Sift opens here with explicit credentials; otherwise onStart opens it with
        // the context alone.
        if (openOnCreate) {
            try {
                val config = Sift.Config.Builder().apply {
                    withAccountId(environment.siftAccountId)
                    withBeaconKey(environment.siftBeaconKey)
                }.build()

                Sift.open(activityContext, config)
                Sift.collect()
            } catch (e: TimeoutCancellationException) {
                Logger.error(e)
                Result.failure<Unit>(e)
            } catch (e: CancellationException) {
                Logger.error(e)
                throw e
            } catch (e: Throwable) {
                Logger.error(e)
                Result.failure<Unit>(e)
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // Runs on every start of the owner, not just the first.
        if (!openOnCreate) {
            try {
                Sift.open(activityContext)
                Sift.collect()
            } catch (e: TimeoutCancellationException) {
                Logger.error(e)
                Result.failure<Unit>(e)
            } catch (e: CancellationException) {
                Logger.error(e)
                throw e
            } catch (e: Throwable) {
                Logger.error(e)
                Result.failure<Unit>(e)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        try {
            // Resume takes the activity context, while pause and close take no arguments.
            Sift.resume(activityContext)
        } catch (e: TimeoutCancellationException) {
            Logger.error(e)
            Result.failure<Unit>(e)
        } catch (e: CancellationException) {
            Logger.error(e)
            throw e
        } catch (e: Throwable) {
            Logger.error(e)
            Result.failure<Unit>(e)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        try {
            Sift.pause()
        } catch (e: TimeoutCancellationException) {
            Logger.error(e)
            Result.failure<Unit>(e)
        } catch (e: CancellationException) {
            Logger.error(e)
            throw e
        } catch (e: Throwable) {
            Logger.error(e)
            Result.failure<Unit>(e)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        try {
            // Close errors other than cancellation are logged, so removal below still runs; a
            // rethrown CancellationException skips it.
            Sift.close()
        } catch (e: TimeoutCancellationException) {
            Logger.error(e)
            Result.failure<Unit>(e)
        } catch (e: CancellationException) {
            Logger.error(e)
            throw e
        } catch (e: Throwable) {
            Logger.error(e)
            Result.failure<Unit>(e)
        }
        lifecycle.removeObserver(this)
    }
}
