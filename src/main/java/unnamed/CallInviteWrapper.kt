package unnamed

/** The invite of an incoming call as IncomingCallEvent carries it. */
data class CallInviteWrapper(val callInvite: CallInvite2)
