/*
 * Turns a conversation link into a home event: it selects the number the link names, if that
 * number is stored, and picks the event only from whether a direct number id is present.
 */
package com.telmelia.domain.implementation.device.usecase

import android.net.Uri
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import kotlinx.coroutines.flow.firstOrNull
import unnamed.DefaultHome
import unnamed.MainFragmentEvent
import unnamed.ShowHome
import unnamed.SuccessResult
import unnamed.UriUtils
import unnamed.UseCaseContext
import unnamed.UseCaseResult

suspend fun handleConversationParams(
    context: UseCaseContext,
    accountRepository: AccountRepositoryImpl,
    uriUtils: UriUtils,
    url: String,
): UseCaseResult<MainFragmentEvent?> {
    val phoneNumberId = uriUtils.getQueryParam(url, "phoneNumberId")
    val directNumberId = Uri.parse(url).getQueryParameter("directNumberId")

    // When both ids are present, phoneNumberId wins for the selection, but the event below still
    // follows directNumberId.
    val id = phoneNumberId ?: directNumberId

    if (id != null) {
        // Only the first stored value is read; an id with no stored number leaves the selection
        // unchanged.
        val phoneNumber = accountRepository.observePhoneNumber(context.serviceContext, id).firstOrNull()
        phoneNumber?.let {
            accountRepository.localDataSource
                .selectPhoneNumber(context.serviceContext, it.id)
        }
    }

    // An empty value counts as absent, so a link with "directNumberId=" gives ShowHome.
    val shouldOpenDirectCall = !directNumberId.isNullOrEmpty()
    return SuccessResult(
        if (shouldOpenDirectCall) {
            DefaultHome
        } else {
            ShowHome(null, null, null)
        },
    )
}
