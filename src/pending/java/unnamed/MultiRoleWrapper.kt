/*
 * Bundles many callback roles into one class, where each instance holds an integer tag and a
 * payload that are both fixed by the constructor that built it. Each interface method casts the
 * payload to the one type its role needs, so an instance can answer only the methods of the role
 * it was built for. onFailure, onSuccess and toString also branch on the tag. Some roles keep
 * mutable state in the payload, such as the pending-request list that cancelAllRequests and
 * resumeAllRequests drain, or the depth-ordered set behind add and remove. The companion object
 * holds stateless helpers for Crashlytics request headers and report parameters, and for checking
 * camera use cases against a feature.
 */
package unnamed

import android.content.res.AssetManager
import android.hardware.camera2.CameraDevice
import android.media.Image
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.camera.core.featuregroup.impl.UseCaseType
import androidx.camera.core.internal.CameraUseCaseAdapter
import androidx.compose.ui.node.SortedSet
import androidx.drawerlayout.widget.DrawerLayout
import androidx.work.impl.WorkDatabase
import com.launchdarkly.sdk.LDContext
import com.stripe.android.identity.IdentityActivity
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONObject
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

class MultiRoleWrapper : ByteBufferSource, CallbackSource, ParamResolver, RequestMapper, AssetLoader, Retryable,
    IndexMapper, ComponentResolver, ResultListener, StatusListener, SuspendingHandler, ChunkProcessor {
    /**
     * Selects the role; every constructor sets it to a fixed value except the two that take it as
     * an argument.
     */
    val tag: Int
    /**
     * Role-specific state; methods cast it to the type they need, so calling a method on an
     * instance built for another role fails with ClassCastException.
     */
    val payload: Any?

    constructor(tag: Int) {
        this.tag = tag
        // Tags 10, 18, 19 and 23 get prepared containers or a quirk lookup, and every other tag
        // gets a NodeInfoProvider built around this wrapper.
        payload = when (tag) {
            // Starts with 16 empty slots; cancelAllRequests and resumeAllRequests read its size
            // and items.
            10 -> NodeList(arrayOfNulls<PendingRequest>(16))
            // Ordered by NodeDepthComparator; add, remove and toString all use this set.
            18 -> SortedSet<androidx.compose.ui.node.h>(NodeDepthComparator.INSTANCE)
            19 -> ArrayDeque<Any?>()
            23 -> QuirkRegistry.instance.get(ExtraSupportedSurfaceCombinationsQuirk::class.java)
            else -> NodeInfoProvider(this)
        }
    }

    constructor(activity: IdentityActivity, function: Function1<*, *>) {
        tag = 29
        // Keeps the value returned by the activity's s call, which receives a
        // StartActivityForResult contract and the function wrapped in a CallbackWrapper.
        payload = activity.s(ActivityResultContracts.StartActivityForResult(), CallbackWrapper(function, 3))
    }

    constructor(list: List<Any?>) {
        tag = 27
        // BucketIndex.validate sees the raw list first; the elements are then mapped to doubles,
        // and both indexOf overloads search only that array, not their entries argument.
        BucketIndex.validate(list)
        payload = list.stream().mapToDouble(DoubleMapper()).toArray()
    }

    constructor(database: WorkDatabase) {
        tag = 28
        payload = database
    }

    constructor(features: Set<*>) {
        tag = 1
        payload = features
    }

    constructor(device: CameraDevice, handler: Handler) {
        tag = 12
        // From API 28 the device is wrapped directly and must be non-null, since requireNonNull
        // throws otherwise; older levels wrap it together with the handler in a
        // CameraHandlerHolder.
        payload = if (Build.VERSION.SDK_INT >= 28) {
            CameraDeviceApi28Wrapper(Objects.requireNonNull(device), null)
        } else {
            CameraDeviceBaseWrapper(device, CameraHandlerHolder(handler))
        }
    }

    constructor(url: String, requestFactory: SettingsRequestFactory) {
        tag = 17
        // Only the URL is kept, and parseSettingsResponse uses it in its log messages.
        payload = url
    }

    constructor(payload: Any?, tag: Int) {
        this.tag = tag
        this.payload = payload
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val state = payload as DisplayState
        // The window callback is reached only for the root menu on a state with an action bar, and
        // only while the callback exists and the state is not destroyed; the result is true in
        // every case.
        if (menu === menu.rootMenu() && state.hasActionBar) {
            val cbk = state.window.callback
            if (cbk != null && !state.destroyed) {
                cbk.onMenuOpened(108, menu)
            }
        }
        return true
    }

    override fun getRowStride(): Int {
        // The row stride, buffer and pixel stride accessors all need a payload that is an
        // Image.Plane.
        val wrapper = payload as Image.Plane
        return wrapper.rowStride
    }

    override fun getBuffer(): ByteBuffer {
        val wrapper = payload as Image.Plane
        return wrapper.buffer
    }

    override fun indexOf(entries: Array<BucketEntry>, j: Long): Int {
        val wrapper = payload as DoubleArray
        return BucketIndex.search(wrapper, j)
    }

    override fun indexOf(entries: Array<BucketEntry>, j: Double): Int {
        val wrapper = payload as DoubleArray
        return BucketIndex.search(wrapper, j)
    }

    fun cancelAllRequests(cancellationException: CancellationException) {
        val data = this.payload as NodeList<*>
        // Continuations are copied into a separate array first, so the cancel loop does not walk
        // data while it may be changing.
        val list = arrayOfNulls<CancellableContinuation<*>>(data.size)
        for (i in list.indices) {
            list[i] = (data.items[i] as PendingRequest).continuation
        }

        for (cont in list) {
            // Every slot below size must hold a PendingRequest whose continuation is non-null, or
            // !! throws.
            cont!!.cancel(cancellationException)
        }

        // After cancellation the list must already be empty, and any entry still present raises an
        // illegal-state error; unlike resumeAllRequests, this method does not clear the list
        // itself.
        if (data.size == 0) {
            return
        }
        StateChecks.throwIllegalState("uncancelled requests present")
    }

    override suspend fun executeTraced(interceptorChain: SubscriptionChain): Any? {
        val operation = interceptorChain.request as OperationRequest
        // Only subscription operations whose response errors count as unauthorized are diverted;
        // everything else is passed to the b.c.b call with the chain unchanged.
        if (operation.definition is SubscriptionOperation) {
            val response = interceptorChain.response as ApolloResponseHolder
            if (SubscriptionErrors.isUnauthorized(response.errors)) {
                val name = operation.definition.name()
                // The span comes from the current coroutine context and is activated before the
                // event is recorded with the operation name and an authentication_failed marker.
                val span: TelemetrySpan = TelemetrySpan.fromContext(SpanContextHelper.contextOf(coroutineContext))
                SpanContextHelper.activate(span)
                span.addEvent(
                    PolymorphicAdapter.of(
                        Attribute(StringKey("graphql.operation.name"), name),
                        Attribute(StringKey("graphql.subscription.event"), "authentication_failed")
                    ),
                    "subscription.authentication_failed"
                )

                // The authenticator's reauthenticate result for this operation name is returned
                // instead of continuing the chain.
                return (payload as com.telmelia.graphql.websocket.WebSocketAuthenticator).reauthenticate(name)
            }
        }

        return com.apollographql.apollo.interceptor.b.c.b(interceptorChain)
    }

    override fun reset() {
    }

    override fun redactContext(context: LDContext): LDContext {
        val keyStore = payload as ContextKeyStore
        // When q() is true, members 0 until i() are scanned; the first member with p() true
        // triggers a rebuild of all members, and if none has p() true the context comes back
        // unchanged.
        if (context.q()) {
            for (i in 0 until context.i()) {
                if (context.g(i).p()) {
                    val multiBuilder = com.launchdarkly.sdk.e()
                    for (i2 in 0 until context.i()) {
                        var individual = context.g(i2)
                        if (individual.p()) {
                            // Each member with p() true is copied with its b field replaced by the
                            // store's key for its k() value, while the other members are added as
                            // they are.
                            val builder = LDContext.b(individual)
                            builder.b =
                                keyStore.keyFor(individual.k())
                            individual = builder.a()
                        }
                        multiBuilder.a(individual)
                    }
                    return multiBuilder.b()
                }
            }
        } else if (context.p()) {
            // Without q(), a context with p() true gets the same single rewrite of b, and any
            // other context is returned as is.
            val builder = LDContext.b(context)
            builder.b = keyStore.keyFor(context.k())
            return builder.a()
        }
        return context
    }

    override fun createLoader(factory: FieldMetadata): RequestHandle {
        val assets = payload as AssetManager
        return AssetLoaderCall(0, assets, this)
    }

    override fun createFetcher(assets: AssetManager, path: String): ResourceFetcher {
        return AssetFileFetcher(assets, path, 0)
    }

    override fun onResult(treeNode: TreeNode) {
        val collector = payload as TreeNodeCollector
        collector.add(treeNode, false)
    }

    fun hideView(view: View) {
        // Visibility changes only while the view still has a parent, but the snackbar is told with
        // 0 in either case.
        if (view.parent != null) {
            view.visibility = View.GONE
        }

        (this.payload as BaseSnackbar).onViewHidden(0)
    }

    // Maps a position back to the original offset, undoing the two inserted characters.
    override fun toPosition(i: Int): Int {
        val info = payload as IndexBounds
        // Example with firstOffset 2, secondOffset 5 and originalLength 8: 1 stays 1, 3 becomes 2,
        // 8 becomes 6, and 12 is clamped to 8.
        if (i > info.firstOffset - 1) {
            if (i <= info.secondOffset - 1) {
                return i - 1
            }

            // Positions past originalLength + 1 map to originalLength, so out-of-range input is
            // clamped rather than rejected.
            if (i > info.originalLength + 1) {
                return info.originalLength
            }
            return i - 2
        }

        return i
    }

    override fun getPixelStride(): Int {
        val wrapper = payload as Image.Plane
        return wrapper.pixelStride
    }

    override fun onFailure(th: Throwable) {
        when (tag) {
            13 -> {
                // For tag 13 the payload is a capture session, and its a field is held as the lock
                // while d.p() runs and the state in j is inspected.
                val captureSession = payload as androidx.camera.camera2.internal.m
                synchronized(captureSession.a) {
                    captureSession.d.p()
                    val ordinal = captureSession.j.ordinal
                    // Only j ordinals 4, 5 and 6 lead to the warning and the e() call, and a
                    // CancellationException never does.
                    if ((ordinal == 4 || ordinal == 5 || ordinal == 6) && th !is CancellationException) {
                        CameraLog.warn("CaptureSession", "Opening session with fail " + captureSession.j, th)
                        captureSession.e()
                    }
                }
            }

            else -> {
                // Every other tag forwards the failure to the completer's c method.
                val completer = payload as androidx.concurrent.futures.b<Any?>
                completer.c(th)
            }
        }
    }

    override fun onSuccess(obj: Any?) {
        when (tag) {
            13 -> {
                // Tag 13 takes no action on success.
                val result = obj as Void?
            }

            else -> {
                val completer = payload as androidx.concurrent.futures.b<Any?>
                try {
                    // If b throws, the throwable is passed to c rather than propagated.
                    completer.b(obj)
                } catch (th: Throwable) {
                    completer.c(th)
                }
            }
        }
    }

    /**
     * Returns null for every index.
     */
    fun getPanel(i: Int): BoundedItem? {
        return null
    }

    fun onPanelChanged(i: Int, handle: BoundedItem?, key: String?, arguments: Bundle?) {
    }

    fun resolveFeatureGroup(
        appConfig: GraphQlResultBuilder,
        transformations: ArrayList<CameraFeature>,
        next: Int,
        features: List<CameraFeature>
    ): FeatureGroupResult {
        // Depth-first search over subsets of transformations: each feature is first tried
        // included, and it is tried excluded only if that branch finds no supported group. For [A,
        // B] the order is {A, B}, {A}, {B}, {}, and the first supported combination wins, so up to
        // 2^n combinations are checked.
        if (next < transformations.size) {
            val feature = transformations[next]
            // The feature combination including the feature being tested.
            val newFeatures: MutableList<CameraFeature> = ArrayList(features)
            newFeatures.add(feature)
            val result =
                resolveFeatureGroup(appConfig, transformations, next + 1, newFeatures)
            if (result is SupportedFeatureGroup) {
                return result
            } else {
                return resolveFeatureGroup(
                    appConfig,
                    transformations,
                    next + 1,
                    features
                )
            }
        } else {
            // The base case merges the required features with the chosen ones into a set, so a
            // feature present in both counts once.
            val featureCombination: Set<CameraFeature> = appConfig.requiredFeatures + features
            Objects.toString(featureCombination)
            Objects.toString(appConfig.useCases)
            CameraLog.isLogEnabled(3, "DefaultFeatureGroupResolver")
            val cameraAccessor = payload as CameraAccessor
            val resolvedFeatureGroup = MultiRoleWrapper(featureCombination)
            for (feature1 in featureCombination) {
                // A single unsupported feature rejects the whole combination before any use cases
                // are attached.
                if (!feature1.isSupported(appConfig, cameraAccessor)) {
                    feature1.toString()
                    CameraLog.isLogEnabled(3, "CameraInfoInternal")
                    return UnsupportedFeatureGroup.INSTANCE
                }
            }
            try {
                // Attaching use cases is the final check: an IllegalArgumentException or a
                // CameraUseCaseAdapter.CameraException marks the combination unsupported, and any
                // other exception propagates.
                UseCaseAttacher.attachUseCases(
                    cameraAccessor,
                    appConfig,
                    resolvedFeatureGroup
                )
            } catch (e: IllegalArgumentException) {
                CameraLog.isLogEnabled(3, "CameraInfoInternal")
                return UnsupportedFeatureGroup.INSTANCE
            } catch (e2: CameraUseCaseAdapter.CameraException) {
                CameraLog.isLogEnabled(3, "CameraInfoInternal")
                return UnsupportedFeatureGroup.INSTANCE
            }
            // On success the combination is wrapped in a fresh tag-1 wrapper, separate from the
            // one passed to attachUseCases.
            return SupportedFeatureGroup(MultiRoleWrapper(featureCombination))
        }
    }

    override fun tryOpenDrawer(view: View): Boolean {
        val drawerLayout = payload as DrawerLayout
        // Returns true only after calling c with true, which happens when j accepts the view and g
        // does not return 2.
        if (DrawerLayout.j(view) && drawerLayout.g(view) != 2) {
            drawerLayout.c(view, true)
            return true
        }
        return false
    }

    override fun closeSubmenu(
        menu: MenuModel,
        allClosing: Boolean
    ) {
        val state = payload as DisplayState
        val root = menu.rootMenu()

        val hasParent = root !== menu

        // A submenu is looked up through its root menu's panel, and a top-level menu through its
        // own.
        val closed = if (hasParent) root else menu

        val panels = state.panels
        // A null panel array counts as empty, so no state is found and nothing changes.
        val count = panels?.size ?: 0
        var menuState: PanelState? = null
        for (i in 0 until count) {
            val candidate = panels!![i]
            if (candidate != null && candidate.menu === closed) {
                menuState = candidate
                break
            }
        }

        if (menuState != null) {
            // For a submenu, the found panel is reattached to the root and set open with true
            // regardless of allClosing; a top-level menu passes allClosing through.
            if (hasParent) {
                state.reattachSubmenu(menuState.left, menuState, root)
                state.setStateOpen(menuState, true)
            } else {
                state.setStateOpen(menuState, allClosing)
            }
        }
    }

    fun findPanel(i: Int): BoundedItem? {
        return null
    }

    fun handleCommand(i: Int, i2: Int, bundle: Bundle?): Boolean {
        return false
    }

    fun add(node: androidx.compose.ui.node.h) {
        // Both add and remove require H() to be true before the set is touched; otherwise they
        // raise an illegal-state error with the unattached-node message.
        if (!node.H()) {
            NodeErrors.throwIllegalState("DepthSortedSet.add called on an unattached node")
        }
        (payload as SortedSet<androidx.compose.ui.node.h>).add(node)
    }

    fun remove(node: androidx.compose.ui.node.h): Boolean {
        if (!node.H()) {
            NodeErrors.throwIllegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (payload as SortedSet<androidx.compose.ui.node.h>).remove(node)
    }

    // Maps an original offset to its position after the two inserted characters.
    override fun toIndex(i: Int): Int {
        val indices = payload as IndexBounds
        // Example with firstOffset 2, secondOffset 5 and originalLength 8: 1 stays 1, 3 becomes 4,
        // 6 becomes 8, and 9 is clamped to 10; toPosition maps 4 and 8 back to 3 and 6.
        if (i >= indices.firstOffset) {
            if (i >= indices.secondOffset) {
                return if (i > indices.originalLength) {
                    indices.originalLength + 2
                } else i + 2
            }
            return i + 1
        }

        return i
    }

    fun resumeAllRequests() {
        val data = this.payload as NodeList<*>
        // Each pending continuation is resumed with Unit and the list is cleared afterwards,
        // whereas cancelAllRequests expects the list to be empty already.
        for (i in 0 until data.size) {
            (data.items[i] as PendingRequest).continuation.resumeWith(Result.success(Unit))
        }

        data.clear()
    }

    fun parseSettingsResponse(response: SettingsHttpResult): JSONObject? {
        val url = payload as String
        val code = response.code
        val logger = CrashlyticsLogger.DEFAULT
        logger.debug("Settings response code was: $code")
        // Only statuses 200 to 203 are accepted; any other code, including 204, is logged with the
        // URL and yields null.
        if (code != 200 && code != 201 && code != 202 && code != 203) {
            val message = "Settings request failed; (status: $code) from $url"
            if (logger.canLog(6)) {
                Log.e("FirebaseCrashlytics", message, null)
            }
            return null
        }
        val body = response.body
        try {
            // A body that fails to parse is logged with the URL and the raw body, and also yields
            // null.
            return JSONObject(body)
        } catch (e: Exception) {
            logger.warn("Failed to parse settings JSON from $url", e)
            logger.warn("Settings response $body", null)
            return null
        }
    }

    fun invalidateState() {
        (payload as StateHolder).state.invalidate()
    }

    override fun toString(): String {
        // Tags 1 and 18 print their payload, and every other tag falls back to the default object
        // string.
        return when (tag) {
            1 -> "ResolvedFeatureGroup(features=" + (payload as Set<*>) + ")"
            18 -> (payload as SortedSet<*>).toString()
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun applyCrashlyticsHeaders(
            request: VariantHolder,
            params: CrashlyticsParams
        ) {
            // Client type, client version, Accept and device model are always set; app id, OS
            // build version, OS display version and installation id are added only when non-null.
            val appId = params.appId
            if (appId != null) {
                request.putHeader("X-CRASHLYTICS-GOOGLE-APP-ID", appId)
            }
            request.putHeader("X-CRASHLYTICS-API-CLIENT-TYPE", "android")
            request.putHeader("X-CRASHLYTICS-API-CLIENT-VERSION", "20.0.6")
            request.putHeader("Accept", "application/json")
            request.putHeader("X-CRASHLYTICS-DEVICE-MODEL", params.deviceModel)
            val osBuildVersion = params.osBuildVersion
            if (osBuildVersion != null) {
                request.putHeader("X-CRASHLYTICS-OS-BUILD-VERSION", osBuildVersion)
            }
            val osDisplayVersion = params.osDisplayVersion
            if (osDisplayVersion != null) {
                request.putHeader("X-CRASHLYTICS-OS-DISPLAY-VERSION", osDisplayVersion)
            }
            val installationId = params.installation.installIds().crashlyticsId
            if (installationId != null) {
                request.putHeader("X-CRASHLYTICS-INSTALLATION-ID", installationId)
            }
        }

        // Returns the use case the feature needs but that the list lacks, or null when it is present.
        @JvmStatic
        fun findMissingUseCase(
            feature: CameraFeature,
            useCases: List<androidx.camera.core.f>
        ): UseCaseRequirement? {
            // A still capture use case satisfies ordinal 3, and a c instance or a video capture
            // use case satisfies ordinals 0 to 2.
            val hasStillCapture = useCases.any { it is StillCaptureUseCase }
            val hasStreamingUseCase = useCases.any { it is androidx.camera.core.c || UseCaseTypes.isVideoCapture(it) }
            val missing: String?
            when (feature.requiredUseCase().ordinal) {
                0, 1, 2 -> {
                    // The missing text names both alternatives, built from the UseCaseType names
                    // joined by " or ".
                    missing = if (hasStreamingUseCase) null
                    else UseCaseType.PREVIEW.toString() + " or " + UseCaseType.VIDEO_CAPTURE
                }

                3 -> {
                    missing = if (hasStillCapture) null else UseCaseType.IMAGE_CAPTURE.toString()
                }

                else -> {
                    // Any other ordinal goes to noBranchMatched and, if that returns, yields null.
                    WhenErrors.noBranchMatched()
                    return null
                }
            }
            return if (missing != null) UseCaseRequirement(missing, feature) else null
        }

        @JvmStatic
        fun buildReportParams(params: CrashlyticsParams): HashMap<String, String?> {
            val result = HashMap<String, String?>()
            // build_version, display_version and source are always present, with source stored as
            // its string form.
            result["build_version"] = params.buildVersion
            result["display_version"] = params.displayVersion
            result["source"] = params.source.toString()
            val str = params.instanceId
            // TextUtils.isEmpty treats null and an empty string alike, so the instance key is left
            // out in both cases.
            if (!TextUtils.isEmpty(str)) {
                result["instance"] = str
            }
            return result
        }
    }
}
