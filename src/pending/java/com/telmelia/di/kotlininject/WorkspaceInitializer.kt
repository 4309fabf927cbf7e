package com.telmelia.di.kotlininject

import android.content.Context
import com.telmelia.identity.workspace.WorkspaceManager
import com.telmelia.logging.context.action
import com.telmelia.logging.context.serviceContextOf
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AccountDataSource
import unnamed.OperatorDispatchFlow
import unnamed.OrganizationInfo
import unnamed.Workspace
import unnamed.authDataStore

/**
 * 앱 시작 시 스토리지 기반 워크스페이스 초기화를 수행합니다.
 *
 * @param context 앱 컨텍스트
 * @param workspaceManager 워크스페이스 관리자
 */
suspend fun initializeWorkspace(
    accountDataSource: AccountDataSource,
    context: Context,
    workspaceManager: WorkspaceManager
) {
    action("WorkspaceInitializer") {
        // Only the first emission is read, so later account changes are ignored. Any
        // implementation other than AccountLocalDataSourceImpl throws ClassCastException here.
        val account = (accountDataSource as AccountLocalDataSourceImpl)
            .observeAccount(serviceContextOf(coroutineContext)).firstOrNull()
        // Only the first organization of the first emitted list is used; an empty list gives null.
        val org = (accountDataSource as AccountLocalDataSourceImpl)
            .observeOrganizations(serviceContextOf(coroutineContext)).firstOrNull()?.firstOrNull()
        // Without both a stored account and an organization, nothing is saved.
        if (account == null || org == null) {
            return@action
        }

        // AuthDataStore에서 값 읽기
        val authDataStore = context.authDataStore
        // Null when the store emits nothing; the workspace is still saved with null token data.
        val tokenData = OperatorDispatchFlow(authDataStore.data, 29).firstOrNull()

        workspaceManager.saveWorkspace(
            Workspace(
                accountId = account.id,
                organization = OrganizationInfo(
                    id = org.id,
                    name = org.name,
                    description = org.description,
                )
            ),
            authTokenData = tokenData,
            removePrevious = true
        )
    }
}
