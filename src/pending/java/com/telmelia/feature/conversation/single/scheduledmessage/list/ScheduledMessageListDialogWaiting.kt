package com.telmelia.feature.conversation.single.scheduledmessage.list

import com.telmelia.common.android.StringParcelable
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.feature.legacy.bottomsheet.showBottomSheet
import unnamed.MessageClickEvent

/*
 * ScheduledMessageListDialog lines that wait on names not in the build yet: the view model's
 * lifecycle observer (ScheduledMessageListViewModel.lifecycleObserver), the message actions sheet
 * that a message tap opens (MessageClickEvent.messageId, showBottomSheet(context, bottomSheetFactory)
 * and the sheet's newInstance), and the results that the edit, reschedule, send-now and delete
 * screens send back (addLifecycleCallback(destination, key, callback) with their payloads, and the
 * view model's rescheduleMessage); they belong in onViewCreated and go back into it once these
 * compile.
 */

    // Registered on the view lifecycle, so the observer follows each view recreation rather than
    // the fragment's lifetime.
    viewLifecycleOwner.lifecycle.addObserver(viewModel.lifecycleObserver)

        is MessageClickEvent -> {
          // The message id is wrapped as a parcelable so the new sheet's factory can receive it.
          val parcelable = StringParcelable(it.messageId)
          showBottomSheet(
            context = this,
            bottomSheetFactory = { newInstance(parcelable) },
          )
        }

    // Results come back under these keys, which must match the keys the sending screens use.
    addLifecycleCallback(
      destination = this,
      key = "requestEdit",
      callback = {
        viewModel.editMessage(it)
      },
    )
    addLifecycleCallback(
      destination = this,
      key = "requestReschedule",
      callback = { payload ->
        viewModel.rescheduleMessage(
          id = payload.id,
          conversationId = payload.conversationId,
          date = payload.date,
        )
      },
    )
    addLifecycleCallback(
      destination = this,
      key = "requestSendNow",
      callback = { payload ->
        viewModel.sendNow(payload.conversationId)
      },
    )
    addLifecycleCallback(
      destination = this,
      key = "requestDelete",
      callback = { payload ->
        viewModel.deleteMessage(payload.conversationId)
      },
    )
