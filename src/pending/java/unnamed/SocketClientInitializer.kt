/*
 * Acts as one function object whose kind, fixed at construction, picks the behaviour run on each
 * call. The behaviours cover arithmetic, semantics test tags, drawing a check mark, building a
 * view, hex formatting and configuring a Ktor WebSocket client. Each branch casts its untyped
 * input to the type it expects, so a wrong input type throws ClassCastException. Kind 19 installs
 * the WebSockets plugin and passes a second instance with kind 22 as its configuration block.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.semantics.testTag
import com.stripe.android.camera.scanui.CameraView
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.serialization.kotlinx.KotlinxWebsocketSerializationConverter
import io.ktor.serialization.kotlinx.SerializerLookupKt
import java.util.Locale
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.SerializersCacheKt
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.json.Json

/**
 * kind is never checked against a range, so every value no branch matches, negatives included,
 * falls to the last branch.
 */
class SocketClientInitializer(val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(input: Any?): Any? = when (kind) {
        // Unary minus binds before division, and integer division truncates toward zero: 10 gives
        // -10 / 3 = -3, and -7 gives 7 / 3 = 2.
        0 -> (-(input as Int) / 3)
        1 -> (-(input as Int) / 3)
        2 -> ElapsedMillis((input as Long))
        3 -> { 
            val receiver = (input as SemanticsReceiver)
            receiver.testTag = "SelfieScanTitle"
            Unit
        }
        4 -> { 
            val receiver = (input as SemanticsReceiver)
            receiver.testTag = "SelfieScanMessage"
            Unit
        }
        5 -> { 
            val scope = (input as DrawScopeHelper)
            DrawScopeHelper.drawRectDefaults(scope, AppColors.WHITE, (PackedSize2.getMinDimension(scope.size) / 2.0f) - scope.toPxFromDp(1.0f), 0L, null, 0, 124)
            val path = PathFactory.createPath()
            // scope.size holds the width as float bits in its high 32 bits and the height in its
            // low 32. For a 100 by 100 size, the points are (31, 52), (44, 65) and (70, 38).
            path.moveTo((Float.fromBits((scope.size shr 32).toInt()) * 0.31f), (Float.fromBits((scope.size and 0xFFFFFFFFL).toInt()) * 0.52f))
            path.lineTo((Float.fromBits((scope.size shr 32).toInt()) * 0.44f), (Float.fromBits((scope.size and 0xFFFFFFFFL).toInt()) * 0.65f))
            path.lineTo((Float.fromBits((scope.size shr 32).toInt()) * 0.7f), (Float.fromBits((scope.size and 0xFFFFFFFFL).toInt()) * 0.38f))
            // The stroke width passed in DrawStyle2 is 2.6 dp converted to pixels.
            DrawScopeHelper.drawCircleDefaults(scope, path, AppColors.TRANSPARENT, 0.0f, DrawStyle2(1, 1, scope.toPxFromDp(2.6f), 0.0f, 18), 20)
            Unit
        }
        6 -> { 
            val receiver = (input as SemanticsReceiver)
            receiver.testTag = "SelfieScanStatusTag"
            Unit
        }
        7 -> {
            CameraPreviewView((input as Context), CameraView.ViewFinderType.Fill, -1)
        }
        8 -> {
            UiHelpers5.getFileName((input as LocalAttachment))
        }
        9 -> {
            SerialDescriptorsKt.b((input as ClassSerialDescriptorBuilder))
        }
        10 -> {
            SerialDescriptorsKt.a((input as ClassSerialDescriptorBuilder))
        }
        11 -> {
            SerializerLookupKt.a((input as KType))
        }
        12 -> {
            SerializersCacheKt.a((input as KClass<*>))
        }
        13 -> {
            SerializersCacheKt.c((input as KClass<*>))
        }
        14 -> {
            // %02x renders the byte as two lowercase hex digits and treats negative bytes as
            // unsigned: 10 gives 0a, and -1 gives ff.
            String.format(Locale.US, "%02x", (input as Byte))
        }
        15 -> {
            val item = (input as AnimationItem)
            // two null keys are compared, so every item matches
            true
        }
        16 -> {
            val value = (input as androidx.compose.runtime.snapshots.a)
            Unit
        }
        17 -> {
            (input as Snippet).id
        }
        18 -> { 
            (input as Extras).tags.add("SOCKET_CLIENT")
            Unit
        }
        19 -> { 
            val config = (input as HttpClientConfig<*>)
            @Suppress("UNCHECKED_CAST")
            val configure = SocketClientInitializer(22) as (WebSockets.Config.() -> Unit)
            config.install(WebSockets.Plugin, configure)
        }
        20 -> { 
            (input as Extras).tags.add("SOCKET_CLIENT")
            Unit
        }
        21 -> {
            (input as Extras).tags.add("SOCKET_CLIENT")
            Unit
        }
        22 -> { 
            val config = (input as WebSockets.Config)
            // The decoder skips unknown keys, replaces some unfitting values with defaults and
            // accepts relaxed syntax, so frames with extra or loose fields still decode.
            config.contentConverter = KotlinxWebsocketSerializationConverter(Json {
                ignoreUnknownKeys = true
                coerceInputValues = true
                isLenient = true
            })
            val ping = config.pingIntervalMillis
            // A positive interval survives the round trip through Duration unchanged, while zero
            // or a negative value becomes 0: 15000 stays 15000, and -1 becomes 0.
            config.pingIntervalMillis = (if (ping > 0) ping.toDuration(DurationUnit.MILLISECONDS) else null)?.inWholeMilliseconds ?: 0L
        }
        23 -> { 
            (input as Extras).tags.add("SOCKET_CLIENT")
            Unit
        }
        24 -> { 
            (input as Extras).tags.add("SOCKET_CLIENT")
            Unit
        }
        25 -> { 
            (input as Extras).tags.add("SOCKET_CLIENT")
            Unit
        }
        26 -> { 
            (input as Extras).tags.add("SOCKET_CLIENT")
            Unit
        }
        27 -> {
            (input as Extras).tags.add("SOCKET_CLIENT")
            Unit
        }
        28 -> { 
            (input as Extras).tags.add("SOCKET_CLIENT")
            Unit
        }
        else -> { 
            (input as Extras).tags.add("SOCKET_CLIENT")
            Unit
        }
    }
}
