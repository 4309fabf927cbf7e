package com.telmelia.di

import com.telmelia.domain.implementation.workspace.usecase.ObservePreferencesSettingsUseCase
import kotlinx.coroutines.runBlocking
import unnamed.SkinToneDefaults
import unnamed.SkinToneType

/**
 * Provides the default emoji skin tone from the workspace settings.
 */
class DefaultSkinToneProvider(
    private val workspaceUseCase: ObservePreferencesSettingsUseCase
) {
    
    /**
     * Get the default skin tone from workspace settings.
    */
    fun getDefaultSkinTone(): SkinToneType {
        // Blocks the calling thread until the first settings value is read
        return runBlocking {
            // Falls back to SkinToneDefaults.DEFAULT when the settings emit nothing or carry no
            // tone, so this never returns null.
            loadDefaultSkinTone(workspaceUseCase) ?: SkinToneDefaults.DEFAULT
        }
    }
}
