/*
 * Collects unrelated helpers in one object. They map records between API, storage and domain
 * shapes, convert between org.json types and plain maps and lists, split and percent-decode URI
 * strings into NetworkUriFetcher values, gate android.util.Log calls, and provide Compose pieces
 * for images, phone labels, scaffolds, reorderable items and text field layout. minLogLevel is the
 * only mutable state, and every log wrapper reads it through isLogEnabled before writing. Geometry
 * values are passed as two floats' raw bits packed into one Long, first value high, and
 * drawOutline builds its sizes the same way packRectSize does. parseUriParts finds the part
 * boundaries and hands each part to percentDecode with one shared buffer; splitPathSegments and
 * joinPathSegments read the resulting path back.
 */
package unnamed

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import com.mohamedrejeb.compose.dnd.drag.DragAxis
import com.telmelia.R
import com.telmelia.common.android.compose.collectState
import com.telmelia.feature.settings.preferences.PreferencesViewModel
import com.telmelia.logging.logger.LogLevel
import com.telmelia.voice.service.VoiceService
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import kotlinx.coroutines.TimeoutCancellationException
import okio.Path
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object AppHelpers {
    @JvmField
    var minLogLevel = 3
    /**
     * These and the following flags are compile-time zeros, inlined wherever they are used.
     */
    const val zeroFlagB = 0
    const val zeroFlagC = 0
    const val zeroFlagD = 0
    const val zeroFlagE = 0
    const val zeroFlagF = 0

    /** Packs the width and height of [rect] into a single long (width in the high bits). */
    fun packRectSize(rect: BoundsRect): Long {
        val width = rect.right - rect.left
        val height = rect.bottom - rect.top
        // toRawBits keeps the exact IEEE bits, and masking the low half with 0xffffffffL stops
        // sign extension from overwriting the high half. Example: width 10f (0x41200000) and
        // height 2f (0x40000000) pack to 0x4120000040000000.
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Copies the request field for field. The only change is that null elements are dropped from
     * sharedWithOrganization, while a null list stays null.
     */
    fun toPreviewModel(entity: CannedMessageRequest): SnippetApiEntity =
        SnippetApiEntity(
            id = entity.id,
            name = entity.name,
            body = entity.body,
            userId = entity.userId,
            sharedWithOrganization = entity.sharedWithOrganization?.filterNotNull(),
            createdAt = entity.createdAt,
            updatedAt = entity.updatedAt,
        )

    /**
     * Builds the domain member from the nested record: the role string becomes a typed role, the
     * direct number is parsed, and each presence route is converted through toPresencePayload in
     * order.
     */
    fun toMemberRecord(member: BlockedMember): OrganizationMember {
        val org = member.member
        // Matching is exact and case-sensitive, so a value such as "Owner" is not an error; it is
        // kept inside UnknownValue.
        val role = when (val roleName = org.role) {
            "owner" -> OwnerMarker.OWNER
            "admin" -> AdminRole.ADMIN
            "member" -> MemberKind.MEMBER
            else -> UnknownValue(roleName)
        }
        val primaryDirectLine = parser.parse(org.directNumber)
        return OrganizationMember(
            id = org.id,
            organizationId = org.organizationId,
            organizationRole = role,
            title = org.title,
            email = org.email,
            firstName = org.firstName,
            lastName = org.lastName,
            pictureUrl = org.pictureUrl,
            status = org.status,
            dateJoined = org.dateJoined,
            updatedAt = org.updatedAt,
            directPhoneNumber = primaryDirectLine,
            phoneConfigId = org.phoneConfigId,
            presenceRoutes = member.presenceRoutes.map { toPresencePayload(it) },
        )
    }

    /**
     * A null presence stays null rather than getting a default. The member goes through the same
     * conversion as toMemberRecord.
     */
    fun toPairRecord(pair: AccountMember): MemberWithPresence2 =
        MemberWithPresence2(
            member = toMemberRecord(pair.member),
            presence = pair.presence?.let { withIdentifiers(it) },
        )

    /**
     * Goes the other way, for storage. Timestamps are parsed only when present, so a missing
     * createdAt or updatedAt stays null, and the shared list passes through as is.
     */
    fun toEntityRecord(entity: SnippetApiEntity): SnippetEntity =
        SnippetEntity(
            _id = entity.id,
            name = entity.name,
            body = entity.body,
            userId = entity.userId,
            sharedWithOrganization = entity.sharedWithOrganization,
            updatedAt = entity.updatedAt?.let { parseTimestamp(it) },
            createdAt = entity.createdAt?.let { parseTimestamp(it) },
        )

    /**
     * Recursively turns maps into JSONObject, and both collections and arrays into JSONArray.
     * Strings, numbers, null and anything else are left for JSON to store directly. Example:
     * listOf(1, mapOf("a" to 2)) becomes [1,{"a":2}].
     */
    fun toJsonValue(value: Any?): Any? {
        return when {
            value is Map<*, *> -> toJsonObject(value)
            // fold threads one new JSONArray through and returns the same instance after each put,
            // so element order follows iteration order.
            value is Collection<*> -> value.fold(JSONArray()) { arr, item -> arr.also { arr.put(toJsonValue(item)) } }
            value is Array<*> -> value.fold(JSONArray()) { arr, item -> arr.also { arr.put(toJsonValue(item)) } }
            else -> value
        }
    }

    /** Converts contained values (recursively) to types supported by JSONObjects. */
    fun toJsonObject(map: Map<*, *>?): JSONObject? {
        // A null map gives null, not an empty object.
        if (map == null) {
            return null
        }

        // Entries are added in the map's iteration order, and each value goes through toJsonValue
        // so nested maps and lists become JSON types too.
        return map.entries.fold(JSONObject()) { obj, (key, value) ->
            // ignore all non-String keys
            if (key !is String) return@fold obj

            obj.also { obj.put(key, toJsonValue(value)) }
        }
    }

    /** Converts contained values (recursively) to types supported by this library. */
    @Throws(JSONException::class)
    fun toMap(obj: JSONObject): LinkedHashMap<String, Any?> =
        obj.keys().asSequence().fold(LinkedHashMap<String, Any?>()) { map, key ->
            map.also { map[key] = obj.get(key).jsonToPlain() }
        }

    /** Splits a URI string into its components and percent-decodes scheme, authority and path. */
    fun parseUriParts(input: String): NetworkUriFetcher {
        // Normalize the platform separator to '/'.
        val separator = Path.DIRECTORY_SEPARATOR
        // Where the separator is already '/', the input is used unchanged; otherwise every
        // separator is rewritten, so the scan below only has to look for '/'.
        val uri = if (separator != "/") input.replace(separator, "/") else input

        // Each start offset stays -1 until its part is seen. Query and fragment offsets point just
        // past '?' and '#'. maybeScheme turns false once a '/' or "://" shows that no scheme can
        // start later.
        var maybeScheme = true
        var fragmentStart = -1
        var pathStart = -1
        var queryStart = -1
        var authorityStart = -1
        var schemeEnd = -1

        var index = 0
        // A single left-to-right pass. Only the first '#' and the first '?' count. After a
        // fragment starts, '/', ':' and '?' are ignored; after a query starts, '/' and ':' are
        // ignored.
        while (index < uri.length) {
            when (uri[index]) {
                '#' -> if (fragmentStart == -1) {
                    fragmentStart = index + 1
                }

                '/' -> if (pathStart == -1 && queryStart == -1 && fragmentStart == -1) {
                    // A '/' seen before any authority means the path begins at offset 0, so both
                    // "a/b" and "/a/b" become whole paths. After an authority, the path begins at
                    // this slash.
                    pathStart = if (authorityStart == -1) 0 else index
                    maybeScheme = false
                }

                ':' -> if (maybeScheme && queryStart == -1 && fragmentStart == -1) {
                    val secondSlash = index + 2
                    if (secondSlash < input.length && input[index + 1] == '/' &&
                        input[secondSlash] == '/' && pathStart == -1
                    ) {
                        // "scheme://" starts an authority.
                        authorityStart = index + 3
                        maybeScheme = false
                        schemeEnd = index
                        // Setting index to the second slash, plus the loop's increment, resumes
                        // the scan at the first authority character. Without this jump, the
                        // slashes of "://" would be taken as the path start.
                        index = secondSlash
                    } else if (uri == input) {
                        // No authority: the path starts right after the scheme.
                        pathStart = index + 1
                        // Example "mailto:x": the ':' at 6 sets pathStart and authorityStart to 7,
                        // so the scheme is "mailto", the authority is empty and the path is "x".
                        schemeEnd = index
                        index = pathStart
                        authorityStart = index
                    }
                }

                '?' -> if (queryStart == -1 && fragmentStart == -1) {
                    queryStart = index + 1
                }
            }
            index++
        }

        // A missing fragment or query gives Int.MAX_VALUE, so minOf falls back to the next bound.
        // The -1 steps back over the '#' or '?' that the start offsets skipped.
        val queryEnd = minOf(if (fragmentStart == -1) Int.MAX_VALUE else fragmentStart - 1, uri.length)
        val pathEnd = minOf(if (queryStart == -1) Int.MAX_VALUE else queryStart - 1, queryEnd)
        val scheme: String?
        val authority: String?
        if (authorityStart != -1) {
            scheme = uri.substring(0, schemeEnd)
            authority = uri.substring(authorityStart, minOf(if (pathStart != -1) pathStart else Int.MAX_VALUE, pathEnd))
        } else {
            // Without "://" or a scheme colon there is no scheme or authority; plain "a/b" yields
            // only a path.
            scheme = null
            authority = null
        }
        val path = if (pathStart != -1) uri.substring(pathStart, pathEnd) else null
        val query = if (queryStart != -1) uri.substring(queryStart, queryEnd) else null
        val fragment = if (fragmentStart != -1) uri.substring(fragmentStart, uri.length) else null

        // One scratch buffer, large enough for the longest component, is shared by all decodes.
        val decodeBuffer = ByteArray(
            maxOf(
                0,
                maxOf(
                    scheme?.length ?: 0,
                    authority?.length ?: 0,
                    path?.length ?: 0,
                    query?.length ?: 0,
                    fragment?.length ?: 0,
                ) - 2,
            ),
        )
        // Each decode writes the shared buffer from index 0 and copies the result into a String
        // before the next call, so one buffer serves every part in turn.
        val decodedScheme = scheme?.let { percentDecode(it, decodeBuffer) }
        val decodedAuthority = authority?.let { percentDecode(it, decodeBuffer) }
        val decodedPath = path?.let { percentDecode(it, decodeBuffer) }
        if (query != null) {
            percentDecode(query, decodeBuffer)
        }
        if (fragment != null) {
            percentDecode(fragment, decodeBuffer)
        }
        // The result holds the normalized string and the separator, plus the decoded scheme,
        // authority and path.
        return NetworkUriFetcher(uri, separator, decodedScheme, decodedAuthority, decodedPath)
    }

    /**
     * A message is written when either the global minLogLevel allows WARN or the platform reports
     * the tag as loggable at WARN.
     */
    fun logWarn(tag: String, msg: String) {
        if (isLogEnabled(Log.WARN, tag)) {
            Log.w(tag, msg)
        }
    }

    /**
     * Same gate as logWarn; tr is passed to Log.w as given, null included.
     */
    fun logWarnWithThrowable(tag: String, msg: String, tr: Throwable?) {
        if (isLogEnabled(Log.WARN, tag)) {
            Log.w(tag, msg, tr)
        }
    }

    /**
     * Draws painter as decoration on a Layout with no children. clipToBounds keeps the drawing
     * inside the node, and the paint modifier does the drawing. The Layout itself reports only the
     * minimum incoming width and height, so any other size comes from modifier or the paint
     * modifier.
     */
    @Composable
    fun PainterImage(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
        alpha: Float = 1.0f,
        colorFilter: ColorFilter? = null,
    ) {
        // Without a description no semantics node is added, so accessibility services get no
        // contentDescription for the image.
        val semantics = if (contentDescription != null) {
            Modifier.semantics { this.contentDescription = contentDescription }
        } else {
            Modifier
        }
        Layout(
            modifier
                .then(semantics)
                .clipToBounds()
                .paint(
                    painter,
                    alignment = alignment,
                    contentScale = contentScale,
                    alpha = alpha,
                    colorFilter = colorFilter,
                ),
        ) { _, constraints ->
            layout(constraints.minWidth, constraints.minHeight) {}
        }
    }

    /**
     * Draws a one-line row: a small icon, then the number with optional secondary text. Colour and
     * style defaults are read from the app's composition locals at the call site.
     */
    @Composable
    fun PhoneNumberLabel(
        phoneNumber: String,
        modifier: Modifier,
        secondaryText: String? = null,
        spacing: Dp = 4.dp,
        iconSize: Dp = 10.dp,
        iconTint: Color = LocalAppColors.current.iconColor,
        textColor: Color = LocalAppColors.current.textColor,
        separatorColor: Color = LocalAppColors.current.separatorColor,
        textStyle: TextStyle = LocalAppTypography.current.labelStyle,
    ) {
        Row(
            modifier,
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                com.telmelia.designsystem.theme.Icon.ConversationPreview.painter(),
                stringResource(R.string.content_description_phone_menu),
                Modifier.size(iconSize),
                iconTint,
            )
            val text = buildAnnotatedString {
                withStyle(SpanStyle(color = textColor)) {
                    append(phoneNumber)
                }
                // Null or blank secondary text leaves only the number. Otherwise the text is
                // appended after a spaced middle dot in separatorColor, so "N" and "Work" render
                // as "N · Work".
                if (secondaryText != null && !secondaryText.isBlank()) {
                    withStyle(SpanStyle(color = textColor)) {
                        append(" ")
                    }
                    withStyle(SpanStyle(color = separatorColor)) {
                        append("\u00b7")
                    }
                    withStyle(SpanStyle(color = textColor)) {
                        append(" ")
                        append(secondaryText)
                    }
                }
            }
            // The text stays on one line without soft wrapping, and overflow is cut with an
            // ellipsis instead of growing the row.
            Text(
                text,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = textStyle,
            )
        }
    }

    /**
     * The Scaffold's inner padding is forwarded to ScreenContent so the content stays clear of the
     * top bar. All click and change callbacks pass through unchanged.
     */
    @Composable
    fun ContentScaffold(
        state: ScreenState,
        onBack: () -> Unit,
        onFirstClick: () -> Unit,
        onSecondClick: () -> Unit,
        onFirstChange: (Any?) -> Unit,
        onSecondChange: (Any?) -> Unit,
    ) {
        Scaffold(
            topBar = { ScreenTopBar(onBack) },
            containerColor = colorResource(R.color.background_default),
        ) { padding ->
            ScreenContent(state, padding, onFirstClick, onSecondClick, onFirstChange, onSecondChange)
        }
    }

    @Composable
    fun PreferencesRoute(viewModel: PreferencesViewModel) {
        // uiState is collected into Compose state, and both the view model and the collected state
        // are handed to PreferencesScreen.
        val uiState = collectState(viewModel.uiState)
        AppTheme(false, null) {
            PreferencesScreen(viewModel, uiState)
        }
    }

    /**
     * The modifier is extended with reorderDropTarget for key, so onDragEnter, onDragExit and
     * onDrop are wired to this item. The remaining drag settings are passed on unchanged.
     */
    @Composable
    fun ReorderableListItem(
        modifier: Modifier = Modifier,
        state: ReorderState,
        key: Any,
        data: DraggableData,
        enabled: Boolean = true,
        dragAfterLongPress: Boolean,
        requireFirstDownUnconsumed: Boolean = state.dndState.a.value,
        dropTargets: List<Any?> = emptyList(),
        dropStrategy: DropTargetStrategy = DropTargetStrategy.DEFAULT,
        dragAxis: DragAxis = DragAxis.Free,
        onDragEnter: (DraggedItem) -> Unit,
        onDragExit: (DraggedItem) -> Unit,
        onDrop: (DraggedItem) -> Unit = {},
        dropAnimationSpec: ItemAnimationSpec = DefaultItemAnimationSpec(),
        sizeDropAnimationSpec: ItemAnimationSpec = DefaultItemAnimationSpec(),
        content: @Composable ReorderableItemScope.() -> Unit,
    ) {
        // Keyed on key and state, so a new key or reorder state gets fresh item state.
        // Recompositions keep the same instance and its shadow visibility.
        val itemState = remember(key, state) { ReorderableItemState(state.dndState, key) }
        // Keyed only on key, because the shadow scope does not depend on state.
        val shadowScope = remember(key) { ReorderableShadowScope(key) }
        // Shadow visibility is passed as its current value plus a setter that writes back into
        // itemState, so itemState owns the flag. content runs once in shadowScope and once in
        // itemState.
        com.mohamedrejeb.compose.dnd.drag.a(
            modifier.reorderDropTarget(key, state.dndState, onDragEnter, onDragExit, onDrop),
            key,
            data,
            state.dndState,
            enabled,
            dragAfterLongPress,
            requireFirstDownUnconsumed,
            dropTargets,
            dropStrategy,
            dragAxis,
            dropAnimationSpec,
            sizeDropAnimationSpec,
            { shadowScope.content() },
            itemState.isShadowVisible.value,
            { itemState.isShadowVisible.value = it },
            { itemState.content() },
        )
    }

    /**
     * Wraps each slot in a Box tagged with a layoutId ("Leading", "Trailing", "Hint", "Label",
     * "TextField") and leaves measuring and placement to TextFieldLayoutMeasurePolicy. Absent
     * slots emit nothing.
     */
    @Composable
    fun DecoratedTextFieldLayout(
        modifier: Modifier,
        textField: @Composable () -> Unit,
        label: (@Composable () -> Unit)?,
        placeholder: (@Composable (Modifier) -> Unit)?,
        leading: (@Composable () -> Unit)?,
        trailing: (@Composable () -> Unit)?,
        singleLine: Boolean,
        animationProgress: Float,
        paddingValues: PaddingValues,
    ) {
        // The policy is rebuilt only when singleLine, animationProgress or paddingValues change;
        // otherwise the same instance is reused across recompositions.
        val measurePolicy = remember(singleLine, animationProgress, paddingValues) {
            TextFieldLayoutMeasurePolicy(singleLine, animationProgress, paddingValues)
        }
        // Read so that start and end padding follow the layout direction; in right-to-left
        // layouts, start is the right side.
        val layoutDirection = LocalLayoutDirection.current
        Layout(
            content = {
                if (leading != null) {
                    Box(
                        Modifier.layoutId("Leading").then(TextFieldSizes.iconSizeModifier),
                        contentAlignment = Alignment.Center,
                    ) {
                        leading()
                    }
                }
                if (trailing != null) {
                    Box(
                        Modifier.layoutId("Trailing").then(TextFieldSizes.iconSizeModifier),
                        contentAlignment = Alignment.Center,
                    ) {
                        trailing()
                    }
                }
                val startPadding = paddingValues.calculateStartPadding(layoutDirection)
                val endPadding = paddingValues.calculateEndPadding(layoutDirection)
                // Icons already bring their own horizontal padding, so reduce ours next to them.
                val padding = Modifier.padding(
                    start = if (leading != null) {
                        (startPadding - TextFieldSizes.horizontalIconPadding).coerceAtLeast(0.dp)
                    } else {
                        // With no leading icon the full start padding applies. With one, 16.dp
                        // minus an icon padding of 12.dp, say, leaves 4.dp, and a negative
                        // difference clamps to 0.dp.
                        startPadding
                    },
                    end = if (trailing != null) {
                        (endPadding - TextFieldSizes.horizontalIconPadding).coerceAtLeast(0.dp)
                    } else {
                        endPadding
                    },
                )
                if (placeholder != null) {
                    // The placeholder receives the modifier instead of being wrapped in a Box, so
                    // it must apply the modifier itself to get its id and padding.
                    placeholder(Modifier.layoutId("Hint").then(padding))
                }
                if (label != null) {
                    Box(Modifier.layoutId("Label").then(padding), contentAlignment = Alignment.TopStart) {
                        label()
                    }
                }
                Box(
                    Modifier.layoutId("TextField").then(padding),
                    contentAlignment = Alignment.TopStart,
                    propagateMinConstraints = true,
                ) {
                    // The surrounding Box propagates its minimum constraints, so the field is
                    // measured at least as large as the size the policy requires of that Box.
                    textField()
                }
            },
            modifier = modifier,
            measurePolicy = measurePolicy,
        )
    }

    /**
     * Builds a "file:" URI by plain concatenation, with no percent-encoding, and records scheme
     * "file", no authority and the raw path. Example: "/tmp/a" gives "file:/tmp/a"; a null path
     * gives "file:" and a null path.
     */
    fun fileUri(path: String?): NetworkUriFetcher {
        val separator = Path.DIRECTORY_SEPARATOR
        val data = buildString {
            append("file")
            append(':')
            if (path != null) {
                append(path)
            }
        }
        return NetworkUriFetcher(data, separator, "file", null, path)
    }

    fun calculateTextFieldHeight(
        textFieldHeight: Int,
        hasLabel: Boolean,
        labelHeight: Int,
        leadingHeight: Int,
        trailingHeight: Int,
        placeholderHeight: Int,
        constraints: Constraints,
        density: Float,
        paddingValues: PaddingValues,
    ): Int {
        // Heights arrive in pixels and padding in dp, so the padding is multiplied by density
        // before it is added.
        val topPadding = paddingValues.calculateTopPadding().value * density
        val bottomPadding = paddingValues.calculateBottomPadding().value * density
        val inputHeight = maxOf(textFieldHeight, placeholderHeight)
        // With a label, the label and a fixed 4dp gap take the place of top padding. Example at
        // density 2 with label 20, field 30, placeholder 24 and bottom padding 8.dp: 20 + 8 + 30 +
        // 16 = 74.
        val middleSection = if (hasLabel) {
            labelHeight + 4.0f * density + inputHeight + bottomPadding
        } else {
            topPadding + inputHeight + bottomPadding
        }
        // The float total is rounded to the nearest pixel, and the height never drops below the
        // taller icon or constraints.minHeight.
        return maxOf(
            middleSection.roundToInt(),
            maxOf(maxOf(leadingHeight, trailingHeight), constraints.minHeight),
        )
    }

    /**
     * Returns the child's layoutId when its parent data is a LayoutIdNode; otherwise, for instance
     * for a child without a layoutId modifier, it returns null.
     */
    fun layoutIdOf(measurable: IntrinsicMeasurable): Any? {
        val node = measurable.parentData as? LayoutIdNode
        return node?.layoutId
    }

    /** Copies [map] and, recursively, every nested map and collection in it. */
    fun deepCopyStringMap(map: Map<String, *>): LinkedHashMap<String, Any?> {
        // Presized to the source's entry count; LinkedHashMap keeps the source's iteration order.
        val copy = LinkedHashMap<String, Any?>(map.size)
        for ((key, value) in map) {
            copy[key] = deepCopy(value)
        }
        return copy
    }

    /**
     * Maps become LinkedHashMaps, and every other Collection, sets included, becomes an ArrayList.
     * Arrays and all other values are returned as the same reference, not copied.
     */
    fun deepCopy(value: Any?): Any? {
        if (value is Map<*, *>) {
            val copy = LinkedHashMap<Any?, Any?>(value.size)
            for ((key, item) in value) {
                copy[key] = deepCopy(item)
            }
            return copy
        }
        if (value is Collection<*>) {
            val copy = ArrayList<Any?>(value.size)
            for (item in value) {
                copy.add(deepCopy(item))
            }
            return copy
        }
        return value
    }

    /**
     * Fills the outline with color, choosing the draw call by outline type. Alpha is always 1.0f.
     * Positions, sizes and radii are packed float pairs, first value high, as in packRectSize.
     */
    fun drawOutline(scope: CanvasScope, outline: ShapeOutline, color: Long) {
        when (outline) {
            is RectOutline -> {
                val rect = outline.rect
                val left = rect.left
                val top = rect.top
                // Left goes in the high 32 bits and top in the low 32 bits, matching the
                // width/height order of packRectSize.
                val topLeft = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                scope.drawRect(color, topLeft, packRectSize(rect), 1.0f, null, 3)
            }

            is RoundRectOutline -> {
                val path = outline.path
                // When the rounded outline carries a prebuilt path, that path is drawn and the
                // corner fields are never read.
                if (path != null) {
                    scope.drawPath(path, color, 1.0f, FillStyle, 3)
                    return
                }
                val roundRect = outline.roundRect
                val top = roundRect.top
                val left = roundRect.left
                // Only the top-left corner's x radius is used, for both axes.
                val radius = Float.fromBits((roundRect.topLeftCornerRadius shr 32).toInt())
                val topLeft = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                val width = roundRect.right - left
                val height = roundRect.bottom - top
                // The radius fills both halves of the pair; for example, 8f packs to
                // 0x4100000041000000.
                scope.drawRoundRect(
                    color,
                    topLeft,
                    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                    (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
                    FillStyle,
                )
            }

            is PathOutline -> {
                scope.drawPath(outline.path, color, 1.0f, FillStyle, 3)
            }
        }
    }

    /**
     * Same gate as the other wrappers, at Log.ERROR.
     */
    fun logError(tag: String, msg: String) {
        if (isLogEnabled(Log.ERROR, tag)) {
            Log.e(tag, msg)
        }
    }

    /**
     * tr may be null and is passed to Log.e as given.
     */
    fun logErrorWithThrowable(
        tag: String,
        msg: String,
        tr: Throwable?,
    ) {
        if (isLogEnabled(Log.ERROR, tag)) {
            Log.e(tag, msg, tr)
        }
    }

    /**
     * Keeps an item's position stable across data changes. The remembered index is returned as is
     * when there is no key, the list is empty, or the key is gone; otherwise it follows the key to
     * its new position.
     */
    fun findKeyIndex(index: Int, provider: KeyedItemProvider, key: Any?): Int {
        if (key == null) {
            return index
        }
        if (provider.itemCount() == 0) {
            return index
        }
        // index < itemCount guards getKey against an index past the end after the list has shrunk.
        if (index < provider.itemCount() && key == provider.getKey(index)) {
            // Quick check for no change in position
            return index
        }
        // The key moved: look up its current index.
        val found = provider.getIndex(key)
        if (found != -1) {
            return found
        }

        // Not found
        return index
    }

    fun startForegroundCompat(
        service: VoiceService,
        notificationId: Int,
        notification: Notification,
    ) {
        val level = LogLevel.ERROR
        try {
            // Below R, the deprecated two-argument call is used. From UPSIDE_DOWN_CAKE,
            // startWithType is used. Every level from R up to UPSIDE_DOWN_CAKE reaches the Q
            // branch, because the R check has already failed.
            when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.R -> {
                    @Suppress("DEPRECATION")
                    service.startForeground(notificationId, notification)
                }

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                    ForegroundServiceApi.startWithType(service, notificationId, notification)
                }

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    ForegroundServiceApi.start(service, notificationId, notification)
                }

                else -> {
                    @Suppress("DEPRECATION")
                    service.startForeground(notificationId, notification)
                }
            }
        } catch (timeout: TimeoutCancellationException) {
            // TimeoutCancellationException is a CancellationException, so it must be caught first;
            // here it is only logged. Other cancellations are logged and rethrown so coroutine
            // cancellation still propagates.
            AppLog.logCancellation(timeout)
        } catch (cancelled: CancellationException) {
            AppLog.logCancellation(cancelled)
            throw cancelled
        } catch (failure: Throwable) {
            // Any other failure is logged at ERROR and the method returns normally.
            AppLog.log(throwable = failure, level = level)
        }
    }

    /**
     * Inverse of toJsonValue, applied recursively. Objects become LinkedHashMaps through toMap,
     * arrays become ArrayLists, BigDecimal becomes Double, and JSONObject.NULL becomes Kotlin
     * null.
     */
    @Throws(JSONException::class)
    fun Any?.jsonToPlain(): Any? =
        when (this) {
            is JSONObject -> toMap(this)
            is JSONArray -> (0 until length()).mapTo(ArrayList()) { index -> get(index).jsonToPlain() }
            is BigDecimal -> toDouble()
            // Matched by equality, not by type, so only the NULL sentinel maps to null.
            JSONObject.NULL -> null
            else -> this
        }

    /**
     * Joins the segments with separator, so empty segments disappear: "/a//b/" with '/' gives
     * "/a/b". A null path, or one with no segments, gives null.
     */
    fun NetworkUriFetcher.joinPathSegments(): String? {
        val segments = splitPathSegments()
        val separator = separator
        if (segments.isEmpty()) {
            return null
        }
        // Keep a leading separator if the path started with one.
        val prefix = if (path!!.startsWith(separator)) separator else ""
        return segments.joinToString(separator, prefix = prefix)
    }

    /** Splits a path into its segments. */
    fun NetworkUriFetcher.splitPathSegments(): List<String> {
        val path = path
        return if (path == null) {
            emptyList()
        } else {
            buildList {
                val limit = path.length
                var index = -1
                while (index < limit) {
                    // index starts at -1 so that the first segment begins at 0. When no further
                    // slash is found, the segment ends at the path length. Empty pieces from
                    // leading, doubled or trailing slashes are skipped, so "/a//b" gives [a, b].
                    val nextIndex = path.indexOf('/', startIndex = index + 1).takeIf { it != -1 } ?: limit
                    val segment = path.substring(startIndex = index + 1, endIndex = nextIndex)
                    if (segment.isNotEmpty()) add(segment)
                    index = nextIndex
                }
            }
        }
    }

    /**
     * Owners that implement HasDefaultViewModel supply their own default extras; every other owner
     * gets CreationExtras.Empty.
     */
    fun getDefaultCreationExtras(owner: ViewModelStoreOwner): CreationExtras =
        if (owner is HasDefaultViewModel) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }

    /**
     * Same gate as the other wrappers, at Log.INFO.
     */
    fun logInfo(tag: String, msg: String) {
        if (isLogEnabled(Log.INFO, tag)) {
            Log.i(tag, msg)
        }
    }

    /**
     * A level passes when minLogLevel is at or below it, or when the platform reports the tag
     * loggable. With minLogLevel 3, INFO (4) passes the first test, while VERBOSE (2) passes only
     * through Log.isLoggable.
     */
    fun isLogEnabled(level: Int, tag: String): Boolean = (minLogLevel <= level) || Log.isLoggable(tag, level)

    /**
     * Opens this app's details page in system settings and reports the outcome as a Result instead
     * of throwing.
     */
    fun openAppSettings(context: Context): Result<Unit> {
        val level = LogLevel.ERROR
        val result = try {
            val uri = Uri.parse("package:" + context.packageName)
            val intent =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    data = uri
                    // NEW_TASK allows starting from a non-Activity context, and the other two
                    // flags keep the settings page out of history and recents.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                }
            context.startActivity(intent)
            Result.success(Unit)
        } catch (timeout: TimeoutCancellationException) {
            // As in startForegroundCompat, a timeout becomes a failure result, while any other
            // cancellation is rethrown after logging.
            AppLog.logCancellation(timeout)
            Result.failure(timeout)
        } catch (cancelled: CancellationException) {
            AppLog.logCancellation(cancelled)
            throw cancelled
        } catch (failure: Throwable) {
            AppLog.log(throwable = failure, level = level)
            Result.failure(failure)
        }
        // Every failure result, timeout included, is also reported with a fixed message before it
        // is returned.
        val failure = result.exceptionOrNull()
        if (failure != null) {
            AppLog.error("Failed to open settings.", failure)
        }
        return result
    }

    /**
     * Decodes %XX escapes into bytes in decodeBuffer. If nothing has been decoded by the time the
     * scan reaches limit, the input is returned as is. Example "a%20b" (limit 3): 'a' is copied,
     * "%20" becomes byte 0x20, and index jumps to 4 against buffer index 2. At 4 the early return
     * does not apply and 4 < 5, so 'b' is copied, and at index 5 the three bytes decode to "a b".
     */
    fun percentDecode(component: String, decodeBuffer: ByteArray): String {
        val len = component.length
        // A '%' in the last two characters cannot start a full escape.
        val limit = maxOf(0, len - 2)
        var index = 0
        var decodeBufferIndex = 0
        while (true) {
            if (index >= limit) {
                if (index == decodeBufferIndex) {
                    // Nothing was decoded, so just return the current value.
                    return component
                }
                if (index >= len) {
                    // The buffered bytes are decoded as UTF-8, so a run of escaped bytes can form
                    // a single character.
                    return decodeBuffer.decodeToString(endIndex = decodeBufferIndex)
                }
            } else if (component[index] == '%') {
                // Try to parse the two characters after the percent as a hex value.
                try {
                    decodeBuffer[decodeBufferIndex] = component.substring(index + 1, index + 3).toInt(16).toByte()
                    decodeBufferIndex++
                    index += 3
                    continue
                } catch (e: NumberFormatException) {
                    // Not an escape; the '%' is copied literally below.
                }
            }
            // An unescaped character is stored as the low byte of its UTF-16 code.
            decodeBuffer[decodeBufferIndex] = component[index].code.toByte()
            decodeBufferIndex++
            index++
        }
    }

    /**
     * Reads four bytes starting at i, least significant first. Masking with 0xFF stops negative
     * bytes from sign-extending. Bytes 01 02 03 04 give 0x04030201, and i + 3 must be a valid
     * index of bs.
     */
    fun readLittleEndianInt(i: Int, bs: ByteArray): Int {
        val b0 = bs[i].toInt() and 0xFF
        val b1 = bs[i + 1].toInt() and 0xFF
        val b2 = bs[i + 2].toInt() and 0xFF
        val b3 = bs[i + 3].toInt() and 0xFF
        val int = (b3 shl 24) or (b2 shl 16) or (b1 shl 8) or b0
        return int
    }

    /**
     * Multiplies the lane by a fixed constant, adds the accumulator, rotates the sum left by 13
     * bits and multiplies by a second constant. All steps use 32-bit Int arithmetic, which wraps
     * on overflow.
     */
    fun mixHash(accumulator: Int, lane: Int): Int {
        val sum = lane * -2048144777 + accumulator
        val rotateLeft = Integer.rotateLeft(sum, 13)
        return rotateLeft * -1640531535
    }
}
