/*
 * Ties a log destination's life to a flow of enabled flags. initialise collects the flow and
 * switches the destination on when it emits true and matches accepts the app attributes. The first
 * false releases it, and collection then stops; subclasses supply matches, identify, release and
 * isReleasable.
 */
package com.telmelia.logging.logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import unnamed.AppAttributes
import unnamed.UserAttributes

public abstract class Destination(
    private val flow: Flow<Boolean>,
    private val scope: CoroutineScope,
) {

    /** The user to identify, kept until the destination is initialized. */
    var userAttributes: UserAttributes? = null

    var isInitialized = false
        private set

    fun initialise(appAttributes: AppAttributes) {

        if (isInitialized) return
        // This job has no parent, so cancelling it stops only this collection and leaves other
        // work in scope running.
        val job = SupervisorJob()

        flow
            .onEach { enabled ->

                val shouldActivate = enabled && !isInitialized
                // Repeated values change nothing: for true, true, false, only the first true
                // activates and only the false deactivates.
                val shouldDeactivate = !enabled && isInitialized

                when {
                    shouldActivate -> {
                        if(matches(appAttributes)) {
                            isInitialized = true
                            userAttributes?.let { identify(it) }
                        }
                    }

                    shouldDeactivate -> {
                        if(isInitialized) {
                            release()
                            userAttributes = null
                        }
                        // When isReleasable returns false, isInitialized stays true, so a later
                        // initialise call returns at once.
                        if(isReleasable()){
                            isInitialized = false
                        }
                        // This ends the collection, so a later true from the flow is never seen.
                        job.cancel()
                    }
                }
            }
            .launchIn(scope + job)
    }

    abstract fun matches(appAttributes: AppAttributes): Boolean
    abstract fun identify(userAttributes: UserAttributes?)

    /**
     * Receives a log entry; a destination that sends no log entries ignores it.
     */
    open fun onEvent(event: LogEvent) {}
    abstract fun release()
    abstract fun isReleasable(): Boolean
}
