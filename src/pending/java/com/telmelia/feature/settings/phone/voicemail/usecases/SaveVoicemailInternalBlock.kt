/*
 * Copies a recorded voicemail file through the copy use case and, only on success, saves a new
 * voicemail entry that points at the resulting file id, so a failed copy writes nothing.
 */
package com.telmelia.feature.settings.phone.voicemail.usecases

import android.content.Context
import bo.RequestContext
import com.telmelia.R
import com.telmelia.common.MongoObjectId
import com.telmelia.domain.implementation.usecase.CopyFileUseCase
import dt.VoicemailFolder
import dt.VoicemailItemParams
import ko.AccountRepository
import ss.SaveFailure
import ss.SaveResult
import ss.SaveSuccess
import xn.TeamMemberList
import xo.CopyRequest
import xo.CopyFailure
import xo.CopySuccess
import java.io.File

internal class SaveVoicemailInternalBlock(
    private val context: Context,
    private val teamMembers: TeamMemberList,
    private val requestContext: RequestContext,
    private val repository: AccountRepository,
    private val copyFile: CopyFileUseCase,
    private val file: File,
) {
    suspend operator fun invoke():SaveResult{


        // The file is copied as audio/wav; a CopyFailure ends the save with SaveFailure.
        when (val result = copyFile.copy(CopyRequest(file, "audio/wav"), null)) {


            is CopyFailure -> return SaveFailure
            is CopySuccess -> {
                // Each save gets a fresh MongoObjectId, the localized default name and the DEFAULT
                // folder.
                val voicemail = VoicemailItemParams(
                    id = MongoObjectId().toString(),
                    name = context.getString(R.string.voicemail_default_name),
                    fileId = result.fileId,
                    folder = VoicemailFolder.DEFAULT,
                    preSignedUrl = false,
                )


                repository.saveVoicemail(requestContext, voicemail)

                // Success depends only on the copy; the return value of saveVoicemail is not
                // examined.
                return SaveSuccess
            }
            }

    }
}
