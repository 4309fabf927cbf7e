package com.telmelia.feature.phone.action

// The part of NumberActionViewModel that waits outside the build for what it uses: the emergency
// handoff to the native dialer (EmergencyCallHandoff, on ContextStringFunction and AppUiUtils;
// EmergencyCallResult stands nowhere), its constructor's collaborator
//
//     private val emergencyCaller: EmergencyCallHandoff,
//
// and the check (CanPlaceCallParams is the build's ValueBox):
//
//    // Returns true when the call had to be handed off to the native dialer as an emergency call
//    private suspend fun handedOffToNativeDialer(): Boolean {
//        // A Failure from the use case becomes null here, and only an EmergencyHandoffRequired
//        // result that the handoff reports as HANDED_OFF yields true.
//        val callResult = (callUseCase.invokeWithDefaults(CanPlaceCallParams(listOf(toNumberValue.value))) as? SuccessResult)
//            ?.value
//        return if (callResult is EmergencyHandoffRequired) {
//            val handoffResult = emergencyCaller.attempt(callResult.number)
//            handoffResult == EmergencyCallResult.HANDED_OFF
//        } else {
//            false
//        }
//    }
