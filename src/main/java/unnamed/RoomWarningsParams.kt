/*
 * Use-case parameters pairing a RoomId with a current-warnings flag; toString labels them Params.
 */
package unnamed

public data class RoomWarningsParams(
  public val roomId: RoomId,
  public val hasCurrentWarnings: Boolean
) : UseCaseParams {
  public override fun toString(): String =
      "Params(roomId=$roomId, hasCurrentWarnings=$hasCurrentWarnings)"
}
