package com.telmelia.domain.implementation.legacy

import com.telmelia.R
import com.telmelia.common.StorageResourceType
import com.telmelia.common.MongoObjectId
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.api.usecase.runMeasured
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import okio.Path
import unnamed.AnalyticsTracker
import unnamed.FileUploadParams
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.ResourceHelper
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UseCase2
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox
import unnamed.Voicemail5
import unnamed.VoicemailType

/**
 * Uploads a recorded file and registers it as a new, non-default voicemail.
 */
class SaveVoicemailUseCase(
    private val uploadUseCase: UploadFileUseCaseImpl,
    private val voicemailRepository: AccountRepositoryImpl,
    analyticsTracker: AnalyticsTracker,
    private val resourceProvider: ResourceHelper
) : UseCase2<ValueBox<Path>> {

    override suspend operator fun invoke(
        params: ValueBox<Path>,
        serviceContext: ServiceContext,
        dispatcher: CoroutineDispatcher,
        scope: CoroutineScope
    ): UseCaseResult {
        return runMeasured(this, params, serviceContext, scope)
    }


    override fun getLogFields(params: ValueBox<Path>): Map<String?, Any?> {
        return emptyMap()
    }

    override val logLevel: LogLevel?
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override suspend fun run(
        context: UseCaseContext,
        params: ValueBox<Path>
    ): UseCaseResult {
        val filePath: Path = params.value
        // The upload must finish first because its success value is the string stored as the
        // voicemail's audio. The file is always sent as audio/wav.
        val invokeWithDefaultsResult = invokeWithDefaults(
            useCase = uploadUseCase,
            params = FileUploadParams(
                file = filePath,
                mimeType = "audio/wav",
                resourceType = StorageResourceType.WORKFLOW
            )
        )
        return when (invokeWithDefaultsResult) {
            is Failure -> {
                // On upload failure that result is returned unchanged and no voicemail is created.
                invokeWithDefaultsResult
            }

            is SuccessResult -> {
                val serviceContext: ServiceContext = context.serviceContext
                val stringValue: String = invokeWithDefaultsResult.value
                // The return value of createVoicemail is not checked; success is reported once the
                // call returns.
                voicemailRepository.createVoicemail(
                    context = serviceContext,
                    voicemail = Voicemail5(
                        id = MongoObjectId().toString(),
                        name = resourceProvider.getString(
                            resourceId = R.string.voicemail_default_name
                        ),
                        audio = stringValue,
                        type = VoicemailType.DEFAULT,
                        isDefault = false
                    )
                )
                SuccessResult(value = Unit)
            }
        }
    }

    override val name: String?
        get() = "SaveVoicemailUseCase"


    override val tags: Set<String?>?
        get() = emptySet<String>()
}
