package com.telmelia.featureflag

import android.app.Application
import android.os.Build
import com.launchdarkly.logging.LDLogLevel
import com.launchdarkly.sdk.ContextBuilder
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.AppInfo
import unnamed.AppLogger
import unnamed.CacheSettings
import unnamed.ClientState
import unnamed.DataSourceSettings
import unnamed.EventSettings
import unnamed.FeatureFlags
import unnamed.FlagVariationReader
import unnamed.HookSettings
import unnamed.HttpSettings
import unnamed.IdentifyOrganisationRequest2
import unnamed.IdentifyUserRequest
import unnamed.JsonSerializable
import unnamed.KeyedItem
import unnamed.LaunchDarklyConfig
import unnamed.LaunchDarklyEndpoints
import unnamed.LevelFilteredLogAdapter
import unnamed.PluginSettings
import unnamed.SdkLogAdapter
import unnamed.SectionStateHandler

internal class FeatureStatusProviderImpl(
    private val application: Application,
    private val mobileKey: String,
    private val deviceInfo: AppInfo,
) : FeatureFlags {
    private val dispatcher = Dispatchers.Default

    private val clientState = MutableStateFlow(
        ClientState(
            userContext = null,
            organizationContext = null,
            shouldWaitBeforeCheckingFeatureAvailability = true,
            isClientInitialized = false,
        ),
    )

    private val clientMutex = Mutex()

    private val attributes = MutableStateFlow(emptyMap<String, String>())

    /**
     * Re-emits on every ClientState update, not only when the wait flag changes, so each update
     * triggers fresh flag reads downstream.
     */
    private val isCheckingFeatureAvailabilityReadyFlow: Flow<Boolean> =
        clientState
            .map { it.shouldWaitBeforeCheckingFeatureAvailability }
            .onEach {
                // While the wait flag is set, each state change is held back one second before
                // flag reads run, so every read (including checkIsEnabled) is delayed by that
                // second.
                if (it) delay(1000)
            }
            .map { !it }

    /**
     * The mutex keeps concurrent callers from initializing the client twice. If LDClient.get()
     * throws, a fresh client is initialized instead.
     */
    private suspend fun getClientOrDefault(): LDClient = clientMutex.withLock {
        runCatching {
            if (clientState.value.isClientInitialized) {
                LDClient.get()
            } else {
                initClient()
            }
        }.getOrElse { exception ->
            AppLogger.e(
                "FeatureStatusProvider -> Get instance failed, initializing new client",
                exception,
            ) { it() }
            initClient()
        }
    }

    fun createOrganizationContext(request: IdentifyOrganisationRequest2): LDContext {
        val organizationContextBuilder = LDContext.builder(ContextKind.DEFAULT, request.organisationId)

        with(organizationContextBuilder) {
            // The builder is created with the organisation id as key, and the kind is then
            // switched to "organization".
            kind(ContextKind.of("organization"))
            set("organizationId", request.organisationId)
            set("subscriptionType", request.subscriptionType)
            set("memberCount", request.memberCount)
        }

        return organizationContextBuilder.build()
    }

    override suspend fun checkIsEnabled(feature: FeatureStatusProvider.BooleanFeature): Boolean {
        // Returns only the first evaluated value, so with waiting enabled this suspends for the
        // one-second delay first.
        return observeBooleanFeature(feature, false).firstOrNull() ?: false
    }

    override suspend fun reset() {
        AppLogger.i("FeatureStatusProvider -> reset to anonymous") { it() }

        // Resets the client to an anonymous context that still carries the app attributes.
        val anonymousUser =
            LDContext.builder(ContextKind.DEFAULT, "unknown-context-key").apply {
                anonymous(true)
            }

        addAppAttributes(anonymousUser)

        identify(anonymousUser.build())

        // Clearing both contexts makes a later initClient merge to the anonymous context, matching
        // what was just identified.
        clientState.update {
            it.copy(userContext = null, organizationContext = null)
        }
    }

    fun createUserContext(request: IdentifyUserRequest): LDContext {
        val userContextBuilder = LDContext.builder(ContextKind.DEFAULT, request.accountId)

        // These are set first, so the fixed keys below replace any additional attribute with the
        // same name.
        for (entry in request.additionalAttributes.entries) {
            userContextBuilder.set(entry.key, entry.value)
        }

        with(userContextBuilder) {
            kind(ContextKind.of("user"))
            set("email", request.email)
            set("organizationId", request.organisationId)
            // User and anonymous contexts get the app attributes, while organization contexts do
            // not.
            addAppAttributes(this)
        }

        return userContextBuilder.build()
    }

    override fun setInitialized(shouldWait: Boolean) {
        clientState.update { it.copy(shouldWaitBeforeCheckingFeatureAvailability = shouldWait) }
    }

    private suspend fun identify(context: LDContext) {
        withContext(dispatcher) {
            getClientOrDefault().identify(context)
        }
    }

    private fun mergeContexts(user: LDContext?, organization: LDContext?): LDContext {
        if (user == null && organization == null) {
            val anonymousUser = LDContext.builder(ContextKind.DEFAULT, "unknown-context-key")
            anonymousUser.anonymous(true)

            addAppAttributes(anonymousUser)

            return anonymousUser.build()
        }

        // A multi-context is built from whichever contexts are present, so a lone user or
        // organization still goes through createMulti.
        return LDContext.createMulti(*listOfNotNull(user, organization).toTypedArray())
    }

    private fun initClient(): LDClient {
        val context = mergeContexts(
            clientState.value.userContext,
            clientState.value.organizationContext,
        )

        AppLogger.d("FeatureStatusProvider -> Initialising launch darkly") {
            "context=$context"
        }

        // Only SDK messages at WARN or above are passed to the adapter.
        val logAdapter = LevelFilteredLogAdapter(SdkLogAdapter(4), LDLogLevel.WARN)

        val mobileKeys = HashMap<String, String>()
        mobileKeys["default"] = mobileKey

        val serviceEndpoints = SectionStateHandler(
            LaunchDarklyEndpoints.streamUri,
            LaunchDarklyEndpoints.sdkUri,
            LaunchDarklyEndpoints.mobileUri,
        )
        val dataSourceSettings = DataSourceSettings()
        val cacheSettings = CacheSettings(24)
        val eventSettings = EventSettings()
        val httpSettings = HttpSettings()
        val hookSettings = HookSettings()
        hookSettings.hooks = Collections.unmodifiableList(emptyList())
        val pluginSettings = PluginSettings()

        val ldConfig = LaunchDarklyConfig(
            mobileKeys,
            serviceEndpoints,
            dataSourceSettings,
            eventSettings,
            httpSettings,
            hookSettings,
            pluginSettings,
            cacheSettings,
            true,
            logAdapter,
        )

        @Suppress("TooGenericExceptionCaught")
        val result = try {
            // Waits at most 5 seconds for the init future. A timeout is logged as a warning and
            // any other exception as an error.
            LDClient.init(
                application,
                ldConfig,
                context,
            ).get(5, TimeUnit.SECONDS).also { client ->
                AppLogger.i("FeatureStatusProvider -> Initialised launch darkly client.") { "client=$client" }
            }
        } catch (exception: Exception) {
            if (exception is TimeoutException) {
                AppLogger.w(
                    "FeatureStatusProvider -> Init instance timed out",
                    exception,
                ) { it() }
            } else {
                AppLogger.e("FeatureStatusProvider -> Init instance failed.", exception) { it() }
            }

            // Blocking initialization that waits up to 5 seconds and then returns the default instance.
            LDClient.init(
                application,
                ldConfig,
                context,
                5,
            ).also { client ->
                AppLogger.v("FeatureStatusProvider -> Init backup instance with flags=${client.allFlags()}") { it() }
            }
        }

        clientState.update { it.copy(isClientInitialized = false) }

        return result
    }

    override fun observeBooleanFeature(
        feature: FeatureStatusProvider.BooleanFeature,
        defaultValue: Boolean,
    ): Flow<Boolean> = observeVariation(feature, defaultValue, FlagVariationReader(9))

    override fun observeIntFeature(
        feature: FeatureStatusProvider.IntFeature,
        defaultValue: Int,
    ): Flow<Int> = observeVariation(feature, defaultValue, FlagVariationReader(10))

    override fun observeJsonFeature(
        feature: FeatureStatusProvider.JsonFeature,
        defaultValue: JsonSerializable,
    ): Flow<JsonSerializable> = observeVariation(feature, defaultValue, FlagVariationReader(11))

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> observeVariation(
        feature: KeyedItem,
        defaultValue: T,
        variation: (LDClient, KeyedItem, T) -> T,
    ): Flow<T> {
        // flatMapLatest cancels a pending read when a newer state emission arrives, so only the
        // latest read is emitted.
        val mapped = isCheckingFeatureAvailabilityReadyFlow.flatMapLatest {
            flowOf(variation(getClientOrDefault(), feature, defaultValue))
        }
        // Client lookup and variation reads run on Dispatchers.Default, not on the collector's
        // dispatcher.
        return mapped.flowOn(dispatcher)
    }

    private fun addAppAttributes(builder: ContextBuilder) {
        builder.set("androidAppVersionName", "4.2.125")
        builder.set("androidAppVersionCode", 5000923)
        builder.set("androidDeviceSdkInt", deviceInfo.sdkIntVersion)
        builder.set("androidDeviceBaseOS", Build.VERSION.BASE_OS)
        builder.set("deviceId", deviceInfo.deviceId)
    }
}
