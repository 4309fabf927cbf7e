/*
 * Bundles many small lambdas into one class: invoke casts the two captured values and the two call
 * arguments to the types the chosen tag expects, then runs that branch. Every tag up to 16 except
 * 8 is a UI body whose first argument is a UiComposer; some of them read an Int of change bits as
 * the second argument and either emit their content or skip the group, while the rest ignore it
 * and pass fixed flags. Tag 8 builds a text context menu, and tag 17 and the default branch fill a
 * URLBuilder. Captured values that don't match the tag fail with a ClassCastException.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri

import com.telmelia.R
import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment
import com.telmelia.designsystem.theme.Icon
import com.telmelia.feature.main.WelcomeTooltipKt
import com.telmelia.feature.main.WelcomeTooltipState
import com.telmelia.graphql.operation.PagedQuery
import com.telmelia.graphql.pagination.PaginationComposables
import com.telmelia.network.ktor.service.FileFetcherServiceImpl
import com.telmelia.network.ktor.service.StorageServiceImpl

import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom

import kotlinx.coroutines.CoroutineScope

// Runs one of several composable or URL-building lambdas, chosen by [tag].
class ComposableLambda2(
    val tag: Int,
    val captured1: Any?,
    val captured2: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Takes the captured values first and the tag last, forwarding them to the primary
     * constructor.
     */
    constructor(captured1: Any?, captured2: Any?, mask: Int, tag: Int) : this(tag, captured1, captured2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        when (tag) {
            0 -> {
                val content = captured1 as (Any?, Any?, Any?) -> Any?
                val items = captured2 as ArrayList<*>
                val composer = first as UiComposer
                val changed = second as Int
                // Bit 0 of changed and whether its low two bits equal 2 decide if the body runs;
                // e.g. changed = 2 passes 0 and false, changed = 3 passes 1 and true. When
                // shouldExecute declines, skipToGroupEnd is called instead of emitting anything.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The content lambda receives the captured list, the composer and flags of 0.
                    content(items, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val entry = captured1 as AlertInboxEntry
                val modifier = captured2 as Modifier
                val composer = first as UiComposer
                // Branches that ignore the second argument, like this one, pass a fixed value from
                // ChangedFlags.update instead of caller bits.
                ComposeSupport.AlertInboxItem(entry, modifier, composer, ChangedFlags.update(1))
            }
            2 -> {
                val palette = captured1 as ColorPalette
                val onAction = captured2 as Function1<*, *>
                val composer = first as UiComposer
                val changed = second as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val title = FontResources.titleLambda
                    // onAction is wrapped in ComposeLambdaAdapter2 with tag 22 and becomes the
                    // item's actions content.
                    val actions = ClearedReceiverProvider.rememberComposableLambda(
                        1113447583, ComposeLambdaAdapter2(22, onAction), composer
                    )
                    val minWidth = FabDefaults.minWidth
                    // The palette's fab color is passed to both of the first two color parameters.
                    val color = palette.fabColor
                    NavigationBarComposables.NavigationBarItem(
                        title, null, null, actions, null, null, 0.0f,
                        FabDefaults.colors(color, color, 0L, 0L, 0L, composer, 60), composer, 3078, 118
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val buttonState = captured1 as ActionButtonState
                val onClick = captured2 as () -> Unit
                val composer = first as UiComposer
                val changed = second as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Both paths open and close a replace group under different keys, so the group
                    // structure matches whether or not the button is shown.
                    if (buttonState.visible) {
                        composer.startReplaceGroup(299738974)
                        val colors = CallUiComposables.alertingColors()
                        androidx.compose.material3.s.a(
                            onClick, null, ButtonShapes.standard,
                            ColorResources.resolve(R.color.primary_default, composer), 0L, colors,
                            ChatUiUtilsKt.FooterLambda, composer, 12582912, 82
                        )
                        composer.endReplaceGroup(false)
                    } else {
                        composer.startReplaceGroup(300351565)
                        composer.endReplaceGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val barState = captured1 as TopBarState
                val scope = captured2 as CoroutineScope
                val composer = first as UiComposer
                val changed = second as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The title comes from the captured bar state, the actions from the coroutine
                    // scope, and the bar is aligned left.
                    val alignment = NavigationBarAlignment.Left
                    NavigationBarComposables.NavigationBarItem(
                        ClearedReceiverProvider.rememberComposableLambda(
                            -722688130, TitleContentLambda(barState, 8), composer
                        ),
                        null, alignment,
                        ClearedReceiverProvider.rememberComposableLambda(
                            -956658943, ScopedActionsLambda(scope, 3), composer
                        ),
                        null, null, 0.0f, null, composer, 3462, 242
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val palette = captured1 as ColorPalette
                val barState = captured2 as TopBarState
                val composer = first as UiComposer
                val changed = second as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val colors = CallUiComposables.alertingColors()
                    // Shape, container color and alerting colors are read on each run; only the
                    // click handler is kept through remembering.
                    val shape = ButtonShapes.standard
                    val containerColor = palette.actionColor
                    val stateChanged = composer.changed(barState)
                    // Reuse the remembered click handler unless the state changed.
                    var onClick = composer.rememberedValue()
                    // The sentinel test also creates and stores a handler when nothing has been
                    // remembered yet, as on first composition.
                    if (stateChanged || onClick === EmptyMarker.value) {
                        onClick = ClickHandlerLambda(barState, 23)
                        composer.updateRememberedValue(onClick)
                    }
                    androidx.compose.material3.s.a(
                        onClick as () -> Unit, null, shape, containerColor, 0L, colors,
                        ClearedReceiverProvider.rememberComposableLambda(
                            -990992819, IconContentLambda(palette, 6), composer
                        ),
                        composer, 12582912, 82
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val account = captured1 as Account
                val modifier = captured2 as Modifier
                val composer = first as UiComposer
                UiSupport.DrawStatusBadge(account, modifier, composer, ChangedFlags.update(49))
            }
            7 -> {
                val source = captured1 as AlertFeedbackSource
                val drawable = captured2 as Drawable
                val composer = first as UiComposer
                source.showDrawableIcon(drawable, composer, ChangedFlags.update(49))
            }
            8 -> {
                val selection = captured1 as androidx.compose.foundation.text.selection.j
                val scope = captured2 as CoroutineScope
                val style = first as TextDrawStyle
                val context = second as Context
                val enabled = selection.k()
                val annotatedText = selection.n()
                val text = annotatedText?.text
                var range: TextRange? = null
                // A present range has its packed Long split into the upper and lower 32 bits, each
                // mapped through mapping.mapOffset and packed again; e.g. packed
                // 0x0000000300000007 maps offsets 3 and 7. With no range, null is passed on.
                val selectedRange = selection.v
                if (selectedRange != null) {
                    val packed = selectedRange.packedValue
                    val mapping = selection.b
                    val transformed = TextRanges.pack(
                        mapping.mapOffset((packed shr 32).toInt()),
                        mapping.mapOffset((packed and 0xffffffffL).toInt())
                    )
                    range = TextRange(transformed)
                }
                // The menu receives the style, the context, the enabled flag, the plain text (null
                // when there is no annotated text), the mapped range and a callback built from the
                // selection, scope and context.
                TextContextMenu.show(
                    style, context, enabled, text, range, selection.i,
                    androidx.compose.foundation.text.selection.l(selection, scope, context)
                )
            }
            9 -> {
                val palette = captured2 as ColorPalette
                val composer = first as UiComposer
                val changed = second as Int
                // Draws a 20-unit clear icon, tinted with the palette's icon tint and labelled by
                // the clear content-description string.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    captured1 as ClearButtonState
                    val modifier = SizeModifiers.size(BaseModifiers.empty, 20.0f)
                    IconComposables.TintedIcon(
                        Icon.ClearInput.painter(composer),
                        StringResources.resolve(R.string.content_description_clear, composer),
                        modifier, palette.iconTint, composer, 8, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val content = captured1 as TitleContent
                val palette = captured2 as ColorPalette
                val composer = first as UiComposer
                val changed = second as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val actionColor = palette.actionColor
                    // actionColor fills the fourth and tenth color arguments; every other color is
                    // passed as 0L.
                    androidx.compose.material3.n0.j(
                        content, null,
                        ColorSetDefaults.colors(
                            0L, 0L, 0L, actionColor, 0L, 0L, 0L, 0L, 0L, actionColor, 0L, 0L, 0L, composer, 15351
                        ),
                        0, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                val onClick = captured1 as () -> Unit
                val modifier = captured2 as Modifier
                val composer = first as UiComposer
                ComposeComponents.ClickableIconButton(ChangedFlags.update(1), composer, modifier, onClick)
            }
            12 -> {
                val details = captured1 as UserDetailsModel
                val modifier = captured2 as Modifier
                val composer = first as UiComposer
                ComposeComponents2.UserDetailsHeader(details, modifier, composer, ChangedFlags.update(9))
            }
            13 -> {
                val cache = captured1 as MediaItemCache
                val modifier = captured2 as Modifier
                val composer = first as UiComposer
                VideoPlayerUi.showMediaContent(cache, modifier, composer, ChangedFlags.update(9))
            }
            14 -> {
                val uri = captured1 as Uri
                val modifier = captured2 as Modifier
                val composer = first as UiComposer
                VideoPlayerUi.showVideo(uri, modifier, composer, ChangedFlags.update(1))
            }
            15 -> {
                val query = captured1 as PagedQuery
                val pageState = captured2 as PageState
                val composer = first as UiComposer
                PaginationComposables.PagedContent(query, pageState, composer, ChangedFlags.update(9))
            }
            16 -> {
                val onDismiss = captured1 as () -> Unit
                val tooltipState = captured2 as WelcomeTooltipState
                val composer = first as UiComposer
                WelcomeTooltipKt.WelcomeTooltip(onDismiss, tooltipState, composer, ChangedFlags.update(1))
            }
            17 -> {
                val service = captured1 as FileFetcherServiceImpl
                val path = captured2 as String
                val builder = first as URLBuilder
                // baseUrl is read up front but only joined for paths that don't start with http.
                val baseUrl = service.baseUrl
                // Absolute URLs are used as they are; others are resolved against the base URL.
                var prefix: String? = null
                if (!path.startsWith("http")) {
                    prefix = baseUrl
                }
                // Example: path img/a.png becomes baseUrl directly followed by img/a.png, with no
                // separator inserted between them.
                builder.takeFrom((prefix ?: "") + path)
            }
            else -> {
                val service = captured1 as StorageServiceImpl
                val resourceId = captured2 as String?
                val builder = first as URLBuilder
                // The id is path-encoded, then handed with the base URL and the resource/ segment
                // to UrlPaths.resolve, which receives the builder to fill.
                UrlPaths.resolve(service.baseUrl, "resource/", resourceId.toString().encodeURLPath(), builder)
            }
        }
        // Every branch falls through to here, so callers always receive Unit.
        return Unit
    }
}
