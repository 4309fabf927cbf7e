package unnamed

import com.telmelia.models.contact.Contact

/** The name shown for what an avatar is drawn for. */
fun interface ContactNameProvider {
    fun nameFor(source: AvatarSource): String?

    companion object {
        /**
         * The provider the screens read; the start-up sets it to the graph's
         * (BaseApplication.participantNameProvider), as AppStartupInitializer does.
         */
        var provider: ContactNameProvider = ContactNameProvider { source -> nameOf(source) }

        /**
         * A contact's first and last name joined; one with neither goes by its company, then its
         * first phone number (as the contact list shows it). A member goes by its full name, else its
         * email (as displayNameOf names one). Others have no name here.
         */
        fun nameOf(source: AvatarSource): String? =
            (source as? Contact)?.let { contact ->
                listOfNotNull(contact.firstName, contact.lastName).filter { it.isNotBlank() }.joinToString(" ")
                    .ifEmpty { contact.company ?: contact.items.firstOrNull { it.type == DefaultAccount }?.value.orEmpty() }
            } ?: (source as? MemberParticipant)?.let { displayNameOf(it) }
    }
}
