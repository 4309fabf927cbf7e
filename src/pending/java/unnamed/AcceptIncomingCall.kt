/*
 * Call action that wraps the CallInvite2 of an incoming call.
 */
package unnamed

data class AcceptIncomingCall(val callInvite: CallInvite2) : CallAction
