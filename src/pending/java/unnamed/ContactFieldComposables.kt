/*
 * Collects loosely related helpers: Compose building blocks for text notices and a contact
 * property edit screen, ARGB colour blending in linear light, setup for tracing spans and their
 * attributes, and mapping of invitation data. ContactPropertyCard puts ContactPropertyEditor
 * inside a Scaffold under a save/cancel top bar, and the editor picks an input item by the runtime
 * type of the state's value. interpolateColor decodes each channel with srgbToLinear, blends it,
 * and encodes it again with linearToSrgb. Invitations are mapped in two steps: mapInvitationDto
 * turns raw status strings into state objects, and toParsedInvitation then parses the phone text.
 */
package unnamed

import android.webkit.MimeTypeMap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.datadog.android.api.InternalLogger.Level
import com.datadog.android.api.InternalLogger.Target
import com.telmelia.R
import com.telmelia.feature.contact.single.property.edit.composables.PropertyDoubleTextItem
import com.telmelia.feature.contact.single.property.edit.composables.PropertySingleTextItem
import com.telmelia.feature.contact.single.property.edit.composables.PropertySingleTextWithSuggestionsItem
import io.opentelemetry.api.common.AttributeType
import kotlin.math.pow
import kotlin.reflect.KClass

/**
 * A single instance created when the file loads, shared by every prioritized modifier that
 * optionalActionModifier builds.
 */
val defaultEmitter = EmitterCallback()

@Composable
fun LabeledTextItem(
    title: String,
    message: String,
    modifier: Modifier = Modifier,
    detail: String? = null,
    actionText: String? = null,
    onAction: (() -> Unit)? = null,
) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 0.25 and 0.75 weights split the leftover height 1:3, so the text block sits in the
        // upper quarter rather than the exact centre.
        Spacer(modifier = Modifier.weight(0.25f))
        Text(
            text = title,
            color = colors.textPrimary,
            fontSize = 50.sp,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = message,
            color = colors.textPrimary,
            textAlign = TextAlign.Center,
            style = typography.body,
        )
        // A null, empty or whitespace-only detail draws neither the text nor its spacer.
        if (!detail.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = detail,
                color = colors.textSecondary,
                textAlign = TextAlign.Center,
                style = typography.caption,
            )
        }
        // The button appears whenever actionText is non-null, even if it is empty, and even if
        // onAction is null; in that case a click does nothing.
        if (actionText != null) {
            Spacer(modifier = Modifier.height(16.dp))
            // remember keyed on onAction keeps one wrapper lambda across recompositions and builds
            // a new one only when onAction changes.
            val onClick: () -> Unit = remember(onAction) { { onAction?.invoke() } }
            TextActionButton(text = actionText, onClick = onClick)
        }
        Spacer(modifier = Modifier.weight(0.75f))
    }
}

@Composable
fun renderLabeledBox(
    item: MessageCaption,
    modifier: Modifier = Modifier,
) {
    val topPadding = if (item.extraTopSpacing) 10.5.dp else 4.dp
    // The side the caption aligns to gets no padding, and the other side gets 55dp when indented
    // or 11dp otherwise. Example: alignEnd true and indented false gives start 0dp and end 11dp.
    val startPadding = when {
        item.alignEnd -> 0.dp
        item.indented -> 55.dp
        else -> 11.dp
    }
    val endPadding = when {
        !item.alignEnd -> 0.dp
        item.indented -> 55.dp
        else -> 11.dp
    }

    Text(
        text = item.text,
        modifier = modifier.padding(
            start = startPadding,
            top = topPadding,
            end = endPadding,
        ),
        color = colorResource(R.color.gray_3),
        style = AppTextStyles.caption,
    )
}

@Composable
fun BlockedConversationNotice(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.conversation_list_item_blocked),
            color = colorResource(R.color.gray_1),
            style = AppTextStyles.noticeTitle
        )

        Spacer(modifier = Modifier.height(2.dp))

        Text(
            text = stringResource(R.string.calls_and_messages_restricted),
            color = colorResource(R.color.gray_2),
            style = AppTextStyles.noticeBody
        )
    }
}

@Composable
fun ContactPropertyEditor(
    state: EditContactPropertyState,
    onChange: (String) -> Unit,
    onValidate: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        renderLabeledBoxTitle(state.screenTitle)
        Spacer(modifier = Modifier.height(24.dp))
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
        ) {
            // Only three value types render an input. Any other value leaves this area empty below
            // the title. onValidate reaches only the double-text item.
            when (val value = state.value) {
                is SingleTextValue -> PropertySingleTextItem(value, onChange, null)
                is SingleTextWithSuggestions -> PropertySingleTextWithSuggestionsItem(value, onChange, null)
                is DoubleText -> PropertyDoubleTextItem(value, onChange, onValidate, null)
                else -> {}
            }
        }
    }
}

@Composable
fun ContactPropertyCard(
    state: EditContactPropertyState,
    onSave: () -> Unit,
    onCancel: () -> Unit,
    onChange: (String) -> Unit,
    onValidate: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            EditPropertyTopBar(
                title = state.screenTitle,
                onSave = onSave,
                onCancel = onCancel,
            )
        },
        content = { innerPadding ->
            ContactPropertyEditor(
                state = state,
                onChange = onChange,
                onValidate = onValidate,
                modifier = Modifier.padding(innerPadding),
            )
        },
    )
}

// Converts an sRGB-encoded channel value to linear light.
fun srgbToLinear(value: Float): Float {
    // This is the piecewise sRGB decode: a linear segment below the threshold and a 2.4 power
    // curve above it. Example: 0.5 becomes about 0.214.
    return if (value <= 0.04045f) value / 12.92f else ((value + 0.055f) / 1.055f).pow(2.4f)
}

// Converts a linear light channel value back to sRGB encoding.
fun linearToSrgb(value: Float): Float {
    // This is the inverse of srgbToLinear. Example: linear 0.5 gives about 0.735, which is 188
    // after scaling by 255.
    return if (value <= 0.0031308f) {
        value * 12.92f
    } else {
        (Math.pow(value.toDouble(), (1f / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()
    }
}

fun ParticipantGroup.firstTypedValue(): String? {
    // Non-TypedParticipant entries are skipped. The result is null when there is no typed
    // participant or when the first one's value is null.
    return participants.filterIsInstance<TypedParticipant>().firstOrNull()?.value
}

fun appendMimeExtension(fileName: String, mimeType: String): String {
    // When q0() on the name returns anything non-empty, the name comes back unchanged and no MIME
    // lookup is made.
    if (fileName.q0().isNotEmpty()) return fileName

    val mappedExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)

    // If MimeTypeMap knows no extension for the type, the name is returned as is. Otherwise a dot
    // and the extension are appended, for example "report" with "pdf" mapped becomes "report.pdf".
    return if (mappedExtension != null) {
        "$fileName.$mappedExtension"
    } else {
        fileName
    }
}

@Composable
fun colorOf(token: ColorToken): Color = colorResource(token.colorRes)

// Blends two ARGB colors; RGB channels are interpolated in linear space, alpha directly.
fun interpolateColor(fraction: Float, startColor: Int, endColor: Int): Int {
    // Equal colours return early, and a fraction outside 0..1 is clamped to an endpoint. This
    // keeps the exact input colours at the ends instead of values rebuilt from rounded floats.
    if (startColor == endColor || fraction <= 0f) return startColor
    if (fraction >= 1f) return endColor
    val startAlpha = ((startColor ushr 24) and 0xFF) / 255f
    val startRed = srgbToLinear(((startColor ushr 16) and 0xFF) / 255f)
    val startGreen = srgbToLinear(((startColor ushr 8) and 0xFF) / 255f)
    val startBlue = srgbToLinear((startColor and 0xFF) / 255f)
    val endAlpha = ((endColor ushr 24) and 0xFF) / 255f
    val endRed = srgbToLinear(((endColor ushr 16) and 0xFF) / 255f)
    val endGreen = srgbToLinear(((endColor ushr 8) and 0xFF) / 255f)
    val endBlue = srgbToLinear((endColor and 0xFF) / 255f)
    // Alpha is blended on its raw 0..1 scale, while the RGB channels are blended after decoding to
    // linear light.
    val alpha = (endAlpha - startAlpha) * fraction + startAlpha
    val red = (endRed - startRed) * fraction + startRed
    val green = (endGreen - startGreen) * fraction + startGreen
    val blue = (endBlue - startBlue) * fraction + startBlue
    val sRgbRed = linearToSrgb(red) * 255f
    val sRgbGreen = linearToSrgb(green) * 255f
    val sRgbBlue = linearToSrgb(blue) * 255f
    // Each channel is rounded back to 0..255 and shifted into ARGB order; the OR order does not
    // matter. Example: opaque black to opaque white at 0.5 gives 188 per channel, which is
    // 0xFFBCBCBC. Alpha 255 shifted by 24 sets the sign bit, so opaque results are negative Ints.
    return (Math.round(sRgbRed) shl 16) or
        (Math.round(alpha * 255f) shl 24) or
        (Math.round(sRgbGreen) shl 8) or
        Math.round(sRgbBlue)
}

/**
 * Neither part is checked, so an empty suffix still leaves a trailing dot.
 */
fun joinWithDot(primary: String, suffix: String): String = "$primary.$suffix"

fun KClass<*>?.qualifiedNameOf(): String? = this?.qualifiedName

fun buildSpanAttributes(vararg spans: SpanAttribute): SpanAttributes {
    val attributesBuilder = SpanAttributesBuilder()

    // Each key's runtime type chooses the attribute type. A value that does not match its key's
    // type fails the cast with ClassCastException, and an unrecognised key type throws
    // NoWhenBranchMatchedException.
    for (span in spans) {
        val key = span.key
        val value = span.value

        when (key) {
            is BooleanKey -> {
                attributesBuilder.put(
                    StringKeyHolder.create(AttributeType.BOOLEAN, key.name),
                    value as Boolean
                )
            }

            is IntKey -> {
                // Int values are widened to Long because the attribute is created with the LONG
                // type.
                attributesBuilder.put(
                    StringKeyHolder.create(AttributeType.LONG, key.name),
                    (value as Int).toLong()
                )
            }

            is PayloadCountKey -> {
                // This branch ignores the key's own name and always writes the fixed payload-count
                // name. The value must already be a Long, since an Int here fails the cast.
                attributesBuilder.put(
                    StringKeyHolder.create(
                        AttributeType.LONG,
                        "graphql.subscription.payload_received_count"
                    ),
                    value as Long
                )
            }

            is StringKey -> {
                attributesBuilder.putString(key.name, value as String)
            }

            is StringListKey -> {
                attributesBuilder.put(
                    StringKeyHolder.create(AttributeType.STRING_ARRAY, key.name),
                    value as List<String>
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    return attributesBuilder.build()
}

// Builds a span emitter backed by the SDK's tracing feature, falling back to a no-op tracer.
fun createSpanEmitter(sdk: CoreSdk): SpanEmitter {
    // A core that is not a FeatureCore gets a no-op emitter right away, with nothing logged.
    if (sdk !is FeatureCore) {
        return NoOpSpanEmitter()
    }
    val featureCore: FeatureCore = sdk
    val logger = featureCore.internalLogger
    val tracingScope = featureCore.getFeature("tracing")
    // A registered "tracing" scope is cast to RegisteredFeatureScope without a check, so a scope
    // of another type throws here.
    val wrappedFeature = if (tracingScope != null) {
        (tracingScope as RegisteredFeatureScope).wrappedFeature
    } else {
        null
    }
    val tracingFeature = wrappedFeature as? TracingFeatureState
    val tracerReference = if (tracingFeature != null) TracerReference(tracingFeature.tracer) else null
    val tracer = tracerReference?.tracer
    // Client stats are attached only when the tracing feature was found, and only if a
    // "tracing-client-stats" scope is registered as well.
    if (wrappedFeature != null) {
        val clientStatsScope = featureCore.getFeature("tracing-client-stats")
        if (clientStatsScope != null) {
            ClientStatsBridge.attach((clientStatsScope as RegisteredFeatureScope).wrappedFeature)
        }
    }
    // Only the first problem in this chain is logged, and the empty-name check runs only once a
    // tracer exists. None of these problems stops construction; the emitter is still built, with a
    // NoOpTracer in place of the missing tracer.
    if (wrappedFeature == null) {
        logger.log(Level.ERROR, Target.USER, { "Tracing feature is not registered." })
    } else if (tracingFeature == null) {
        logger.log(Level.ERROR, Target.MAINTAINER, { "Tracing feature has an unexpected type." })
    } else if (tracer == null) {
        logger.log(Level.ERROR, Target.USER, { "No tracer is available for $tracingFeature." })
    } else if (sdk.name.length == 0) {
        logger.log(Level.ERROR, Target.USER, { "SDK instance name is empty." })
    }
    val serviceName = sdk.name
    val builderLogger = featureCore.internalLogger
    val builder = SpanEmitterBuilder()
    builder.tracer = NoOpTracer()
    val defaultMode = EmitterMode.DEFAULT
    builder.mode = defaultMode
    builder.configure(EmitterPresets.STANDARD)
    builder.logger = builderLogger
    // The tracer and mode are assigned again after configure(EmitterPresets.STANDARD), so these
    // later values are the ones the builder holds when it is handed to SdkSpanEmitter.
    builder.tracer = tracer ?: NoOpTracer()
    builder.mode = defaultMode
    return SdkSpanEmitter(featureCore, serviceName, builder)
}

fun trimToNull(value: String?): String? {
    // Example: "  a " gives "a", while null, "" and "   " all give null.
    val trimmed = value?.trim() ?: return null
    return if (trimmed.isEmpty()) null else trimmed
}

fun Modifier.paintWith(
    painter: Painter,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale,
    alpha: Float = 1f,
    colorFilter: ColorFilter?,
): Modifier = this.then(PainterModifierElement(painter, alignment, contentScale, alpha, colorFilter))

fun operationRootName(operation: CacheContext): String {
    // Any other CacheContext type throws IllegalStateException through error(), naming its class.
    return when (operation) {
        is QueryOperation -> "QUERY_ROOT"
        is MutationOperation -> "MUTATION_ROOT"
        is SubscriptionOperation -> "SUBSCRIPTION_ROOT"
        else -> error("Unknown operation type: ${operation::class}")
    }
}

fun optionalActionModifier(
    condition: Boolean,
    prioritized: Boolean = false,
    action: () -> Unit
): Modifier {
    var finalModifier: Modifier = Modifier
    // If the condition is false or the device is older than Android 14, the plain Modifier is
    // returned with no action attached.
    if (condition && AndroidVersion.isAndroid14OrNewer) {
        val baseModifier: Modifier = if (prioritized) {
            // Every prioritized modifier shares the same defaultEmitter instance.
            PriorityElement(defaultEmitter)
        } else {
            Modifier
        }
        finalModifier = baseModifier.then(
            ActionElement(action)
        )
    }
    return finalModifier
}

fun mapInvitationDto(dtoResponse: InvitationDto): Invitation {
    // Status matching is exact and case-sensitive. Any other string, such as "Pending", is kept
    // as-is inside UnknownState.
    return Invitation(
        dtoId = dtoResponse.id,
        dtoStatus = when (dtoResponse.status) {
            "pending" -> PendingState
            "accepted" -> SuggestionStatusAccepted
            "denied" -> DeniedState
            else -> UnknownState(dtoResponse.status)
        },
        formattedPhone = dtoResponse.formattedPhone,
        createdAtSeconds = dtoResponse.timestamps.createdAtSeconds,
        createdAtNanos = dtoResponse.timestamps.createdAtNanos,
        updatedAtSeconds = dtoResponse.timestamps.updatedAtSeconds,
        updatedAtNanos = dtoResponse.timestamps.updatedAtNanos
    )
}

fun Invitation.toParsedInvitation(): ParsedInvitation {
    // The phone text is parsed here. All other fields are copied from the Invitation without
    // change.
    val parsed = PhoneNumberSupport.parser.parse(formattedPhone)

    return ParsedInvitation(
        dtoId = dtoId,
        dtoStatus = dtoStatus,
        phone = parsed,
        createdAtSeconds = createdAtSeconds,
        createdAtNanos = createdAtNanos,
        updatedAtSeconds = updatedAtSeconds,
        updatedAtNanos = updatedAtNanos
    )
}
