package unnamed

import android.net.Uri
import com.telmelia.data.implementation.repository.ConversationRepository
import com.telmelia.domain.implementation.device.usecase.DeepLinkResolver
import com.telmelia.logging.logger.LogLevel

/**
 *  This use case is used to handle link into the main fragment.
 */
class HandleMainFragmentLinkUseCase(
    private val deepLinkParser: UriParser,
    private val repository: ConversationRepository
) : CoroutineUseCase<ObserveCallParams, DeepLinkParams, DeepLinkDestination?> {
    override fun getName(): String = "HandleMainFragmentLinkUseCase"

    override fun getParams(params: ObserveCallParams): Map<String, Any?> = emptyMap()

    override fun getLogLevel(): LogLevel = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override suspend fun handleLink(context: AccountContext, params: ObserveCallParams): Result<DeepLinkDestination?> {
        // Links with the openphone scheme are rewritten to quo, so every branch below matches
        // either scheme.
        val deepLink: String = params.value.replace("openphone://", "quo://")
        return when {
            // Prefix match, so a query string may follow; an absent action parameter is null.
            deepLink.startsWith("quo://dial") -> {
                val number = deepLinkParser.getQueryParam(deepLink, "number")
                val action = Uri.parse(deepLink).getQueryParameter("action")
                Result.Success(DeepLinkDestination.DialDestination(number, action))
            }
            // Exact match: contact and alert links carrying any query string fall through to
            // unknown.
            deepLink == "quo://contact" -> {
                Result.Success(DeepLinkDestination.ContactDestination)
            }
            deepLink == "quo://alert" -> {
                Result.Success(DeepLinkDestination.AlertDestination)
            }
            // A bare conversation link opens home with no tab, tag or channel; one with a query
            // goes to the resolver.
            deepLink == "quo://conversation" -> {
                Result.Success(DeepLinkDestination.ShowHome(null, null, null))
            }
            deepLink.startsWith("quo://home") -> {
                Result.Success(
                    DeepLinkDestination.ShowHome(deepLinkParser.getQueryParam(deepLink, "selectedTab"),
                        Uri.parse(deepLink).getQueryParameter("callTagId"),
                        Uri.parse(deepLink).getQueryParameter("phoneChannelId")
                    )
                )
            }
            deepLink.startsWith("quo://conversation?") -> {
               DeepLinkResolver.handleConversationParams(context, repository, deepLinkParser, deepLink)
            }
            else -> {
                // Unrecognised links still succeed, with an unknown destination rather than an
                // error.
                Result.Success(DeepLinkDestination.UnknownDestination)
            }
        }
    }
}
