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

    private var pending: UserAttributes? = null
    private var active = false

    fun initialise(appAttributes: AppAttributes) {

        // Already active means already collecting, so the flow is not observed twice.
        if (active) return
        val job = SupervisorJob()

        flow
            .onEach { enabled ->

                val shouldActivate = enabled && !active
                val shouldDeactivate = !enabled && active

                when {
                    shouldActivate -> {
                        if(matches(appAttributes)) {
                            active = true
                            // Activation only happens when matches accepts these app attributes.
                            pending?.let { deliver(it) }
                        }
                    }

                    shouldDeactivate -> {
                        if(active) {
                            release()
                            pending = null
                        }
                        // Stays active if the destination cannot be released yet.
                        if(isReleasable()){
                            active = false
                        }
                        // Cancels this collection on the first deactivation whatever the outcome,
                        // so later flow values are ignored.
                        job.cancel()
                    }
                }
            }
            .launchIn(scope + job)
    }

    abstract fun matches(appAttributes: AppAttributes): Boolean
    abstract fun deliver(userAttributes: UserAttributes?)
    abstract fun release()
    abstract fun isReleasable(): Boolean
}
