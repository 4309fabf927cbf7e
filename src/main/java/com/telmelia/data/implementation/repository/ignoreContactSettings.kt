/*
 * Accepts fetched contact settings and discards them, returning Unit.
 */
package com.telmelia.data.implementation.repository

import unnamed.ContactSettingsResponse

internal suspend fun ContactRepositoryImpl.ignoreContactSettings(settings: ContactSettingsResponse) = Unit
