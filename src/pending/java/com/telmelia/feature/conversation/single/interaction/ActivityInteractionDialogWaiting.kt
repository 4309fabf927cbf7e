package com.telmelia.feature.conversation.single.interaction

// The parts of ActivityInteractionDialog that wait (the dialog itself is in the build): the
// activity preview list (ActivitiesAdapter, a list of the item view models, which wait with the
// mapper) and the call to a number of the activity (its StartCall reads toNumbers and
// fromPhoneNumberId, while the build's StartCall is the call screen's request with fromPhoneNumber
// and toRecipients; startCall and toPhoneNumberId stand nowhere).

import unnamed.StartCall
import unnamed.disableChangeAnimations
import unnamed.startCall
import unnamed.toPhoneNumberId

        val activitiesList = binding.attachmentList
        activitiesList.adapter = activitiesAdapter
        activitiesList.disableChangeAnimations()

                    is StartCall -> {
                        startCall(event.toNumbers, toPhoneNumberId(event.fromPhoneNumberId))
                    }

    val activitiesAdapter by RecyclerViewAdapterLazy(this, R.id.recyclerView_activityInteraction_activities) {
        ActivitiesAdapter()
    }
