/*
 * Reads the first workspace preferences value from the use case's flow and returns its default
 * skin tone, or null when the flow completes without a value.
 */
package com.telmelia.di

import com.telmelia.domain.implementation.workspace.usecase.ObservePreferencesSettingsUseCase
import kotlinx.coroutines.flow.firstOrNull
import unnamed.EmptySerializer
import unnamed.SkinToneType

internal suspend fun loadDefaultSkinTone(
    workspaceUseCase: ObservePreferencesSettingsUseCase
): SkinToneType? {
    return workspaceUseCase.createFlowWithArgs(EmptySerializer.defaultLogger, null).firstOrNull()?.defaultSkinTone
}
