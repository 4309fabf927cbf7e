package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The AlertComment fragment's model (Alerts query: `fragment AlertComment on Comment { id actor { __typename
 * ...AlertActor } activity { __typename id ...AlertActivity } body { __typename ...AlertTextSegment } }`), as
 * PostSerializer, which builds it of id, the actor (AlertActor, may be null), the activity (ActivityAlert2) and the
 * body items (AlertBody2: __typename and the AlertTextSegment fragment).
 */
data class AlertComment4(
    @JvmField val id: String,
    @JvmField val actor: AlertActor?,
    @JvmField val activity: ActivityAlert2,
    @JvmField val body: List<AlertBody2>,
) : Fragment.Data
