/*
 * Saves a recorded voicemail file by running SaveVoicemailInternalBlock on Dispatchers.Default
 * with the caller's request context and returning its SaveResult.
 */
package com.telmelia.feature.settings.phone.voicemail.usecases

import android.content.Context
import bo.RequestContext
import com.telmelia.domain.implementation.usecase.CopyFileUseCase
import ko.AccountRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import ss.SaveResult
import xn.TeamMemberList

/** Measured action that saves a recorded voicemail file. Terminal: returns a SaveResult. */
internal class SaveVoicemailMeasuredAction(
    private val repository: AccountRepository,
    private val copyFile: CopyFileUseCase,
    private val file: File,
    private val context: Context,
    private val teamMembers: TeamMemberList,
    ) {
    suspend operator fun invoke(
        requestContext: RequestContext,
    ): SaveResult = withContext(Dispatchers.Default) {
        // A new internal block per call binds that call's request context, while the other inputs
        // are fixed at construction and shared across calls.
        SaveVoicemailInternalBlock(context, teamMembers, requestContext, repository, copyFile, file).invoke()
    }

}
