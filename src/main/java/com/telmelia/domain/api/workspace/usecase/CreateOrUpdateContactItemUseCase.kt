package com.telmelia.domain.api.workspace.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.TemplateItemParams

/**
 * Sets one item of a contact: the item with the given id is updated, else it is created; a contact
 * not stored yet is created first. A failure carries a [Failure] value.
 */
interface CreateOrUpdateContactItemUseCase : CoroutineUseCase<TemplateItemParams, Unit> {
    enum class Failure {
        /** The contact is not stored and could not be created; nothing was sent. */
        ContactDoesntExist,

        /** The item could not be saved. */
        General,
    }
}
