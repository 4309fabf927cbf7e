/*
 * Forwards a selected found-participant item to the view model's onItemSelected handler.
 */
package com.telmelia.feature.conversation.start

class FoundItemSelectedCallback3(
    private val model: NewConversationViewModel
) : (FoundParticipantItemViewModel) -> Unit {

    override fun invoke(item: FoundParticipantItemViewModel) {
        model.onItemSelected(item)
    }
}
