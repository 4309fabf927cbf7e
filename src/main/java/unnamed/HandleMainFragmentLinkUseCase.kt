package unnamed

import android.net.Uri
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.domain.implementation.device.usecase.handleConversationParams
import com.telmelia.logging.logger.LogLevel

/**
 *  This use case is used to handle link into the main fragment.
 */
class HandleMainFragmentLinkUseCase(
    private val deepLinkParser: UriUtils,
    private val repository: AccountRepositoryImpl
) : CoroutineUseCase<HandleMainFragmentLinkUseCase.Params, MainFragmentEvent?> {
    /** The link MainFragment was opened with (its "link" argument). */
    data class Params(val link: String)

    override val name: String = "HandleMainFragmentLinkUseCase"

    /**
     * Reports no log attributes for the link.
     */
    override fun logAttributes(params: Params): Map<String, Any?> = emptyMap()

    /**
     * The getter reads LogLevelDefaults2.current on every access, so a change there takes effect
     * without rebuilding the use case.
     */
    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override suspend fun onInvoke(context: UseCaseContext, params: Params): UseCaseResult<MainFragmentEvent?> {
        val deepLink: String = params.link.replace("openphone://", "quo://")
        return when {
            // A prefix test, so dial links with a query still match. Uri.getQueryParameter returns
            // null for a missing action.
            deepLink.startsWith("quo://dial") -> {
                val number = deepLinkParser.getQueryParam(deepLink, "number")
                val action = Uri.parse(deepLink).getQueryParameter("action")
                SuccessResult(ShowDial(number, action))
            }
            deepLink == "quo://contact" -> {
                SuccessResult(ShowContacts)
            }
            deepLink == "quo://alert" -> {
                SuccessResult(ShowAlertList)
            }
            // The main screen's tabs under NavControllerExtKt's links (AlertListScreen, ContactListScreen,
            // TeamScreen, KeypadScreen): the tab opens as for the links above.
            deepLink == "quo://alerts" -> SuccessResult(ShowAlertList)
            deepLink == "quo://contactList" -> SuccessResult(ShowContacts)
            deepLink == "quo://team" -> SuccessResult(ShowTeam)
            deepLink == "quo://keypad" -> SuccessResult(ShowDial(null, null))
            deepLink == "quo://conversation" -> {
                SuccessResult(ShowHome(null, null, null))
            }
            // Each of the three query values is read separately and may be absent from the link.
            deepLink.startsWith("quo://home") -> {
                SuccessResult(
                    ShowHome(deepLinkParser.getQueryParam(deepLink, "selectedTab"),
                        Uri.parse(deepLink).getQueryParameter("callTagId"),
                        Uri.parse(deepLink).getQueryParameter("phoneChannelId")
                    )
                )
            }
            deepLink.startsWith("quo://conversation?") -> {
               handleConversationParams(context, repository, deepLinkParser, deepLink)
            }
            else -> {
                // Any link matching none of the forms above, such as an unknown path, ends here.
                SuccessResult(NoOpRoute)
            }
        }
    }
}
