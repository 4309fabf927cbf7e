package com.telmelia.domain.implementation.call.usecase

/** Checks whether a call to the recipients' numbers may start (and how). */
typealias StartOutboundCallUseCase = CanPlaceCallUseCase
