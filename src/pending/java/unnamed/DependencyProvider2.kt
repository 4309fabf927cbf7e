/*
 * Builds one application dependency chosen by the integer key, reading shared services from the
 * AppDependencyContainer. Objects meant to be shared are fetched through
 * container.scopedInstances.getOrCreate under a string name, passing a DependencyProvider2 for
 * another key as the factory, so one key resolves others on demand. Keys 6 and 16 do the same
 * caching by hand with a locked double check on the instances map. Key 17 breaks a construction
 * cycle with a Kotlin Ref. Any key without its own branch, including negatives and numbers above
 * 19, builds a SignupIpv4Recorder.
 */
package unnamed

import android.content.Context
import com.telmelia.GraphQLCacheCleaner
import com.telmelia.account.SignupIpv4Recorder
import com.telmelia.auth.PostLogoutHandler
import com.telmelia.featurev2.avatar.data.OrganizationMemberCountQueryOperation
import com.telmelia.featurev2.conversationdrafts.ConversationDraftsStorage
import com.telmelia.featurev2.tasklist.data.LoadMyOverdueTaskCount
import com.telmelia.identity.auth.LoginAction
import com.telmelia.identity.auth.LogoutAction
import com.telmelia.identity.auth.OpenPhoneAuth
import com.telmelia.identity.auth.RefreshTokenAction
import com.telmelia.identity.workspace.WorkspaceManager
import com.telmelia.identity.workspace.WorkspaceStorage
import com.telmelia.voice.pushtoken.data.StaleVoicePushTokenQuery
import com.telmelia.voice.pushtoken.data.VoicePushTokenOperation
import com.telmelia.voice.pushtoken.data.VoicePushTokenRepository
import com.russhwolf.settings.datastore.DataStoreSettings
import io.ktor.client.HttpClient
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

// Creates the dependency selected by key.
@Suppress("UNCHECKED_CAST")
class DependencyProvider2(val container: AppDependencyContainer, val key: Int) : Function0<Any> {

    override operator fun invoke(): Any = when (key) {
        // Three VoicePushTokenOperation objects share one GraphQL client and application scope and
        // differ only in their last argument, so their positions in the repository call decide
        // which parameter receives which one.
        0 -> {
            val graphQlClient = container.apolloClient()
            val scope = container.applicationScope()
            val analytics = container.analytics
            VoicePushTokenRepository(
                VoicePushTokenOperation(graphQlClient, scope, 2),
                StaleVoicePushTokenQuery(graphQlClient),
                VoicePushTokenOperation(graphQlClient, scope, 0),
                VoicePushTokenOperation(graphQlClient, scope, 1),
                analytics.appId
            )
        }
        // The query and the repository each receive container.workspaceManager(), fetched from the
        // container twice.
        1 -> OverdueTaskCountRepository(
            LoadMyOverdueTaskCount(
                container.apolloClient(),
                container.coroutineDispatchers(),
                container.workspaceManager()
            ),
            container.workspaceManager(),
            container.applicationScope()
        )
        // Besides the query, unread counts take the crash reporter and the container's
        // invalidation source.
        2 -> UnreadCountsRepository(
            UnreadCountsQuery(container.apolloClient(), container.coroutineDispatchers(), 3),
            container.workspaceManager(),
            container.crashReporter,
            container.unreadCountsInvalidation(),
            container.applicationScope()
        )
        // Both settings stores are looked up by name in scopedInstances before the storage is
        // built, with the providers for keys 12 and 8 as their factories.
        3 -> {
            val scopedInstances = container.scopedInstances
            val userDefaults = scopedInstances.getOrCreate(
                "@WorkspaceUserDefaultsSettingscom.russhwolf.settings.coroutines.SuspendSettings",
                DependencyProvider2(container, 12)
            ) as SettingsStore
            val keychain = scopedInstances.getOrCreate(
                "@WorkspaceKeychainSettingscom.russhwolf.settings.coroutines.SuspendSettings",
                DependencyProvider2(container, 8)
            ) as SettingsStore
            WorkspaceStorage(userDefaults, keychain)
        }
        // HTTP client for GraphQL; key 16 stores it under the GraphQLHttpClient name.
        4 -> createGraphQlHttpClient(
            container.httpClientEngine(),
            container.authClient(),
            container.graphQLHeaderProvider()
        )
        // HTTP client configured with the auth client; the default branch stores it under the
        // RestHttpClient name.
        5 -> HttpClient(container.httpClientEngine(), AuthHttpClientConfig(container.authClient(), 1))
        6 -> {
            // Double-checked creation of the shared login action
            val scopedInstances = container.scopedInstances
            // The map is cast to ConcurrentHashMap, so the first get runs without a lock.
            val instances = scopedInstances.instances as ConcurrentHashMap<String, Any>
            val cached = instances.get("com.telmelia.identity.auth.Auth0LoginAction")
            val instance = if (cached == null) {
                // On a miss the map is locked and checked again, so two threads that both missed
                // create a single LoginAction and store it once.
                synchronized(instances) {
                    var created = instances.get("com.telmelia.identity.auth.Auth0LoginAction")
                    if (created == null) {
                        created = LoginAction(container.application, container.authConfig)
                        instances.put("com.telmelia.identity.auth.Auth0LoginAction", created)
                    }
                    // The fresh value and the cached value both pass through InstanceCache.unwrap,
                    // so the cast below sees the same form on either path.
                    InstanceCache.unwrap(created)
                }
            } else {
                InstanceCache.unwrap(cached)
            }
            instance as LoginAction
        }
        // Shared refresh action, with the key 10 provider as its factory.
        7 -> container.scopedInstances.getOrCreate(
            "com.telmelia.identity.auth.Auth0RefreshTokenAction",
            DependencyProvider2(container, 10)
        ) as RefreshTokenAction
        // Returns the user-defaults settings store, with key 12 as its factory.
        8 -> container.scopedInstances.getOrCreate(
            "@WorkspaceUserDefaultsSettingscom.russhwolf.settings.coroutines.SuspendSettings",
            DependencyProvider2(container, 12)
        ) as SettingsStore
        // Same shape as key 1, for the organization member count.
        9 -> OrganizationMemberCountRepository(
            OrganizationMemberCountQueryOperation(
                container.apolloClient(),
                container.coroutineDispatchers(),
                container.workspaceManager()
            ),
            container.workspaceManager(),
            container.applicationScope()
        )
        // Builds the auth API client from the auth config and wraps it for token refresh; key 7 is
        // the branch that stores this object by name.
        10 -> {
            val authConfig = container.authConfig
            RefreshTokenAction(authConfig, TokenRefreshClient(createAuthApiClient(authConfig)))
        }
        11 -> AnalyticsTracker(container.analytics)
        // Settings backed by the application's settingsDataStore.
        12 -> DataStoreSettings(container.application.settingsDataStore)
        // The file store and the drafts storage both receive the container's dispatchers.
        13 -> ConversationDraftsStorage(
            container.userScopedSettings(),
            DraftFileStore(container.application, container.coroutineDispatchers()),
            container.coroutineDispatchers()
        )
        14 -> LogoutAction(container.application, container.authConfig, container.authLogoutBridge)
        15 -> GraphQLCacheCleaner(container.apolloClient())
        // The GraphQL client is assembled from the named GraphQL HTTP client and a normalized
        // cache factory, which is created once with the same locked double check as key 6.
        16 -> {
            val httpClient = container.scopedInstances.getOrCreate(
                "@GraphQLHttpClientio.ktor.client.HttpClient",
                DependencyProvider2(container, 4)
            ) as HttpClient
            val instances = container.scopedInstances.instances as ConcurrentHashMap<String, Any>
            val cached = instances.get("com.apollographql.cache.normalized.api.NormalizedCacheFactory")
            val cacheFactory = if (cached == null) {
                synchronized(instances) {
                    var created = instances.get("com.apollographql.cache.normalized.api.NormalizedCacheFactory")
                    if (created == null) {
                        created = createNormalizedCacheFactory()
                        instances.put("com.apollographql.cache.normalized.api.NormalizedCacheFactory", created)
                    }
                    InstanceCache.unwrap(created)
                }
            } else {
                InstanceCache.unwrap(cached)
            }
            createGraphQlClient(
                httpClient,
                cacheFactory as CacheFactory,
                container.analytics,
                container.authClient(),
                container.graphQLHeaderProvider()
            )
        }
        17 -> {
            // The post-logout handler gets the auth instance through this reference once it exists
            val authRef = Ref.ObjectRef<OpenPhoneAuth>()
            val workspaceManager = container.workspaceManager()
            val scopedInstances = container.scopedInstances
            // Login and refresh actions are fetched by name, with keys 6 and 7 as their factories.
            val loginAction = scopedInstances.getOrCreate(
                "com.telmelia.identity.auth.AuthLoginAction",
                DependencyProvider2(container, 6)
            ) as LoginAction
            val refreshTokenAction = scopedInstances.getOrCreate(
                "com.telmelia.identity.auth.AuthRefreshTokenAction",
                DependencyProvider2(container, 7)
            ) as RefreshTokenAction
            // The handler receives only authRef, because the auth object does not exist yet at
            // this point.
            val postLogoutHandler = scopedInstances.getOrCreate(
                "com.telmelia.identity.auth.AuthPostLogout",
                AuthDependencyProvider(container, authRef, 0)
            ) as PostLogoutHandler
            val auth = OpenPhoneAuth(workspaceManager, loginAction, refreshTokenAction, postLogoutHandler)
            // Assigning after construction closes the cycle between auth and its post-logout
            // handler.
            authRef.element = auth
            auth
        }
        18 -> {
            val context: Context = container.application
            // Mode 0 is Context.MODE_PRIVATE, and the file name decides which preferences file
            // these settings read and write.
            val sharedPreferences = context.getSharedPreferences("openphone_multiplatform_settings", 0)
            MultiplatformSettings(SharedPreferencesStore(sharedPreferences))
        }
        // The manager reads storage built by key 3 and reports changes through the container's
        // onWorkspaceChange hook, cast to a two-argument function.
        19 -> {
            val workspaceStorage = container.scopedInstances.getOrCreate(
                "com.telmelia.identity.workspace.WorkspaceStorage",
                DependencyProvider2(container, 3)
            ) as WorkspaceStorage
            WorkspaceManager(
                workspaceStorage,
                container.workspaceHooks.onWorkspaceChange as Function2<Any?, Any?, Any?>
            )
        }
        else -> {
            // The recorder uses the REST client from key 5 together with the analytics base URL,
            // user-scoped settings and the workspace manager.
            val restClient = container.scopedInstances.getOrCreate(
                "@RestHttpClientio.ktor.client.HttpClient",
                DependencyProvider2(container, 5)
            ) as HttpClient
            SignupIpv4Recorder(
                restClient,
                container.analytics.baseUrl,
                container.userScopedSettings(),
                container.applicationScope(),
                container.workspaceManager()
            )
        }
    }
}
