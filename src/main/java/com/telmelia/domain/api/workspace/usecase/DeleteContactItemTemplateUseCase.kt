package com.telmelia.domain.api.workspace.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.TemplateKeyParams

/**
 * Deletes the stored contact item template with the key. A failure carries a [Failure] value.
 */
interface DeleteContactItemTemplateUseCase : CoroutineUseCase<TemplateKeyParams, Unit> {
    enum class Failure {
        /** No stored template has the key; nothing was sent. */
        NotFound,

        /** The template could not be deleted. */
        General,
    }
}
