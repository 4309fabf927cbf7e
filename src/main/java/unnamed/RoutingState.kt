package unnamed

/**
 * How an incoming call reached the user, as IncomingCallState.routing shows it: forwarded
 * (ForwardAction), transferred (Transfer), or directly ([RoutingDefaults]).
 */
interface RoutingState

/** A call that came straight to the number: no routing line. */
data object RoutingDefaults : RoutingState
