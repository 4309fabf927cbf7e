package com.telmelia.feature.call.ongoing

import android.content.Context
import android.content.Intent
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
import com.telmelia.models.call.PhoneCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.EmptySerializer
import unnamed.ObserveFocusedCallUseCase
import kotlin.jvm.internal.Ref

/**
 * Keeps CallService running while there is a focused call: each focused call (re)starts it, and
 * the end of the last call stops it (ObserveActiveCallAndManageServiceCollector).
 */
internal class CallServiceLauncher(
    val context: Context,
    private val observeFocusedCallUseCase: ObserveFocusedCallUseCase,
    private val scope: CoroutineScope,
) {
    @Suppress("UNCHECKED_CAST")
    fun start() = scope.launch {
        (observeFocusedCallUseCase.observeWithContext(EmptySerializer.INSTANCE, null) as Flow<PhoneCall?>)
            .collect(ObserveActiveCallAndManageServiceCollector(Ref.BooleanRef(), this@CallServiceLauncher))
    }
}

/** The start intent of CallService: the room of the call and the number it is with. */
internal object CallServiceIntentBuilder {
    fun build(context: Context, roomId: String, callerPhoneNumber: PhoneNumberValueParcelable?): Intent =
        Intent(context, CallService::class.java)
            .putExtra("call_room_id", roomId)
            .putExtra("recipient_param", callerPhoneNumber)
}
