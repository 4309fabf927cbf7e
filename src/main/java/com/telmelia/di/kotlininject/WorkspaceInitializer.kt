package com.telmelia.di.kotlininject

import android.content.Context
import com.telmelia.identity.workspace.AuthTokens
import com.telmelia.identity.workspace.WorkspaceManager
import com.telmelia.logging.context.action
import com.telmelia.logging.context.serviceContextOf
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import shared.AuthPreferenceKeys
import unnamed.AccountLocalDataSource
import unnamed.Workspace
import unnamed.WorkspaceDetails
import unnamed.authDataStore

/**
 * 앱 시작 시 스토리지 기반 워크스페이스 초기화를 수행합니다.
 *
 * @param context 앱 컨텍스트
 * @param workspaceManager 워크스페이스 관리자
 */
suspend fun initializeWorkspace(
    accountDataSource: AccountLocalDataSource,
    context: Context,
    workspaceManager: WorkspaceManager
) {
    action("WorkspaceInitializer") {
        // Only the first emission is read, so later account changes are ignored. `action` has
        // installed a service context, so serviceContextOf finds one.
        val account = accountDataSource
            .observeAccount(serviceContextOf(coroutineContext)!!).firstOrNull()
        // Only the first organization of the first emitted list is used; an empty list gives null.
        val org = accountDataSource
            .observeOrganizations(serviceContextOf(coroutineContext)!!).firstOrNull()?.firstOrNull()
        // Without both a stored account and an organization, nothing is saved.
        if (account == null || org == null) {
            return@action
        }

        // AuthDataStore에서 값 읽기
        val authDataStore = context.authDataStore
        // Null when no access token is stored; the workspace is still saved, without tokens.
        val preferences = authDataStore.data.firstOrNull()
        val tokenData = preferences?.get(AuthPreferenceKeys.ACCESS_TOKEN)
            ?.let { AuthTokens(it, preferences[AuthPreferenceKeys.REFRESH_TOKEN]) }

        workspaceManager.saveWorkspace(
            Workspace(
                userId = account.id,
                details = WorkspaceDetails(
                    orgId = org.id,
                    name = org.name,
                    logoUrl = org.pictureUrl,
                )
            ),
            authTokens = tokenData,
            isCurrent = true
        )
    }
}

/**
 * The workspace store's first-run hook (WorkspaceManager's initializer): the signed-in account of
 * the stored session becomes the current workspace.
 */
fun workspaceInitializer(
    accountDataSource: AccountLocalDataSource,
    context: Context
): suspend WorkspaceManager.() -> Unit = { initializeWorkspace(accountDataSource, context, this) }

/**
 * A sign-in that stores only the session (an email code, Google) leaves the account to the account
 * sync: once the account and an organization are stored, they become the current workspace with the
 * session's tokens, as [initializeWorkspace] builds it, so that a logout logs that workspace out. A
 * session that ends before then saves none.
 */
suspend fun saveSignedInWorkspace(
    accountDataSource: AccountLocalDataSource,
    context: Context,
    workspaceManager: WorkspaceManager
) {
    val synced = action("SignedInWorkspace") {
        combine(
            accountDataSource.observeAccount(serviceContextOf(coroutineContext)!!),
            accountDataSource.observeOrganizations(serviceContextOf(coroutineContext)!!),
            context.authDataStore.data,
        ) { account, organizations, preferences ->
            when {
                preferences[AuthPreferenceKeys.ACCESS_TOKEN] == null -> false
                account != null && !organizations.isNullOrEmpty() -> true
                else -> null
            }
        }.filterNotNull().first()
    }
    if (synced) initializeWorkspace(accountDataSource, context, workspaceManager)
}
