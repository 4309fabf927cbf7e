/*
 * Groups the call-diagnostics Compose screen with unrelated top-level helpers: tracked use-case
 * flows, animation keyframe builders, variable substitution, contact-property resource lookups,
 * call-record entity mapping, Glide image conversion and card shadow padding. On screen,
 * CallDiagnosticsScreen reads a DiagnosticsState and passes its connection status to
 * ConnectionQualityCard, which draws a ScoreText ring, and its recommendations to
 * RecommendationList, which renders each one as a RecommendationItem. ExpandableSection lists
 * MetricRowItem rows, and each row colours its rating through qualityColor, the same mapping the
 * card uses. Every composable takes its colours and text styles from the LocalAppColors and
 * LocalAppTypography composition locals. ExpandableSection keeps no state of its own, so the
 * caller must hold the expanded flag and flip it in onToggle.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.cardview.widget.CardView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.telmelia.R
import com.telmelia.designsystem.theme.Icon
import unnamed.ServiceContext.Operation
import com.telmelia.logging.performance.PerformanceTracker
import com.telmelia.voice.diagnostics.ConnectionQuality
import com.skydoves.landscapist.glide.GlideRequestType
import kotlinx.coroutines.flow.Flow
import java.util.Objects

@JvmField
var cachedValue: DateFormatWrapper? = null

@JvmField
val curveSamples = FloatArray(91)

@Composable
fun qualityColor(rating: QualityRating): Color {
    // Excellent and Good share the same "good" colour, so the ring and labels show no difference
    // between them; Unknown falls back to the secondary text colour instead of a quality colour.
    return when (rating.quality) {
        ConnectionQuality.Excellent -> LocalAppColors.current.qualityGood
        ConnectionQuality.Good -> LocalAppColors.current.qualityGood
        ConnectionQuality.Fair -> LocalAppColors.current.qualityFair
        ConnectionQuality.Poor -> LocalAppColors.current.qualityPoor
        ConnectionQuality.Unknown -> LocalAppColors.current.textSecondary
    }
}

internal fun getCurrent(): CurrentInstance = CurrentInstance.current

/**
 * Objects.requireNonNull throws a NullPointerException when no span is found for the current trace
 * context, so this may only be called while a span is active.
 */
internal fun getCurrentContext() = NetworkMetric(Objects.requireNonNull(SpanLookup.fromContext(TraceContext.current())))

/**
 * Runs the [UseCase]'s flow with performance tracking under the given parent context.
 *
 * @param params The parameters to pass to the UseCase
 * @param parent The context the tracked operation belongs to
 * @return The Flow from the UseCase, wrapped with performance tracking
 */
fun <RequestType : UseCaseParams, ResponseType> UseCase<RequestType, ResponseType>.trackedFlow(
    params: RequestType,
    parent: OperationContext?,
): Flow<ResponseType> {
    // The same key is used twice: as the operation key given to the tracker and as the
    // use_case_name tag.
    val key = this.getKey()
    // The metric's tags are the use case's base tags plus the fixed use_case_performance tag. Its
    // custom tags are those built from params plus use_case_name; with Kotlin map plus, the
    // use_case_name entry replaces any entry of the same key that getCustomTags returns.
    val metric = PerformanceMetric(
        this.getClassName(),
        this.getBaseTags() + "use_case_performance",
        this.getCustomTags(params) + mapOf("use_case_name" to this.getKey()),
    )
    // The use case's flow is built inside the lambda given to PerformanceTracker.trackFlow, so the
    // tracker decides when flow(params) is called; it is not called here.
    return PerformanceTracker.trackFlow(OperationContext(Operation.Flow, key, parent, metric)) { this@trackedFlow.flow(params) }
}

/** Build a [ScaleKeyframes] for the given parser scaling factor. */
internal fun parseScaleKeyframes(reader: com.airbnb.lottie.parser.moshi.c, composition: KeyframesModel): ScaleKeyframes {
    return ScaleKeyframes(0, KeyframeParser.parse(reader, composition, 1f, UiDefaults.scaleParser, false))
}

/** Build a [FloatKeyframes], scaled to the screen density when [scale] is set. */
internal fun parseFloatKeyframes(reader: com.airbnb.lottie.parser.moshi.a, composition: KeyframesModel, scale: Boolean): FloatKeyframes {
    // The only difference between the two cases is the scale factor: dpScale() when scale is true,
    // 1f otherwise.
    return FloatKeyframes(1, KeyframeParser.parse(reader, composition, if (scale) DisplayConstants.dpScale() else 1f, FloatParserHolder.parser, false))
}

/**
 * Build a [ScaleKeyframes] with [ParsePathKeyframes]. Keyframes whose start and end values have a different
 * number of positions get both values rebuilt on the merged, sorted positions.
 */
internal fun parseShapeKeyframes(
    reader: com.airbnb.lottie.parser.moshi.c,
    composition: KeyframesModel,
    path: Int
): ScaleKeyframes {
    // The parser is created first and its path field is set before parsing, so the path value
    // applies to every keyframe this parse produces.
    val parser = ParsePathKeyframes(4)
    parser.path = path

    val result = KeyframeParser.parse(reader, composition, 1f, parser, false)

    for (j in result.indices) {
        val k = result[j]
        // The casts throw a ClassCastException if the parser yields values of another type.
        // Keyframes with a null start or end value are left as they are.
        val start = k.startValue as GradientColorValue?
        val end = k.endValue as GradientColorValue?
        if (start != null && end != null) {
            val startCpv = start
            val endCpv = end
            val startPoints = startCpv.positions
            val endPoints = endCpv.positions
            // Only keyframes whose two values have different position counts are rebuilt; equal
            // counts skip the merge, even when the positions differ.
            if (startPoints.size != endPoints.size) {
                // Example: start positions [0, 0.5, 1] and end positions [0, 1] are copied into
                // one array of 5, sorted to [0, 0, 0.5, 1, 1] and de-duplicated to [0, 0.5, 1].
                // Both values are then rebuilt on those 3 positions.
                val len = startPoints.size + endPoints.size
                val allPoints = FloatArray(len)
                System.arraycopy(startPoints, 0, allPoints, 0, startPoints.size)
                System.arraycopy(endPoints, 0, allPoints, startPoints.size, endPoints.size)
                java.util.Arrays.sort(allPoints)
                // Starting at NaN makes the first element always count as new, because NaN is
                // unequal to every float. Duplicates are only adjacent after the sort, so one
                // comparison with the last kept value is enough.
                var last = Float.NaN
                var uniqueIndex = 0
                for (i in 0 until len) {
                    val p = allPoints[i]
                    if (p != last) {
                        // The compaction writes into the same array; uniqueIndex never passes i,
                        // so no value is overwritten before it is read.
                        allPoints[uniqueIndex++] = p
                        last = allPoints[i]
                    }
                }
                val trimmed = java.util.Arrays.copyOfRange(allPoints, 0, uniqueIndex)
                val newStart = startCpv.withPositions(trimmed)
                val newEnd = endCpv.withPositions(trimmed)
                // The rebuilt keyframe holds only the two rebuilt values and replaces the old one
                // at the same index.
                result[j] = Keyframe(newStart, newEnd)
            }
        }
    }

    return ScaleKeyframes(1, result)
}

/** Build a [ScaleKeyframes] for the given parser scaling factor.  */
internal fun parseColorKeyframes(reader: com.airbnb.lottie.parser.moshi.a, composition: KeyframesModel): ScaleKeyframes {
    return ScaleKeyframes(2, KeyframeParser.parse(reader, composition, 1f, ColorParserHolder.parser, false))
}

/** Build a [ScaleKeyframes] scaled to the screen density.  */
internal fun parseIntegerKeyframes(reader: com.airbnb.lottie.parser.moshi.c, composition: KeyframesModel): ScaleKeyframes {
    return ScaleKeyframes(3, KeyframeParser.parse(reader, composition, DisplayConstants.dpScale(), IntegerParserHolder.parser, true))
}

/**
 * Recursively replace [VariableRef] variables with runtime variables.
 * Map entries whose variable is not bound are dropped; the remaining entries are sorted.
 */
internal fun substituteValues(value: Any?, context: VariableBindings): Any? {
    // The bindings are read before the null check. A null value still returns null whatever the
    // bindings hold.
    val variables = context.values
    if (value == null) return null

    // A bare VariableRef at the top level throws an IllegalStateException, so callers must resolve
    // such a value themselves before calling. References are only substituted when they sit inside
    // a map or a list.
    if (value is VariableRef) {
        error("must be checked by the caller")
    }

    if (value is Map<*, *>) {
        // Example: {"b": ref x, "a": 1} with x bound to 5 gives {"a": 1, "b": 5}; with x unbound
        // it gives {"a": 1}. A bound variable whose value is null keeps its key with a null value.
        return value.entries.mapNotNull { (k, v) ->
            if (v is VariableRef) {
                if (variables.containsKey(v.name)) k to variables[v.name] else null
            } else {
                k to substituteValues(v, context)
            }
        }.toList().sortedWith(compareBy { it.first.toString() }).toMap()
    }

    if (value is List<*>) {
        // Unlike in maps, an unbound reference in a list becomes null instead of being removed, so
        // the list keeps its length and the indexes of its elements. Example: [ref y, 2] with y
        // unbound gives [null, 2].
        return value.map {
            if (it is VariableRef) {
                if (variables.containsKey(it.name)) variables[it.name] else null
            } else {
                substituteValues(it, context)
            }
        }
    }

    // Sets, arrays and any other values are returned unchanged; any references inside them are not
    // substituted.
    return value
}

internal fun createStorageHelper(utils: AppUtils2): ListType = ListType(utils)

internal fun createAccountHelper(utils: AppUtils2): FieldType2 = FieldType2(utils)

internal fun applyIf(modifier: Modifier, enabled: Boolean, interactionSource: InteractionSource?): Modifier {
    // When enabled is false, then(Modifier) returns the original modifier, so nothing is added to
    // the chain.
    return modifier.then(if (enabled) FocusableElement(interactionSource) else Modifier)
}

fun propertyIconRes(kindTag: ContactSelectionType): Int {
    // The when has no else branch, so it compiles only while these branches cover every
    // ContactSelectionType; a new subtype needs a branch here. NumberType and NumberKind share the
    // phone icon, and unknown types fall back to the text icon.
    return when (kindTag) {
        NumberType    -> R.drawable.ic_property_phone
        EmailType     -> R.drawable.ic_property_email
        UrlType       -> R.drawable.ic_property_url
        TextType -> R.drawable.ic_property_text
        NumberKind -> R.drawable.ic_property_number
        BooleanType    -> R.drawable.ic_property_boolean
        DateType      -> R.drawable.ic_property_date
        AddressType -> R.drawable.ic_property_address
        TagsType    -> R.drawable.ic_property_tags
        is UnknownContactItemType -> R.drawable.ic_property_text
    }
}

fun itemDetailHintRes(kindTag: ContactSelectionType): Int {
    // NumberKind reuses the number hint. BooleanType and unknown types share the generic value
    // hint.
    return when (kindTag) {
        NumberType    -> R.string.item_detail_set_number_hint
        EmailType     -> R.string.item_detail_set_email_hint
        UrlType       -> R.string.item_detail_set_url_hint
        TextType -> R.string.item_detail_set_text_hint
        NumberKind -> R.string.item_detail_set_number_hint
        BooleanType    -> R.string.item_detail_set_value_hint
        DateType      -> R.string.item_detail_set_date_hint
        AddressType -> R.string.item_detail_set_address_hint
        TagsType    -> R.string.item_detail_set_tags_hint
        is UnknownContactItemType -> R.string.item_detail_set_value_hint
    }
}

/**
 * Shows [content] with [badge] placed over its top end corner on a circle of [badgeColor].
 */
@Composable
fun LabeledSlotRow(
    content: @Composable () -> Unit,
    badge: @Composable () -> Unit,
    modifier: Modifier,
    badgeColor: Color = LocalAppColors.current.background,
) {
    // The badge Box is placed after content, so it is drawn on top of it. drawBehind draws the
    // circle within the badge's own bounds, centred and as wide as its smaller side, before the
    // badge itself is drawn.
    Box(modifier = modifier) {
        content()
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .drawBehind { drawCircle(badgeColor) }
        ) {
            badge()
        }
    }
}

/**
 * Call diagnostics screen with the connection quality and the recommendations.
 */
@Composable
fun CallDiagnosticsScreen(
    state: DiagnosticsState,
    modifier: Modifier = Modifier
) {
    // derivedStateOf makes the title and card recompose only when connectionStatus yields a
    // different value, not on every other change to state.
    val connectionStatus by remember { derivedStateOf { state.connectionStatus } }
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // The scroll behaviour's nested-scroll connection is attached to the Scaffold, so scrolling
    // the content reaches the pinned top app bar.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopAppBar(
                title = { Text(text = connectionStatus?.rating?.label.orEmpty()) },
                scrollBehavior = scrollBehavior,
            )
        },
        containerColor = LocalAppColors.current.background,
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            ConnectionQualityCard(connectionStatus)
            RecommendationList(state.recommendations)
        }
    }
}

/**
 * Score inside a ring whose filled part is [score] out of 4.5.
 */
@Composable
fun ScoreText(score: Float, color: Color, modifier: Modifier) {
    // Example: a score of 3 gives progress 0.667 and a sweep of 240 degrees. Starting at -90
    // degrees puts the arc's start at the top of the ring, and it runs clockwise.
    val progress = score / 4.5f
    val trackColor = LocalAppColors.current.track
    Box(
        modifier = modifier.drawBehind {
            val stroke = Stroke(width = 4.dp.toPx(), cap = StrokeCap.Round)
            // The full grey track is drawn first, so the coloured progress arc drawn next lies on
            // top of it.
            drawArc(trackColor, 0f, 360f, false, style = stroke)
            drawArc(color, -90f, 360f * progress, false, style = stroke)
        },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = if (score % 1f == 0f) String.format("%.0f", score) else String.format("%.1f", score),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.display,
        )
    }
}

/**
 * A card showing the current connection quality.
 */
@Composable
fun ConnectionQualityCard(status: ConnectionStatus?, modifier: Modifier = Modifier) {
    // With no status or no rating, the ring uses the secondary text colour instead of a quality
    // colour.
    val indicatorColor = status?.rating?.let { qualityColor(it) } ?: LocalAppColors.current.textSecondary

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(9.dp))
            .background(LocalAppColors.current.surface)
            .border(1.dp, LocalAppColors.current.border, RoundedCornerShape(9.dp))
            .padding(20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null status draws an empty ring showing 0.
        ScoreText(status?.score ?: 0f, indicatorColor, Modifier.size(44.dp))
        Spacer(Modifier.width(16.dp))
        Column {
            // The label and message fall back to separate "unknown" strings on their own, so a
            // status with a rating but no message still shows the fallback message.
            val label = status?.rating?.label ?: stringResource(R.string.connection_quality_unknown)
            Text(text = label, color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.subtitle)
            Spacer(Modifier.size(4.dp))
            val message = status?.message ?: stringResource(R.string.connection_quality_message_unknown)
            Text(text = message, color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.body)
        }
    }
}

@Composable
fun RecommendationList(list: List<Recommendation>, modifier: Modifier = Modifier) {
    // The title and the list body are 8 dp apart, and recommendations are 12 dp apart from each
    // other. An empty list still shows the title.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = stringResource(R.string.call_diagnostics_recommendations_title),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.subtitle,
        )
        Column(
            modifier = Modifier.padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            list.forEach { recommendation ->
                RecommendationItem(recommendation)
            }
        }
    }
}

@Composable
fun RecommendationItem(recommendation: Recommendation, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The check mark is decorative, with no content description, and the icon and text both
        // use the positive colour for every recommendation.
        androidx.compose.material3.Icon(
            painter = Icon.CheckMark.painter(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = LocalAppColors.current.positive,
        )
        Text(
            text = recommendation.text,
            color = LocalAppColors.current.positive,
            style = LocalAppTypography.current.body,
        )
    }
}

/**
 * Display a single metric row with its name and description next to its rating and value.
 */
@Composable
fun MetricRowItem(metric: MetricItem, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The name column takes two thirds and the rating column one third of the width left after
        // the 14 dp padding and the 16 dp spacer.
        Column(modifier = Modifier.weight(2f)) {
            Text(text = metric.name, color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.body)
            Spacer(Modifier.size(2.dp))
            Text(text = metric.description, color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.caption)
        }
        Spacer(Modifier.width(16.dp))
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
            Text(text = metric.rating.label, color = qualityColor(metric.rating), style = LocalAppTypography.current.body)
            Spacer(Modifier.size(2.dp))
            Text(text = metric.value, color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.caption)
        }
    }
}

/**
 * Expandable section showing detailed network metrics.
 */
@Composable
fun ExpandableSection(
    list: List<MetricItem>,
    expanded: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The chevron turns 180 degrees while expanding and back to 0 while collapsing, animated
    // between the two.
    val rotation by animateFloatAsState(if (expanded) 180f else 0f)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(15.dp))
            .background(LocalAppColors.current.surface)
            .border(1.dp, LocalAppColors.current.border, RoundedCornerShape(15.dp))
    ) {
        // Header row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onToggle)
                .padding(14.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.call_diagnostics_network_metrics_title),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.subtitle,
            )
            androidx.compose.material3.Icon(
                painter = Icon.StandardChevronDown.painter(),
                contentDescription = if (expanded) "Collapse" else "Expand",
                modifier = Modifier
                    .size(12.dp)
                    .rotate(rotation),
                tint = LocalAppColors.current.textSecondary,
            )
        }
        // Expandable content
        AnimatedVisibility(
            visible = expanded && list.isNotEmpty(),
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            Column {
                list.forEach { metric ->
                    MetricRowItem(metric)
                }
            }
        }
    }
}

@Composable
fun ShowMessageScreen(
    state: BatteryState,
    modifier: Modifier,
) {
    // Keyed on Unit, the effect is set up once when the screen enters composition.
    // state.onDispose() runs once when the screen leaves composition, not on recomposition.
    DisposableEffect(Unit) {
        onDispose { state.onDispose() }
    }
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = { TopAppBar(title = { Text(text = state.title) }) },
        containerColor = colorResource(R.color.background_default),
    ) { padding ->
        Text(text = state.message, modifier = Modifier.padding(padding))
    }
}

@Composable
fun ActionRow(
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onValueChange: (String) -> Unit,
    text: String,
    modifier: Modifier = Modifier,
) {
    // The wrapping lambda is kept with remember, so the actions IconButton gets the same lambda
    // instance on every recomposition.
    val onAction = remember { { onLongClick() } }
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = { IconButton(onClick = onClick) {} },
                actions = { IconButton(onClick = onAction) {} },
            )
        },
    ) { padding ->
        TextField(
            value = text,
            onValueChange = onValueChange,
            textStyle = typography.body.copy(color = colors.textPrimary),
            modifier = Modifier.padding(padding),
        )
    }
}

fun mapToRecordDetail(entity: PhoneNumberEntity2): ActivityCallStatusWithRelationsApiEntity {
    val callStatusEntity = entity.callStatus
    // The fields are passed by position, so their order must match the ActivityCallStatusApiEntity
    // constructor's parameter order.
    val apiEntity = ActivityCallStatusApiEntity(
        callStatusEntity.date, callStatusEntity.phoneNumber, callStatusEntity.type, callStatusEntity.duration,
        callStatusEntity.isGroupCall, callStatusEntity.recordOfSuccessfulCall, callStatusEntity.phoneAccountName,
        callStatusEntity.isSpam, callStatusEntity.isRead, callStatusEntity.isConverted, callStatusEntity.conversationSid,
        callStatusEntity.isAnswered, callStatusEntity.callStatus, callStatusEntity.ringDuration
    )
    // Each of the six relations is mapped only when present and is otherwise passed on as null.
    val primary = entity.primaryRelation?.let { PhoneNumberDetails2.toPrimaryEntity(it) }
    val firstMember = entity.firstMember?.let { ModelUtils.toMemberEntity(it) }
    val firstContact = entity.firstContact?.let { ContactEntityMapper.toContactEntity(it.contact) }
    val secondary = entity.secondaryRelation?.let { PhoneNumberDetails2.toSecondaryEntity(it) }
    val secondMember = entity.secondMember?.let { ModelUtils.toMemberEntity(it) }
    val secondContact = entity.secondContact?.let { ContactEntityMapper.toContactEntity(it.contact) }
    return ActivityCallStatusWithRelationsApiEntity(
        apiEntity, primary, firstMember, firstContact, secondary, secondMember, secondContact
    )
}

fun ActivityCallStatusApiEntity.copyWithId(id: String): ActivityCallStatusEntity {
    // The arguments are positional, with the new id first, so their order must match the
    // ActivityCallStatusEntity constructor.
    return ActivityCallStatusEntity(id, date, type, phoneNumber, duration, isGroupCall, recordOfSuccessfulCall, phoneAccountName, isSpam, isRead, isConverted, conversationSid, isAnswered, callStatus, ringDuration)
}

/**
 * Converts an object loaded by Glide into an [ImageBitmap]; a GIF is started before its frame is taken.
 * @param type the type of the object to convert
 * @return the converted object
 */
fun Any?.toImageBitmap(type: GlideRequestType): ImageBitmap = when (type) {
    // Each branch casts this to the type implied by the request type, and a mismatch throws a
    // ClassCastException.
    GlideRequestType.DRAWABLE -> (this as Drawable).toBitmap().asImageBitmap()
    GlideRequestType.BITMAP -> (this as Bitmap).asImageBitmap()
    // The GIF drawable is started before toBitmap, and the result is a single still bitmap of the
    // frame drawn at that moment.
    GlideRequestType.GIF -> (this as WrappedStateDrawable).apply { start() }.toBitmap().asImageBitmap()
}

/**
 * The cardView is read from ec and compared with the drawable in ec, so both must be set before
 * this is called.
 */
fun updateCardPadding(ec: WakeLockHandle, e1: Float) {
    val e2 = ec.drawable as QualityDrawable
    val cardView = ec.cardView as CardView
    val useCompatPadding = cardView.useCompatPadding
    val preventCornerOverlap = cardView.preventCornerOverlap
    // The drawable is updated, its bounds recomputed and its redraw requested only when the
    // elevation or either inset flag has changed. Calls with the same settings skip that work.
    if (e1 != e2.elevation || e2.insetForPadding != useCompatPadding || e2.insetForRadius != preventCornerOverlap) {
        e2.elevation = e1
        e2.insetForPadding = useCompatPadding
        e2.insetForRadius = preventCornerOverlap
        e2.updateBounds(null)
        e2.invalidateSelf()
    }
    // Without compat padding, the shadow padding is cleared to zero on all four sides and no inset
    // is computed.
    if (!cardView.useCompatPadding) {
        ec.setShadowPadding(0, 0, 0, 0)
        return
    }
    // The drawable is read again after the update above, so the padding uses the new elevation e1.
    val e3 = ec.drawable as QualityDrawable
    val elevation = e3.elevation
    val radius = e3.radius
    // Horizontal padding is the elevation alone, plus (1 - cornerFactor) times the corner radius
    // when preventCornerOverlap is set.
    val horizontal = if (cardView.preventCornerOverlap) {
        ((1.0 - RadiusConstants.cornerFactor) * radius + elevation).toFloat()
    } else {
        elevation
    }
    val i1 = Math.ceil(horizontal.toDouble()).toInt()
    // Vertical padding uses 1.5 times the elevation. Example without corner overlap: elevation 4
    // gives a horizontal inset of 4 and a vertical inset of 6, set as padding (4, 6, 4, 6).
    val vertical = if (cardView.preventCornerOverlap) {
        ((1.0 - RadiusConstants.cornerFactor) * radius + elevation * 1.5f).toFloat()
    } else {
        elevation * 1.5f
    }
    // Rounding up makes fractional insets never shrink; an inset of 4.2 becomes 5.
    val i2 = Math.ceil(vertical.toDouble()).toInt()
    ec.setShadowPadding(i1, i2, i1, i2)
}
