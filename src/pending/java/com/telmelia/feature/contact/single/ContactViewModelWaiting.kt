package com.telmelia.feature.contact.single

import com.telmelia.domain.implementation.workspace.usecase.DeleteContactUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveSubscriptionDetailsUseCase
import com.telmelia.domain.implementation.workspace.usecase.UpdateContactPhotoUseCase
import com.telmelia.feature.call.EmergencyCallHandoff
import com.telmelia.feature.sync.SyncRemoteManager
import unnamed.AnalyticsTracker
import unnamed.AuthStateHolder
import unnamed.BatchChunker
import unnamed.CachedSource
import unnamed.ComposeSupport
import unnamed.ContactStore
import unnamed.ConversationStateListener
import unnamed.ObserveInternetStatusUseCase
import unnamed.PhoneNumberRepository
import unnamed.RemoveNotificationsUseCase
import unnamed.ResourceHelper

// The parts of ContactViewModel that wait outside the build for what they use: its first
// constructor's collaborators (calls, subscription, photo, connectivity, notifications,
// sync), whose members the view model never reads, and the message and email candidates
// (ComposeSupport, BatchChunker). The view model reads the stored contact through
// ObserveContactByIdUseCase meanwhile.
//
// internal class ContactViewModel(
//     private val callController: EmergencyCallHandoff,
//     analyticsTracker: AnalyticsTracker,
//     private val eventHandler: CachedSource,
//     private val observeSubscriptionDetailsUseCase: ObserveSubscriptionDetailsUseCase,
//     private val workspaceEventHandler: DeleteContactUseCase,
//     private val deleteContactUseCase: UpdateContactPhotoUseCase,
//     private val workspaceUseCase: ObserveInternetStatusUseCase,
//     private val eventHandler2: ConversationStateListener,
//     private val threadRepository: PhoneNumberRepository,
//     private val dispatcher: ContactStore,
//     private val logger: RemoveNotificationsUseCase,
//     private val analytics: SyncRemoteManager,
//     authStateHolder: AuthStateHolder,
//     private val workspaceUseCaseGroup: ResourceHelper,
//     savedStateHolder: SavedStateHandle,
// ) : ViewModel() {

internal fun ContactViewModel.isMessageButtonEnabledWaiting(contact: unnamed.AvatarSource?, workspaceUseCaseGroup: ResourceHelper) =
    contact != null && !ComposeSupport.toContactItems(contact, workspaceUseCaseGroup).isNullOrEmpty()

internal fun ContactViewModel.isEmailButtonEnabledWaiting(contact: unnamed.AvatarSource?) =
    contact != null && !BatchChunker.chunk(contact).isNullOrEmpty()
