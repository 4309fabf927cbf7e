/*
 * Provides shared app helpers: Compose text fields and a text-field layout, a scaffold screen,
 * Android view and model extensions, GraphQL request assembly, reaction grouping, JSON string
 * truncation and URL encoding. Most helpers stand alone, with a few chains. buildApolloRequest
 * turns a GraphQlRequest into OperationRequestParts, which buildRequestBody and buildRequestParams
 * then flatten into a parameter map. MemberWithPresence2.toModel delegates to toParticipant. The
 * JSONArray and JSONObject truncate overloads call each other to walk nested JSON, editing it in
 * place. No top-level state is shared; the composables keep only remembered interaction sources,
 * measure policies and callback state within their own composition.
 */
@file:JvmName("AppUtils")

package unnamed

import androidx.compose.ui.text.TextStyle

import android.content.Context
import android.content.Intent
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toUri
import com.telmelia.R
import com.telmelia.logging.logger.LogLevel
import com.stfalcon.imageviewer.common.pager.MultiTouchViewPager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Four default flag values, each set to zero.
 */
const val DEFAULT_FLAGS_D = 0
const val DEFAULT_FLAGS_C = 0
const val DEFAULT_FLAGS_A = 0
const val DEFAULT_FLAGS_B = 0

@Composable
fun ContentContainer(
    onAction: () -> Unit,
    modifier: Modifier2,
    state: ContainerState,
    config: ContainerConfig,
) {
    // Keeps the latest callback for the hosted content without restarting it.
    val currentOnAction = rememberUpdatedState(onAction)
    // State, modifier and config pass through unchanged; the callback goes in as a State, so
    // ContainerContent reads whichever lambda was supplied most recently.
    ContentHost {
        ContainerContent(state, modifier, config, currentOnAction)
    }
}

/**
 * maxLines defaults to 1 when singleLine is true and to Int.MAX_VALUE otherwise, so a caller who
 * only sets singleLine gets a matching line limit.
 */
@Composable
fun OutlinedTextField(
    value: LabeledText,
    onValueChange: (LabeledText) -> Unit,
    modifier: Modifier2,
    enabled: Boolean = true,
    textStyle: TextStyle = TextSelectionUtils.LocalTextStyle.current,
    label: @Composable (() -> Unit)?,
    placeholder: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    isError: Boolean,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    shape: Shape = ShapeKeys.Field.toShape(),
    colors: TextFieldColors,
) {
    // One remembered interaction source feeds the text field, the decoration box and the
    // container, so all three react to the same interactions across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // A color set on textStyle wins; only when it is unspecified does the field ask colors for one
    // based on enabled, isError and a state derived from the interaction source.
    val textColor = textStyle.color.takeOrElse {
        colors.textColor(enabled, isError, androidx.compose.foundation.interaction.a.a(interactionSource).value)
    }
    // Merging keeps every other property of textStyle and only overrides the color chosen above.
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))
    // Selection handles and highlight inside the field take their colors from the supplied
    // TextFieldColors rather than from an outer provider.
    CompositionLocalProvider(LocalTextSelectionColors provides colors.textSelectionColors) {
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            textStyle = mergedTextStyle,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                OutlinedTextFieldDefaults.DecorationBox(
                    value = value.text,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = singleLine,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    isError = isError,
                    label = label,
                    placeholder = placeholder,
                    trailingIcon = trailingIcon,
                    colors = colors,
                    container = {
                        OutlinedTextFieldDefaults.Container(
                            enabled = enabled,
                            isError = isError,
                            interactionSource = interactionSource,
                            colors = colors,
                            shape = shape,
                        )
                    },
                )
            },
        )
    }
}

@Composable
fun FilledTextField(
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier2,
    enabled: Boolean = true,
    textStyle: TextStyle = TextSelectionUtils.LocalTextStyle.current,
    placeholder: @Composable (() -> Unit)?,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    shape: Shape = ShapeKeys.Field.toShape(),
    colors: TextFieldColors = androidx.compose.material3.b0.e(),
) {
    // Like OutlinedTextField, the same remembered interaction source drives both the input and its
    // decoration.
    val interactionSource = remember { MutableInteractionSource() }
    val textColor = textStyle.color.takeOrElse {
        // isError is fixed to false here, so the error color branch of colors.textColor is never
        // chosen for this field.
        colors.textColor(enabled, false, androidx.compose.foundation.interaction.a.a(interactionSource).value)
    }
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))
    CompositionLocalProvider(LocalTextSelectionColors provides colors.textSelectionColors) {
        BasicTextField(
            value = text,
            onValueChange = onTextChange,
            modifier = modifier,
            enabled = enabled,
            textStyle = mergedTextStyle,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            maxLines = maxLines,
            minLines = minLines,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = text,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = false,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    placeholder = placeholder,
                    shape = shape,
                    colors = colors,
                )
            },
        )
    }
}

@Composable
fun TextFieldLayout(
    textField: @Composable () -> Unit,
    placeholder: @Composable ((Modifier2) -> Unit)?,
    label: @Composable (() -> Unit)?,
    leading: @Composable (() -> Unit)?,
    trailing: @Composable (() -> Unit)?,
    prefix: @Composable (() -> Unit)?,
    suffix: @Composable (() -> Unit)?,
    singleLine: Boolean,
    labelPosition: LabelPosition,
    labelProgress: LabelProgress,
    onLabelMeasured: (Any?) -> Unit,
    container: @Composable () -> Unit,
    supporting: @Composable (() -> Unit)?,
    paddingValues: PaddingValues,
) {
    val horizontalIconPadding = androidx.compose.material3.internal.b.i()
    // Keyed on every input of the policy, so a new TextFieldMeasurePolicy is built whenever any of
    // them changes and is reused otherwise.
    val measurePolicy = remember(
        onLabelMeasured,
        singleLine,
        labelPosition,
        labelProgress,
        paddingValues,
        horizontalIconPadding,
    ) {
        TextFieldMeasurePolicy(
            onLabelMeasured,
            singleLine,
            labelPosition,
            labelProgress,
            paddingValues,
            horizontalIconPadding,
        )
    }
    val layoutDirection = LocalLayoutDirection.current
    // Each child is tagged with a layoutId ("Leading", "Trailing", "Prefix", "Suffix", "Hint",
    // "TextField", "Label", "Supporting") so the measure policy can tell them apart; the container
    // is emitted first and has no id.
    Layout(
        modifier = Modifier2,
        measurePolicy = measurePolicy,
        content = {
            container()

            if (leading != null) {
                Box(
                    modifier = Modifier2.layoutId("Leading").then(IconDefaultSizeModifier),
                    contentAlignment = Alignment.Center,
                ) {
                    leading()
                }
            }
            if (trailing != null) {
                Box(
                    modifier = Modifier2.layoutId("Trailing").then(IconDefaultSizeModifier),
                    contentAlignment = Alignment.Center,
                ) {
                    trailing()
                }
            }

            // Icons already bring their own padding, so the text padding shrinks next to them.
            val startPadding = paddingValues.calculateStartPadding(layoutDirection)
            var endPadding = paddingValues.calculateEndPadding(layoutDirection)
            val startTextFieldPadding = if (leading != null) {
                (startPadding - horizontalIconPadding).coerceAtLeast(0.dp)
            } else {
                startPadding
            }
            if (trailing != null) {
                // Same rule on the end side: a trailing icon shrinks the end padding, never below
                // 0.dp.
                endPadding = (endPadding - horizontalIconPadding).coerceAtLeast(0.dp)
            }

            if (prefix != null) {
                // The prefix takes the start padding, so the text and hint get 0.dp at the start
                // and the gap is not applied twice.
                Box(
                    modifier = Modifier2
                        .layoutId("Prefix")
                        .heightIn(min = 24.dp)
                        .wrapContentHeight()
                        .padding(start = startTextFieldPadding, end = 2.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    prefix()
                }
            }
            if (suffix != null) {
                // The suffix takes the end padding for the same reason, leaving the text with 0.dp
                // at its end.
                Box(
                    modifier = Modifier2
                        .layoutId("Suffix")
                        .heightIn(min = 24.dp)
                        .wrapContentHeight()
                        .padding(start = 2.dp, end = endPadding),
                    contentAlignment = Alignment.TopStart,
                ) {
                    suffix()
                }
            }

            val textPadding = Modifier2
                .heightIn(min = 24.dp)
                .wrapContentHeight()
                .padding(
                    start = if (prefix == null) startTextFieldPadding else 0.dp,
                    end = if (suffix == null) endPadding else 0.dp,
                )

            if (placeholder != null) {
                placeholder(Modifier2.layoutId("Hint").then(textPadding))
            }

            Box(
                modifier = Modifier2.layoutId("TextField").then(textPadding),
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = true,
            ) {
                textField()
            }

            if (label != null) {
                // The provider is remembered per labelProgress and reads its value when called, so
                // labelLayout sees the current progress during layout rather than a value captured
                // at composition.
                val labelProgressProvider = remember(labelProgress) { { labelProgress.value } }
                Box(
                    modifier = Modifier2
                        .labelLayout { labelProgressProvider() }
                        .wrapContentHeight()
                        .layoutId("Label")
                        .then(Modifier2),
                    contentAlignment = Alignment.TopStart,
                ) {
                    label()
                }
            }

            if (supporting != null) {
                // Supporting text is padded on its own fixed 16.dp sides and 4.dp top, independent
                // of paddingValues.
                Box(
                    modifier = Modifier2
                        .layoutId("Supporting")
                        .heightIn(min = 16.dp)
                        .wrapContentHeight()
                        .padding(PaddingValues(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 0.dp)),
                    contentAlignment = Alignment.TopStart,
                ) {
                    supporting()
                }
            }
        },
    )
}

@Composable
fun ScaffoldScreen(
    state: ScaffoldScreenState,
    onContentAction: (Any) -> Unit,
    onContentSecondaryAction: (Any) -> Unit,
    onFabClick: () -> Unit,
    onTopBarAction: (Any) -> Unit,
    onTopBarSecondaryAction: (Any) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier2 = Modifier2,
) {
    val backgroundColor = colorResource(R.color.background_default)
    // The same state object drives both the top bar and the content, while each gets its own pair
    // of callbacks.
    AppScaffold(
        modifier = modifier,
        topBar = { ScaffoldTopBar(state, onTopBarSecondaryAction, onBack, onTopBarAction) },
        floatingActionButton = { ScaffoldFab(onFabClick) },
        containerColor = backgroundColor,
    ) {
        ScaffoldContent(state, onContentAction, onContentSecondaryAction)
    }
}

fun computeCursorRect(
    density: Density,
    offset: Int,
    transformedText: TransformedText,
    textLayoutResult: TextLayoutResult?,
    isRtl: Boolean,
    textFieldWidth: Int,
): Rect {
    // The offset is mapped into transformed-text coordinates before lookup; with no layout result
    // yet, the cursor starts from Rect.Zero.
    val cursorRect = textLayoutResult?.getCursorRect(transformedText.offsetMapping.originalToTransformed(offset))
        ?: Rect.Zero
    val cursorLeft = cursorRect.left
    // Cursor width is 2.dp in pixels, e.g. 5 px at a density of 2.5.
    val cursorWidth = with(density) { 2.dp.roundToPx() }
    // In RTL the rectangle is mirrored across the field width. Example: width 300, left 40, cursor
    // 5 gives 255..260 in RTL and 40..45 otherwise; top and bottom stay as reported.
    return cursorRect.copy(
        left = if (isRtl) textFieldWidth - cursorLeft - cursorWidth else cursorLeft,
        right = if (isRtl) textFieldWidth - cursorLeft else cursorWidth + cursorLeft,
    )
}

fun MultiTouchViewPager.addPageChangeListener(
    onPageSelected: ((position: Int) -> Unit)? = null,
    onPageScrollStateChanged: ((state: Int) -> Unit)? = null,
): PageChangeListener {
    // Either callback may be null; the listener is returned so the caller can remove it from the
    // pager later.
    val listener =
        PageChangeListener(
            onPageSelected = onPageSelected,
            onPageScrollStateChanged = onPageScrollStateChanged,
        )
    addOnPageChangeListener(listener)
    return listener
}

fun PhoneNumber.combineLabel(): String {
    val labelLocal = label
    val numberLocal = number
    // Examples: label null or empty with number "123" gives "123"; label "Work" with no number
    // gives "Work"; both give "Work 123"; neither gives "".
    return when {
        labelLocal.isNullOrEmpty() -> numberLocal ?: ""
        else -> if (numberLocal == null) "$label" else "$label $numberLocal"
    }
}


/**
 * Logs the message with the prefix only when there is one, then logs the full stack trace as a
 * second error entry.
 */
fun Throwable.logError(logger: LoggerFacade2, prefix: String) {
    this.message?.let { logger.error("$prefix: $it") }
    this.stackTrace?.let { logger.error("Stack trace: ${this.stackTraceToString()}") }
}

internal fun buildRequestBody(operationRequest: OperationRequestParts): Map<String, Any?>? {
    // File uploads cannot be sent as plain request parameters.
    return if (!operationRequest.uploads.isEmpty()) {
        error("Apollo: sending uploads in this context is an error. Uploads are not supported by default for GET requests or subscriptions.")
        null
    } else {
        buildRequestParams(
            operationRequest = operationRequest
        )
    }
}

/**
 * operationName is written in every case; query only when non-null; variables and extensions only
 * when non-empty, so empty maps never appear as keys.
 */
internal fun buildRequestParams(operationRequest: OperationRequestParts): Map<String, Any?> {
    val query = operationRequest.query
    val extensions = operationRequest.extensions
    val variables = operationRequest.variables

    return buildMap {
        if (query != null) {
            put(key = "query", value = query)
        }
        put(key = "operationName", value = operationRequest.operationName)
        if (variables.isNotEmpty()) {
            put(key = "variables", value = variables)
        }
        if (extensions.isNotEmpty()) {
            put(key = "extensions", value = extensions)
        }
    }
}

fun OrganizationMember.toParticipant(presence: Presence4?) =
    MemberParticipant(
        fname = firstName,
        lname = lastName,
        status = status,
        presence = presence?.let {
            PresenceInfo(
                id = it.id,
                userId = it.userId,
                status = it.status,
                statusText = it.statusText,
                emoji = it.emoji,
                source = it.source,
                device = it.device,
                expiresAt = it.expiresAt?.let { InstantMapper.fromInstant(it) },
                isOnline = it.isOnline,
                isAway = it.isAway,
                isOnCall = it.isOnCall,
                isMuted = it.isMuted,
                timezone = it.timezone,
            )
        },
        id = id,
        picture = picture,
        data = dataList(),
        telDn = telDn,
        telDnid = telDnId,
        email = email ?: "",
    )

fun MemberWithPresence2.toModel() = member.toParticipant(presence)

internal fun GraphQlRequest.buildApolloRequest(): OperationRequestParts {
    // Persisted-query data is off unless sendApqExtensions is set; the document is sent unless
    // sendDocument is explicitly false.
    val isPersistedQuery = sendApqExtensions ?: false
    val includeClientLibrary = sendClientLibrary
    val includeQuery = sendDocument ?: true
    // Without a KeyedConfig in the execution context, the empty config is used for variable
    // serialization.
    val keyedConfig = executionContext[KeyedConfig.Key] ?: KeyedConfig.Empty

    // Variables are serialized into a map; file uploads are collected on the side.
    val mapWriter = MapJsonWriter()
    // The upload-aware writer forwards JSON to the map writer and records uploads separately;
    // wrapping the variables in begin/endObject makes the map writer's root a map, which the cast
    // below relies on.
    val uploadWriter = UploadAwareJsonWriter(mapWriter)
    uploadWriter.beginObject()
    operation.serializeVariables(uploadWriter, keyedConfig)
    uploadWriter.endObject()
    @Suppress("UNCHECKED_CAST")
    val variables = mapWriter.root()!! as Map<String, Any?>
    val extensions = mutableMapOf<String, Any?>()

    // Adds a persistedQuery extension carrying the operation id as its hash, so the server can
    // look up the query without the document.
    if (isPersistedQuery) {
        extensions += mapOf(
            "persistedQuery" to mapOf(
                "version" to 1,
                "sha256Hash" to operation.id(),
            ),
        )
    }
    if (includeClientLibrary) {
        extensions += mapOf(
            "clientLibrary" to mapOf(
                "name" to "apollo-kotlin",
                "version" to "5.2.0",
            ),
        )
    }

    return OperationRequestParts(
        query = if (includeQuery) operation.document() else null,
        operationName = operation.name(),
        variables = variables,
        extensions = extensions,
        uploads = uploadWriter.uploads.mapKeys { "variables.${it.key}" },
    )
}

fun groupItemsByKey(
    reactions: List<Reaction2>,
    s: String,
    key: String?,
    getKey: (String, String) -> Unit,
    getValue: ((String) -> Unit)?,
): StableList<ReactionState> {
    // Reactions are sorted first; groupBy keeps the order in which each normalized emoji first
    // appears, so groups come out in sorted order.
    val groupedReactions: Map<String, List<Reaction2>> = reactions
        .sortedWith(Reaction2.SortingComparator())
        .groupBy { reaction -> EmojiUtils.normalize(reaction.emoji) }

    // Every group gets the same itemCount and the same two callbacks; only the colors and emoji
    // list differ between groups.
    return groupedReactions.map { (_, reactionIds) ->
        ReactionState(
            itemCount = s,
            bgColor = if (reactionIds.any { reaction -> key != null && reaction.userId == key }) {
                R.color.mention_their_bg
            } else {
                R.color.gray_5
            },
            values = reactionIds.map { it.emoji }.toStableList(),
            text2Color = if (reactionIds.any { reaction -> key != null && reaction.userId == key }) {
                R.color.mention_your_name
            } else {
                R.color.gray_2
            },
            text = getKey,
            getValue = getValue,
        )
    }.toStableList()
}

@Throws(JSONException::class)
fun JSONArray.truncate(): JSONArray {
    for (i in 0 until length()) {
        val arrayValue = this[i]
        // Types are matched by exact class, so only plain String, JSONObject and JSONArray entries
        // are handled; numbers, booleans and other values are left as they are.
        when (arrayValue.javaClass) {
            String::class.java -> {
                val string = arrayValue as String
                // Strings longer than 1024 characters are cut to their first 1024; shorter ones
                // are written back unchanged.
                val substring = string.substring(
                    0,
                    string.length.coerceAtMost(1024)
                )
                this.put(i, substring)
            }
            JSONObject::class.java -> {
                this.put(i, (arrayValue as JSONObject).truncate())
            }
            JSONArray::class.java -> {
                this.put(i, (arrayValue as JSONArray).truncate())
            }
        }
    }
    // The array is edited in place, and the same instance is returned.
    return this
}

fun JSONObject?.truncate(): JSONObject? {
    // A null receiver yields a new empty object rather than null.
    if (this == null) {
        return JSONObject()
    }
    // An object with more than 1024 keys is reported and rejected with null before any value is
    // touched.
    if (this.length() > 1024) {
        CoroutineErrors.report("Too many properties (more than 1024) in JSON")
        return null
    }
    val keys: Iterator<String> = keys()
    while (keys.hasNext()) {
        val key = keys.next()
        try {
            val value: Any = get(key)
            // As with arrays, only exact String, JSONObject and JSONArray classes are handled;
            // nested containers recurse through the matching truncate overload.
            when (value.javaClass) {
                String::class.java -> {
                    val string = value as String
                    val substring = string.substring(0, string.length.coerceAtMost(1024))
                    put(key, substring)
                }
                JSONObject::class.java -> {
                    put(key, (value as JSONObject).truncate())
                }
                JSONArray::class.java -> {
                    put(key, (value as JSONArray).truncate())
                }
            }
        } catch (e: JSONException) {
            CoroutineErrors.report("JSON parsing error. Too long (> 1024 chars) or invalid JSON")
            return null
        }
    }
    return this
}

fun String.urlEncode(): String {
    val outStringBuilder = StringBuilder()
    // Works on UTF-8 bytes masked to 0..255, so a non-ASCII character becomes several escapes,
    // e.g. "é" becomes "%C3%A9".
    for (b: Int in encodeToByteArray().map { it.toInt() and 0xff }) {
        // Letters, digits and "-", ".", "_", "~" are copied as-is; every other byte is
        // percent-encoded, e.g. a space becomes "%20".
        when (b) {
            in 'a'.code..'z'.code,
            in 'A'.code..'Z'.code,
            in '0'.code..'9'.code,
            '-'.code,
            '.'.code,
            '_'.code,
            '~'.code,
                -> outStringBuilder.append(b.toChar())
            else -> outStringBuilder.append("%").append(
                b.toString(16).uppercase().let {
                    // Hex of bytes below 16 has one digit, so it is padded, e.g. 10 gives "a",
                    // upper-cased to "A", then "0A".
                    if (it.length == 1) "0$it" else it
                },
            )
        }
    }
    return outStringBuilder.toString()
}

/**
 * Only the four listed codes have names; any other value calls Checks.fail() and then returns
 * null.
 */
fun Int.toName(): String? = when (this) {
    100 -> "HIGH_ACCURACY"
    102 -> "BALANCED_POWER_ACCURACY"
    104 -> "LOW_POWER"
    105 -> "PASSIVE"
    else -> {
        Checks.fail()
        null
    }
}
