/*
 * Extends the one-class, many-roles pattern with further interfaces that share a single kind
 * field, and adds Compose UI functions and a Gson conversion helper. The composable functions
 * share one shape: open a restart group, build a dirty mask from the changed argument and
 * composer.changed checks, run or skip the body, then store a recompose block holding the same
 * arguments. DateRangePickerHeadline prepares labels and lambdas and delegates to
 * DateRangeHeadline, while NavigationTitle and ClickableTitle resolve alignment from the
 * navigation bar local before drawing titles. The OpenTelemetry marshaling is two passes over one
 * MarshalContext: getSerializedSize stores the resource writer that writeTo later reads.
 */
package unnamed

/*
 * Members of TypedDelegate2 that wait on names no caller shows: the supertypes of its other roles (WindowBoundsCalculator,
 * LogTagProvider, HttpRequestComposer, EventHandlerFactory, SignalDecoder, DependencyFactory, FieldMarshaler,
 * FloatParser: only this class names them), the OpenTelemetry marshalers and metrics decoder (MarshalContext,
 * SignalMappers, ByteArrayReader), the window bounds computeBounds (WindowBoundsCompanion.TAG, CutoutCompat), the
 * request composer (HttpCall, HttpCallImpl, RequestScope), onAttach (ItemSpec), the date range picker and title
 * composables (UiModifier and their recompose classes), the shared handlers and providers (SharedHandlers,
 * SharedProviders) and toJsonElement (CommonUtils.NULL_SENTINEL, a value no file holds; CommonUtils pending).
 * TypedDelegate2 holds its GraphQL roles, the LaunchDarkly log channel (LogChannel, LaunchDarkly's
 * LDLogAdapter.Channel), the never-equal policy (EqualityPolicy, Compose's SnapshotMutationPolicy), requiredKeys,
 * logLevel, acceptHeader and tag.
 */


import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.Display
import android.view.DisplayCutout
import com.airbnb.lottie.parser.moshi.JsonReader
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.launchdarkly.logging.LDLogLevel
import com.telmelia.R
import com.telmelia.designsystem.components.button.ButtonSize
import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment
import com.telmelia.designsystem.components.search.SearchInput
import com.telmelia.logging.logger.LogLevel
import io.opentelemetry.api.common.AttributeType
import io.opentelemetry.contrib.disk.buffering.internal.serialization.deserializers.DeserializationException
import io.opentelemetry.diskbuffering.proto.collector.metrics.v1.ExportMetricsServiceRequest
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * kind matters only in getSerializedSize and writeTo, where 2 marshals attribute arrays and every
 * other value marshals resource metrics; all other overrides ignore it.
 */
abstract class TypedDelegate2Waiting(@JvmField val kind: Int) :
    LogChannel,
    WindowBoundsCalculator,
    EqualityPolicy,
    LogTagProvider,
    HttpRequestComposer,
    EventHandlerFactory,
    SignalDecoder,
    DependencyFactory,
    FieldMarshaler,
    FloatParser {

    companion object {
        @JvmField val AUXILIARY_HANDLER = SharedHandlers(26)
        @JvmField val PRIMARY_PROVIDER = SharedProviders(1)
        @JvmField val SECONDARY_PROVIDER = SharedProviders(2)

        /**
         * Converts an arbitrary value (primitives, dates, collections, maps, org.json values)
         * into a Gson [JsonElement].
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun toJsonElement(o: Any?): JsonElement {
            // The sentinel check runs before the null check, so both the sentinel and a real null
            // become JsonNull.INSTANCE.
            if (o == CommonUtils.NULL_SENTINEL) {
                return JsonNull.INSTANCE
            }
            if (o == null) {
                return JsonNull.INSTANCE
            }
            val jsonNull = JsonNull.INSTANCE
            if (o == jsonNull) {
                return jsonNull
            }
            // Each supported primitive wraps as it is; Short, Byte and Char match none of these
            // checks and fall through to the string case at the end.
            if (o is Boolean) {
                return JsonPrimitive(o)
            }
            if (o is Int) {
                return JsonPrimitive(o)
            }
            if (o is Long) {
                return JsonPrimitive(o)
            }
            if (o is Float) {
                return JsonPrimitive(o)
            }
            if (o is Double) {
                return JsonPrimitive(o)
            }
            if (o is String) {
                return JsonPrimitive(o)
            }
            // A Date becomes its epoch milliseconds as a number; for example, Date(1000) gives the
            // primitive 1000, not a formatted string.
            if (o is Date) {
                return JsonPrimitive(o.time)
            }
            // The JsonArray check has to precede the Iterable check because a Gson JsonArray is
            // itself Iterable; without it, an existing array would be rebuilt element by element.
            if (o is JsonArray) {
                return o
            }
            // Each element is converted recursively, so nesting depth is limited only by the call
            // stack, and an empty collection gives an empty array.
            if (o is Iterable<*>) {
                val array = JsonArray()
                for (item in o) {
                    array.add(toJsonElement(item))
                }
                return array
            }
            // Map keys go through toString, so the keys 1 and "1" become the same name and the
            // later entry replaces the earlier one; a null key becomes "null".
            if (o is Map<*, *>) {
                val jsonObject = JsonObject()
                for (entry in o.entries) {
                    jsonObject.add(entry.key.toString(), toJsonElement(entry.value))
                }
                return jsonObject
            }
            if (o is JsonObject) {
                return o
            }
            if (o is JsonPrimitive) {
                return o
            }
            // Keys are copied in the order the JSONObject iterator yields them, and each value is
            // converted recursively, including nested JSONObject and JSONArray values.
            if (o is JSONObject) {
                val jsonObject = JsonObject()
                val iterator = o.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    jsonObject.add(key, toJsonElement(o.get(key)))
                }
                return jsonObject
            }
            // Indices run from 0 to length − 1, so an empty JSONArray yields an empty JsonArray.
            if (o is JSONArray) {
                val array = JsonArray()
                val length = o.length()
                for (index in 0 until length) {
                    array.add(toJsonElement(o.get(index)))
                }
                return array
            }
            // Anything unmatched becomes a string primitive of its toString; for example,
            // 3.toShort() is written as "3", a string, rather than a number.
            return JsonPrimitive(o.toString())
        }
    }


    /**
     * Shows the range picker title for displayMode 0 and the range input title for 1; any other
     * mode emits an empty replace group and draws nothing.
     */
    fun DateRangePickerTitle(displayMode: Int, modifier: UiModifier?, color: Long, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(694693107)
        // Each parameter owns a three-bit slot in dirty: displayMode bits 1–3 (4 changed, 2 same),
        // modifier bits 4–6, which only the caller's changed fills, and color bits 7–9 (256
        // changed, 128 same).
        val dirty = changed or (if (composer.changed(displayMode)) 4 else 2) or (if (composer.changed(color)) 256 else 128)
        // The second argument is false only when all three slots read "same", that is when (dirty
        // and 0x93) equals 146 = 2 + 16 + 128; any change, or an uncertain slot, lets the body
        // run.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            if (displayMode == 0) {
                composer.startReplaceGroup(1880154051)
                BasicTexts.Text(
                    ResourceStrings.stringResource(R.string.m3c_date_range_picker_title, composer), modifier, color,
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty and 0x3f0, 0,
                    262136,
                )
                composer.end(false)
            } else if (displayMode == 1) {
                composer.startReplaceGroup(1880161282)
                BasicTexts.Text(
                    ResourceStrings.stringResource(R.string.m3c_date_range_input_title, composer), modifier, color,
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty and 0x3f0, 0,
                    262136,
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1844364305)
                composer.end(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The block captures the original changed value, not dirty, so a rerun repeats its own
            // comparisons from the same starting bits.
            scope.block = DateTitleRecompose(this, displayMode, modifier, color, changed, 2)
        }
    }

    fun SearchField(
        text: String,
        onValueChange: Function1<String, Unit>,
        modifier: UiModifier?,
        placeholder: String?,
        autoFocus: Boolean,
        readOnly: Boolean,
        isLoading: Boolean,
        style: SearchFieldStyle?,
        variant: SearchFieldVariant?,
        composer: UiComposer,
        changed: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(1875794566)
        // Slots here are: text at bits 1–3, onValueChange 4–6, modifier 7–9 (set to 0x180 without
        // comparison), placeholder 10–12, autoFocus 13–15, readOnly 16–18, isLoading 19–21, style
        // 22–24 and variant 25–27. A slot the caller already filled in changed is not compared
        // again.
        val textDirty = if ((changed and 6) == 0) {
            (if (composer.changed(text)) 4 else 2) or changed
        } else {
            changed
        }
        var dirty = (if ((changed and 0x30) == 0) {
            textDirty or (if (composer.changedInstance(onValueChange)) 32 else 16)
        } else {
            textDirty
        }) or 0x180
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(placeholder)) 2048 else 1024)
        }
        // A set defaults bit (0x10 for autoFocus through 0x100 for variant) marks that argument as
        // omitted: its slot is filled with both bits, e.g. 0x6000 for autoFocus, without any
        // comparison, and the body later swaps in the default.
        val autoFocusDefault = defaults and 0x10
        val autoFocusDirty = if (autoFocusDefault != 0) {
            dirty or 0x6000
        } else {
            dirty or (if (composer.changed(autoFocus)) 16384 else 8192)
        }
        val readOnlyDefault = defaults and 0x20
        var flagsDirty = if (readOnlyDefault != 0) {
            autoFocusDirty or 0x30000
        } else {
            autoFocusDirty or (if (composer.changed(readOnly)) 131072 else 65536)
        }
        val loadingDefault = defaults and 0x40
        if (loadingDefault != 0) {
            flagsDirty = flagsDirty or 0x180000
        } else if ((0x180000 and changed) == 0) {
            flagsDirty = flagsDirty or (if (composer.changed(isLoading)) 1048576 else 524288)
        }
        val styleDefault = defaults and 0x80
        var currentStyle: SearchFieldStyle?
        if (styleDefault != 0) {
            flagsDirty = flagsDirty or 0xc00000
            currentStyle = style
        } else if ((0xc00000 and changed) == 0) {
            currentStyle = style
            flagsDirty = flagsDirty or (if (composer.changed(style)) 8388608 else 4194304)
        } else {
            currentStyle = style
        }
        val variantDefault = defaults and 0x100
        val finalDirty = if (variantDefault != 0) {
            flagsDirty or 0x6000000
        } else {
            flagsDirty or (if (composer.changed(variant)) 67108864 else 33554432)
        }
        var currentAutoFocus = autoFocus
        var currentReadOnly = readOnly
        var currentLoading = isLoading
        val currentVariant: SearchFieldVariant?
        val currentModifier: UiModifier?
        if (composer.shouldExecute(finalDirty and 1, (finalDirty and 0x2492493) != 38347922)) {
            // Inside the body, omitted flags become false and an omitted style or variant becomes
            // its DEFAULT.
            if (autoFocusDefault != 0) {
                currentAutoFocus = false
            }
            if (readOnlyDefault != 0) {
                currentReadOnly = false
            }
            if (loadingDefault != 0) {
                currentLoading = false
            }
            if (styleDefault != 0) {
                currentStyle = SearchFieldStyle.DEFAULT
            }
            currentVariant = if (variantDefault != 0) SearchFieldVariant.DEFAULT else variant
            val defaultModifier = ModifierCompanion.INSTANCE
            // finalDirty and 0xffffffe drops bit 0 and passes slots 0–8 through unchanged, since
            // SearchInput takes the same parameters in the same order.
            SearchInput(
                text, onValueChange, defaultModifier, placeholder, currentAutoFocus, currentReadOnly, currentLoading,
                currentStyle, currentVariant, composer, finalDirty and 0xffffffe, 0,
            )
            currentModifier = defaultModifier
        } else {
            // When skipped, the received values are kept for the recompose block, so omitted
            // arguments resolve to their defaults again on the next run.
            composer.skipToGroupEnd()
            currentModifier = modifier
            currentVariant = variant
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = SearchFieldRecompose(
                this, text, onValueChange, currentModifier, placeholder, currentAutoFocus, currentReadOnly,
                currentLoading, currentStyle, currentVariant, changed, defaults,
            )
        }
    }

    fun TitleText(changed: Int, defaults: Int, composer: UiComposer, modifier: UiModifier?, text: String) {
        composer.startRestartGroup(811137591)
        // text owns bits 1–3 and modifier bits 4–6; defaults bit 1 (value 2) marks the modifier as
        // omitted, which fills its slot with 0x30 and swaps in ModifierCompanion.INSTANCE in the
        // body.
        val textDirty = if ((changed and 6) == 0) {
            changed or (if (composer.changed(text)) 4 else 2)
        } else {
            changed
        }
        val modifierDefault = defaults and 2
        val dirty = if (modifierDefault != 0) {
            textDirty or 0x30
        } else {
            textDirty or (if (composer.changed(modifier)) 32 else 16)
        }
        val currentModifier: UiModifier?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            currentModifier = if (modifierDefault != 0) ModifierCompanion.INSTANCE else modifier
            // The color comes from the app colors local, so the text follows the current theme;
            // dirty and 0x7e forwards the text and modifier slots to Text.
            BasicTexts.Text(
                text, currentModifier, (composer.consume(ColorLocals.LocalAppColors) as AppColors).textPrimary, 0L,
                null, null, 0L, null, TextAlignment(5), 0L, 2, false, 1, 0, null, null, composer, dirty and 0x7e, 24960,
                240632,
            )
        } else {
            composer.skipToGroupEnd()
            currentModifier = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = TextRecompose(this, text, currentModifier, changed, defaults, 8)
        }
    }

    fun NavigationTitle(
        title: String,
        subtitle: String,
        modifier: UiModifier?,
        alignment: HorizontalAlignment?,
        composer: UiComposer,
        changed: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(1193947440)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(title)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(subtitle)) 32 else 16)
        }
        // Slots: title 1–3, subtitle 4–6, modifier 7–9 (defaults bit 2) and alignment 10–12
        // (defaults bit 3).
        val modifierDefault = defaults and 4
        var fullDirty = if (modifierDefault != 0) {
            dirty or 0x180
        } else {
            dirty or (if (composer.changed(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            // alignment is compared only when the caller supplied it; an omitted alignment always
            // records 1024, the "same" value for that slot.
            fullDirty = fullDirty or (if ((defaults and 8) == 0 && composer.changed(alignment)) 2048 else 1024)
        }
        var currentModifier = modifier
        var currentAlignment = alignment
        if (composer.shouldExecute(fullDirty and 1, (fullDirty and 0x2493) != 9362)) {
            composer.startDefaults()
            // With bit 0 of changed set and the defaults still valid, the earlier values are kept
            // and this section is skipped, yet an omitted alignment still has its slot cleared.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                if ((defaults and 8) != 0) {
                    fullDirty = fullDirty and 0x1c00.inv()
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = ModifierCompanion.INSTANCE
                }
                if ((defaults and 8) != 0) {
                    // An omitted alignment follows the navigation bar alignment local: Center
                    // gives centerHorizontally and any other value gives start. Its slot is then
                    // cleared with 0x1c00.inv(), since the value came from a local rather than
                    // from the caller.
                    val barAlignment = composer.consume(NavigationBarLocals.LocalAlignment) as NavigationBarAlignment
                    currentAlignment = if (barAlignment == NavigationBarAlignment.Center) {
                        CommonSingletons.centerHorizontally
                    } else {
                        CommonSingletons.start
                    }
                    fullDirty = fullDirty and 0x1c00.inv()
                }
            }
            composer.endDefaults()
            // fullDirty and 0xfffe drops bit 0 and forwards the four slots, which match
            // TitleColumn's first four parameters.
            TitleColumn(title, subtitle, currentModifier, currentAlignment, composer, fullDirty and 0xfffe)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = TitleSubtitleRecompose(this, title, subtitle, currentModifier, currentAlignment, changed, defaults)
        }
    }

    fun ClickableTitle(
        title: String?,
        subtitle: String?,
        onClick: Function0<Unit>,
        modifier: UiModifier?,
        alignment: HorizontalAlignment?,
        contentDescription: String?,
        composer: UiComposer,
        changed: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(1462888597)
        // title, subtitle and onClick are always compared whatever changed holds, and the modifier
        // slot at bits 10–12 is fixed to 0xc00 without comparison. alignment uses slot 4 (bits
        // 13–15, defaults bit 4) and contentDescription slot 5 (bits 16–18, defaults bit 5).
        var dirty = (if (composer.changed(title)) 4 else 2) or changed or
            (if (composer.changed(subtitle)) 32 else 16) or
            (if (composer.changedInstance(onClick)) 256 else 128) or 0xc00
        var currentAlignment: HorizontalAlignment?
        if ((changed and 0x6000) == 0) {
            val alignmentDirty: Int
            if ((defaults and 0x10) == 0) {
                currentAlignment = alignment
                alignmentDirty = if (composer.changed(alignment)) 16384 else 8192
            } else {
                currentAlignment = alignment
                alignmentDirty = 8192
            }
            dirty = dirty or alignmentDirty
        } else {
            currentAlignment = alignment
        }
        val descriptionDefault = defaults and 0x20
        var fullDirty: Int
        var currentDescription: String?
        if (descriptionDefault != 0) {
            fullDirty = dirty or 0x30000
            currentDescription = contentDescription
        } else {
            currentDescription = contentDescription
            fullDirty = dirty or (if (composer.changed(contentDescription)) 131072 else 65536)
        }
        val currentModifier: UiModifier?
        if (composer.shouldExecute(fullDirty and 1, (0x12493 and fullDirty) != 74898)) {
            composer.startDefaults()
            var buttonModifier: UiModifier = ModifierCompanion.INSTANCE
            val contentModifier: UiModifier?
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                fullDirty = if ((defaults and 0x10) != 0) fullDirty and 0xe000.inv() else fullDirty
                contentModifier = modifier
            } else {
                if ((defaults and 0x10) != 0) {
                    // As in NavigationTitle, an omitted alignment comes from the navigation bar
                    // local and its slot is cleared with 0xe000.inv(); an omitted
                    // contentDescription becomes null.
                    val barAlignment = composer.consume(NavigationBarLocals.LocalAlignment) as NavigationBarAlignment
                    currentAlignment = if (barAlignment == NavigationBarAlignment.Center) {
                        CommonSingletons.centerHorizontally
                    } else {
                        CommonSingletons.start
                    }
                    fullDirty = fullDirty and 0xe000.inv()
                }
                if (descriptionDefault != 0) {
                    currentDescription = null
                }
                contentModifier = buttonModifier
            }
            composer.endDefaults()
            val size = ButtonSize.XSmall
            // Only when a description exists is a semantics object remembered; otherwise an empty
            // replace group is emitted and the button keeps the plain default modifier.
            if (currentDescription != null) {
                composer.startReplaceGroup(-118523702)
                // (0x70000 and fullDirty) isolates the description slot, and 131072 is 4 shl 15,
                // the "changed" value of slot 5; the object is rebuilt on a change or when nothing
                // has been remembered yet.
                val descriptionChanged = (0x70000 and fullDirty) == 131072
                var semantics = composer.rememberedValue()
                if (descriptionChanged || semantics == ComposerConstants.EMPTY) {
                    semantics = ContentDescriptionSemantics(currentDescription, 15)
                    composer.updateRememberedValue(semantics)
                }
                @Suppress("UNCHECKED_CAST")
                buttonModifier = SemanticsModifiers.semantics(buttonModifier, false, semantics as (Any?) -> Unit)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-118421371)
                composer.end(false)
            }
            currentModifier = contentModifier
            ButtonComponents.TitleButton(
                onClick,
                buttonModifier,
                ComposableLambdas.rememberLambda(
                    -551876824,
                    TitleContent(16, title, subtitle, contentModifier, currentAlignment),
                    composer,
                ),
                composer,
                ((fullDirty shr 6) and 0xe) or 0xc30,
                0,
            )
        } else {
            composer.skipToGroupEnd()
            currentModifier = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // After a skip, the recompose block receives the received modifier; after a run, it
            // receives the content modifier chosen in the defaults section.
            scope.block = ClickableTitleRecompose(
                this, title, subtitle, onClick, currentModifier, currentAlignment, currentDescription, changed, defaults,
            )
        }
    }

    /**
     * Stacks the title above the subtitle in a column with top arrangement and the given
     * horizontal alignment, taking colors and text styles from the app colors and typography
     * locals.
     */
    fun TitleColumn(
        title: String?,
        subtitle: String?,
        modifier: UiModifier?,
        alignment: HorizontalAlignment?,
        composer: UiComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(1052104907)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(title)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(subtitle)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(alignment)) 2048 else 1024)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val colors = composer.consume(ColorLocals.LocalAppColors) as AppColors
            val typography = composer.consume(TypographyLocals.LocalAppTypography) as AppTypography
            // Shifting right by 3 moves the subtitle slot from bits 4–6 to bits 1–3, so
            // subtitleDirty and 0xe can be forwarded as the second Text's own text slot.
            val subtitleDirty = dirty shr 3
            // The flags reduce to 6 plus the alignment slot moved from bits 10–12 to bits 4–6,
            // columnMeasurePolicy's second parameter: subtitleDirty and 0x380 brings it to bits
            // 7–9, and the final shr 3 and 0x70 drops the modifier bits and the 0x30 term.
            val measurePolicy = ColumnLayouts.columnMeasurePolicy(
                Arrangements.top,
                alignment,
                composer,
                (((((dirty shr 6) and 0xe) or 0x30 or (subtitleDirty and 0x380)) shr 3) and 0x70) or 6,
            )
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materializedModifier = androidx.compose.ui.b.c(composer, modifier)
            val factory = androidx.compose.ui.node.d.b
            composer.startReusableNode()
            // A node is created only while the composer is inserting; otherwise the node already
            // at this position is reused. The measure policy, locals, key hash and modifier are
            // then set on it in that order.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
            NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
            NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.d.g)
            NodeUpdater.update(composer, androidx.compose.ui.node.d.h_2)
            NodeUpdater.set(composer, materializedModifier, androidx.compose.ui.node.d.d)
            val titleStyle = typography.titleStyle
            BasicTexts.Text(
                title, null, colors.textPrimary, 0L, null, null, 0L, null, TextAlignment(5), 0L, 2, false, 1, 0, null,
                titleStyle, composer, dirty and 0xe, 24960, 109562,
            )
            val subtitleStyle = typography.subtitleStyle
            BasicTexts.Text(
                subtitle, null, colors.textSecondary, 0L, null, null, 0L, null, TextAlignment(5), 0L, 2, false, 1, 0,
                null, subtitleStyle, composer, subtitleDirty and 0xe, 24960, 109562,
            )
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = TitleColumnRecompose(this, title, subtitle, modifier, alignment, changed)
        }
    }

    fun DateRangeHeadline(
        startMillis: Long?,
        endMillis: Long?,
        displayMode: Int,
        formatter: DateFormatterSpec,
        modifier: UiModifier?,
        color: Long,
        startLabel: String?,
        endLabel: String?,
        startHeadline: androidx.compose.runtime.internal.a,
        endHeadline: androidx.compose.runtime.internal.a,
        separator: androidx.compose.runtime.internal.a,
        locale: Locale?,
        composer: UiComposer,
        changed: Int,
        changed1: Int,
    ) {
        composer.startRestartGroup(1381313200)
        // changed covers ten slots, startMillis at bits 1–3 through endHeadline at bits 28–30;
        // changed1 covers separator at bits 1–3 and locale at bits 4–6.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(startMillis)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(endMillis)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(displayMode)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            // The formatter is compared by equality unless bit 12 of changed is set, in which case
            // it is compared by instance.
            val formatterChanged = if ((changed and 0x1000) == 0) {
                composer.changed(formatter)
            } else {
                composer.changedInstance(formatter)
            }
            dirty = dirty or (if (formatterChanged) 2048 else 1024)
        }
        var labelsDirty = if ((changed and 0x6000) == 0) {
            dirty or (if (composer.changed(modifier)) 16384 else 8192)
        } else {
            dirty
        }
        if ((0x30000 and changed) == 0) {
            labelsDirty = labelsDirty or (if (composer.changed(color)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            labelsDirty = labelsDirty or (if (composer.changed(startLabel)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            labelsDirty = labelsDirty or (if (composer.changed(endLabel)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            labelsDirty = labelsDirty or (if (composer.changedInstance(startHeadline)) 67108864 else 33554432)
        }
        val fullDirty = if ((changed and 0x30000000) == 0) {
            labelsDirty or (if (composer.changedInstance(endHeadline)) 536870912 else 268435456)
        } else {
            labelsDirty
        }
        val separatorDirty = if ((changed1 and 6) == 0) {
            // The negated test gives the usual mapping: 4 when the separator instance changed, 2
            // when not.
            changed1 or (if (!composer.changedInstance(separator)) 2 else 4)
        } else {
            changed1
        }
        val extraDirty = if ((changed1 and 0x30) == 0) {
            separatorDirty or (if (composer.changedInstance(locale)) 32 else 16)
        } else {
            separatorDirty
        }
        // The body is skipped only when both masks read all "same": 306783378 is 0x12492492, the
        // first mask without bit 0, and 18 covers the separator and locale slots in extraDirty.
        if (composer.shouldExecute(
                fullDirty and 1,
                (fullDirty and 0x12492493) != 306783378 || (extraDirty and 0x13) != 18,
            )
        ) {
            // formatDate is called twice per end: without the final flag for the visible text and
            // with it for the description. A null visible text later makes the matching headline
            // lambda draw instead.
            val startText = formatter.formatDate(startMillis, locale, false)
            val endText = formatter.formatDate(endMillis, locale, false)
            var startDescription = formatter.formatDate(startMillis, locale, true)
            var endDescription = ""
            // A missing start description becomes the date picker no-selection string in mode 0,
            // the date input no-input string in mode 1, and an empty string otherwise; the end
            // description below follows the same rule.
            if (startDescription == null) {
                composer.startReplaceGroup(620891895)
                if (displayMode == 0) {
                    composer.startReplaceGroup(297125251)
                    startDescription = ResourceStrings.stringResource(R.string.m3c_date_picker_no_selection_description, composer)
                    composer.end(false)
                } else if (displayMode == 1) {
                    composer.startReplaceGroup(297128222)
                    startDescription = ResourceStrings.stringResource(R.string.m3c_date_input_no_input_description, composer)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(621113326)
                    composer.end(false)
                    startDescription = ""
                }
                composer.end(false)
            } else {
                composer.startReplaceGroup(297117483)
                composer.end(false)
            }
            val formattedEndDescription = formatter.formatDate(endMillis, locale, true)
            if (formattedEndDescription == null) {
                composer.startReplaceGroup(621382935)
                if (displayMode == 0) {
                    composer.startReplaceGroup(297141091)
                    endDescription = ResourceStrings.stringResource(R.string.m3c_date_picker_no_selection_description, composer)
                    composer.end(false)
                } else if (displayMode == 1) {
                    composer.startReplaceGroup(297144062)
                    endDescription = ResourceStrings.stringResource(R.string.m3c_date_input_no_input_description, composer)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(621604366)
                    composer.end(false)
                }
                composer.end(false)
            } else {
                composer.startReplaceGroup(297133385)
                composer.end(false)
                endDescription = formattedEndDescription
            }
            // Each content description is built from the label, ": " and the description, one for
            // the start date and one for the end date.
            val startContentDescription = ComposeShortcuts.concat(startLabel, ": ", startDescription)
            val endContentDescription = ComposeShortcuts.concat(endLabel, ": ", endDescription)
            // Boolean or does not short-circuit, so both strings are compared and recorded on
            // every run; the remembered semantics are rebuilt when either differs or nothing is
            // remembered yet.
            val descriptionsChanged = composer.changed(startContentDescription) or composer.changed(endContentDescription)
            var semantics = composer.rememberedValue()
            if (descriptionsChanged || semantics == ComposerConstants.EMPTY) {
                semantics = HeadlineSemantics(startContentDescription, endContentDescription, 9)
                composer.updateRememberedValue(semantics)
            }
            @Suppress("UNCHECKED_CAST")
            val semanticModifier = SemanticsModifiers.clearAndSetSemantics(modifier, semantics as (Any?) -> Unit)
            val verticalAlignment = CommonSingletons.centerVertically
            val rowPolicy = RowLayouts.rowMeasurePolicy(
                SpacedArrangement(4.0f, true, SpacingAlignment()),
                verticalAlignment,
                composer,
                54,
            )
            val keyHash = CommonUtils.compositeKeyHash(composer)
            val locals = composer.currentLocals()
            val materializedModifier = androidx.compose.ui.b.c(composer, semanticModifier)
            val factory = androidx.compose.ui.node.d.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rowPolicy, androidx.compose.ui.node.d.f)
            NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
            val setKeyHash = androidx.compose.ui.node.d.g
            // The key hash is applied only while inserting or when the remembered value no longer
            // matches it.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeSupport.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materializedModifier, androidx.compose.ui.node.d.d)
            // A formatted start date is drawn in the given color, with (fullDirty shr 9) and 0x380
            // moving the color slot from bits 16–18 to Text's color slot at bits 7–9. Without a
            // date, the startHeadline lambda runs with its slot moved from bits 25–27 to bits 1–3.
            if (startText != null) {
                composer.startReplaceGroup(-177386503)
                BasicTexts.Text(
                    startText, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    (fullDirty shr 9) and 0x380, 0, 262138,
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(-177297192)
                ComposeShortcuts.invokeAndEnd((fullDirty shr 24) and 0xe, startHeadline, composer, false)
            }
            // The separator always sits between the two dates and receives its own slot from bits
            // 1–3 of changed1.
            separator.invoke(composer, extraDirty and 0xe)
            if (endText != null) {
                composer.startReplaceGroup(-177171301)
                BasicTexts.Text(
                    endText, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    (fullDirty shr 9) and 0x380, 0, 262138,
                )
                composer.end(false)
            } else {
                // The endHeadline lambda receives its slot from bits 28–30 of fullDirty, shifted
                // down to bits 1–3.
                composer.startReplaceGroup(-177083974)
                ComposeShortcuts.invokeAndEnd((fullDirty shr 27) and 0xe, endHeadline, composer, false)
            }
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = DateRangeHeadlineRecompose(
                this, startMillis, endMillis, displayMode, formatter, modifier, color, startLabel, endLabel,
                startHeadline, endHeadline, separator, locale, changed, changed1,
            )
        }
    }

    override fun compose(scope: RequestScope?, call: HttpCall): Any {
        // The cast to HttpCallImpl and the target's cast to Endpoint throw ClassCastException for
        // other types; the spec carries the endpoint URL with an empty list and an empty map.
        val callImpl = call as HttpCallImpl
        val url = (callImpl.target as Endpoint).url
        return HttpRequestSpec(url, true, false, false, emptyList(), emptyMap())
    }

    override fun getSerializedSize(key: Any?, value: Any?, context: MarshalContext): Int {
        when (kind) {
            2 -> {
                val type = key as AttributeType
                val list = value as List<*>
                // With OpenTelemetry's AttributeType order, ordinals 4–7 are the four array types
                // (string, boolean, long, double), each sized with its element marshaler. A scalar
                // or unknown type reports unsupported and sizes as 0.
                val size: Int = when (type.ordinal) {
                    4 -> MarshalerSizes.sizeRepeatedMessage(ArrayValueFields.VALUES, list, AnyValueMarshalers.STRING, context)
                    5 -> MarshalerSizes.sizeRepeatedMessage(ArrayValueFields.VALUES, list, AnyValueMarshalers.BOOLEAN, context)
                    6 -> MarshalerSizes.sizeRepeatedMessage(ArrayValueFields.VALUES, list, AnyValueMarshalers.LONG, context)
                    7 -> MarshalerSizes.sizeRepeatedMessage(ArrayValueFields.VALUES, list, AnyValueMarshalers.DOUBLE, context)
                    else -> {
                        SharedHandlers.reportUnsupported("Unsupported attribute type.")
                        0
                    }
                }
                return size
            }
            else -> {
                // The ResourceWriter made here is stored in context so that writeTo can fetch it,
                // which means sizing has to run before writing on the same context. The total is
                // the resource message plus the repeated scope metrics plus the schema URL string.
                val resource = key as TelemetryResource
                val list = value as List<*>
                val resourceWriter = ResourceWriter.create(resource)
                context.addData(resourceWriter)
                val resourceSize = SizeUtil.sizeMessage(ResourceMetricsFields.RESOURCE, resourceWriter)
                val withScopes = MarshalerSizes.sizeRepeatedMessage(
                    ResourceMetricsFields.SCOPE_METRICS, list, ScopeMetricsMarshalers.INSTANCE, context,
                ) + resourceSize
                return MarshalerSizes.sizeString(ResourceMetricsFields.SCHEMA_URL, resource.schemaUrl, context) + withScopes
            }
        }
    }

    override fun composeSuspending(call: HttpCall, continuation: ContinuationHandle): Any? {
        // Delegates with this instance as the composer and casts the result to HttpRequestSpec,
        // which fails if another type comes back.
        return RequestComposerSupport.compose(this, call as HttpCallImpl, continuation) as HttpRequestSpec
    }

    @Suppress("DEPRECATION")
    override fun computeBounds(activity: Activity): Rect {
        val rect = Rect()
        val configuration: Configuration = activity.resources.configuration
        try {
            // The window configuration is hidden API, so its bounds are read reflectively.
            val declaredField: Field = Configuration::class.java.getDeclaredField("windowConfiguration")
            declaredField.isAccessible = true
            val windowConfiguration = declaredField.get(configuration)
            if (activity.isInMultiWindowMode) {
                val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration)
                rect.set(bounds as Rect)
            } else {
                val bounds = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds").invoke(windowConfiguration)
                rect.set(bounds as Rect)
            }
        } catch (e: Exception) {
            // Only the four reflection failures are logged and trigger the fallback; any other
            // exception propagates to the caller.
            if (e !is NoSuchFieldException && e !is NoSuchMethodException &&
                e !is IllegalAccessException && e !is InvocationTargetException
            ) {
                throw e
            }
            Log.w(WindowBoundsCompanion.TAG, e)
            activity.windowManager.defaultDisplay.getRectSize(rect)
        }
        val defaultDisplay: Display = activity.windowManager.defaultDisplay
        val point = Point()
        defaultDisplay.getRealSize(point)
        if (!activity.isInMultiWindowMode) {
            // Extend the bounds over the navigation bar when it sits at an edge of the display.
            val resources: Resources = activity.resources
            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navigationBarHeight = if (identifier > 0) {
                resources.getDimensionPixelSize(identifier)
            } else {
                0
            }
            // Example: bottom 2200, navigation bar 144 and real height 2344 give 2200 + 144 ==
            // 2344, so bottom becomes 2344. Otherwise the right edge is tried the same way, and a
            // left edge equal to the bar height is moved to 0.
            val extendedBottom = rect.bottom + navigationBarHeight
            if (extendedBottom == point.y) {
                rect.bottom = extendedBottom
            } else {
                val extendedRight = rect.right + navigationBarHeight
                if (extendedRight == point.x) {
                    rect.right = extendedRight
                } else if (rect.left == navigationBarHeight) {
                    rect.left = 0
                }
            }
        }
        // Cutout insets are added back only outside multi-window mode and while the rect is still
        // smaller than the real display in some dimension; each edge grows only when its gap
        // exactly equals the matching safe inset.
        if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode) {
            // Extend the bounds over display cutout insets.
            val cutout: DisplayCutout? = CutoutCompat.getCutout(defaultDisplay)
            if (cutout != null) {
                if (rect.left == CutoutCompat.safeInsetLeft(cutout)) {
                    rect.left = 0
                }
                if (point.x - rect.right == CutoutCompat.safeInsetRight(cutout)) {
                    val right = rect.right
                    rect.right = CutoutCompat.safeInsetRight(cutout) + right
                }
                if (rect.top == CutoutCompat.safeInsetTop(cutout)) {
                    rect.top = 0
                }
                if (point.y - rect.bottom == CutoutCompat.safeInsetBottom(cutout)) {
                    val bottom = rect.bottom
                    rect.bottom = CutoutCompat.safeInsetBottom(cutout) + bottom
                }
            }
        }
        return rect
    }

    override fun onAttach(spec: ItemSpec) {}

    @Throws(DeserializationException::class)
    override fun deserialize(bytes: ByteArray): ArrayList<*> {
        // Decodes the whole byte array as one ExportMetricsServiceRequest and maps it through the
        // metrics mapper. IOException and IllegalStateException are wrapped in
        // DeserializationException, and other exceptions propagate unchanged.
        try {
            val mapper = SignalMappers.METRICS
            val adapter = ExportMetricsServiceRequest.ADAPTER
            val length = bytes.size
            return mapper.fromProto(adapter.decode(ByteArrayReader(bytes, length)) as ExportMetricsServiceRequest)
        } catch (e: IOException) {
            throw DeserializationException(e)
        } catch (e: IllegalStateException) {
            throw DeserializationException(e)
        }
    }

    override fun create(): EventHandler {
        // Each call returns a new SimpleEventHandler; no instance is shared between calls.
        return SimpleEventHandler()
    }

    override fun provide(container: DependencyContainer): Any {
        // Looks up the executor registered under the BackgroundExecutor qualifier and wraps it
        // with asCoroutineDispatcher; a result that is not an Executor fails the cast.
        val executor = container.get(QualifiedKey(BackgroundExecutor::class.java, Executor::class.java))
        return (executor as Executor).asCoroutineDispatcher()
    }

    override fun dependencies(spec: ItemSpec): List<Any?> {
        return emptyList()
    }

    override fun parse(reader: JsonReader, scale: Float): Any {
        // The value read is multiplied by scale; for example, 1.5 with scale 2.0 gives 3.0.
        return JsonValueReader.readFloat(reader) * scale
    }

    @Throws(IOException::class)
    override fun writeTo(output: ProtoSerializer, key: Any?, value: Any?, context: MarshalContext) {
        // Writes the same fields in the same order that getSerializedSize sized them, so the
        // precomputed sizes match the bytes written.
        when (kind) {
            2 -> {
                val type = key as AttributeType
                val list = value as List<*>
                // The same ordinal switch as in sizing picks the element marshaler; an unsupported
                // type reports the error and writes nothing.
                when (type.ordinal) {
                    4 -> output.serializeRepeatedMessage(ArrayValueFields.VALUES, list, AnyValueMarshalers.STRING, context)
                    5 -> output.serializeRepeatedMessage(ArrayValueFields.VALUES, list, AnyValueMarshalers.BOOLEAN, context)
                    6 -> output.serializeRepeatedMessage(ArrayValueFields.VALUES, list, AnyValueMarshalers.LONG, context)
                    7 -> output.serializeRepeatedMessage(ArrayValueFields.VALUES, list, AnyValueMarshalers.DOUBLE, context)
                    else -> SharedHandlers.reportUnsupported("Unsupported attribute type.")
                }
                return
            }
            else -> {
                val resource = key as TelemetryResource
                val list = value as List<*>
                // getData fetches the writer stored during sizing; without a prior
                // getSerializedSize call on this context, there is no writer to fetch.
                val resourceWriter = context.getData(ResourceWriter::class.java) as ResourceWriter
                output.serializeMessage(ResourceMetricsFields.RESOURCE, resourceWriter)
                output.serializeRepeatedMessage(ResourceMetricsFields.SCOPE_METRICS, list, ScopeMetricsMarshalers.INSTANCE, context)
                output.serializeString(ResourceMetricsFields.SCHEMA_URL, resource.schemaUrl, context)
                return
            }
        }
    }

    override fun onReset() {}

    override fun transform(spec: ItemSpec): ItemSpec {
        // Returns the same spec unchanged.
        return spec
    }

    fun DateRangePickerHeadline(
        startMillis: Long?,
        endMillis: Long?,
        displayMode: Int,
        formatter: DateFormatterSpec,
        modifier: UiModifier?,
        color: Long,
        composer: UiComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(1655228151)
        // Every argument except modifier is compared. modifier holds slot 4, so color sits in slot
        // 5 at bits 16–18; 599186 is the mask 0x92493 without bit 0.
        val dirty = changed or (if (composer.changed(startMillis)) 4 else 2) or
            (if (composer.changed(endMillis)) 32 else 16) or
            (if (composer.changed(displayMode)) 256 else 128) or
            (if (composer.changed(formatter)) 2048 else 1024) or
            (if (composer.changed(color)) 131072 else 65536)
        if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            // Both labels are read from resources on every run, then passed both as plain strings
            // and inside the remembered label lambdas.
            val startLabel = ResourceStrings.stringResource(R.string.m3c_date_range_picker_start_headline, composer)
            val endLabel = ResourceStrings.stringResource(R.string.m3c_date_range_picker_end_headline, composer)
            DateRangeHeadline(
                startMillis, endMillis, displayMode, formatter, modifier, color, startLabel, endLabel,
                ComposableLambdas.rememberLambda(850203865, DateLabelContent(0, startLabel, color), composer),
                ComposableLambdas.rememberLambda(282231642, DateLabelContent(1, endLabel, color), composer),
                ComposableLambdas.rememberLambda(-320655704, DateSeparatorContent(color), composer),
                LocaleSupport.currentLocale(composer),
                composer,
                (dirty and 0xe) or 0x36000000 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or
                    0x6000 or (dirty and 0x70000),
                390,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = DateRangePickerHeadlineRecompose(
                this, startMillis, endMillis, displayMode, formatter, modifier, color, changed,
            )
        }
    }

    override fun headers(call: HttpCall): Map<Any?, Any?> {
        // The cast only checks the call type and throws for anything other than HttpCallImpl; no
        // headers are ever added.
        call as HttpCallImpl
        return emptyMap()
    }
}
