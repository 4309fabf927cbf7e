package unnamed

data class PhoneChannelAvatar(
  val id: String,
  val symbol: String?,
  val group: MemberGroup,
  val owner: Owner2?
) : AlertState {
  /**
   * toString prints the name PhoneChannelAvatarWithoutPresence, not the class name.
   */
  override fun toString(): String = "PhoneChannelAvatarWithoutPresence(id=$id, symbol=$symbol, group=$group, owner=$owner)"
}
