/*
 * Holds Compose theme, section, row and animation helpers, plus platform compatibility utilities.
 * ProvideAnimatedColors keeps one remembered palette object and copies the incoming colors into it
 * on each composition. It derives selection colors and a content alpha from that palette, then
 * publishes them with the typography, shapes and ripple through composition locals that the text
 * and section composables below read back. ResolvableStringRow stacks a title, a SectionContainer
 * around the caller's content and an optional error line. The icon getters use the platform API
 * from SDK 28 and reflection below it, returning a fallback value when reflection fails.
 */
package unnamed

/*
 * UiHelpers6 members that wait on names not in the build yet (ComposeModifier; FigmaTheme and the
 * Material colour, typography and shape locals; Stripe UI core's section and resolvable-string
 * pieces; IconCompat's Api28 helpers; the animation-state helpers; EntrySource/JsonRpcErrorCodes;
 * ConversationItemState/AvatarColors; NavNode); they belong in UiHelpers6.kt and go back into it
 * once these compile.
 */

import com.stripe.android.uicore.SectionStyle

/**
 * Throws the error built by JsonRpcErrorCodes.unexpectedElement as soon as source has any entry,
 * handing it the iterator positioned at that first entry; an empty source returns normally.
 */
fun requireEmpty(source: EntrySource, map: Map<*, *>) {
  val iterator = source.entries.iterator()
  if (iterator.hasNext()) {
    throw JsonRpcErrorCodes.unexpectedElement(iterator)
  }
}

/**
 * The avatar color is derived from the same uri that is stored, and both boolean arguments start
 * as false.
 */
fun createWrapper(uri: AvatarSource, context: PhoneNumber8): ConversationItemState {
  return ConversationItemState(
    AvatarColors.colorFor(uri),
    uri,
    context,
    false,
    false
  )
}

/**
 * Provides the given colors, typography and shapes, together with a ripple indication, a content
 * alpha and text selection colors derived from the colors, to [content].
 */
@Composable
fun ProvideAnimatedColors(
  colors: ColorPalette2,
  typography: TypographySet,
  shapes: ShapeSet,
  content: @Composable () -> Unit
) {
  // Remembered once, this object stays the same instance, while the assignments below overwrite
  // the listed fields on every recomposition. Readers of LocalColors therefore keep one object
  // whose values follow colors.
  val animatedColorsState = remember { colors.copy() }
  animatedColorsState.primary = colors.primary
  animatedColorsState.primaryVariant = colors.primaryVariant
  animatedColorsState.secondary = colors.secondary
  animatedColorsState.secondaryVariant = colors.secondaryVariant
  animatedColorsState.background = colors.background
  animatedColorsState.surface = colors.surface
  animatedColorsState.error = colors.error
  animatedColorsState.onPrimary = colors.onPrimary
  animatedColorsState.onSecondary = colors.onSecondary
  animatedColorsState.onBackground = colors.onBackground
  animatedColorsState.onSurface = colors.onSurface
  animatedColorsState.onError = colors.onError
  animatedColorsState.isLight = colors.isLight
  val rippleIndication = createRipple()
  val primaryColor = animatedColorsState.primary
  val backgroundColor = animatedColorsState.background
  var textColor = contentColorFor(animatedColorsState, backgroundColor)
  // An unspecified color falls back to the current content color.
  if (textColor.packedValue == 16L) {
    textColor = LocalMaterialContentColor.current
  }
  // LocalColors.current still reads the enclosing provider's palette here, because the new one is
  // only provided further down. A light outer palette with content luminance above 0.5, or a dark
  // one with luminance below 0.5, gives the text 0.74 alpha; every other case gives 0.6.
  val currentContentColor = LocalMaterialContentColor.current
  val textColorWithLowAlpha = textColor.copy(
    alpha = if (if (LocalColors.current.isLight) luminanceOf(currentContentColor) > 0.5 else luminanceOf(currentContentColor) < 0.5) 0.74f else 0.6f
  )
  // Recomputed only when the primary color, the background or the faded text color changes.
  val selectionColors = remember(primaryColor, backgroundColor, textColorWithLowAlpha) {
    val handleColor = animatedColorsState.primary
    val highAlphaContrast = contrastRatio(primaryColor, 0.4f, textColorWithLowAlpha, backgroundColor)
    val lowAlphaContrast = contrastRatio(primaryColor, 0.2f, textColorWithLowAlpha, backgroundColor)
    var upper = 0.4f
    var alpha: Float
    // If a 0.4 primary highlight already reaches a contrast ratio of 4.5, it is used directly. If
    // even 0.2 falls short, 0.2 is kept. The search runs only when 0.2 passes and 0.4 fails.
    if (highAlphaContrast >= 4.5f) {
      alpha = 0.4f
    } else {
      alpha = 0.2f
      if (!(lowAlphaContrast < 4.5f)) {
        // Binary search for the highest alpha that keeps a contrast ratio of at least 4.5.
        var lower = 0.2f
        alpha = 0.4f
        // Each pass halves the interval between lower and upper. Example: the first pass tests
        // 0.4, already known to fall short, so upper stays 0.4 and alpha becomes 0.3. If 0.3 then
        // clears 4.5 by more than 1%, lower becomes 0.3 and alpha 0.35, for at most seven passes.
        for (attempt in 0 until 7) {
          val deviation = contrastRatio(primaryColor, alpha, textColorWithLowAlpha, backgroundColor) / 4.5f - 1.0f
          // Stops once the ratio is at 4.5 or at most 1% above it.
          if (0.0f <= deviation && deviation <= 0.01f) {
            break
          }
          if (deviation < 0.0f) {
            upper = alpha
          } else {
            lower = alpha
          }
          alpha = (upper + lower) / 2.0f
        }
      }
    }
    // The handle uses the opaque primary color; the selection background uses the primary at the
    // chosen alpha.
    SelectionColors(handleColor, primaryColor.copy(alpha = alpha))
  }
  val alphaContentColor = LocalMaterialContentColor.current
  // For the content alpha, a light outer palette with content luminance of at most 0.5, or a dark
  // one with luminance of at least 0.5, gives 0.87; the remaining cases give full alpha 1.0.
  CompositionLocalProvider(
    LocalColors provides animatedColorsState,
    LocalContentAlpha provides (if (if (LocalColors.current.isLight) !(luminanceOf(alphaContentColor) > 0.5) else !(luminanceOf(alphaContentColor) < 0.5)) 0.87f else 1.0f),
    LocalRippleIndication provides rippleIndication,
    LocalShapes provides shapes,
    LocalSelectionColors provides selectionColors,
    LocalTypography provides typography,
  ) {
    // Typography is handed on a second time so ProvideTypographyContent can wrap content with it.
    ProvideTypographyContent(typography, content)
  }
}

@Composable
fun StyledText(
  text: String,
  modifier: ComposeModifier = ComposeModifier,
  enabled: Boolean = true
) {
  // Draws in FigmaTheme's placeholder text color with the subtitle1 style of whatever typography
  // LocalTypography currently provides.
  text(
    text = text,
    modifier = modifier,
    color = FigmaTheme.LocalColors.current.placeholderText,
    style = LocalTypography.current.subtitle1
  )
}

@Composable
fun ProvideContentColor(
  color: Long,
  textStyle: TextStyle2,
  content: @Composable () -> Unit
) {
  // The raw color value is wrapped in ColorConstants, and the given style is merged onto the
  // enclosing LocalTextStyle rather than replacing it.
  CompositionLocalProvider(
    LocalContentColor provides ColorConstants(color),
    LocalTextStyle provides LocalTextStyle.current.merge(textStyle),
    content = content
  )
}

/**
 * Wraps [contents] in a column with a row label:
 * ┌────────────────────────┐
 * │                        │
 * │   [string]             │
 * │                        │
 * │   [contents()]         │
 * │                        │
 * │   [?error]             │
 * │                        │
 * └────────────────────────┘
 */
@Composable
fun ResolvableStringRow(
  string: ResolvableString?,
  error: ResolvableError?,
  contentModifier: ComposeModifier,
  contents: @Composable () -> Unit
) {
  Column(
    modifier = contentModifier
  ) {
    // A null title composes nothing (see ResolvableText), and the content section here is never
    // elevated.
    ResolvableText(string)
    SectionContainer(elevate = false, content = contents)
    if (error != null) {
      DescriptionText(error)
    }
  }
}

@Composable
fun SectionContainer(
  modifier: ComposeModifier = ComposeModifier,
  shape: CornerShape = LocalShapes.current.medium,
  elevate: Boolean = false,
  color: Long = FigmaTheme.LocalColors.current.background,
  borderStroke: BorderStyle = run {
    // Default border: elevated sections use the primary color with FigmaTheme's elevated border
    // width, flat ones the component border color.
    val width = FigmaTheme.borderWidth(elevate)
    borderStyle(
      if (elevate) FigmaTheme.currentColors().materialColors.primary else FigmaTheme.currentColors().componentBorder,
      width
    )
  },
  content: @Composable () -> Unit,
) {
  val style: SectionStyle = FigmaTheme.LocalSectionStyle.current
  val elevation = if (elevate) 1.5f else 0f
  // Only the first section style draws the border on the surface itself.
  val surfaceBorder = when (style.ordinal) {
    0 -> borderStroke
    // Ordinal 1 leaves the surface borderless, but borderStroke is still passed to SectionContent;
    // an ordinal above 1 throws NoWhenBranchMatchedException. Elevated sections get elevation 1.5,
    // others 0.
    1 -> null
    else -> throw NoWhenBranchMatchedException()
  }

  Surface(
    modifier = modifier,
    shape = shape,
    color = color,
    border = surfaceBorder,
    elevation = elevation,
    content = { SectionContent(style, borderStroke, shape, content) },
  )
}

/** Composes the given `String` at the top of the `Section`, styled as a title. */
@Composable
fun ResolvableText(string: ResolvableString?) {
  // The heading semantics with merged descendants let accessibility services treat the title as
  // one heading node; the final false is passed straight to TitleText.
  string?.let {
    TitleText(
      it.resolvableString(),
      ComposeModifier
        .padding(bottom = 8.dp)
        .semantics(mergeDescendants = true) { heading() },
      false
    )
  }
}

/** Composes the given `ResolvableError` below the section, styled as an error message. */
@Composable
fun DescriptionText(
  description: ResolvableError,
  modifier: ComposeModifier = ComposeModifier
) {
  // The error is converted to a resolvable string and resolved, then drawn in the palette's error
  // color with body2. The polite live region lets accessibility services announce a changed
  // message without interrupting.
  val text = description.toResolvableString().resolvableString()
  val colors = LocalColors.current
  text(
    text = text,
    modifier = modifier
      .padding(top = 2.dp)
      .semantics(mergeDescendants = true) { liveRegion = LiveRegionMode.Polite },
    color = colors.error,
    style = LocalTypography.current.body2
  )
}

@Composable
fun TextFieldRow(
  data: TeamMemberRowState,
  onClick: (TeamMemberRowState) -> Unit,
  onLongClick: (TeamMemberRowState) -> Unit,
  modifier: ComposeModifier = ComposeModifier
) {
  val backgroundColor = colorFromResource(R.color.background_default)
  // The whole row is clickable: a tap calls onClick and a long press calls onLongClick, both with
  // the same data.
  Row(
    modifier = modifier
      .fillBackground(backgroundColor, FullRectShape)
      .combinedClickable(
        onLongClick = { onLongClick(data) },
        onClick = { onClick(data) }
      )
      .padding(horizontal = 20.dp, vertical = 12.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Avatar(data.avatar, null, ComposeModifier.padding(end = 16.dp))
    Column(modifier = ComposeModifier.align(Alignment.CenterVertically)) {
      Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
      ) {
        // The name goes into a platform TextView: factory creates the view and update copies
        // data.name into it.
        AndroidView(
          factory = { context -> TextView(context) },
          modifier = ComposeModifier.weight(1f),
          update = { view -> view.text = data.name }
        )
      }
      Spacer(ComposeModifier.height(2.dp))
      Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
      ) {
        // The description is cut to one line with an ellipsis and colored from the resource id
        // carried by data.descriptionColor.
        annotatedText(
          text = buildAnnotatedString { append(data.description) },
          modifier = ComposeModifier.weight(1f),
          color = colorFromResource(data.descriptionColor.colorResId),
          overflow = TextOverflow.Ellipsis,
          softWrap = false,
          maxLines = 1,
          style = TypographyStyles.body
        )
      }
    }
  }
}

/** Animates a float between [initialValue] and [targetValue] on the given transition. */
@Composable
fun rememberFloatAnimation(
  transition: androidx.compose.animation.core.c,
  initialValue: Float,
  targetValue: Float,
  spec: ValueAnimationSpec<Float>,
  label: String = "FloatAnimation"
): AnimatedValueState<Float> {
  // FloatConverter lets the generic state animate plain floats.
  return createAnimationState(transition, initialValue, targetValue, FloatConverter, spec, label)
}

@Composable
fun <T> createAnimationState(
  transition: androidx.compose.animation.core.c,
  from: T,
  to: T,
  conversion: AnimationValue<T>,
  spec: ValueAnimationSpec<T>,
  label: String,
): AnimatedValueState<T> {
  // Created once with the first from, to and spec; later values reach it only through the update
  // call below.
  val state = remember {
    AnimatedValueState(
      transition,
      from,
      to,
      conversion,
      spec
    )
  }
  runOnComposition {
    state.update(
      from,
      to,
      spec
    )
  }
  rememberEffectOneKey(state) { state.observe(transition) }
  return state
}

@Composable
@ReadOnlyComposable
fun currentPaletteColors(): PaletteColors {
  return LocalPaletteColors.current
}

/**
 * Returns the resource ID of an Icon.
 *
 * @return The resource ID of the Icon, otherwise 0.
 */
fun getIconResId(icon: Any?): Int {
  // From SDK 28 the platform accessor is used. Below it, getResId is found by reflection, and
  // access, invocation or missing-method failures are logged and return 0. A null icon throws
  // NullPointerException from !!, since that exception is not among those caught.
  if (Build.VERSION.SDK_INT >= 28) {
    return IconApi28.getResId(icon)
  }
  try {
    val m = icon!!::class.java.getMethod("getResId")
    return m.invoke(icon) as Int
  } catch (e: IllegalAccessException) {
    Log.e("IconCompat", "Unable to get icon resource", e)
    return 0
  } catch (e: InvocationTargetException) {
    Log.e("IconCompat", "Unable to get icon resource", e)
    return 0
  } catch (e: NoSuchMethodException) {
    Log.e("IconCompat", "Unable to get icon resource", e)
    return 0
  }
}

/**
 * Returns the application package name for an Icon.
 *
 * @return The application package name, otherwise null.
 */
fun getIconResPackage(icon: Any?): String? {
  // Same pattern as getIconResId, with null as the failure result.
  if (Build.VERSION.SDK_INT >= 28) {
    return IconApi28.getResPackage(icon)
  }
  try {
    val m = icon!!::class.java.getMethod("getResPackage")
    return m.invoke(icon) as String?
  } catch (e: IllegalAccessException) {
    Log.e("IconCompat", "Unable to get icon package", e)
    return null
  } catch (e: InvocationTargetException) {
    Log.e("IconCompat", "Unable to get icon package", e)
    return null
  } catch (e: NoSuchMethodException) {
    Log.e("IconCompat", "Unable to get icon package", e)
    return null
  }
}

@Composable
@ReadOnlyComposable
fun currentTextConfig(): TextConfig {
  return LocalTextConfig.current
}

/**
 * Returns the type of an Icon.
 *
 * @return The type of the Icon, otherwise -1.
 */
fun getIconType(icon: Any?): Int {
  // Failure yields -1 here rather than 0, and the log line includes the icon's string form.
  if (Build.VERSION.SDK_INT >= 28) {
    return IconApi28.getType(icon)
  }
  try {
    val m = icon!!::class.java.getMethod("getType")
    return m.invoke(icon) as Int
  } catch (e: IllegalAccessException) {
    Log.e("IconCompat", "Unable to get icon type $icon", e)
    return -1
  } catch (e: InvocationTargetException) {
    Log.e("IconCompat", "Unable to get icon type $icon", e)
    return -1
  } catch (e: NoSuchMethodException) {
    Log.e("IconCompat", "Unable to get icon type $icon", e)
    return -1
  }
}

/**
 * Returns the uri of an Icon.
 *
 * @return The uri of the Icon, otherwise null.
 */
fun getIconUri(icon: Any?): Uri? {
  // Same pattern again; reflection failures give null.
  if (Build.VERSION.SDK_INT >= 28) {
    return IconApi28.getUri(icon)
  }
  try {
    val m = icon!!::class.java.getMethod("getUri")
    return m.invoke(icon) as Uri?
  } catch (e: IllegalAccessException) {
    Log.e("IconCompat", "Unable to get icon uri", e)
    return null
  } catch (e: InvocationTargetException) {
    Log.e("IconCompat", "Unable to get icon uri", e)
    return null
  } catch (e: NoSuchMethodException) {
    Log.e("IconCompat", "Unable to get icon uri", e)
    return null
  }
}

/**
 * Returns `true` if [destination] or one of its parents has the given [destId].
 */
fun containsId(destId: Int, destination: NavNode): Boolean {
  // Walks the nodes that destinationHierarchy yields for destination and stops at the first id
  // match; an empty hierarchy gives false.
  for (node in destinationHierarchy(destination)) {
    if (node.properties.id == destId) {
      return true
    }
  }
  return false
}

/**
 * An [androidx.compose.animation.core.c], remembered on the composition that created it and run
 * while that composition is active.
 */
@Composable
fun rememberTransition(
  label: String,
): androidx.compose.animation.core.c {
  val transition = remember { androidx.compose.animation.core.c() }
  transition.a()
  return transition
}

fun retryOrFail(
  work: SessionCommandTask,
  maxAttempts: Int,
): WorkerResult {
  // Example: with maxAttempts 3, an attempt count of 3 logs and fails, while 2 asks for a retry; a
  // maxAttempts of 0 or less fails on the first check.
  return if (work.runInfo.attemptCount >= maxAttempts) {
    logErrorWithDefaults("Worker failure. Retried too many times.")
    FailureResult5()
  } else {
    Retry()
  }
}

/**
 * Sets whether the decor view of [window] fits the system windows.
 */
fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
  // SDK 35 is checked before 30, so devices on 35 or later take the API 35 path.
  when {
    Build.VERSION.SDK_INT >= 35 -> PlatformApiCompat.setDecorFitsApi35(window, decorFitsSystemWindows)
    Build.VERSION.SDK_INT >= 30 -> PlatformApiCompat.setDecorFitsApi30(window, decorFitsSystemWindows)
    else -> {
      window.decorView.apply {
        // Before SDK 30 the legacy flags are used: fitting clears these three layout flags from
        // systemUiVisibility, not fitting sets them, and all other bits are left as they were.
        val layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
          View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
          View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        systemUiVisibility = if (decorFitsSystemWindows) {
          systemUiVisibility and layoutFlags.inv()
        } else {
          systemUiVisibility or layoutFlags
        }
      }
    }
  }
}
