package com.telmelia.feature.contact.single.details

// The parts of ContactDetailsViewModel that wait outside the build for what they use. The view
// model in the build offers a tapped item's actions and calls, messages and deletes items.
//
// Its first constructor's other collaborators: the sync manager (startSync on each state
// emission, revertContactItem after a failed toggle), the keyword and phone-number use cases of
// the state collector (SearchResultMarker, ConfigurableCallback: marker types, their use cases
// stand nowhere) and the contact repository (RepositoryProvider2, stands nowhere):
//
//     private val syncManager: SyncRemoteManager,
//     private val keywordPrioritizer: SearchResultMarker,
//     private val phoneNumberFormatter: ConfigurableCallback,
//     private val contactsRepository: RepositoryProvider2,
//
// The details state (ContactDetailsState2 and viewModelStateCollector stand nowhere;
// DetailsStateMapper combines the item list, pendingAction, through a compiled lambda that stands
// nowhere):
//
//     /**
//      * Until the tracked flow emits, collectors receive the initial state given to stateIn: no
//      * items and no sync button. sharingStarted decides when the upstream, including onStart, runs.
//      */
//     public val state: StateFlow<ContactDetailsState2> =
//         Performance.trackFlow(
//             ServiceContext(
//                 ServiceContext.Operation.Screen,
//                 "contact_details_screen",
//                 null,
//                 LogConfig(
//                     level = LogLevel.INFO,
//                     channels = setOf("screen_performance"),
//                     extraAttributes = mapOf("screen_name" to "contact_details_screen"),
//                 ),
//             ),
//             DetailsStateMapper(this),
//         ).onStart {
//             // onStart runs this each time the upstream collection starts, which can happen more
//             // than once depending on sharingStarted.
//             viewModelStateCollector(uiState, syncManager, keywordPrioritizer, pendingAction, loadingState)
//         }.stateIn(viewModelScope, sharingStarted, ContactDetailsState2(emptyList(), shouldShowSyncButton = false))
//
//
// The toggle of a checkbox item (ContactDetailsViewModelOnCheckChanged.kt: ContactItemRequest,
// its use case and SyncRemoteManager.revertContactItem stand nowhere):
//
//     public fun onCheckChanged(checkbox: Checkbox) {
//         // The state is read before launching, so the coroutine works on this snapshot even if
//         // uiState changes meanwhile. Nothing happens unless the current state is a Contact.
//         val currentState = uiState.value as? Contact ?: return
//         viewModelScope.launch {
//             runOnCheckChanged(currentState, checkbox, this@ContactDetailsViewModel)
//         }
//     }
//

