package com.telmelia.feature.contact.single.property.edit

import com.telmelia.domain.implementation.workspace.usecase.ObserveContactItemTemplateUseCase
import unnamed.ConfigurableCallback
import unnamed.ConversationStateListener
import unnamed.FormFieldFactory

/*
 * EditContactItemViewModel's collaborators that wait outside the build: the conversation state
 * listener and the configurable callback (use cases that no class implements), the item-template
 * stream (ObserveContactItemTemplateUseCase) and the form-field factory (FormFieldFactory). No line
 * of the view model reads them; they go back into its constructor, in this order, once they compile.
 */

// class EditContactItemViewModel(
//   val resources: ResourceHelper,
//   val stateListener: ConversationStateListener,
//   val observeContactItemTemplate: ObserveContactItemTemplateUseCase,
//   val cachedSource: CachedSource,
//   val deleteContactItem: DeleteContactItemUseCase,
//   val configurableCallback: ConfigurableCallback,
//   val contactStore: ContactStore,
//   val formFieldFactory: FormFieldFactory,
//   val syncScheduler: SyncWorkScheduler,
//   savedStateHolder: SavedStateHolder,
// ) : CloseableHolder() {
