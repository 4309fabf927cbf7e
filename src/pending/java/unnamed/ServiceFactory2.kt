/*
 * Returns one of seventeen services, chosen by the kind fixed at construction, each time get is
 * called, and any kind above 15 builds the voice events queue. Kind 0 returns a shared instance
 * and the other kinds construct a fresh object. Kinds that need a coroutine scope take the shared
 * supervisor scope and pass it through ProviderChecks.requireProvided first.
 */
package unnamed

import com.telmelia.common.coroutine.QueueProcessor
import com.telmelia.domain.implementation.legacy.GetFileDurationUseCase
import com.telmelia.network.implementation.FirebasePushTokenProvider
import com.telmelia.voice.VoiceStateHolder
import com.telmelia.voice.events.VoiceEventsQueue
import com.telmelia.voice.telecom.TelecomConnectionEventsQueue
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.config
import io.ktor.client.engine.okhttp.OkHttp

/** Provider for several services; [kind] selects which one [get] builds. */
class ServiceFactory2(
    val kind: Int,
) : Provider2 {

    override fun get(): Any? {
        return when (kind) {
            0 -> SentinelHolder.instance
            1 -> RepositoryProvider2()
            2 -> ScreenViewLogger()
            3 -> {
                // An OkHttp engine is built from EngineConfig(21) and checked as provided before
                // it is returned.
                val httpClient: HttpClientEngine = OkHttp.config(EngineConfig(21)).create()
                ProviderChecks.requireProvided(httpClient)
                httpClient
            }
            4 -> {
                val scope = SupervisorCoroutineScope.instance
                ProviderChecks.requireProvided(scope)
                val dispatchers = DispatcherProviders.dispatchers.get() as CoroutineDispatchers
                // Kinds 4 and 9 build the same queue processor from the supervisor scope and the
                // shared provider's dispatcher; the cast throws if that provider yields another
                // type.
                QueueProcessor(scope, dispatchers.dispatcher)
            }
            5 -> StateFlowHolder()
            6 -> PreferencesStore()
            7 -> JsonDecoder2()
            8 -> FirebasePushTokenProvider()
            9 -> {
                val scope = SupervisorCoroutineScope.instance
                ProviderChecks.requireProvided(scope)
                val dispatchers = DispatcherProviders.dispatchers.get() as CoroutineDispatchers
                QueueProcessor(scope, dispatchers.dispatcher)
            }
            // Kinds 10 and 13 share the same parser constant.
            10 -> ConvertCommentInputToSendUseCase(MultiModeHandler.PARSER_SEVEN)
            11 -> GetConversationNameUseCase(ConversationUseCase.messageStatusAdapter)
            12 -> GetFileDurationUseCase(CoroutineDispatchers())
            13 -> InputParserImpl(MultiModeHandler.PARSER_SEVEN)
            14 -> {
                val scope = SupervisorCoroutineScope.instance
                ProviderChecks.requireProvided(scope)
                TelecomConnectionEventsQueue(scope)
            }
            15 -> VoiceStateHolder()
            else -> {
                val scope = SupervisorCoroutineScope.instance
                ProviderChecks.requireProvided(scope)
                VoiceEventsQueue(scope)
            }
        }
    }
}
