package unnamed

data class ConversationFilters (
    val phoneNumberId: PhoneNumberId,
    val isActiveFilterSelected: Boolean,
    val isUnreadFilterSelected: Boolean,
    val isUnrespondedFilterSelected: Boolean,
    val companies: List<Any>,
    val tags: Map<Any, Any>
) {
    /**
     * Declared in the body, so equals and hashCode ignore it; computed once.
     */
    val derivedLazy: Lazy<*> = lazy(TaskDispatcher(this, 14))
}
