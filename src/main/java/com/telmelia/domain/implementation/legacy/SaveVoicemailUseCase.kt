/*
 * Uploads an audio file and records it as a voicemail on the account. onInvoke unwraps the path
 * from the ValueBox and uploads it through UploadFileUseCaseImpl. On success it creates a
 * Voicemail whose url is the string the upload returned, and on an upload failure it returns that
 * failure as a Unit Failure without creating anything.
 */
package com.telmelia.domain.implementation.legacy

import com.telmelia.R
import com.telmelia.common.StorageResourceType
import com.telmelia.common.MongoObjectId
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.logger.LogLevel
import okio.Path
import unnamed.FileUploadParams
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.ResourceHelper
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox
import unnamed.Voicemail
import unnamed.VoicemailType

class SaveVoicemailUseCase(
    private val uploadUseCase: UploadFileUseCaseImpl,
    private val voicemailRepository: AccountRepositoryImpl,
    private val resourceProvider: ResourceHelper
) : CoroutineUseCase<ValueBox<Path>, Unit> {

    /**
     * The file path is not added to the log attributes.
     */
    override fun logAttributes(params: ValueBox<Path>): Map<String, Any?> {
        return emptyMap()
    }

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ValueBox<Path>
    ): UseCaseResult<Unit> {
        val filePath: Path = params.value
        // The mime type and resource type are fixed, so every file passed in is labelled audio/wav
        // and WORKFLOW, whatever its real format.
        val invokeWithDefaultsResult = uploadUseCase.invokeWithDefaults(
            params = FileUploadParams(
                file = filePath,
                mimeType = "audio/wav",
                resourceType = StorageResourceType.WORKFLOW
            ),
            serviceContext = context.serviceContext
        )
        return when (invokeWithDefaultsResult) {
            is Failure -> {
                // On upload failure that result is returned (as a Unit failure) and no voicemail is created.
                Failure(invokeWithDefaultsResult.throwable, invokeWithDefaultsResult.message, Unit, invokeWithDefaultsResult.logLevel)
            }

            is SuccessResult -> {
                val serviceContext: ServiceContext = context.serviceContext
                val stringValue: String = invokeWithDefaultsResult.value
                // Each save gets a fresh MongoObjectId and the localized default name, so saving
                // twice creates two voicemails with the same name. Each voicemail is typed DEFAULT
                // but has default = false. Success is returned only after createVoicemail returns
                // without throwing, and an exception from it propagates out of onInvoke.
                voicemailRepository.createVoicemail(
                    serviceContext,
                    Voicemail(
                        id = MongoObjectId().toString(),
                        name = resourceProvider.getString2(
                            R.string.voicemail_default_name
                        ),
                        url = stringValue,
                        type = VoicemailType.DEFAULT,
                        default = false
                    )
                )
                SuccessResult(value = Unit)
            }
        }
    }

    override val name: String
        get() = "SaveVoicemailUseCase"


    override fun tags(): Set<String> = emptySet<String>()
}
