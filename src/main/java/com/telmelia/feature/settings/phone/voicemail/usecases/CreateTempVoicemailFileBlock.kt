package com.telmelia.feature.settings.phone.voicemail.usecases

import java.io.File

/** Creates a temporary file for voicemail audio. */
internal class CreateTempVoicemailFileBlock {
    /**
     * Each call creates a new, uniquely named file in the system temp directory.
     */
    operator fun invoke(): File = File.createTempFile("temp_voicemail", ".wav")
}
