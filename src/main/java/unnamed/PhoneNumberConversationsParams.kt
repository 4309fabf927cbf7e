package unnamed

/** One page of a phone number's conversations, as the settings' sync-all action asks for it. */
typealias PhoneNumberConversationsParams = ObservePhoneNumberConversationsParams
