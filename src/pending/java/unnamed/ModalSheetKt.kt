/*
 * Collects unrelated top-level helpers: theme-driven motion easing, attachment and response
 * conversion, packed-long arithmetic, background upload scheduling, Compose theme bridging and
 * layouts, modifier-node lookup, map cleanup and query flattening, and bundle and attribute
 * utilities. resolveMotionEasing relies on isFunctionCall and parseControlPoint. flattenMap and
 * flattenValue call each other, one for each level of nesting. InfoCard feeds TitledTextLayout,
 * which feeds DialogLayout, and LabeledInputField wraps ImageLayer. The top-level keyLookupDone
 * and themeKeyMethod are state shared across calls of MaterialThemeProvider, which fills them on
 * its first run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.animation.TimeInterpolator
import android.content.Context
import android.content.res.Resources
import android.graphics.Path
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import androidx.annotation.AttrRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Colors
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.apollographql.apollo.api.json.JsonReader.Token
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.JsonDataException
import com.datadog.android.api.InternalLogger
import com.datadog.android.core.UploadWorker
import com.google.accompanist.themeadapter.material.createMdcTheme
import com.telmelia.R
import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment
import com.telmelia.designsystem.theme.Icon
import java.lang.reflect.Method
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import androidx.compose.material3.Icon as MaterialIcon

/**
 * Set to true after the first reflective lookup in MaterialThemeProvider, even when the lookup
 * fails, so the lookup is not attempted again.
 */
@JvmField
var keyLookupDone = false

/**
 * Stays null when Theme.getKey could not be found, and MaterialThemeProvider then keys on the
 * theme object itself.
 */
@JvmField
var themeKeyMethod: Method? = null

@JvmField
var sharedStrings: Array<String>? = null

/**
 * Resolves the easing stored in the theme attribute [attr]. A string of the form
 * `cubic-bezier(x1, y1, x2, y2)`, whose four control points are comma separated floats in the range `[0.0, 1.0]`,
 * or of the form `path(pathData)` becomes a [PathInterpolator]; any other string value is loaded as an
 * interpolator resource. Returns [fallback] if the attribute cannot be found in the context's theme.
 */
public fun resolveMotionEasing(
    context: Context,
    @AttrRes attr: Int,
    fallback: TimeInterpolator,
): TimeInterpolator? {
    // resolveRefs is true, so references are followed and value holds the final data.
    val value = TypedValue()
    // This is the only path that returns fallback; a present attribute with unusable content
    // yields null or an exception instead.
    if (!context.theme.resolveAttribute(attr, value, true)) {
        return fallback
    }
    // A reference to an @interpolator resource also resolves to a string (its file path) with
    // resourceId set, which is how the loadInterpolator branch below is reached.
    if (value.type != TypedValue.TYPE_STRING) {
        throwIllegalArgument(
            "" +
                    "Motion easing theme attribute must be an " +
                    "@interpolator resource for " +
                    "?attr/motionEasing*Interpolator " +
                    "attributes or a string for " +
                    "?attr/motionEasing* attributes.",
        )
        return null
    }

    // TypedValue.string is a CharSequence, so it is converted before prefix matching.
    val valueString: String = value.string.toString()
    return if (isFunctionCall(valueString, "cubic-bezier") ||
        isFunctionCall(valueString, "path")
    ) {
        if (isFunctionCall(valueString, "cubic-bezier")) {
            // For "cubic-bezier(0.2, 0, 0, 1)", the substring starts after "cubic-bezier(" and
            // drops the final ")", giving "0.2, 0, 0, 1", which splits into four pieces. Float
            // parsing tolerates the spaces. dropLastWhile removes empty pieces left by a trailing
            // comma.
            val cubicBezierControlPoints =
                valueString.substring(
                    "cubic-bezier".length + 1,
                    valueString.length - 1,
                ).split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
            // The four values are x1, y1, x2, y2. Each passes through parseControlPoint, which
            // throws for values outside 0 to 1, and that exception is not caught here.
            if (cubicBezierControlPoints.size == 4) {
                PathInterpolator(
                    parseControlPoint(cubicBezierControlPoints, 0),
                    parseControlPoint(cubicBezierControlPoints, 1),
                    parseControlPoint(cubicBezierControlPoints, 2),
                    parseControlPoint(cubicBezierControlPoints, 3),
                )
            } else {
                // Any other count is reported with the actual size, and the result is null.
                ErrorLogger.reportError(
                    cubicBezierControlPoints.size,
                    "" +
                            "Motion easing theme attribute must have 4 control points if using bezier curve format; " +
                            "instead got: ",
                )
                null
            }
        } else if (isFunctionCall(valueString, "path")) {
            // For "path(M 0,0 L 1,1)" this yields "M 0,0 L 1,1".
            val pathData = valueString.substring("path".length + 1, valueString.length - 1)
            val path = Path()
            val nodes = parsePathData(pathData)
            try {
                toAndroidPath(nodes, path)
            } catch (e: RuntimeException) {
                // A failure while drawing the nodes into the Path is reported with the path text,
                // and null is returned instead of an interpolator.
                ResponseHandler.throwRuntimeWithCause("Error in parsing $pathData", e)
                return null
            }
            // The platform requires the path to start at (0,0) and end at (1,1).
            PathInterpolator(path)
        } else {
            throwIllegalArgument("Invalid motion easing type: $valueString")
            null
        }
    } else {
        // Strings that are not inline curves are treated as resources and loaded by their resolved
        // id.
        AnimationUtils.loadInterpolator(context, value.resourceId)
    }
}

/**
 * Copies field by field; only uri is renamed, to uriString.
 */
public fun LocalAttachment.toApiEntity(): LocalAttachmentApiEntity {
    return LocalAttachmentApiEntity(
        id = id,
        type = type,
        uriString = uri,
        file = file,
        audioDuration = audioDuration,
        sizeInBytes = sizeInBytes,
    )
}

/**
 * The reverse mapping requires an id: a null id throws NullPointerException here.
 */
public fun LocalAttachmentApiEntity.toLocalAttachment(): LocalAttachment {
    return LocalAttachment(
        id = id!!,
        type = type,
        uri = uriString,
        file = file,
        audioDuration = audioDuration,
        sizeInBytes = sizeInBytes,
    )
}

/**
 * Reads a whole response document and closes the reader. Any failure is returned as a response
 * that carries the exception.
 */
public fun <D> JsonReader2.parseResponse(
    cacheContext: CacheContext<D>,
    requestUuid: UUID?,
    customScalarAdapters: CustomScalarAdapters,
    deferredFragmentIds: Set<*>?,
): ApolloResponse<D> =
    use { reader ->
        try {
            // After the response is read, any token other than the document end is rejected, so
            // trailing content turns into an exception that the catch below handles. use closes
            // the reader on both paths.
            reader.parseInternal(cacheContext, requestUuid, customScalarAdapters, deferredFragmentIds).also {
                if (reader.peek() != Token.END_DOCUMENT) {
                    throw JsonDataException("Expected END_DOCUMENT but was ${reader.peek()}", null)
                }
            }
        } catch (e: Throwable) {
            // A random id is used when the caller supplied none, so the failed response still has
            // a uuid.
            val uuid = requestUuid ?: UUID.randomUUID()
            // ApolloException instances pass through unchanged. Any other throwable is wrapped, so
            // the response always carries an ApolloException.
            val exception =
                e as? ApolloException ?: ApolloNetworkException("Error while reading JSON response", e)
            // The failure is delivered as a response value rather than thrown, so callers get an
            // ApolloResponse in every parsing outcome.
            ApolloResponse(uuid, cacheContext, null, null, exception, emptyMap(), EmptyExecutionContext, true)
        }
    }

/** Converts two packed 32-bit integers into the same two values packed as floats. */
internal fun Long.swapFloatHalves(): Long {
    // For 0x00000003_00000002, x is 3 as 3.0f (bits 0x40400000) and y is 2 as 2.0f (0x40000000),
    // giving 0x40400000_40000000.
    val x = shr(32).toInt().toFloat().toRawBits().toLong()
    // The mask is needed because toLong sign-extends: -1.0f has bits 0xBF800000, which would
    // become 0xFFFFFFFF_BF800000 and overwrite the high half in the OR.
    val y = and(0xFFFFFFFF).toInt().toFloat().toRawBits().toLong() and 0xFFFFFFFFL
    return y or (x shl 32)
}

internal fun enqueueUploadWorker(
    context: Context,
    instanceName: String,
    logger: InternalLogger,
) {
    // Every step is inside the try, so a WorkManager that is not initialized or rejects the
    // request is logged rather than thrown to the caller.
    try {
        val workManager = WorkManager.getInstance(context)
        // The upload needs a network connection that is not roaming.
        val networkConstraints =
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_ROAMING)
                .build()
        // The tag and input data both carry instanceName, and the work starts no sooner than 5
        // seconds after enqueueing.
        val workRequest =
            OneTimeWorkRequest.Builder(UploadWorker::class.java)
                .setConstraints(networkConstraints)
                .addTag("DatadogBackgroundUpload/$instanceName")
                .setInitialDelay(5000L, TimeUnit.MILLISECONDS)
                .setInputData(
                    Data.Builder().putString("_dd.sdk.instanceName", instanceName).build(),
                )
                .build()

        // The unique name does not include instanceName. With REPLACE, each call replaces whatever
        // work is pending under that name, for any instance, and restarts the 5-second delay.
        workManager.enqueueUniqueWork(
            "DatadogUploadWorker",
            ExistingWorkPolicy.REPLACE,
            workRequest,
        )
        // Message lambdas are passed so the text is built only if the logger uses it.
        logger.log(
            InternalLogger.Level.INFO,
            InternalLogger.Target.MAINTAINER,
            { UPLOAD_REQUESTED_MESSAGE },
        )
    } catch (exception: Exception) {
        // Failures go to both maintainer logs and telemetry, unlike the success message.
        logger.log(
            InternalLogger.Level.ERROR,
            listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
            { UPLOAD_SCHEDULING_ERROR_MESSAGE },
            exception,
        )
    }
}

@Composable
internal fun ApplyMaterialTheme(
    colors: Colors,
    typography: Typography,
    shapes: Shapes,
    isRobolectric: Boolean,
    content: @Composable () -> Unit,
) {
    // Only font families are taken from the incoming typography; sizes and weights stay those of
    // StripeThemeDefaults. h4 becomes a TextStyle carrying just the family.
    val stripeTypography =
        StripeThemeDefaults.typography.copy(
            h4 = TextStyle(fontFamily = typography.h4.fontFamily),
            body1FontFamily = typography.body1.fontFamily,
            body2FontFamily = typography.body2.fontFamily,
            h5FontFamily = typography.h5.fontFamily,
            h6FontFamily = typography.h6.fontFamily,
            subtitle1FontFamily = typography.subtitle1.fontFamily,
            captionFontFamily = typography.caption.fontFamily,
        )

    // Border, cursor and app-bar icon colors follow the system dark setting, not the passed
    // colors, so they can differ from a light or dark palette supplied by the caller.
    val baseColors =
        if (isSystemInDarkTheme()) {
            StripeThemeDefaults.colorsDark
        } else {
            StripeThemeDefaults.colorsLight
        }
    // The other entries are derived from the Material palette: surface, onBackground at 12% alpha,
    // and onSurface at full and at medium alpha.
    val stripeColors =
        StripeColors(
            colors.surface,
            baseColors.componentBorder,
            colors.onBackground.copy(alpha = 0.12f),
            colors.onSurface,
            colors.onSurface.copy(alpha = ContentAlpha.medium),
            baseColors.textCursor,
            colors.onSurface.copy(alpha = ContentAlpha.medium),
            baseColors.appBarIcon,
            colors,
        )

    // isRobolectric is exposed as LocalInspectionMode, so content under Robolectric behaves as it
    // does in inspection mode.
    CompositionLocalProvider(
        LocalStripeColors provides stripeColors,
        LocalStripeShapes provides StripeThemeDefaults.shapes,
        LocalStripeTypography provides stripeTypography,
        LocalInspectionMode provides isRobolectric,
        LocalStripeSpacing provides StripeThemeDefaults.spacing,
        LocalStripeInsets provides StripeThemeDefaults.insets,
    ) {
        // The Compose typography merges the Stripe typography with the original, while colors and
        // shapes are passed through unchanged.
        MaterialTheme(
            colors = colors,
            typography = stripeTypography.toComposeTypography(typography),
            shapes = shapes,
            content = content,
        )
    }
}

@Composable
public fun MaterialThemeProvider(
    accentColor: Int?,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    val theme = context.theme

    // Theme.getKey() is looked up once through reflection; the theme itself is the fallback key.
    if (!keyLookupDone) {
        // When getKey is missing, the exception is swallowed and themeKeyMethod stays null.
        try {
            val getKey = Resources.Theme::class.java.getDeclaredMethod("getKey")
            getKey.isAccessible = true
            themeKeyMethod = getKey
        } catch (e: ReflectiveOperationException) {
        }
        keyLookupDone = true
    }
    // If no method was found, or the call returns null, the theme object becomes the remember key
    // below.
    val themeKey =
        themeKeyMethod?.let {
            try {
                it.invoke(theme)
            } catch (e: ReflectiveOperationException) {
            }
        } ?: context.theme

    val direction = LocalLayoutDirection.current

    // The theme is rebuilt from the Android theme attributes only when themeKey changes. Each of
    // the three parts may be null, and null parts fall back to MaterialTheme defaults below.
    val (colors, typography, shapes) =
        remember(themeKey) {
            createMdcTheme(context = context, layoutDirection = direction)
        }

    // Any exception while reading or lowercasing FINGERPRINT counts as not Robolectric.
    val isRobolectric =
        kotlin.runCatching {
            Build.FINGERPRINT.lowercase(Locale.ROOT) == "robolectric"
        }.getOrDefault(false)
    // The value passed on as isRobolectric is true for both existing inspection mode and
    // Robolectric.
    val inspectionMode = LocalInspectionMode.current || isRobolectric

    val baseColors = colors ?: MaterialTheme.colors
    // accentColor is an ARGB int and replaces only primary; the rest of the palette is kept.
    val derivedColors =
        if (accentColor != null) {
            baseColors.copy(primary = Color(accentColor))
        } else {
            baseColors
        }

    ApplyMaterialTheme(
        colors = derivedColors,
        typography = typography ?: MaterialTheme.typography,
        shapes = shapes ?: MaterialTheme.shapes,
        isRobolectric = inspectionMode,
        content = content,
    )
}

@Composable
public fun ContentBlock(
    state: AvatarUnreadState,
    modifier: Modifier,
) {
    // The unread badge is drawn in AvatarBox's content slot, over the avatar.
    AvatarBox(
        avatar = state.avatar,
        modifier = modifier,
    ) {
        UnreadBadge(state)
    }
}

@Composable
public fun AccountMenuButton(
    onClick: () -> Unit,
) {
    // The string is resolved here and used as the icon's content description.
    val accountMenuLabel = stringResource(R.string.account_menu)
    TopBarActionSlot.Item(null) {
        AccountMenuIcon(onClick = onClick, contentDescription = accountMenuLabel)
    }
}

/** Lays out the text, the optional action and the optional dismiss action in one row. */
@Composable
public fun DialogLayout(
    content: @Composable () -> Unit,
    onConfirm: (@Composable () -> Unit)?,
    onDismiss: (@Composable () -> Unit)?,
    style: TextStyle,
    contentColor: Color,
    backgroundColor: Color,
) {
    // End padding is 8dp when there is no dismiss action, and 0dp when there is one.
    val endInset = if (onDismiss == null) 8.dp else 0.dp
    Layout(
        content = {
            Box(modifier = Modifier.layoutId("text").padding(vertical = 6.dp)) {
                content()
            }
            if (onConfirm != null) {
                Box(modifier = Modifier.layoutId("action")) {
                    // The action gets both contentColor and style. The dismiss action below only
                    // gets backgroundColor as its content color, with no text style override.
                    CompositionLocalProvider(
                        LocalContentColor provides contentColor,
                        LocalTextStyle provides style,
                        content = onConfirm,
                    )
                }
            }
            if (onDismiss != null) {
                Box(modifier = Modifier.layoutId("dismissAction")) {
                    CompositionLocalProvider(
                        LocalContentColor provides backgroundColor,
                        content = onDismiss,
                    )
                }
            }
        },
        modifier = Modifier.padding(start = 16.dp, end = endInset),
        measurePolicy =
            remember {
                // Remembered without keys: the policy captures no parameters, so one instance
                // serves all recompositions.
                MeasurePolicy { measurables, constraints -> measureDialogRow(measurables, constraints) }
            },
    )
}

@Composable
fun PoweredByAiLabel(
    modifier: Modifier = Modifier,
    style1: TextStyle = CostTextStyles.labelCompactEmphasized,
) {
    // Text, a 3dp gap, then a 12dp icon, with text and icon in the same purple color.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.ai_call_summary_powered_by_op_ai),
            color = colorResource(R.color.secondary_purple_default),
            style = style1,
        )
        Spacer(modifier = Modifier.width(3.dp))
        MaterialIcon(
            painter = Icon.AiFilled.painter(),
            contentDescription = stringResource(R.string.content_description_ai),
            modifier = Modifier.size(12.dp),
            tint = colorResource(R.color.secondary_purple_default),
        )
    }
}

@Composable
fun TitledTextLayout(
    modifier: Modifier,
    title: (@Composable () -> Unit)?,
    subtitle: (@Composable () -> Unit)?,
    shape: Shape,
    color: Color,
    borderColor: Color,
    contentColor: Color,
    backgroundColor: Color,
    content: @Composable () -> Unit,
) {
    val elevation = SnackbarTokens.minHeight
    // borderColor is supplied as the Surface content color, which the children inherit.
    Surface(
        modifier = modifier,
        shape = shape,
        color = color,
        contentColor = borderColor,
        shadowElevation = elevation,
    ) {
        // title fills the action slot and subtitle fills the dismiss-action slot of DialogLayout.
        DialogLayout(
            content = content,
            onConfirm = title,
            onDismiss = subtitle,
            style = LocalTextStyle.current,
            contentColor = contentColor,
            backgroundColor = backgroundColor,
        )
    }
}

@Composable
public fun InfoCard(
    info: UiEffect,
    modifier: Modifier = Modifier,
    shape: Shape = SnackbarTokens.containerShape.value,
    color: Color = SnackbarTokens.containerColor.value,
    borderColor: Color = SnackbarTokens.contentColor.value,
    actionColor: Color = SnackbarTokens.actionColor.value,
    contentColor: Color = SnackbarTokens.actionColor.value,
    backgroundColor: Color = SnackbarTokens.dismissIconColor.value,
) {
    // An action button exists only when the visuals have an action label.
    val actionLabel = info.visuals.actionLabel
    val action: (@Composable () -> Unit)? =
        if (actionLabel != null) {
            { SnackbarActionButton(actionColor, info, actionLabel) }
        } else {
            null
        }
    // subtitle is null, so there is never a dismiss action and DialogLayout applies its 8dp end
    // padding.
    TitledTextLayout(
        modifier = modifier.padding(12.dp),
        title = action,
        subtitle = null,
        shape = shape,
        color = color,
        borderColor = borderColor,
        contentColor = contentColor,
        backgroundColor = backgroundColor,
        content = {
            SnackbarMessage(info)
        },
    )
}

@Composable
public fun ImageLayer(
    url: String,
    imageLoader: RemoteImageLoader,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment,
    content: @Composable BoxWithConstraintsScope.() -> Unit,
    errorContent: @Composable BoxWithConstraintsScope.() -> Unit,
    imageContent: @Composable BoxWithConstraintsScope.(Painter) -> Unit,
) {
    // BoxWithConstraints provides the constraints scope that all three content lambdas receive.
    BoxWithConstraints(modifier = modifier) {
        RemoteImageContent(url, imageLoader, contentAlignment, content, errorContent, imageContent)
    }
}

@Composable
public fun LabeledInputField(
    url: String,
    imageLoader: RemoteImageLoader,
    contentDescription: String?,
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    loadingContent: @Composable BoxWithConstraintsScope.() -> Unit = {},
    errorContent: @Composable BoxWithConstraintsScope.() -> Unit = {},
) {
    // The caller's modifier is applied to the Image, not the container, so ImageLayer keeps its
    // default Modifier. Alignment inside the container is fixed to TopStart.
    ImageLayer(
        url = url,
        imageLoader = imageLoader,
        contentAlignment = Alignment.TopStart,
        content = loadingContent,
        errorContent = errorContent,
        imageContent = { painter ->
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = modifier,
                alignment = alignment,
                contentScale = contentScale,
            )
        },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun ModalSheet(
    onDismiss: () -> Unit,
    onConfirm: (Int, Int) -> Unit,
    modifier: Modifier = Modifier,
    initialHour: Int,
    initialMinute: Int,
    title: String?,
) {
    val colors = CdsTheme.colors
    val typography = CdsTheme.typography
    // The picker state holds the selected hour and minute across recompositions and is read by the
    // confirm button.
    val timePickerState = rememberTimePickerState(initialHour = initialHour, initialMinute = initialMinute)
    // A null title leaves the dialog without a title slot.
    val titleContent: (@Composable () -> Unit)? =
        if (title == null) {
            null
        } else {
            { DialogTitle(typography, colors, title) }
        }
    CdsAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TimeConfirmButton(onConfirm, timePickerState, typography, colors)
        },
        dismissButton = {
            DialogDismissButton(onDismiss, typography, colors)
        },
        title = titleContent,
        text = {
            TimePickerContent(timePickerState, colors)
        },
        containerColor = colors.backgroundDefault,
    )
}

/**
 * Returns the nearest node below [node] whose kind set contains [mask], or null when a node with
 * kind flag 2 comes first.
 */
public fun findNearestNodeWithFlag(node: DelegatableNode, mask: Int): Modifier.Node? {
    // The search starts at the node's first child, not the node itself.
    var next = node.node.child
    // aggregateChildKindSet covers every node below, so if it lacks mask, the walk is skipped.
    if (next == null || (next.aggregateChildKindSet and mask) == 0) {
        return null
    }
    while (next != null) {
        val kindSet = next.kindSet
        // Flag 2 is tested before mask, so a node carrying both ends the search with null.
        if ((kindSet and 2) != 0) return null
        if ((kindSet and mask) != 0) return next
        next = next.child
    }
    return null
}

/** Remove all null values from a map (works for nested maps) */
@Suppress("UNCHECKED_CAST")
public fun Map<String, Any?>.removeNullEntries(): HashMap<String, Any?> {
    // Returns a new top-level map; the receiver is not modified.
    val result = HashMap(this)
    // Iterating a snapshot of the keys allows removal from result during the loop. For example,
    // {"a" to null, "b" to {"c" to null, "d" to 1}} becomes {"b" to {"d" to 1}}. Lists are left
    // untouched, and a nested map emptied by cleaning stays present.
    val iterator = HashSet<String>(result.keys).iterator()
    while (iterator.hasNext()) {
        val key = iterator.next()
        val value = result[key]
        when (value) {
            is Map<*, *> -> {
                result[key] = (value as Map<String, Any?>).removeNullEntries()
            }

            null -> result.remove(key)
        }
    }
    return result
}

/** Returns the first view with [id] found inside one of the direct children of [view]. */
public fun findDescendantView(
    id: Int,
    view: View,
): View? {
    // A view that is not a ViewGroup yields null, and view itself is never matched, even if its id
    // equals id.
    if (view is ViewGroup) {
        // findViewById on a child searches that child and its whole subtree, so any depth below
        // view can match.
        for (i in 0 until view.childCount) {
            val descendant =
                view.getChildAt(i)
                    .findViewById<View>(id)
            if (descendant != null) return descendant
        }
    }
    return null
}

/**
 * Flattens a possibly-nested map into URL query params using bracket notation.
 *
 * Examples:
 *   {"integer" to 5}                              -> [UrlQueryParam("integer", "5")]
 *   {"property" to mapOf("a" to "b")}             -> [UrlQueryParam("property[a]", "b")]
 *   {"items" to listOf("x", "y")}                 -> [UrlQueryParam("items[]", "x"), UrlQueryParam("items[]", "y")]
 *   {"k" to null}                                 -> [UrlQueryParam("k", "")]
 *   {"filter" to mapOf("status" to "open",
 *                       "sentimentV2" to mapOf("operator" to "in", "value" to listOf("")))}
 *     -> [UrlQueryParam("filter[status]", "open"),
 *         UrlQueryParam("filter[sentimentV2][operator]", "in"),
 *         UrlQueryParam("filter[sentimentV2][value][]", "")]
 */
internal fun flattenMap(
    key: String?,
    map: Map<String, Any?>?,
): List<UrlQueryParam> {
    // A null map, like an empty one, produces no parameters at all.
    if (map == null) {
        return emptyList()
    }
    val params = mutableListOf<UrlQueryParam>()
    for ((k, v) in map) {
        // With key "filter" and k "status", the path is "filter[status]"; top-level keys stay
        // bare.
        val path = if (key != null) "$key[$k]" else k
        params.addAll(flattenValue(v, path))
    }
    return params
}

@Suppress("UNCHECKED_CAST")
internal fun flattenValue(
    value: Any?,
    path: String,
): List<UrlQueryParam> =
    when (value) {
        is Map<*, *> -> {
            flattenMap(path, value as Map<String, Any?>)
        }

        is List<*> -> {
            // An empty list still emits the key with an empty value, so the parameter is not
            // dropped.
            if (value.isEmpty()) {
                listOf(UrlQueryParam(path, ""))
            } else if (value.all { it is String || it is Number || it is Boolean || it is Char }) {
                // Flat list of scalars: use [] suffix, repeat param name for each value.
                value.flatMap { flattenValue(it, "$path[]") }
            } else {
                // Any structured item: use [index] per item.
                value.flatMapIndexed { i, item -> flattenValue(item, "$path[$i]") }
            }
        }

        null -> {
            listOf(UrlQueryParam(path, ""))
        }

        else -> {
            // Scalars and any other objects are rendered with toString.
            listOf(UrlQueryParam(path, value.toString()))
        }
    }

/**
 * Only real Boolean values count; a String "true" or a missing key gives defaultValue.
 */
public fun getBooleanOrDefault(
    key: String,
    parameters: Map<String, *>,
    defaultValue: Boolean,
): Boolean =
    (parameters[key] as? Boolean) ?: defaultValue

/** Halves both packed 32-bit components (arithmetic shift). */
internal fun Long.shiftLongBits(): Long {
    // Each half is shifted right arithmetically by one. For 0x00000006_FFFFFFFC (high 6, low -4),
    // the result is 0x00000003_FFFFFFFE (3 and -2). Odd values round toward negative infinity, so
    // -3 becomes -2.
    return (((this shl 32) shr 33) and 0xFFFFFFFFL) or ((this shr 33) shl 32)
}

public fun parseControlPoint(values: Array<String>, index: Int): Float {
    // A non-numeric piece throws NumberFormatException, and an index beyond the array throws too.
    val value = values[index].toFloat()
    // Both 0.0 and 1.0 are accepted.
    if (value < 0.0f || value > 1.0f) {
        throw IllegalArgumentException(
            "Motion easing control point value must be between 0 and 1; instead got: $value",
        )
    }
    return value
}

public fun invalidateMeasurement(node: LayoutModifierNode) {
    // Asks the layout node that owns this modifier node to measure again.
    node.requireLayoutNode().invalidateMeasurements()
}

/** Returns whether [value] has the form `name(...)`. */
public fun isFunctionCall(value: String, name: String): Boolean {
    // No trimming is done: " path(x)" does not match, while "path()" does.
    return value.startsWith("$name(") && value.endsWith(")")
}

public fun Bundle.putStringList(key: String?, list: List<String>) {
    // A list that is already an ArrayList is passed as-is; any other list is converted first.
    putStringArrayList(key, list as? ArrayList<String> ?: ArrayList(list))
}

@Composable
public fun rememberTraceableState(
    nme: String?,
    holder: CameraHolder,
    value: Any?,
): PropertyHolder {
    val registry = LocalTraceableStateRegistry.current

    // The registry is read at each composition, and observeSnapshot runs inside the factory passed
    // to rememberRetained, keyed by the same three inputs.
    val traceableState = rememberRetained(nme, holder, value) {
        registry.observeSnapshot(nme, holder, value)
    }

    // value is not a key here, but a new value changes traceableState above, which rebuilds the
    // holder.
    return remember(
        nme,
        holder,
        traceableState,
    ) { PropertyHolder(nme, holder, traceableState) }
}

/**
 * Returns the integer value of the theme attribute [attrResId], or [defaultValue] if the attribute
 * cannot be resolved or is not a decimal integer.
 */
public fun Context.resolveIntAttribute(
    @AttrRes attrResId: Int,
    defaultValue: Int,
): Int {
    // A null result means the attribute could not be resolved.
    val tv = theme.resolveTypedValue(attrResId)
    // Only decimal integers are accepted: a hex integer such as 0x10 (TYPE_INT_HEX) or any other
    // type returns defaultValue.
    return if (tv == null || tv.type != TypedValue.TYPE_INT_DEC) {
        defaultValue
    } else {
        tv.data
    }
}
