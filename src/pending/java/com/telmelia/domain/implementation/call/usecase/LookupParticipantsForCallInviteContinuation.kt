/*
 * Saves the state of LookupParticipantsForCallInviteUseCaseImpl.onInvoke between suspensions. The
 * fields cover a phone number and its value, the invite, a participant and a name, three Int
 * counters, two Booleans and many untyped slots for values in progress. invokeSuspend records the
 * result, sets the sign bit of label and re-enters onInvoke with null arguments and itself.
 */
package com.telmelia.domain.implementation.call.usecase

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.CallInvite2
import unnamed.CallParticipant
import unnamed.PhoneNumber
import unnamed.PhoneNumberValue

/**
 * Continuation state for [LookupParticipantsForCallInviteUseCaseImpl.onInvoke].
 */
internal class LookupParticipantsForCallInviteContinuation(
    @JvmField val owner: LookupParticipantsForCallInviteUseCaseImpl,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    /**
     * Typed slots such as phoneNumberValue and phoneNumber stay null until onInvoke stores them.
     */
    @JvmField
    var phoneNumberValue: PhoneNumberValue? = null

    @JvmField
    var phoneNumber: PhoneNumber? = null

    /**
     * Declared as Any?, so the Result wrapper is held untyped.
     */
    @JvmField
    var result: Any? = null

    @JvmField
    var spilledSource: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var invite: CallInvite2? = null

    /**
     * spilledIndex, spilledCount and spilledTotal are Int slots that start at 0.
     */
    @JvmField
    var spilledIndex: Int = 0

    @JvmField
    var spilledCount: Int = 0

    @JvmField
    var spilledTotal: Int = 0

    @JvmField
    var spilledInvite: Any? = null

    @JvmField
    var spilledRoom: Any? = null

    @JvmField
    var spilledList: Any? = null

    @JvmField
    var spilledResult: Any? = null

    @JvmField
    var spilledAccumulator: Any? = null

    @JvmField
    var spilledUnused: Any? = null

    @JvmField
    var spilledFilter: Any? = null

    @JvmField
    var spilledOther: Any? = null

    @JvmField
    var spilledItem: Any? = null

    @JvmField
    var participant: CallParticipant? = null

    @JvmField
    var spilledPrimary: Any? = null

    @JvmField
    var name: String? = null

    @JvmField
    var spilledContext: Any? = null

    /**
     * isEligible and hasMore both start false and keep Boolean values across a suspension.
     */
    @JvmField
    var isEligible: Boolean = false

    @JvmField
    var hasMore: Boolean = false

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Label 3, for example, becomes -2147483645, and its low bits still read 3.
        this.label = this.label or Int.MIN_VALUE
        return owner.onInvoke(null, null, this)
    }
}
