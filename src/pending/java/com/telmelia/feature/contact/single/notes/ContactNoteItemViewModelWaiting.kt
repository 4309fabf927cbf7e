package com.telmelia.feature.contact.single.notes

// The parts of ContactNoteItemViewModel that wait outside the build: the item's info provider
// (ItemInfoProvider, ItemViewModelAccessor, AbstractEntity) and the author's state
// (ParticipantState takes an AvatarSource, not a Participant).
//
// data class ContactNoteItemViewModel(val body: CharSequence?) : AbstractEntity(), ItemViewModelAccessor {
//     private lateinit var itemInfoProvider: ItemInfoProvider
//
//     override val displayName: String
//         get() = title
//
//     override val sortOrder: Int
//         get() = R.layout.item_contact_note
//
//     /**
//      * Reading this before the first assignment throws UninitializedPropertyAccessException,
//      * because the backing field is lateinit.
//      */
//     override var itemViewModel: ItemInfoProvider
//         get() = itemInfoProvider
//         set(value) {
//             itemInfoProvider = value
//             // Each new provider gets this item's callback, so participant updates go to the state
//             // below.
//             value.participantListener = ::onParticipantChange
//         }
//
//     /**
//      * Starts with no participant until the provider first reports one.
//      */
//     private val mutableState: MutableStateFlow<ParticipantState> = MutableStateFlow(ParticipantState(null))
//     val state: StateFlow<ParticipantState> = mutableState.asStateFlow()
//
//     private fun onParticipantChange(participant: Participant) {
//         mutableState.update { ParticipantState(participant) }
//     }
// }
