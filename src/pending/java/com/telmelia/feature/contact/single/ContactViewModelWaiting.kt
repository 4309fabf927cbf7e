package com.telmelia.feature.contact.single

import com.telmelia.domain.implementation.workspace.usecase.DeleteContactUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveSubscriptionDetailsUseCase
import com.telmelia.domain.implementation.workspace.usecase.UpdateContactPhotoUseCase
import com.telmelia.feature.call.EmergencyCallHandoff
import com.telmelia.feature.sync.SyncRemoteManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AnalyticsTracker
import unnamed.AuthStateHolder
import unnamed.BatchChunker
import unnamed.CachedSource
import unnamed.ComposeSupport
import unnamed.ContactIdentity
import unnamed.ContactStore
import unnamed.ConversationStateListener
import unnamed.ObserveInternetStatusUseCase
import unnamed.PhoneNumberRepository
import unnamed.RemoveNotificationsUseCase
import unnamed.ResourceHelper
import unnamed.ScopeProvider

// The parts of ContactViewModel that wait outside the build for what they use: its first
// constructor's collaborators (calls, subscription, photo, connectivity, notifications,
// sync), the id a new contact gets from the account, the
// message and email candidates (ComposeSupport, BatchChunker) and the auth-state observer. The
// view model reads the stored contact through ObserveContactByIdUseCase meanwhile.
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

/** A new contact without an id of its own gets the account's current identity. */
internal fun newContactId(analyticsTracker: AnalyticsTracker): String =
    (analyticsTracker as ContactIdentity).currentIdentity()

internal fun ContactViewModel.observeAuthState(authStateHolder: AuthStateHolder) {
    authStateHolder.changes()
        .onEach { }
        .launchIn(ScopeProvider.scopeOf(this))
}

internal fun ContactViewModel.isMessageButtonEnabledWaiting(contact: unnamed.AvatarSource?, workspaceUseCaseGroup: ResourceHelper) =
    contact != null && !ComposeSupport.toContactItems(contact, workspaceUseCaseGroup).isNullOrEmpty()

internal fun ContactViewModel.isEmailButtonEnabledWaiting(contact: unnamed.AvatarSource?) =
    contact != null && !BatchChunker.chunk(contact).isNullOrEmpty()
