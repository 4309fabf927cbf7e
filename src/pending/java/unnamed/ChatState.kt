/*
 * Holds an immutable snapshot of UI state, together with the eventSink callback through which the
 * UI sends ChatEvent values back. equals, hashCode and toString are written out by hand over all
 * thirteen constructor properties, in constructor order. A new property therefore has to be added
 * to all three, or equal states may hash or print differently.
 */
package unnamed

/** Represents the current UI state. */
class ChatState(
    val accountSummary: AccountSummary,
    val isLoadingAccountSummary: Boolean,
    val selectedTab: HomeTabProvider,
    val chatListState: ConversationListState?,
    val callListState: State5?,
    val isWelcomeDialogVisible: Boolean,
    val isUpgradeToScaleDialogVisible: Boolean,
    val phoneNumbers: List<@JvmSuppressWildcards PhoneNumber>,
    val isPhonePickerVisible: Boolean,
    val filtersState: FiltersScreenState,
    val flashMessage: FlashMessage?,
    override val isFullyLoaded: Boolean,
    val eventSink: (ChatEvent) -> Unit
) : ChatStateContract {
  /**
   * eventSink is compared as well, so two states with identical data but different sink objects
   * are unequal unless the sink type defines its own equality.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChatState) return false
    return accountSummary == other.accountSummary &&
        isLoadingAccountSummary == other.isLoadingAccountSummary &&
        selectedTab == other.selectedTab &&
        chatListState == other.chatListState &&
        callListState == other.callListState &&
        isWelcomeDialogVisible == other.isWelcomeDialogVisible &&
        isUpgradeToScaleDialogVisible == other.isUpgradeToScaleDialogVisible &&
        phoneNumbers == other.phoneNumbers &&
        isPhonePickerVisible == other.isPhonePickerVisible &&
        filtersState == other.filtersState &&
        flashMessage == other.flashMessage &&
        isFullyLoaded == other.isFullyLoaded &&
        eventSink == other.eventSink
  }

  /**
   * Folds with the multiplier 31 over the same properties as equals, so equal states get equal
   * hashes. A nullable property such as chatListState adds 0 when it is null, through Kotlin's
   * Any?.hashCode.
   */
  override fun hashCode(): Int {
    var result = accountSummary.hashCode()
    result = 31 * result + isLoadingAccountSummary.hashCode()
    result = 31 * result + selectedTab.hashCode()
    result = 31 * result + chatListState.hashCode()
    result = 31 * result + callListState.hashCode()
    result = 31 * result + isWelcomeDialogVisible.hashCode()
    result = 31 * result + isUpgradeToScaleDialogVisible.hashCode()
    result = 31 * result + phoneNumbers.hashCode()
    result = 31 * result + isPhonePickerVisible.hashCode()
    result = 31 * result + filtersState.hashCode()
    result = 31 * result + flashMessage.hashCode()
    result = 31 * result + isFullyLoaded.hashCode()
    result = 31 * result + eventSink.hashCode()
    return result
  }

  /**
   * The printed prefix is State, not ChatState, and every property is listed in constructor order.
   */
  override fun toString(): String =
      "State(" +
          "accountSummary=$accountSummary, " +
          "isLoadingAccountSummary=$isLoadingAccountSummary, " +
          "selectedTab=$selectedTab, chatListState=$chatListState, " +
          "callListState=$callListState, " +
          "isWelcomeDialogVisible=$isWelcomeDialogVisible, " +
          "isUpgradeToScaleDialogVisible=$isUpgradeToScaleDialogVisible, " +
          "phoneNumbers=$phoneNumbers, " +
          "isPhonePickerVisible=$isPhonePickerVisible, " +
          "filtersState=$filtersState, " +
          "flashMessage=$flashMessage, " +
          "isFullyLoaded=$isFullyLoaded, " +
          "eventSink=$eventSink" +
          ")"
}
