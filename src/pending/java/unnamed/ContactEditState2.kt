/*
 * Immutable snapshot of the contact edit screen. It holds the loaded contact, the phone and email
 * page states, the selected tab, dialog and progress flags, pending navigation targets, header
 * data, and a callback that receives screen events. Any change means a new instance. Equality and
 * hash span every field, including the callback, so an equal new state can be told apart from a
 * changed one.
 */
package unnamed

/**
 * State of the contact edit screen.
 */
public class ContactEditState(
    public val contact: ContactFragment?,
    public val hasPhoneNumbers: Boolean,
    public val hasEmails: Boolean,
    public val phoneNumbersPage: PhoneNumbersPage.PhoneNumbersState,
    public val emailsPage: EmailsPage.EmailPageState,
    public val selectedTab: ContactInfoTab,
    public val isNewContact: Boolean,
    public val hasError: Boolean,
    public val flashMessage: FlashMessage?,
    public val isDiscardConfirmationVisible: Boolean,
    public val isDeleteConfirmationVisible: Boolean,
    public val pendingEditScreen: ContactNameScreenRef?,
    public val pendingFromNumberSelection: PendingFromNumberSelection?,
    public val headerDisplayName: String?,
    public val avatarUrl: String?,
    public val isSaveButtonEnabled: Boolean,
    public val isAvatarUpdating: Boolean,
    public val isDeleting: Boolean,
    override val isFullyLoaded: Boolean,
    public val eventSink: (ContactEditEvent) -> Unit,
) : ChatStateContract {
    /**
     * Compares fields in declaration order, and nullable ones such as contact or flashMessage
     * match when both are null. eventSink is a function value, and an ordinary lambda compares by
     * identity. So unless both states hold the same lambda instance, states with identical data
     * are still unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactEditState) return false

        return contact == other.contact &&
            hasPhoneNumbers == other.hasPhoneNumbers &&
            hasEmails == other.hasEmails &&
            phoneNumbersPage == other.phoneNumbersPage &&
            emailsPage == other.emailsPage &&
            selectedTab == other.selectedTab &&
            isNewContact == other.isNewContact &&
            hasError == other.hasError &&
            flashMessage == other.flashMessage &&
            isDiscardConfirmationVisible == other.isDiscardConfirmationVisible &&
            isDeleteConfirmationVisible == other.isDeleteConfirmationVisible &&
            pendingEditScreen == other.pendingEditScreen &&
            pendingFromNumberSelection == other.pendingFromNumberSelection &&
            headerDisplayName == other.headerDisplayName &&
            avatarUrl == other.avatarUrl &&
            isSaveButtonEnabled == other.isSaveButtonEnabled &&
            isAvatarUpdating == other.isAvatarUpdating &&
            isDeleting == other.isDeleting &&
            isFullyLoaded == other.isFullyLoaded &&
            eventSink == other.eventSink
    }

    override fun hashCode(): Int {
        // Starts from the nullable contact, using 0 for null, then folds each later field with the
        // multiply-by-31 step. For example, two states that differ only in isDeleting hash that
        // Boolean as 1231 versus 1237, so their final hashes differ.
        var result = contact?.hashCode() ?: 0
        result = 31 * result + hasPhoneNumbers.hashCode()
        result = 31 * result + hasEmails.hashCode()
        result = 31 * result + phoneNumbersPage.hashCode()
        result = 31 * result + emailsPage.hashCode()
        result = 31 * result + selectedTab.hashCode()
        result = 31 * result + isNewContact.hashCode()
        result = 31 * result + hasError.hashCode()
        result = 31 * result + (flashMessage?.hashCode() ?: 0)
        result = 31 * result + isDiscardConfirmationVisible.hashCode()
        result = 31 * result + isDeleteConfirmationVisible.hashCode()
        result = 31 * result + (pendingEditScreen?.hashCode() ?: 0)
        result = 31 * result + (pendingFromNumberSelection?.hashCode() ?: 0)
        result = 31 * result + (headerDisplayName?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + isSaveButtonEnabled.hashCode()
        result = 31 * result + isAvatarUpdating.hashCode()
        result = 31 * result + isDeleting.hashCode()
        result = 31 * result + isFullyLoaded.hashCode()
        // An ordinary lambda hashes by identity, which keeps this value consistent with the
        // identity-based callback comparison in equals.
        result = 31 * result + eventSink.hashCode()
        return result
    }

    /**
     * Printed under the short label State with every field, including the default object text of
     * the callback.
     */
    override fun toString(): String = "State(" +
        "contact=$contact, hasPhoneNumbers=$hasPhoneNumbers, hasEmails=$hasEmails, " +
        "phoneNumbersPage=$phoneNumbersPage, emailsPage=$emailsPage, selectedTab=$selectedTab, " +
        "isNewContact=$isNewContact, hasError=$hasError, flashMessage=$flashMessage, " +
        "isDiscardConfirmationVisible=$isDiscardConfirmationVisible, " +
        "isDeleteConfirmationVisible=$isDeleteConfirmationVisible, " +
        "pendingEditScreen=$pendingEditScreen, pendingFromNumberSelection=$pendingFromNumberSelection, " +
        "headerDisplayName=$headerDisplayName, avatarUrl=$avatarUrl, " +
        "isSaveButtonEnabled=$isSaveButtonEnabled, isAvatarUpdating=$isAvatarUpdating, " +
        "isDeleting=$isDeleting, isFullyLoaded=$isFullyLoaded, eventSink=$eventSink" +
        ")"
}
