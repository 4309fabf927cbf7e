package unnamed

/*
 * ContactPhoneNumberPickerViewModel lines that wait on names not in the build yet; they belong in
 * the class and go back into it once these compile.
 *
 * The constructor's third parameter, after `contactRepository` (PhoneNumberUseCase and its
 * getPhoneNumbersById stand nowhere; the result's `data` list and the numbers' type are shown by
 * no file):
 */

    val phoneNumberUseCase: PhoneNumberUseCase,

/*
 * uiState, after the contact flow's `.distinctUntilChanged()`: the state built as a
 * ContactPickerState of a ContactSummary (with an AvatarModel of a ResourceIcon) and the phone
 * channels that phoneNumberUseCase gives for the contact's phoneChannelsV2, and the same default
 * state as the initial value. ContactPickerState, AvatarModel, ResourceIcon, PhoneNumberUseCase,
 * ContactSummary.fromContact, Contact.phoneChannelsV2 and PhoneChannel.fromPhoneNumber stand
 * nowhere, and the picker's content draws a ContactNumberSelectState (a ContactNumberHeader with no
 * avatar). The build maps the contact's phone-number items instead, as the compiled
 * PhoneNumberPickerStateMapper does for a contact:
 */

                .map { contact ->
                    val defaultContactSummary = ContactSummary(
                        AvatarModel(ResourceIcon(R.drawable.default_avatar_circle), 40f, null),
                        "",
                        null
                    )

                    // An unknown contact shows the same default avatar, empty name and no channels
                    // as the initial value.
                    if (contact == null) {
                        ContactPickerState(
                            contact = defaultContactSummary,
                            phoneChannels = emptyList()
                        )
                    } else {
                        val contactSummary = ContactSummary.fromContact(contact)
                        val phoneChannelIds = contact.phoneChannelsV2.map { it.id}

                        // Only the first result of the number lookup is used, so later number
                        // changes show up only when the contact emits again. A null result or null
                        // data becomes an empty list.
                        val phoneNumbers = phoneNumberUseCase.getPhoneNumbersById(
                            ids = phoneChannelIds
                        )
                            .distinctUntilChanged()
                            .firstOrNull()?.data.orEmpty()

                        // One number that fails conversion with IllegalArgumentException drops the
                        // whole list, so the contact shows with no channels.
                        try {
                            val phoneChannels = phoneNumbers
                                .map {
                                    PhoneChannel.fromPhoneNumber(
                                        phoneNumber = it
                                    )
                                }

                            ContactPickerState(
                                contact = contactSummary,
                                phoneChannels = phoneChannels
                            )
                        } catch (ex: IllegalArgumentException) {
                            ContactPickerState(
                                contact = contactSummary,
                                phoneChannels = emptyList()
                            )
                        }
                    }
                }
        }.stateIn(
            scope = viewModelScope,
            started = sharingStarted,
            initialValue = ContactPickerState(
                contact = ContactSummary(
                    AvatarModel(ResourceIcon(R.drawable.default_avatar_circle), 40f, null),
                    "",
                    null
                ),
                phoneChannels = emptyList()
            )
        )
