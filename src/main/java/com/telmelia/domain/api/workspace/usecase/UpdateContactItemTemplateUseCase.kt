package com.telmelia.domain.api.workspace.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.Template
import unnamed.UpdateTemplateParams

/**
 * Renames a stored contact item template and sets its options; gives the updated template. A
 * failure carries a [Failure] value.
 */
interface UpdateContactItemTemplateUseCase : CoroutineUseCase<UpdateTemplateParams, Template> {
    enum class Failure {
        /** No stored template has the key; nothing was sent. */
        NotFound,

        /** The template could not be saved. */
        General,
    }
}
