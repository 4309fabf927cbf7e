package com.telmelia.domain.implementation.call.usecase

/** The call that has the focus, or null while none does. */
typealias ActiveCallUseCase = unnamed.ObserveFocusedCallUseCase
