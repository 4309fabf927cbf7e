/*
 * Pairs a typename string with a callActorInfo value, exposed to Java as a plain field.
 */
package unnamed

public data class InitiatedByActor(
    public val __typename: String,
    @JvmField
    public val callActorInfo: CallActorInfo
)
