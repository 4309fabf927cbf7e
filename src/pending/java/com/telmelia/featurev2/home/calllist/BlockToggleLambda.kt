/*
 * Blocks or unblocks one phone number through an optimistic mutation on the owner's call data
 * store. Both outcome messages are resolved before the mutation starts. The isBlock flag picks the
 * confirmation text and, on failure, which error flash FlashMessageSetLambda shows. The success
 * callback launches a screen refresh through the shared jobHolder.
 */
package com.telmelia.featurev2.home.calllist

import com.telmelia.graphql.operation.withOptimistic
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.getString
import unnamed.FlashMessageTargets
import unnamed.PhoneNumberParams2
import unnamed.TimeoutConfig
import unnamed.TraceableState
import unnamed.ValueSetter

internal class BlockToggleLambda(
    private val isBlock: Boolean,
    private val owner: CallListStateProducer,
    private val name: String,
    private val number: String,
    private val scope: CoroutineScope,
    private val stateHolder: TraceableState,
    private val jobHolder: ValueSetter,
) {
    suspend operator fun invoke() {
        // getString suspends, so both texts are resolved here and handed to FlashMessageEventSink
        // as plain strings; isBlock true picks spamPrimary and false picks spamFallback.
        val confirmMsg = getString(
            if (isBlock) {
                FlashMessageTargets.spamPrimary.value
            } else {
                FlashMessageTargets.spamFallback.value
            }
        )
        val errorMsg = getString(FlashMessageTargets.sectionHeader.value)
        withOptimistic(
            mutation = owner.callDataStore,
            input = PhoneNumberParams2(phoneNumberId = name, phoneNumber = number, isBlocked = isBlock),
            timeout = TimeoutConfig.defaultTimeout,
            eventSink = FlashMessageEventSink(
                state = stateHolder,
                confirmMsg = confirmMsg,
                errorMsg = errorMsg,
                scope = scope,
            ),
            onSuccess = { FlashMessageRefreshLambda(scope, jobHolder)(it) },
            onFailure = { FlashMessageSetLambda(isEmergency = isBlock, target = stateHolder)(it) },
        )
    }
}
