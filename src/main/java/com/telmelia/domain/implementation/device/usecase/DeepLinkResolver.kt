/*
 * Converts a raw incoming link string into a PreparedDeepLink, or a successful null when nothing
 * should open. The account verification link is handled first and depends on the subscription's
 * review status. Any other link first has tel: numbers rewritten to a dial link and is then
 * offered to the main-fragment use case. Only when that use case answers NoOpRoute is the link
 * mapped directly, from trusted https inbox paths or quo hosts, to a route. buildDeepLink runs
 * last on every route and decides whether the back stack resets to main.
 */
package com.telmelia.domain.implementation.device.usecase

import android.net.Uri
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.workspace.usecase.ObserveSubscriptionDetailsUseCase
import com.telmelia.navigation.deeplink.AppDeepLinks
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import java.net.URLEncoder
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.DeepLinkHostFilter
import unnamed.Failure
import unnamed.HandleMainFragmentLinkUseCase
import unnamed.LimitedStatus
import unnamed.MainFragmentEvent
import unnamed.NoOpRoute
import unnamed.PreparedDeepLink
import unnamed.ShowHome
import unnamed.SuccessResult
import unnamed.UriUtils
import unnamed.UseCaseContext
import unnamed.UseCaseResult

suspend fun handleDeeplinkParam(
    context: UseCaseContext,
    hostFilter: DeepLinkHostFilter,
    mainFragmentLinkUseCase: HandleMainFragmentLinkUseCase,
    subscriptionUseCase: ObserveSubscriptionDetailsUseCase,
    uriUtils: UriUtils,
    rawLink: String?,
): UseCaseResult<PreparedDeepLink?>? {
    AppLogger.logDebug("Preparing deep link")

    // Null, empty and whitespace-only input all end here as a success carrying null.
    val link =
        rawLink
            ?.takeIf { it.isNotBlank() }
            ?: return SuccessResult(null)

    // This is an exact string match, so a variant with a query or a trailing slash skips this
    // branch and goes through normal routing.
    if (link == ACCOUNT_VERIFICATION_DEEP_LINK) {
        val shouldShowIdentityVerification =
            shouldShowIdentityVerification(
                context,
                subscriptionUseCase,
            )

        // When verification isn't needed, this returns null and does not fall through to the
        // routing below.
        return SuccessResult(
            if (shouldShowIdentityVerification) {
                link.buildDeepLink()
            } else {
                null
            },
        )
    }

    // tel: links open the dialer with the number
    val normalizedLink =
        if (Uri.parse(link).scheme == "tel") {
            val phoneNumber = link.removePrefix("tel:")
            "quo://dial?number=${Uri.encode(phoneNumber)}"
        } else {
            link
        }

    val mainFragmentLinkResult =
        mainFragmentLinkUseCase.invokeWithDefaults(
            HandleMainFragmentLinkUseCase.Params(
                link = normalizedLink,
            ),
        )

    val mainFragmentRoute =
        when (val result = mainFragmentLinkResult) {
            is Failure -> null
            is SuccessResult -> result.value
        }

    // anything the main fragment can handle (or a failed lookup) goes through the main screen
    if (mainFragmentRoute != NoOpRoute) {
        AppLogger.logDebug("Deeplinking to main with link: $link")
        return SuccessResult("quo://main?link=${URLEncoder.encode(normalizedLink, "UTF-8")}".buildDeepLink())
    }

    val deepLinkRouter = hostFilter.deepLinkRouter
    val quoLink = normalizedLink.replace("openphone://", "quo://")
    val uri = Uri.parse(quoLink)
    val composeRoute: String? =
        when (uri.scheme) {
            "https" ->
                if (uri.host in DeepLinkHostFilter.trustedHosts) {
                    val pathSegments = uri.pathSegments
                    if (pathSegments.size == 3 && pathSegments[0] == "inbox" && pathSegments[2] == "tasks") {
                        uri.getQueryParameter("taskId")
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { taskId -> "quo://kmp/task-detail?taskId=$taskId" }
                    } else if (pathSegments.size == 4 && pathSegments[0] == "inbox" && pathSegments[2] == "c") {
                        // For example, /inbox/X/c/CID?at=M passes CID and M to the router. An
                        // empty "at" is treated like a missing one.
                        pathSegments[3].takeIf { it.isNotEmpty() }?.let { conversationId ->
                            deepLinkRouter.conversationDetails(
                                conversationId,
                                uri.getQueryParameter("at")?.takeIf { it.isNotEmpty() },
                            )
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            "quo" -> {
                val pathSegments = uri.pathSegments
                val host = uri.host
                when {
                    host == "contact" && pathSegments.size == 1 ->
                        deepLinkRouter.contactDetails(pathSegments[0])
                    host == "contact" && pathSegments.size == 3 && pathSegments[1] == "note" ->
                        AppDeepLinks.contactNoteUri(
                            pathSegments[0],
                            pathSegments[2],
                        )
                    host == "conversation" && pathSegments.size == 1 ->
                        hostFilter.deepLinkRouter.conversationDetails(pathSegments[0], null)
                    // comment links without an action get a trailing slash
                    host == "conversation" &&
                        uri.lastPathSegment == "comment" &&
                        uri.getQueryParameter("action") == null &&
                        quoLink.last() != '/' ->
                        "$quoLink/"
                    host == "task" && pathSegments.size == 1 ->
                        "quo://kmp/task-detail?taskId=${pathSegments[0]}"
                    else -> quoLink
                }
            }
            else -> null
        }

    // A null route still returns success, not a Failure, so callers simply open nothing.
    return SuccessResult(composeRoute?.buildDeepLink())
}

/**
 * Only the flow's first emission is read. A flow that completes empty yields null, which gives
 * false.
 */
suspend fun shouldShowIdentityVerification(
    context: UseCaseContext,
    subscriptionUseCase: ObserveSubscriptionDetailsUseCase,
): Boolean {
    val subscriptionDetails =
        subscriptionUseCase.createFlowWithArgs(null, context.serviceContext).firstOrNull()

    // The first clause short-circuits, so the capabilities access only happens on non-null
    // details.
    return subscriptionDetails?.subscription?.reviewStatus == LimitedStatus.LIMITED &&
        subscriptionDetails.capabilities.showFreezeBanner
}

private const val ACCOUNT_VERIFICATION_DEEP_LINK = "quo://account/verification"

fun String.buildDeepLink(): PreparedDeepLink =
    PreparedDeepLink(
        link = this,
        shouldResetBackStackToMain =
            startsWith("quo://conversation/") ||
                startsWith("quo://kmp/conversation/") ||
                startsWith("quo://kmp/direct-conversation/"),
    )
