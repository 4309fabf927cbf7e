/*
 * Wraps the feature-flag SDK client behind FeatureStatusProvider, creating the client lazily from
 * a context merged from the stored user and organization contexts. One MutableStateFlow holds
 * those contexts, the wait-before-checking switch and whether the client has been initialized;
 * identify, reset, setInitialized and initClient all write to it. Every flag read goes through
 * observeVariation: it waits on the readiness flow derived from that state, prefers a matching
 * override and otherwise asks the client. The client is obtained under a mutex, so concurrent
 * first reads share one initialization.
 */
package com.telmelia.featureflag

import android.app.Application
import android.os.Build
import com.launchdarkly.logging.LDLogLevel
import com.launchdarkly.logging.Logs
import com.launchdarkly.sdk.ContextBuilder
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.Components
import com.launchdarkly.sdk.android.LDAndroidLogging
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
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
import unnamed.ClientState
import unnamed.IdentifyOrganisationRequest
import unnamed.IdentifyUserRequest
import unnamed.JsonSerializable
import unnamed.KeyedItem
import unnamed.LaunchDarklyEndpoints

internal class FeatureStatusProviderImpl(
    private val application: Application,
    private val mobileKey: String,
    private val deviceInfo: AppInfo,
) : FeatureStatusProvider {
    /**
     * Used both by identify and by flowOn in observeVariation, so SDK calls, including the
     * blocking init, run off the caller's thread.
     */
    private val dispatcher = Dispatchers.Default

    /**
     * Starts with no contexts, waiting switched on and no client, so the first flag read or
     * identify runs initClient with an anonymous context.
     */
    private val clientState = MutableStateFlow(
        ClientState(
            userContext = null,
            organizationContext = null,
            shouldWaitBeforeCheckingFeatureAvailability = true,
            isClientInitialized = false,
        ),
    )

    /**
     * Held for the whole of getClientOrDefault, so a second caller waits for the first
     * initialization instead of starting its own.
     */
    private val clientMutex = Mutex()

    private val attributes = MutableStateFlow(emptyMap<String, String>())

    /**
     * Flag values by key that an E2E test or an impersonation launch sets (MainActivity's
     * "featureFlagOverrides" extra). A value of the flag's own type wins over the client's.
     */
    @Volatile
    private var overrides: Map<String, Any> = emptyMap()

    fun setOverrides(overrides: Map<String, Any>) {
        this.overrides = overrides
    }

    /**
     * Each clientState emission passes through here, not only changes to the switch. With the
     * switch on it waits 1000 ms and then emits false; with it off it emits true at once. Setting
     * isClientInitialized in initClient is such an emission, so open flag flows read again after
     * the client exists.
     */
    private val isCheckingFeatureAvailabilityReadyFlow: Flow<Boolean> =
        clientState
            .map { it.shouldWaitBeforeCheckingFeatureAvailability }
            .onEach {
                if (it) delay(1000)
            }
            .map { !it }

    /**
     * Returns LDClient.get() once initialized, otherwise initializes; if get() throws it logs and
     * initializes again. The lock is kept through initClient, which can block for several seconds.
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
            )
            initClient()
        }
    }

    /**
     * The builder starts with the default kind, and the kind call then changes it to
     * "organization" with organisationId as the key.
     */
    fun createOrganizationContext(request: IdentifyOrganisationRequest): LDContext {
        val organizationContextBuilder = LDContext.builder(ContextKind.DEFAULT, request.organisationId)

        with(organizationContextBuilder) {
            kind(ContextKind.of("organization"))
            set("organizationId", request.organisationId)
            set("subscriptionType", request.subscriptionType)
            set("memberCount", request.memberCount)
        }

        return organizationContextBuilder.build()
    }

    /**
     * Takes only the first value. With the wait switch on, this suspends for at least the 1 s
     * delay before the client is asked; an empty flow yields false.
     */
    override suspend fun checkIsEnabled(feature: FeatureStatusProvider.BooleanFeature): Boolean {
        return observeBooleanFeature(feature, false).firstOrNull() ?: false
    }

    /**
     * Identifies the client as an anonymous context carrying the app attributes, then clears both
     * stored contexts so a later initClient also merges to anonymous.
     */
    override suspend fun reset() {
        AppLogger.i("FeatureStatusProvider -> reset to anonymous")

        val anonymousUser =
            LDContext.builder(ContextKind.DEFAULT, "unknown-context-key").apply {
                anonymous(true)
            }

        addAppAttributes(anonymousUser)

        identify(anonymousUser.build())

        clientState.update {
            it.copy(userContext = null, organizationContext = null)
        }
    }

    /**
     * Additional attributes are set first, so the fixed email, organizationId and app attributes
     * replace any entry with the same name; an extra "email" entry is overwritten by
     * request.email.
     */
    fun createUserContext(request: IdentifyUserRequest): LDContext {
        val userContextBuilder = LDContext.builder(ContextKind.DEFAULT, request.accountId)

        for (entry in request.additionalAttributes.entries) {
            userContextBuilder.set(entry.key, entry.value)
        }

        with(userContextBuilder) {
            kind(ContextKind.of("user"))
            set("email", request.email)
            set("organizationId", request.organisationId)
            addAppAttributes(this)
        }

        return userContextBuilder.build()
    }

    /**
     * The user context is stored before identifying, so a client that getClientOrDefault
     * initializes during this call already starts from it; any stored organization context is
     * merged in.
     */
    override suspend fun identify(request: IdentifyUserRequest) {
        val userContext = createUserContext(request)
        clientState.update { it.copy(userContext = userContext) }
        identify(mergeContexts(userContext, clientState.value.organizationContext))
    }

    /**
     * Passing false makes the readiness flow emit without delay; passing true adds the 1 s wait to
     * every later state emission.
     */
    override fun setInitialized(shouldWait: Boolean) {
        clientState.update { it.copy(shouldWaitBeforeCheckingFeatureAvailability = shouldWait) }
    }

    /**
     * Goes through getClientOrDefault, so identifying before any flag read first creates the
     * client and then identifies it.
     */
    private suspend fun identify(context: LDContext) {
        withContext(dispatcher) {
            getClientOrDefault().identify(context)
        }
    }

    /**
     * With neither context present it returns the same anonymous context that reset builds;
     * otherwise it builds a multi-context from the non-null ones, for example a user context alone
     * becomes a multi-context with one member.
     */
    private fun mergeContexts(user: LDContext?, organization: LDContext?): LDContext {
        if (user == null && organization == null) {
            val anonymousUser = LDContext.builder(ContextKind.DEFAULT, "unknown-context-key")
            anonymousUser.anonymous(true)

            addAppAttributes(anonymousUser)

            return anonymousUser.build()
        }

        return LDContext.createMulti(*listOfNotNull(user, organization).toTypedArray())
    }

    /**
     * Runs only from getClientOrDefault, under clientMutex, and reads the contexts stored at that
     * moment.
     */
    private fun initClient(): LDClient {
        val context = mergeContexts(
            clientState.value.userContext,
            clientState.value.organizationContext,
        )

        AppLogger.d("FeatureStatusProvider -> Initialising launch darkly") {
            add("context", context)
        }

        // Only messages at WARN level and above reach Android logging.
        val logAdapter = Logs.level(LDAndroidLogging.adapter(), LDLogLevel.WARN)

        val serviceEndpoints = Components.serviceEndpoints()
            .streaming(LaunchDarklyEndpoints.streamUri)
            .polling(LaunchDarklyEndpoints.sdkUri)
            .events(LaunchDarklyEndpoints.mobileUri)

        // Automatic environment attributes are off; device and app details come from
        // addAppAttributes instead.
        val ldConfig = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Disabled)
            .mobileKey(mobileKey)
            .serviceEndpoints(serviceEndpoints)
            .logAdapter(logAdapter)
            .build()

        @Suppress("TooGenericExceptionCaught")
        val result = try {
            // init returns a future, and this waits at most 5 seconds for it.
            LDClient.init(
                application,
                ldConfig,
                context,
            ).get(5, TimeUnit.SECONDS).also { client ->
                AppLogger.i("FeatureStatusProvider -> Initialised launch darkly client.") { add("client", client) }
            }
        } catch (exception: Exception) {
            // A timeout is logged as a warning and any other failure as an error; both cases fall
            // through to the blocking init below.
            if (exception is TimeoutException) {
                AppLogger.w(
                    "FeatureStatusProvider -> Init instance timed out",
                    exception,
                )
            } else {
                AppLogger.e("FeatureStatusProvider -> Init instance failed.", exception)
            }

            // Blocking initialization that waits up to 5 seconds and then returns the default instance.
            LDClient.init(
                application,
                ldConfig,
                context,
                5,
            ).also { client ->
                AppLogger.d("FeatureStatusProvider -> Init backup instance with flags=${client.allFlags()}")
            }
        }

        // Set whichever branch produced the client, so later calls use LDClient.get() instead of
        // initializing again.
        clientState.update { it.copy(isClientInitialized = true) }

        return result
    }

    /**
     * The client answers with defaultValue when it has no value for the key.
     */
    override fun observeBooleanFeature(
        feature: FeatureStatusProvider.BooleanFeature,
        defaultValue: Boolean,
    ): Flow<Boolean> = observeVariation(feature, defaultValue) { client, item, default ->
        client.boolVariation(item.key, default)
    }

    /** The flag's value and each change, as [observeBooleanFeature] gives them. */
    fun getBooleanFeature(feature: FeatureStatusProvider.BooleanFeature, defaultValue: Boolean): Flow<Boolean> =
        observeBooleanFeature(feature, defaultValue)

    override fun observeIntFeature(
        feature: FeatureStatusProvider.IntFeature,
        defaultValue: Int,
    ): Flow<Int> = observeVariation(feature, defaultValue) { client, item, default ->
        client.intVariation(item.key, default)
    }

    /**
     * The flag's JSON is read back through the default's own fromJson, so the value has the
     * default's type; the default itself (as JSON) is what the client answers when the flag is
     * absent.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : JsonSerializable> observeJsonFeature(
        feature: FeatureStatusProvider.JsonFeature,
        defaultValue: T,
    ): Flow<T> = observeVariation(feature, defaultValue) { client, item, default ->
        val json = client.jsonValueVariation(item.key, LDValue.parse(default.toJson()))
        default.fromJson(json.toJsonString()) as T
    }

    /**
     * Overrides are matched against the String default, not T, and transform runs on both override
     * and client values.
     */
    override fun <T> observeStringFeature(
        feature: FeatureStatusProvider.StringFeature,
        defaultValue: String,
        transform: (String) -> T,
    ): Flow<T> = observeVariation(feature, defaultValue) { client, item, default ->
        client.stringVariation(item.key, default)
    }.map(transform)

    /**
     * Each readiness emission cancels the previous lookup and emits one value. An override counts
     * only when it is an instance of the default's runtime class: with default false, an override
     * of true is used but "true" as a String is ignored. A null default turns overrides off.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> observeVariation(
        feature: KeyedItem,
        defaultValue: T,
        variation: (LDClient, KeyedItem, T) -> T,
    ): Flow<T> {
        val mapped = isCheckingFeatureAvailabilityReadyFlow.flatMapLatest {
            @Suppress("UNCHECKED_CAST")
            val override = overrides[feature.key]?.takeIf { defaultValue != null && defaultValue::class.isInstance(it) } as T?
            flowOf(override ?: variation(getClientOrDefault(), feature, defaultValue))
        }
        // flowOn moves the delay, getClientOrDefault and the variation call onto the Default
        // dispatcher, while collectors stay where they are.
        return mapped.flowOn(dispatcher)
    }

    /**
     * Writes the same five attributes to every user and anonymous context; the two app version
     * values are fixed literals.
     */
    private fun addAppAttributes(builder: ContextBuilder) {
        builder.set("androidAppVersionName", "4.2.125")
        builder.set("androidAppVersionCode", 5000923)
        builder.set("androidDeviceSdkInt", deviceInfo.sdkIntVersion)
        builder.set("androidDeviceBaseOS", Build.VERSION.BASE_OS)
        builder.set("deviceId", deviceInfo.deviceId)
    }
}
