/*
 * Rejects an incoming call using the invite parcelled into the broadcast intent. onReceive injects
 * the use case through the Hilt component. On its own IO coroutine scope it then reads the
 * CallInviteParcelable extra, converts it to a domain invite and passes it, wrapped in ValueBox,
 * to the reject use case. A null context or intent, or a missing invite, is only logged.
 */
package com.telmelia.feature.notification.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.feature.call.incoming.CallInviteParcelable
import javax.inject.Inject
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.CoroutineDispatchers
import unnamed.RejectIncomingCallUseCase
import unnamed.ValueBox
import unnamed.toDomainCallInvite

class RejectCallReceiver : BroadcastReceiver() {

    @Inject
    lateinit var rejectIncomingCallUseCase: RejectIncomingCallUseCase

    /**
     * This uses the same double-checked injection as the lock below, so the use case is injected
     * at most once per instance.
     */
    @Volatile
    private var injected = false
    private val lock = Any()

    /**
     * The scope belongs to this receiver instance and runs on the IO dispatcher. onReceive returns
     * before the rejection runs.
     */
    private val scope = CoroutineScope(context = CoroutineDispatchers.io)

    /**
     * Declared on a nullable Context so that `this` is the context handed to generatedComponent.
     * this@RejectCallReceiver names the receiver whose fields are injected.
     */
    private fun Context?.inject(@Suppress("UNUSED_PARAMETER") intent: Intent?) {
        if (!injected) {
            synchronized(lock) {
                if (!injected) {
                    (BroadcastReceiverComponentManager.generatedComponent(this) as RejectCallReceiver_GeneratedInjector)
                        .injectRejectCallReceiver(this@RejectCallReceiver)

                    injected = true
                }
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        context.inject(intent)

        AppLogger.i("RejectCallReceiver -> Rejecting incoming call", null) { }

        if (context != null && intent != null) {
            scope.launch {
                // The extra is read inside the coroutine, so parcel unpacking happens on the IO
                // dispatcher rather than the broadcast thread.
                val rejectedCallInvite =
                    intent.getParcelableExtra<CallInviteParcelable>("param_incoming_call_invite")

                if (rejectedCallInvite != null) {
                    rejectIncomingCallUseCase.invokeWithDefaults(
                        ValueBox(rejectedCallInvite.toDomainCallInvite())
                    )
                } else {
                    AppLogger.e("RejectCallReceiver -> Failed to reject call, call invite was null", null) { }
                }
            }
        } else {
            AppLogger.w("RejectCallReceiver -> Failed to reject call, context or intent was null", null) { }
        }
    }

    companion object {
        const val NO_FLAGS: Int = 0
    }
}
