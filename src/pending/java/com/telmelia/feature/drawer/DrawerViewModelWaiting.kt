package com.telmelia.feature.drawer

/*
 * DrawerViewModel lines that wait on names not in the build yet; they belong in the class and go
 * back into it once these compile.
 *
 * The import, and the constructor parameter after `taskUseCase`: UpdatePhoneNumberOrderUseCase
 * waits in src/pending (its supertype is a generic UseCase2<ValueBox> that the build does not
 * declare), and no line of the view model reads it (the reorder callbacks have no body in any file).
 */

import com.telmelia.domain.implementation.workspace.usecase.UpdatePhoneNumberOrderUseCase

    private val workspaceUseCase: UpdatePhoneNumberOrderUseCase,
