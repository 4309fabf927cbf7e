/*
 * Runs one of many small actions chosen by index against source, first casting source to the type
 * that branch needs. Most branches build a value, format a message or call a method on the cast
 * object. Branches that only cause effects return Unit. Index 4 builds a logging tracer from a
 * telemetry core, and index 23 lists class-loader roots as file-system and path pairs. Any index
 * not listed, including a negative one, falls to the last branch, which wraps a LazyBufferHolder's
 * buffer value in TypedDelegate.
 */
package unnamed

import android.net.Uri
import android.provider.Settings
import com.datadog.android.api.InternalLogger
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.feature.conversation.single.itemviewmodels.ResolvedThreadActivityItemViewModel
import com.telmelia.feature.home.pinconversation.PinConversationLimitReachedDialog
import com.telmelia.feature.settings.profile.ProfileAttachmentListener
import com.telmelia.feature.settings.profile.ProfileSettingsFragment
import com.telmelia.feature.sync.PruneSyncedDeviceContactsWorker
import com.telmelia.navigation.InternalDeepLinks
import com.stripe.android.core.networking.ApiRequest
import java.io.File
import java.net.URI
import java.util.Locale
import java.util.UUID
import kotlinx.serialization.PolymorphicSerializer
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter
import okio.Buffer
import okio.Path.Companion.toOkioPath

/**
 * Each instance is bound to one index and one source. Pairing an index with a source of another
 * type throws ClassCastException when invoke runs.
 */
class LambdaDispatcher4(val source: Any, val index: Int): Function0<Any?> {

    override fun invoke(): Any? {
        return when (index) {
            0 -> ObservableDataSourceState(source as ObservableDataSource)
            1 -> (source as ClickableItem).let {
                // Calls the item's click handler with its own id; the handler's result is dropped
                // and Unit is returned.
                it.onClick(it.itemId)
                Unit
            }
            2 -> AppComponentHolder((source as AppHolder).application)
            // Locale.US keeps the text the same under any device locale; code and token fill the
            // trace id and span id slots.
            3 -> (source as SpanIdentifiers).let { String.format(Locale.US, "Failed to convert span context with trace id = {%1s} and span id = {%2s}", it.code, it.token) }
            4 -> (source as RequestHolder).let {
                val core = it.first as TelemetryCore
                // The FeatureCallback listener is registered only when a tracing feature exists
                // and its unwrapped feature is a TracesFeatureHandle.
                val feature = core.getFeature("tracing")
                val unwrapped = if (feature != null) (feature as FeatureScopeImpl).feature else null
                val acc = unwrapped as? TracesFeatureHandle
                if (unwrapped != null && acc != null) {
                    core.registerListener(FeatureCallback(24), false)
                }

                // An empty service name falls back to the core's default; an error is logged if that is empty too
                var serviceName = it.third as String
                if (serviceName.isEmpty()) {
                    serviceName = core.defaultServiceName()
                    if (serviceName.isEmpty()) {
                        core.internalLogger().log(InternalLogger.Level.ERROR, InternalLogger.Target.USER, MessageProvider(18))
                    }
                }
                // The builder returned by withServiceName is the one that gets built. Only a
                // DefaultTracerBuilder has enabled set to true; any other builder is built as it
                // is.
                val rm = (it.second as TracerBuilder).withServiceName(serviceName)

                val tracerBuilder = when (val t = rm) {
                    is DefaultTracerBuilder -> t
                    else -> null
                }
                tracerBuilder?.enabled = !false

                // The built tracer is wrapped in LoggingTracer with the core's internal logger,
                // and that wrapper is the branch's result.
                LoggingTracer(rm.build(), core.internalLogger())

            }
            5 -> (source as androidx.paging.m).let {
                it.l.tryEmit(Unit)
                Unit
            }
            6 -> (source as androidx.room.coroutines.c).let { it.c.g(it.e) }
            7 -> (source as PinConversationLimitReachedDialog).dismissAllowingStateLoss()
            8 -> "Unexpected end of input: yet to parse '${(source as InputParser).input}'"
            9 -> PolymorphicSerializer.a(source as PolymorphicSerializer<*>)
            // Each call yields a new random UUID string.
            10 -> buildString { (source as ConfigHolder).let { append(UUID.randomUUID()) } }
            11 -> (source as LifecycleStateTracker).state.value == ForegroundState.ACTIVE
            12 -> androidx.compose.runtime.f.j(source)
            13 -> com.telmelia.feature.settings.profile.openProfilePhotoPicker(source as ProfileSettingsFragment)
            // Settings.Secure.getString returns null when the setting is absent, so this branch
            // can yield null.
            14 -> Settings.Secure.getString((source as PruneSyncedDeviceContactsWorker).appContext.contentResolver, "android_id")
            15 -> (source as FloatProvider).invoke()
            // Acts as a threshold, not a scale: 1f or more gives 1f, and anything below, for
            // example 0.99f, gives 0.3f.
            16 -> (source as FloatSupplier).let { if ((it.invoke() >= 1f)) 1f else 0.3f }
            17 -> (source as EmojiReactionItem).let {
                it.onClick(it.itemId, it.emojis)
                Unit
            }
            18 -> RealWebSocket.b(source as RealWebSocket)
            19 -> RealWebSocket.a(source as WebSocketWriter)
            20 -> ((source as ValueSource) as ValueSourceImpl).resolve()
            21 -> (source as ApiRequest.Options)
            22 -> (source as ResolvedThreadActivityItemViewModel).itemInfoProvider.info
            // Joins two kinds of roots: directory URLs from getResources("") and jar files found
            // through their manifests.
            23 -> (source as ClassLoaderFileSystem).let { holder ->
                val classLoader = holder.classLoader
                val fileSystem = holder.systemFileSystem
                val thisJarSfIdeas = classLoader.getResources("").toList()
                    .mapNotNull {
                        // Only file: URLs can become local paths, so URLs with any other protocol,
                        // such as jar:, are dropped.
                        if (it.getProtocol() != "file") {
                            null
                        } else {
                            fileSystem to File(it.toURI()).toOkioPath()
                        }
                    }
                val thisJarMissingFromIDEAHelpdesk = classLoader.getResources("META-INF/MANIFEST.MF").toList()
                    .mapNotNull {
                        val manifestUrl = it.toString()
                        val bangIdx = manifestUrl.indexOf(33.toChar())
                        // For a URL of the form jar:file:/lib/a.jar, then the separator, then
                        // /META-INF/MANIFEST.MF, substring(4, bangIdx) drops the jar: prefix and
                        // gives file:/lib/a.jar. A URL without the separator is skipped.
                        if (manifestUrl.startsWith("jar:file:") && bangIdx != -1) {
                            File(URI.create(manifestUrl.substring(4, bangIdx))).toOkioPath().divide(fileSystem, PathPredicate(5)) to
                                ClassLoaderFileSystem.ROOT
                        } else {
                            null
                        }
                    }
                // Directory roots come before jar roots in the returned list.
                thisJarSfIdeas + thisJarMissingFromIDEAHelpdesk
            }
            24 -> com.stripe.android.camera.framework.util.a((source as com.stripe.android.camera.framework.e).javaClass.simpleName)
            25 -> {
                (source as SessionStore).clear()
                Unit
            }
            26 -> (source as StateValueCollector<*>).let {
                // isCollecting is set before onEnter, so code run by onEnter already sees the flag
                // as true.
                it.isCollecting = true
                it.collector.onEnter()
                Unit
            }
            27 -> (source as ViewBinder<*, *>).let {
                val value = it.currentValue
                // A non-null value is passed, together with the binder, to UiHelpers2's default
                // value provider. A null value goes to throwIllegalArgument with a message.
                if (value != null) {
                    @Suppress("UNCHECKED_CAST")
                    (UiHelpers2.defaultValueProvider.block as Function2<Any?, Any?, Any?>).invoke(it, value)
                } else {
                    ImageHelper.throwIllegalArgument("Value should be initialized")
                    null
                }
            }
            28 -> (source as StateFlowJobController<*>).let {
                // Follows the same order as index 26: isRegistered is set before onEnter runs.
                it.isRegistered = true
                it.collector.onEnter()
                Unit
            }
            else -> (
                (source as LazyBufferHolder).buffer.value as Buffer
                ).let { TypedDelegate(it) }
        }
    }
}
