package com.telmelia.feature.contact.suggestion.confirm

// ConfirmContactSuggestionViewModel's branch for a suggestion whose contact the use case did not
// create (ContactCreationSkipped, which stands nowhere; the use case gives ContactCreated or
// ContactSuggestionDismissed). It waits on AnalyticsTracker (session.firstName/lastName),
// CachedSource.observeAccount, the create-contact use case (ContactStore) and Contact.createPrimary.

internal suspend fun ConfirmContactSuggestionViewModel.createAndOpenContact() {
        // The new contact takes its names from the signed-in user's session.
        val firstName = session.firstName

        // first() suspends until the account source emits, then stops observing.
        val currentAccount = workspaceFlow.observeAccount().first()

        val contact = Contact.createPrimary(
            firstName = firstName,
            workspaceId = currentAccount.id,
            phoneNumber = parsedPhoneNumber.value,
            lastName = session.lastName
        )

        val result = createContactUseCase.invokeWithDefaults(ValueBox(contact))

        when (result) {
            is Failure -> {
                events.send(SetLoading(loading = false))
                events.send(ShowErrorMessage(resources.getString(R.string.error_something_went_wrong)))
            }
            is Success -> {
                events.send(SetLoading(loading = false))
                events.send(ShowContact(contactId = (result.value).contactId))
            }
        }

    }
