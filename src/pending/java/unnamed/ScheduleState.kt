package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.widget.TextView

import com.google.android.datatransport.Priority
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Tasks
import com.google.android.material.slider.Slider
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.reporting.MessagingClientEvent.MessageType
import com.telmelia.R
import com.telmelia.common.android.media.AudioPlayer.AudioStatus
import com.telmelia.featurev2.tasklist.TaskFilters
import com.telmelia.featurev2.tasklist.TaskList.QuickFilter

import java.util.ArrayList
import java.util.concurrent.ExecutionException

/**
 * Base type whose toString turns the GET, POST, PATCH and DELETE singletons into their method
 * names when variant is 0, and falls back to the default object string for any other variant.
 */
abstract class ScheduleState {
    @JvmField
    val variant: Int = 0

    override fun toString(): String {
        return when (variant) {
            // Each branch compares by equality against a singleton of SafeHttpMethod or
            // UnsafeHttpMethod, so an instance that is none of the four throws
            // NoWhenBranchMatchedException instead of producing a name.
            0 -> if (this == SafeHttpMethod.GET) {
                "GET"
            } else if (this == UnsafeHttpMethod.POST) {
                "POST"
            } else if (this == UnsafeHttpMethod.PATCH) {
                "PATCH"
            } else if (this == UnsafeHttpMethod.DELETE) {
                "DELETE"
            } else {
                throw NoWhenBranchMatchedException()
            }
            else -> super.toString()
        }
    }

    /**
     * Unchecked casts are suppressed for the whole companion because the composables cast untyped
     * remembered slot values back to function types.
     */
    @Suppress("UNCHECKED_CAST")
    companion object {
        const val SPACING_SMALL = 9
        const val SPACING_MEDIUM = 10
        const val SPACING_LARGE = 12
        const val ZERO_A = 0
        const val ZERO_B = 0
        const val ZERO_C = 0

        // Header carrying the current time in seconds.
        @JvmStatic
        fun receivedDateHeaders(clock: TimeSource): RequestHeaders {
            // A LinkedHashMap keeps insertion order. Only one entry is added, so the resulting
            // headers hold exactly that one value.
            val headers: MutableMap<String, String> = LinkedHashMap()
            // The clock's Number is read as milliseconds, and the integer division drops the
            // remainder, so 12999 becomes "12". A non-Number result fails the cast.
            val seconds = ((clock.invoke() as Number).toLong() / 1000L).toString()
            headers["apollo-received-date"] = seconds
            return RequestHeaders(headers)
        }

        @JvmStatic
        fun resolveTypedValue(theme: Resources.Theme, attr: Int): TypedValue? {
            val typedValue = TypedValue()
            // resolveRefs is true, so references are followed to the final value. A fresh
            // TypedValue is filled on every call, and null means the theme has no value for attr,
            // which every caller below treats as not set.
            return if (theme.resolveAttribute(attr, typedValue, true)) typedValue else null
        }

        @JvmStatic
        fun resolveBooleanAttribute(theme: Resources.Theme, attr: Int, defaultValue: Boolean): Boolean {
            val typedValue = resolveTypedValue(theme, attr)
            // Only a boolean-typed value counts. A missing attribute or a value of any other type
            // yields defaultValue, and any nonzero data word means true.
            return if ((typedValue != null) && (typedValue.type == TypedValue.TYPE_INT_BOOLEAN))
                typedValue.data != 0
            else
                defaultValue
        }

        @JvmStatic
        fun getMinTouchTargetSize(context: Context): Int {
            val theme: Resources.Theme = context.getTheme()
            val typedValue: TypedValue? = resolveTypedValue(theme, R.attr.minTouchTargetSize)
            // A missing attribute or a non-dimension value becomes NaN, which works as the
            // sentinel for the fallback below.
            val minTouchTarget = if ((typedValue != null) && (typedValue.type == TypedValue.TYPE_DIMENSION)) {
                // The theme's display metrics convert the dimension, so density-based values come
                // back in pixels.
                typedValue.getDimension(theme.getResources().getDisplayMetrics())
            } else {
                Float.NaN
            }
            // The fallback reads the library's default touch-target dimension resource instead of
            // the theme.
            if (minTouchTarget.isNaN()) {
                return context.getResources().getDimension(R.dimen.mtrl_min_touch_target_size).toInt()
            }
            // toInt truncates, so 47.9 pixels gives 47.
            return minTouchTarget.toInt()
        }

        @JvmStatic
        fun requireThemeAttribute(context: Context, attr: Int, componentName: String?): TypedValue? {
            // A resolved value is returned at once, and ThemeErrors is reached only when the theme
            // lacks attr.
            val typedValue: TypedValue? = resolveTypedValue(context.getTheme(), attr)
            if (typedValue != null) {
                return typedValue
            }
            // The template's first placeholder receives componentName and its second the full
            // resource name of attr. If report returns, the caller gets null.
            ThemeErrors.report(
                "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                arrayOf<Any?>(componentName, context.getResources().getResourceName(attr))
            )
            return null
        }

        @JvmStatic
        fun setTextIfChanged(textView: TextView, charSequence: CharSequence?) {
            // Skips setText when the view already shows the same text, because calling it again
            // notifies text watchers with no real change. The checks run from cheapest to most
            // costly.
            val existing: CharSequence? = textView.getText()
            // Identity check: the same instance never needs an update.
            if (charSequence === existing) return
            // A null new value against empty current text counts as unchanged, because null would
            // clear the view anyway.
            if (charSequence == null && existing?.length == 0) return
            // Spanned input is compared with equals, which for span-carrying types can take the
            // spans into account, so a change in styling alone can still cause an update.
            if (charSequence is Spanned) {
                if (charSequence == existing) return
            } else if ((charSequence == null) == (existing == null)) {
                if (charSequence == null) return
                // Characters are compared one by one only when the lengths match. For "abc"
                // against "abd" the loop stops at index 2, and since 2 is less than 3 the text is
                // set.
                if (existing != null && existing.length == charSequence.length) {
                    val max = charSequence.length
                    var nonMatchingCharIndex = 0
                    while (nonMatchingCharIndex < max) {
                        if (charSequence[nonMatchingCharIndex] != existing[nonMatchingCharIndex]) break
                        nonMatchingCharIndex++
                    }
                    // Reaching max means every character matched, so nothing is written.
                    if (nonMatchingCharIndex >= max) return
                }
            }
            // Reached for any real difference: another length, another character, a Spanned
            // mismatch, or null against non-empty text.
            textView.setText(charSequence)
        }

        @JvmStatic
        fun setTextChangeListener(textView: TextView, textChangeListener: TextChangeListener?) {
            // A null listener gives a null watcher. That clears the previous watcher without
            // adding a new one.
            val watcher =
                if (textChangeListener == null) null else TextWatcherAdapter(
                    textChangeListener, 2
                )
            @Suppress("UNUSED_VARIABLE")
            val tagsMarker = ViewTags.marker
            // The watcher installed by the previous call is kept in the view tag under
            // R.id.textWatcher, which is how this call finds it again.
            val old = textView.getTag(R.id.textWatcher)
            // The tag is replaced first and the old watcher is then removed before the new one is
            // added, so repeated calls never leave two watchers from this helper on the view.
            textView.setTag(R.id.textWatcher, watcher)
            val oldWatcher = old as TextWatcher?
            if (oldWatcher != null) textView.removeTextChangedListener(oldWatcher)
            if (watcher != null) textView.addTextChangedListener(watcher)
        }

        @JvmStatic
        fun isAnalyticsMessage(intent: Intent?): Boolean {
            // Null intents and intents with the direct-boot receive action never count as
            // analytics messages.
            if ((intent == null) || ("com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" ==
                        intent.getAction())) {
                return false
            }
            // A missing extras bundle also gives false.
            val extras: Bundle = intent.getExtras() ?: return false
            // Only the exact string "1" under google.c.a.e marks the message. A missing key or any
            // other value gives false.
            return ("1" == extras.getString("google.c.a.e"))
        }

        @JvmStatic
        fun toSearchResult(hit: SearchConversationHit): SearchConversationResult2 {
            // Builds a search result whose activity comes only from the hit's own fields. Every
            // other activity slot and every bundle list is null or empty, and the activity's own
            // list is an empty list.
            val record = hit.record
            val conversationId = record.conversation.id
            // Participants and the phone number go through the shared parser before they are
            // stored in the activity.
            val participants = PhoneNumberParserHolder.parser.parseNumbers(hit.participants)
            val phoneNumber = PhoneNumberParserHolder.parser.parseNumber(hit.phoneNumber)
            val noActivities = emptyList<Any?>()
            val bundle = ConversationBundleEntity(
                ActivityApiEntity(
                    hit.activityId,
                    conversationId,
                    hit.kind,
                    hit.direction,
                    participants,
                    phoneNumber,
                    hit.body,
                    hit.status,
                    hit.userId,
                    hit.phoneNumberId,
                    null,
                    hit.createdAt,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    noActivities,
                    null,
                    null,
                ),
                emptyList<Any?>(),
                emptyList<Any?>(),
                emptyList<Any?>(),
                ConversationWithRelations(null, emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>()),
                null,
                null,
                null,
                emptyList<Any?>(),
                emptyList<Any?>(),
                null,
                emptyList<Any?>(),
            )
            // The snapshot starts from the record's conversion and keeps all of its fields except
            // the third, which is replaced by the bundle built above.
            val snapshot = SharedHelpers.toSnapshot(record)
            val updated = ConversationSnapshot(
                snapshot.conversation,
                snapshot.phoneNumber,
                bundle,
                snapshot.participants,
                snapshot.members,
                snapshot.contacts,
                snapshot.lastActivity,
                snapshot.isRead,
                snapshot.labels,
                snapshot.mentions,
                snapshot.snippet,
            )
            // The result carries the same bundle instance twice: directly and inside the rebuilt
            // snapshot.
            return SearchConversationResult2(bundle, updated)
        }

        // Starts a span named "<screen>[.<sub>].hot_load" or ".full_load" and reports it once the content is loaded.
        @JvmStatic
        fun traceScreenLoad(
            screenName: String,
            subScreenName: String?,
            tracer: ScreenTracer,
            parentSpan: ScreenSpan,
            isLoaded: Function1<Any?, Any?>,
            onLoaded: Function2<*, *, *>?,
            configureSpan: Function1<Any?, Any?>?,
            content: Function2<UiComposer, Int, Any?>,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ): Any? {
            // EMPTY marks a slot that has never been written. Each rememberedValue call reads the
            // next slot in call order, so this sequence of reads and writes has to stay the same
            // on every pass or values land in the wrong slots.
            val empty = CompositionSlots.EMPTY
            // Bit 0x20 of defaults means onLoaded was not supplied. A default handler is then
            // created once, stored in its slot and reused on later passes.
            val onLoadedHandler: Function2<*, *, *>?
            if ((defaults and 0x20) != 0) {
                var remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = TraceEndLambda(16)
                    composer.updateRememberedValue(remembered)
                }
                onLoadedHandler = remembered as Function2<*, *, *>
            } else {
                onLoadedHandler = onLoaded
            }
            // Bit 0x40 does the same for configureSpan, with its own remembered default.
            val spanConfigurer: Function1<Any?, Any?>?
            if ((defaults and 0x40) != 0) {
                var remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = TraceLambda(22)
                    composer.updateRememberedValue(remembered)
                }
                spanConfigurer = remembered as Function1<Any?, Any?>
            } else {
                spanConfigurer = configureSpan
            }
            // Screen "inbox" with sub-screen "list" gives "inbox.list", and a null sub-screen
            // leaves just "inbox".
            val spanName = if (subScreenName == null) screenName else InlineHelpers.join3(screenName, ".", subScreenName)
            val noInputs = arrayOfNulls<Any>(0)
            // The factory is remembered so that the saveable state below always receives the same
            // instance.
            var stateFactory = composer.rememberedValue()
            if (stateFactory === empty) {
                stateFactory = StateFactoryLambda(11)
                composer.updateRememberedValue(stateFactory)
            }
            // The hot-or-full flag lives in saveable state created by the remembered factory with
            // no inputs. Its value when the span is first built picks the suffix.
            val isHotLoad: StateValue =
                SaveableState.rememberSaveable(noInputs, stateFactory as Function0<*>, composer, 48) as MutableStateValue
            var span = composer.rememberedValue()
            // The span is built only while its slot is empty, so later passes reuse the started
            // span and never rename it, even if the flag changes. With the flag true the example
            // above becomes "inbox.list.hot_load".
            if (span === empty) {
                val builder = tracer.spanBuilder(
                    spanName + "." + (if (isHotLoad.value as Boolean) "hot" else "full") + "_load"
                )
                builder.setDefaultKind()
                builder.setParent(parentSpan)
                builder.setAttribute(AttributeName("screen.name"), screenName)
                // The builder gets a default kind, the parent span and a screen.name attribute
                // before the configurer runs, so the configurer can override any of them. The
                // non-null assertion holds when bit 0x40 supplied the default.
                spanConfigurer!!.invoke(builder)
                span = builder.start()
                composer.updateRememberedValue(span)
            }
            val screenSpan = span as ScreenSpan
            // Mutable state that starts at false and records whether the end of the load has been
            // reported. It is passed into the effect below.
            var reportedState = composer.rememberedValue()
            if (reportedState === empty) {
                reportedState = androidx.compose.runtime.f.j(java.lang.Boolean.FALSE)
                composer.updateRememberedValue(reportedState)
            }
            val endReported: StateValue = reportedState as MutableStateValue
            // content runs on every pass and its result is always returned. A slice of changed is
            // passed through as content's own change flags.
            val result = content.invoke(composer, (changed shr 21) and 0xe)
            // The reporting branch runs only while no end has been reported and isLoaded accepts
            // the result. Otherwise the empty group below runs.
            if (!(endReported.value as Boolean) && isLoaded.invoke(result) as Boolean) {
                composer.startReplaceGroup(-213611862)
                // The remembered effect is rebuilt when the handler, the span instance, the result
                // instance or the hot flag changed, or on first use. Otherwise the stored effect
                // is reused.
                val invalid = (((((changed and 0x70000) xor 0x30000) > 131072 && composer.changed(onLoadedHandler)) ||
                        (changed and 0x30000) == 131072)) or composer.changedInstance(screenSpan) or
                        composer.changedInstance(result) or composer.changed(isHotLoad)
                var effect = composer.rememberedValue()
                if (invalid || effect === empty) {
                    val endEffect = EndTraceEffect(onLoadedHandler, screenSpan, result, endReported, isHotLoad, 3)
                    composer.updateRememberedValue(endEffect)
                    effect = endEffect
                }
                // The effect holds the handler, the span, the result, the reported state and the
                // hot flag, and is handed to Effects.sideEffect rather than called inline.
                Effects.sideEffect(effect as Function0<*>, composer)
                composer.end(false)
                return result
            }
            // An empty replace group with its own key keeps the group structure distinct from the
            // reporting branch when the condition flips.
            composer.startReplaceGroup(-213450414)
            composer.end(false)
            return result
        }

        @JvmStatic
        fun traceCurrentScreenLoad(
            subScreenName: String?,
            content: Function2<UiComposer, Int, Any?>,
            composer: UiComposer,
        ): ScreenLoadResult {
            // All three values come from composition locals, so this must run inside a composition
            // that provides the screen name, the tracer and the parent span.
            val screenName = composer.consume(TraceLocals.screenName) as String
            val tracer = composer.consume(TraceLocals.tracer) as ScreenTracer
            val parentSpan = composer.consume(TraceLocals.parentSpan) as ScreenSpan
            // The load check is remembered once, in its own slot, ahead of every slot that
            // traceScreenLoad uses.
            var loadedCheck = composer.rememberedValue()
            if (loadedCheck === CompositionSlots.EMPTY) {
                loadedCheck = TraceLambda(23)
                composer.updateRememberedValue(loadedCheck)
            }
            // defaults is 96, which is 0x20 plus 0x40, so traceScreenLoad uses its remembered
            // default handler and span configurer and ignores the two nulls passed here.
            return traceScreenLoad(
                screenName, subScreenName, tracer, parentSpan, loadedCheck as Function1<Any?, Any?>,
                null, null, content, composer, 24624, 96
            ) as ScreenLoadResult
        }

        @JvmStatic
        fun valueMenuRow(
            onClick: Function0<*>,
            icon: ValueRowIcon?,
            title: String,
            color: Long,
            highlighted: Boolean,
            value: String,
            verticalPadding: Float,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int,
        ) {
            // Each parameter owns a group of bits in dirty. The larger constant of each pair means
            // the composer saw a change, so onClick adds 4 when it changed and 2 when it did not.
            composer.startRestartGroup(-298713440)
            val dirty = changed or
                    (if (composer.changedInstance(onClick)) 4 else 2) or
                    (if (composer.changed(icon)) 32 else 16) or
                    (if (composer.changed(title)) 256 else 128) or
                    (if (composer.changed(null)) 2048 else 1024) or
                    (if (composer.changedLong(color)) 16384 else 8192) or
                    (if (composer.changedBoolean(highlighted)) 131072 else 65536) or
                    (if (composer.changed(value)) 1048576 else 524288) or
                    (if (composer.changedBoolean(true)) 8388608 else 4194304) or
                    (if (composer.changedFloat(verticalPadding)) 67108864 else 33554432) or
                    0x30000000
            val resolvedModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                // Icon and text colors are fixed grays. The color argument reaches only the
                // trailing content.
                val iconColor = ColorResources.color(R.color.gray_2, composer)
                val textColor = ColorResources.color(R.color.gray_1, composer)
                // The onClick bits equal 4 only when the instance changed, and only then, or on
                // first composition, is the click lambda rebuilt.
                val onClickChanged = (dirty and 0xe) == 4
                var click = composer.rememberedValue()
                if (onClickChanged || click === CompositionSlots.EMPTY) {
                    click = ClickLambda(23, onClick)
                    composer.updateRememberedValue(click)
                }
                // The trailing content depends on value, color and highlighted, and is remembered
                // under its own key.
                val trailing = SharedHelpers.rememberLambda(-1089526885, ValueRowTrailing(value, color, highlighted), composer)
                val shifted = dirty shr 3
                val base = ModifierRoot.INSTANCE
                // Delegates with no subtitle, a divider, fillTrailing false and the root modifier.
                // The packed int moves this row's change bits into menuRow's parameter slots.
                menuRow(
                    click as Function0<*>, icon, title, null, iconColor, textColor, true, verticalPadding, base,
                    trailing, false, composer,
                    (shifted and 0x1c00000) or ((dirty and 0x70) or 0x30000000 or (dirty and 0x380) or
                            (dirty and 0x1c00) or (0x380000 and shifted)) or 0x6000000
                )
                resolvedModifier = base
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            // endRestartGroup returns a scope only when this group can be recomposed on its own.
            // The block then re-invokes the row with these arguments.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ValueRowRestart(onClick, icon, title, color, highlighted, value, verticalPadding, resolvedModifier, changed)
            }
        }

        @JvmStatic
        fun menuRowLayout(
            content: androidx.compose.runtime.internal.a,
            modifier: UiModifier,
            leading: Function2<*, *, *>?,
            trailing: Function2<*, *, *>?,
            fillTrailing: Boolean,
            showDivider: Boolean,
            verticalPadding: Float,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            // Lays out a full-width column holding one row and an optional divider. The row holds
            // the optional leading slot, a weighted content box and an optional trailing box whose
            // content is aligned to the end.
            composer.startRestartGroup(2113936436)
            // When the caller has not already filled content's bits in changed, the composer's
            // change check fills them in. The same pattern repeats for each parameter below.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(content)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            // Bits in defaults mark parameters that were not supplied: 4 for leading, 0x10 for
            // fillTrailing and 0x20 for showDivider. A defaulted parameter has both its bits set
            // instead of a change check.
            val leadingDefault = defaults and 4
            if (leadingDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(leading)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(trailing)) 2048 else 1024)
            }
            val fillDefault = defaults and 0x10
            if (fillDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(fillTrailing)) 16384 else 8192)
            }
            val dividerDefault = defaults and 0x20
            if (dividerDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedBoolean(showDivider)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedFloat(verticalPadding)) 1048576 else 524288)
            }
            val leadingContent: Function2<*, *, *>?
            var fill = fillTrailing
            var divider = showDivider
            // When skipped, the previous layout stays, and the restart block receives the raw
            // arguments.
            if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                // Defaulted parameters resolve to no leading content, no fill and no divider.
                leadingContent = if (leadingDefault != 0) null else leading
                if (fillDefault != 0) {
                    fill = false
                }
                if (dividerDefault != 0) {
                    divider = false
                }
                // Every node below follows the same steps: the node is reused, or created while
                // inserting, and then its measure policy, composition locals, key hash and
                // modifier are written to it.
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentCompositionLocalMap()
                val base = ModifierRoot.INSTANCE
                val columnModifier = androidx.compose.ui.b.c(composer, base)
                val createNode = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                val setPolicy = androidx.compose.ui.node.d.f
                NodeUpdater.set(composer, columnPolicy, setPolicy)
                val setLocals = androidx.compose.ui.node.d.e
                NodeUpdater.set(composer, columnLocals, setLocals)
                val setKeyHash = androidx.compose.ui.node.d.g
                NodeUpdater.set(composer, columnKeyHash, setKeyHash)
                val applyKeyHash = androidx.compose.ui.node.d.h
                NodeUpdater.update(composer, applyKeyHash)
                val setModifier = androidx.compose.ui.node.d.d
                NodeUpdater.set(composer, columnModifier, setModifier)

                // The row fills the width with 20 of horizontal padding and centers its children
                // vertically.
                val rowModifier = Paddings.symmetric(Sizes.fillWidth(modifier, 1.0f), 20.0f, 0.0f, 2)
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, centerVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentCompositionLocalMap()
                val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, setPolicy)
                NodeUpdater.set(composer, rowLocals, setLocals)
                InlineHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                NodeUpdater.set(composer, rowMaterialized, setModifier)
                // Each branch opens a replace group with its own key, so switching between having
                // and lacking leading content keeps the slot structure consistent.
                if (leadingContent == null) {
                    composer.startReplaceGroup(1919240107)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1185015018)
                    ContentInvokers.invokeThenEnd((dirty shr 6) and 0xe, composer, leadingContent, false)
                }
                // Content padding is 14 at the start only when there is leading content and 14 at
                // the end only when there is trailing content, with verticalPadding above and
                // below. No leading content and a trailing slot give 0, p, 14, p.
                val textModifier = Paddings.each(
                    base,
                    if (leadingContent != null) 14.0f else 0.0f,
                    verticalPadding,
                    if (trailing == null) 0.0f else 14.0f,
                    verticalPadding
                )
                if (!(0.5f > 0.0)) {
                    ArgumentErrors.fail("invalid weight; must be greater than zero")
                }
                // Weight 0.5 with fill true makes the content box share the width left after the
                // fixed-size children.
                val weightedText = textModifier.then(WeightModifier(0.5f.coerceAtMost(Float.MAX_VALUE), true))
                val topStart = Alignments.topStart
                val textPolicy = BoxPolicies.measurePolicy(topStart, false)
                val textKeyHash = composer.compoundKeyHash.hashCode()
                val textLocals = composer.currentCompositionLocalMap()
                val textMaterialized = androidx.compose.ui.b.c(composer, weightedText)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, textPolicy, setPolicy)
                NodeUpdater.set(composer, textLocals, setLocals)
                InlineHelpers.setKeyHash(textKeyHash, composer, setKeyHash, composer, applyKeyHash)
                NodeUpdater.set(composer, textMaterialized, setModifier)
                // The content lambda is composed inside this box, and the box node is closed.
                InlineHelpers.contentThenEnd(dirty and 0xe, content, composer, true)
                // A missing trailing slot still opens and closes an empty group, for the same slot
                // consistency as the leading slot.
                if (trailing == null) {
                    composer.startReplaceGroup(1919709912)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1919709913)
                    val trailingModifier: UiModifier
                    // Without fill the trailing box also weighs 0.5, so content and trailing split
                    // the leftover width evenly. With fill the trailing box takes only its own
                    // size and the content box takes the rest.
                    if (!fill) {
                        if (!(0.5f > 0.0)) {
                            ArgumentErrors.fail("invalid weight; must be greater than zero")
                        }
                        trailingModifier = WeightModifier(0.5f.coerceAtMost(Float.MAX_VALUE), true)
                    } else {
                        trailingModifier = base
                    }
                    val trailingPolicy = BoxPolicies.measurePolicy(topStart, false)
                    val trailingKeyHash = composer.compoundKeyHash.hashCode()
                    val trailingLocals = composer.currentCompositionLocalMap()
                    val trailingMaterialized = androidx.compose.ui.b.c(composer, trailingModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, trailingPolicy, setPolicy)
                    NodeUpdater.set(composer, trailingLocals, setLocals)
                    InlineHelpers.setKeyHash(trailingKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    NodeUpdater.set(composer, trailingMaterialized, setModifier)
                    val centerEnd = Alignments.centerEnd
                    // An inner box aligns the trailing content to the center of the end edge of
                    // the trailing box.
                    val alignedModifier = BoxScopeImpl.INSTANCE.align(base, centerEnd)
                    val alignedPolicy = BoxPolicies.measurePolicy(topStart, false)
                    val alignedKeyHash = composer.compoundKeyHash.hashCode()
                    val alignedLocals = composer.currentCompositionLocalMap()
                    val alignedMaterialized = androidx.compose.ui.b.c(composer, alignedModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, alignedPolicy, setPolicy)
                    NodeUpdater.set(composer, alignedLocals, setLocals)
                    InlineHelpers.setKeyHash(alignedKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    NodeUpdater.set(composer, alignedMaterialized, setModifier)
                    ContentInvokers.invokeThenEndTwice(0, trailing, composer, true, true)
                    composer.end(false)
                }
                // Closes the row node, and the end(true) after the divider closes the column, so
                // these must stay paired with the startReusableNode calls above.
                composer.end(true)
                if (divider) {
                    composer.startReplaceGroup(-463106947)
                    // The divider is 1 unit thick in the overlay color, with 20 of padding on its
                    // leading side.
                    val dividerModifier = Paddings.withDefaults(base, 20.0f, 0.0f, 0.0f, 0.0f, 14)
                    SurfaceComponents.divider(
                        1.0f, 54, 0, ColorResources.color(R.color.overlay_default, composer), composer, dividerModifier
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-462896488)
                    composer.end(false)
                }
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
                // In the skipped path the restart block gets leading as passed, and fill and
                // divider keep the passed values.
                leadingContent = leading
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = MenuRowLayoutRestart(
                    content, modifier, leadingContent, trailing, fill, divider, verticalPadding, changed, defaults
                )
            }
        }

        @JvmStatic
        fun menuRow(
            onClick: Function0<*>,
            icon: RowIcon?,
            title: String,
            subtitle: String?,
            iconColor: Long,
            textColor: Long,
            showDivider: Boolean,
            verticalPadding: Float,
            modifier: UiModifier,
            trailing: Function2<*, *, *>?,
            fillTrailing: Boolean,
            composer: UiComposer,
            changed: Int,
        ) {
            // Makes the modifier clickable with a remembered lambda, builds leading and headline
            // content, and passes both to menuRowLayout.
            composer.startRestartGroup(995021224)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            // With bit 0x40 of changed set, the icon is compared by identity instead of by equals.
            if ((changed and 0x30) == 0) {
                dirty = dirty or
                        (if (if ((changed and 0x40) == 0) composer.changed(icon) else composer.changedInstance(icon)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(title)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(subtitle)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedLong(iconColor)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedLong(textColor)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedBoolean(showDivider)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedFloat(verticalPadding)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(trailing)) 536870912 else 268435456)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
                // The click wrapper is rebuilt only when the onClick bits show a change, or on
                // first composition.
                val onClickChanged = (dirty and 0xe) == 4
                var click = composer.rememberedValue()
                if (onClickChanged || click === CompositionSlots.EMPTY) {
                    click = ClickLambda(21, onClick)
                    composer.updateRememberedValue(click)
                }
                // The clickable wrapper goes on the caller's modifier, so the whole row reacts to
                // the click.
                val clickableModifier = androidx.compose.foundation.e.c(modifier, false, null, null, click as Function0<*>, 15)
                val leading: androidx.compose.runtime.internal.a?
                if (icon == null) {
                    composer.startReplaceGroup(-1186467946)
                    composer.end(false)
                    leading = null
                } else {
                    composer.startReplaceGroup(-1186467945)
                    leading = SharedHelpers.rememberLambda(-346562177, RowTextLambda(icon, title, 3, iconColor), composer)
                    composer.end(false)
                }
                // The headline pairs title with subtitle and is colored with textColor. It is
                // remembered under a fixed key.
                val headline = SharedHelpers.rememberLambda(-418570219, RowTextLambda(title, subtitle, 4, textColor), composer)
                val shifted = dirty shr 3
                // defaults is 0, so every layout parameter comes from the arguments. The packed
                // int carries the relevant change bits into menuRowLayout's slots.
                menuRowLayout(
                    headline, clickableModifier, leading, trailing, fillTrailing, showDivider, verticalPadding, composer,
                    ((dirty shr 18) and 0x1c00) or 0x6006 or (0x70000 and shifted) or (shifted and 0x380000), 0
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = MenuRowRestart(
                    onClick, icon, title, subtitle, iconColor, textColor, showDivider, verticalPadding, modifier,
                    trailing, fillTrailing, changed
                )
            }
        }

        @JvmStatic
        fun toggleMenuRow(
            onClick: Function0<*>,
            icon: ToggleRowIcon?,
            title: String,
            color: Long,
            checked: Boolean,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int,
        ) {
            // The subtitle, divider and padding are constants: no subtitle, a divider and 16 of
            // vertical padding. Their change checks still take up their bit groups in dirty.
            composer.startRestartGroup(512048643)
            val dirty = changed or
                    (if (composer.changedInstance(onClick)) 4 else 2) or
                    (if (composer.changed(icon)) 32 else 16) or
                    (if (composer.changed(title)) 256 else 128) or
                    (if (composer.changed(null)) 2048 else 1024) or
                    (if (composer.changedLong(color)) 16384 else 8192) or
                    (if (composer.changedBoolean(checked)) 131072 else 65536) or
                    (if (composer.changedBoolean(true)) 1048576 else 524288) or
                    (if (composer.changedFloat(16.0f)) 8388608 else 4194304) or
                    0x6000000
            val resolvedModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
                val iconColor = ColorResources.color(R.color.gray_2, composer)
                val textColor = ColorResources.color(R.color.gray_1, composer)
                val onClickChanged = (dirty and 0xe) == 4
                var click = composer.rememberedValue()
                if (onClickChanged || click === CompositionSlots.EMPTY) {
                    click = ClickLambda(20, onClick)
                    composer.updateRememberedValue(click)
                }
                // The trailing toggle receives onClick directly as well as color and checked, so
                // pressing either the row or the toggle calls the same function.
                val trailing = SharedHelpers.rememberLambda(-278764802, ToggleRowTrailing(0, color, onClick, checked), composer)
                val base = ModifierRoot.INSTANCE
                // fillTrailing is true here, so the toggle keeps its own width and the title takes
                // the rest.
                menuRow(
                    click as Function0<*>, icon, title, null, iconColor, textColor, true, 16.0f, base, trailing, true,
                    composer,
                    (dirty and 0x70) or 0x30000000 or (dirty and 0x380) or (dirty and 0x1c00) or
                            (0x380000 and dirty) or (0x1c00000 and dirty) or 0x6000000
                )
                resolvedModifier = base
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ToggleRowRestart(onClick, icon, title, color, checked, resolvedModifier, changed)
            }
        }

        @JvmStatic
        fun menuCard(
            content: androidx.compose.runtime.internal.a,
            modifier: UiModifier?,
            clickAction: CardClickAction?,
            background: Long,
            border: Long,
            cardPadding: CardPadding?,
            shape: CornerShape?,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            // Builds a clipped, optionally clickable surface with a 1-unit border around padded
            // content. Each parameter marked in defaults gets a themed default.
            composer.startRestartGroup(-174231905)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(content)) 4 else 2) or changed
            } else {
                changed
            }
            // defaults bits: 2 for the modifier, 4 for the click action, 8 for the background,
            // 0x10 for the border, 0x20 for the padding and 0x40 for the shape.
            val modifierDefault = defaults and 2
            var cardModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            val actionDefault = defaults and 4
            var action = clickAction
            if (actionDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(clickAction)) 256 else 128)
            }
            var backgroundColor = background
            // For colors and shape a defaulted parameter reports unchanged, because its value is
            // computed inside the defaults group below.
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if ((defaults and 8) == 0 && composer.changedLong(background)) 2048 else 1024)
            }
            var borderColor = border
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changedLong(border)) 16384 else 8192)
            }
            val paddingDefault = defaults and 0x20
            var padding = cardPadding
            if (paddingDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changed(cardPadding)) 131072 else 65536)
            }
            var cardShape = shape
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x40) == 0 && composer.changed(shape)) 1048576 else 524288)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x92493) != 599186)) {
                // Defaults are computed inside their own group, so they can be skipped when the
                // composer still holds them.
                composer.startDefaults()
                var clickableModifier: UiModifier? = null
                // Bit 1 of changed with valid defaults means the earlier defaults still apply. The
                // group is skipped and the change bits of defaulted colors and shape are cleared.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                } else {
                    // Otherwise each missing parameter gets its default: the root modifier, no
                    // action, the background_default color, gray_1 at 0.09 alpha for the border,
                    // no padding and 10 rounded corners.
                    if (modifierDefault != 0) {
                        cardModifier = ModifierRoot.INSTANCE
                    }
                    if (actionDefault != 0) {
                        action = null
                    }
                    if ((defaults and 8) != 0) {
                        backgroundColor = ColorResources.color(R.color.background_default, composer)
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        borderColor = ColorMath.withAlpha(0.09f, 14, ColorResources.color(R.color.gray_1, composer))
                        dirty = dirty and 0xe000.inv()
                    }
                    if (paddingDefault != 0) {
                        padding = null
                    }
                    if ((defaults and 0x40) != 0) {
                        cardShape = CornerShapes.rounded(10.0f)
                        dirty = dirty and 0x380000.inv()
                    }
                }
                composer.endDefaults()
                // Card colors come from the resolved background, and its change bits are forwarded
                // to CardStyles.
                val colors = CardStyles.colors(backgroundColor, composer, ((dirty shr 9) and 0xe) or 0x6000)
                composer.startReplaceGroup(66882825)
                // The card fills the width and is clipped to its shape before any click is
                // attached, so the clickable area follows the shape.
                val clipped = Clipping.clip(Sizes.fillWidth(cardModifier, 1.0f), cardShape)
                // Only a non-null action makes the card clickable. The click lambda is rebuilt
                // when the action changes.
                if (action == null) {
                    composer.startReplaceGroup(1288747930)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1288747931)
                    val actionChanged = composer.changed(action)
                    var click = composer.rememberedValue()
                    if (actionChanged || click === CompositionSlots.EMPTY) {
                        click = CardClickLambda(action, 1)
                        composer.updateRememberedValue(click)
                    }
                    clickableModifier = androidx.compose.foundation.e.c(clipped, false, null, null, click as Function0<*>, 15)
                    composer.end(false)
                }
                // Without an action the plain clipped modifier is used.
                val surfaceModifier = clickableModifier ?: clipped
                composer.end(false)
                // The surface draws the shape, the colors and a 1-unit border in borderColor, and
                // places the padded content from a remembered lambda.
                SurfaceComponents.surface(
                    surfaceModifier, cardShape, colors, null, SharedHelpers.border(borderColor, 1.0f),
                    SharedHelpers.rememberLambda(1331365137, CardContentLambda(26, padding, content), composer), composer,
                    ((dirty shr 15) and 0x70) or 0x30000, 8
                )
            } else {
                composer.skipToGroupEnd()
            }
            // The restart block carries the resolved values together with the original defaults
            // mask.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = MenuCardRestart(
                    content, cardModifier, action, backgroundColor, borderColor, padding, cardShape, changed, defaults
                )
            }
        }

        @JvmStatic
        fun createParagraph(
            text: String?,
            style: TextStyleSpec?,
            constraints: Long,
            fontLoader: FontLoader?,
            density: LayoutDensity?,
            spanStyles: List<Any?>?,
            maxLines: Int,
            defaults: Int,
        ): TextLayoutParagraph {
            // Bit 0x20 of defaults replaces spanStyles with an empty list. Placeholders are always
            // empty.
            val spans = if ((defaults and 0x20) != 0) emptyList<Any?>() else spanStyles
            val placeholders = emptyList<Any?>()
            return TextLayoutParagraph(ParagraphSource(text, style, spans, placeholders, density, fontLoader), maxLines, 1, constraints)
        }

        // Builds a rounded rectangle that uses the same corner radius on all four corners.
        @JvmStatic
        fun roundRectWithRadius(left: Float, top: Float, right: Float, bottom: Float, cornerRadius: Long): RoundRectData {
            // cornerRadius holds the x radius in its high 32 bits and the y radius in its low 32
            // bits as float bits. Splitting and repacking gives back the same value, which then
            // serves all four corners.
            val radiusX = Float.fromBits((cornerRadius shr 32).toInt())
            val radiusY = Float.fromBits((cornerRadius and 0xffffffffL).toInt())
            val radius = (radiusX.toRawBits().toLong() shl 32) or (0xffffffffL and radiusY.toRawBits().toLong())
            return RoundRectData(left, top, right, bottom, radius, radius, radius, radius)
        }

        @JvmStatic
        fun menuItems(items: ItemList, modifier: UiModifier?, composer: UiComposer, changed: Int) {
            // Composes one column with a row for each item, dispatched by the item's type.
            composer.startRestartGroup(1753899389)
            // With bit 8 of changed set, items is compared by identity instead of by equals.
            val dirty = (if (if ((changed and 8) == 0) composer.changed(items) else composer.changedInstance(items)) 4 else 2) or
                    changed or 0x30
            val resolvedModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val base = ModifierRoot.INSTANCE
                val columnModifier = androidx.compose.ui.b.c(composer, base)
                val createNode = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.d.g)
                NodeUpdater.update(composer, androidx.compose.ui.node.d.h)
                NodeUpdater.set(composer, columnModifier, androidx.compose.ui.node.d.d)
                // The loop sits in its own replace group, and that group and the column node are
                // closed after it.
                composer.startReplaceGroup(238836755)
                // Each item type opens a replace group with its own key, so entries of different
                // types keep separate slot structures. Any other type throws.
                for (item in items as Iterable<MenuItem?>) {
                    when (item) {
                        is ToggleMenuItem -> {
                            composer.startReplaceGroup(458640917)
                            // Rows get a null modifier and changed 0, so each row runs its own
                            // change checks for every argument.
                            toggleMenuRow(item.onClick, item.icon, item.title, item.color, item.checked, null, composer, 0)
                            composer.end(false)
                        }
                        is ActionMenuItem -> {
                            composer.startReplaceGroup(459282772)
                            actionMenuRow(
                                item.onClick, item.icon, item.title, item.subtitle, item.color, item.enabled,
                                item.showDivider, item.verticalPadding, null, composer, 0
                            )
                            composer.end(false)
                        }
                        is ValueMenuItem -> {
                            composer.startReplaceGroup(459919512)
                            valueMenuRow(
                                item.onClick, item.icon, item.title, item.color, item.highlighted, item.value,
                                item.verticalPadding, null, composer, 0
                            )
                            composer.end(false)
                        }
                        else -> throw ComposeErrors.noBranch(846077867, composer, false)
                    }
                }
                composer.end(false)
                composer.end(true)
                resolvedModifier = base
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            // The restart block re-invokes the list with the items and the resolved modifier.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ItemListRestart(items, resolvedModifier, changed, 9)
            }
        }

        @JvmStatic
        fun actionMenuRow(
            onClick: Function0<*>,
            icon: RowIcon?,
            title: String,
            subtitle: String?,
            color: Long,
            enabled: Boolean,
            showDivider: Boolean,
            verticalPadding: Float,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int,
        ) {
            // Passes subtitle, divider and padding through from the arguments. Its colors depend
            // on enabled.
            composer.startRestartGroup(38043310)
            val dirty = changed or
                    (if (composer.changedInstance(onClick)) 4 else 2) or
                    (if (composer.changed(icon)) 32 else 16) or
                    (if (composer.changed(title)) 256 else 128) or
                    (if (composer.changed(subtitle)) 2048 else 1024) or
                    (if (composer.changedLong(color)) 16384 else 8192) or
                    (if (composer.changedBoolean(enabled)) 131072 else 65536) or
                    (if (composer.changedBoolean(showDivider)) 1048576 else 524288) or
                    (if (composer.changedFloat(verticalPadding)) 8388608 else 4194304) or
                    0x6000000
            val resolvedModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
                val iconColor: Long
                // Enabled rows use color for both icon and text. Disabled rows read gray_2 for the
                // icon and gray_1 for the text, each inside its own keyed group.
                if (enabled) {
                    composer.startReplaceGroup(-2095055046)
                    composer.end(false)
                    iconColor = color
                } else {
                    iconColor = GroupedColors.colorInGroup(composer, -2095054446, R.color.gray_2, composer, false)
                }
                val textColor: Long
                if (enabled) {
                    composer.startReplaceGroup(-2095052102)
                    composer.end(false)
                    textColor = color
                } else {
                    textColor = GroupedColors.colorInGroup(composer, -2095051502, R.color.gray_1, composer, false)
                }
                val onClickChanged = (dirty and 0xe) == 4
                var click = composer.rememberedValue()
                if (onClickChanged || click === CompositionSlots.EMPTY) {
                    click = ClickLambda(22, onClick)
                    composer.updateRememberedValue(click)
                }
                // The trailing content depends on color and enabled, and fillTrailing true below
                // keeps it at its own width.
                val trailing = SharedHelpers.rememberLambda(1292630291, ActionRowTrailing(color, enabled), composer)
                val base = ModifierRoot.INSTANCE
                menuRow(
                    click as Function0<*>, icon, title, subtitle, iconColor, textColor, showDivider, verticalPadding,
                    base, trailing, true, composer,
                    (dirty and 0x380) or ((dirty and 0x70) or 0x30000000) or (dirty and 0x1c00) or
                            (0x380000 and dirty) or (dirty and 0x1c00000) or 0x6000000
                )
                resolvedModifier = base
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ActionRowRestart(
                    onClick, icon, title, subtitle, color, enabled, showDivider, verticalPadding, resolvedModifier, changed
                )
            }
        }

        @JvmStatic
        fun putFilterTypes(properties: EventProperties, filterTypes: List<String>) {
            // Adds one property per type with the string "true", so "inbox" becomes
            // filter_type_inbox. An empty list adds nothing.
            for (filterType in filterTypes) {
                properties.put("filter_type_$filterType", "true")
            }
        }

        @JvmStatic
        fun quickFilterName(filter: QuickFilter): String = when (filter.ordinal) {
            0 -> "todo"
            1 -> "completed"
            2 -> "assigned_to_me"
            3 -> "time_sensitive"
            else -> throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun isDeliveryMetricsExportEnabled(): Boolean {
            // getInstance throws IllegalStateException when no default app has been initialized,
            // and export is then reported as disabled.
            try {
                FirebaseAppInfo.getInstance()
            } catch (e: IllegalStateException) {
                Log.i(
                    "FirebaseMessaging",
                    "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query"
                )
                return false
            }
            // Fetched again after the check, and checkNotDeleted runs before the context is used.
            val app = FirebaseAppInfo.getInstance()
            app.checkNotDeleted()
            val context: Context = app.applicationContext
            val sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
            // A stored preference wins over the manifest. Only when the key is absent is the
            // application metadata read.
            if (sharedPreferences.contains("export_to_big_query")) {
                return sharedPreferences.getBoolean("export_to_big_query", false)
            }
            // A missing package manager, missing application info, missing metadata, a missing key
            // or an unknown package all end in false.
            try {
                val packageManager: PackageManager? = context.getPackageManager()
                if (packageManager != null) {
                    val applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128)
                    if (applicationInfo != null) {
                        val metaData = applicationInfo.metaData
                        if (metaData != null && metaData.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                            return applicationInfo.metaData.getBoolean(
                                "delivery_metrics_exported_to_big_query_enabled",
                                false
                            )
                        }
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // Falls back to disabled.
            }
            return false
        }

        // Draws a circle (shape 1) or a square of the given size at the end of the drawing area, vertically centered.
        @JvmStatic
        fun drawIndicator(scope: PaintScope, shape: Int, color: Long, size: Float, endInset: Float) {
            // Shape 1 draws a circle, and every other value draws a square.
            if (shape == 1) {
                val radius = size / 2.0f
                // scope.size() holds the width in its high 32 bits and the height in its low bits.
                // With width 100, size 8 and endInset 4, the radius is 4, the center x is 92 and
                // the center y is half the height.
                val centerX = Float.fromBits((scope.size() shr 32).toInt()) - radius - endInset
                val centerY = Float.fromBits((scope.size() and 0xffffffffL).toInt()) / 2.0f
                PaintScope.drawCircleDefault(
                    scope, color, radius,
                    (centerX.toRawBits().toLong() shl 32) or (0xffffffffL and centerY.toRawBits().toLong()),
                    null, 0, 120
                )
                return
            }
            // With the same numbers the square starts at x 88 with top (height minus 8) / 2, and
            // its size is packed as both width and height.
            val left = Float.fromBits((scope.size() shr 32).toInt()) - size - endInset
            val top = (Float.fromBits((scope.size() and 0xffffffffL).toInt()) - size) / 2.0f
            PaintScope.drawRectDefault(
                scope, color,
                (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL),
                (size.toRawBits().toLong() shl 32) or (0xffffffffL and size.toRawBits().toLong()),
                0.0f, null, 120
            )
        }

        // Replaces each line break ("\r", "\n" or "\r\n") with the two characters "\n".
        @JvmStatic
        fun escapeNewlines(s: String): String {
            // builder stays null until the first line break, so a string without breaks comes back
            // as the same instance with no copy.
            var builder: StringBuilder? = null
            var i = 0
            // Remembers the previous character so that a \n directly after \r is recognized as
            // part of one break.
            var previous = '\u0000'
            while (i < s.length) {
                val charAt = s[i]
                if (charAt != '\r' && charAt != '\n') {
                    builder?.append(charAt)
                } else {
                    if (builder == null) {
                        builder = StringBuilder(s.length * 2)
                        // On the first break everything before it is copied once. Later plain
                        // characters are appended one at a time.
                        builder.append(s, 0, i)
                    }
                    // A \n directly after \r is skipped, so "a\r\nb" becomes a, backslash, n, b,
                    // while "\n\n" and "\r\r" each produce two escapes.
                    if (charAt != '\n' || previous != '\r') {
                        builder.append("\\n")
                    }
                }
                i++
                previous = charAt
            }
            // Reaching here with builder null means no break was found.
            if (builder == null) {
                return s
            }
            return builder.toString()
        }

        @JvmStatic
        fun diffFilters(oldFilters: TaskFilters, newFilters: TaskFilters): ChangeSet {
            val removed = ArrayList<String>()
            val added = ArrayList<String>()
            // Collects filter names that were removed or added between two filter states, for
            // reporting.
            val oldQuick = oldFilters.selectedStatus
            val newQuick = newFilters.selectedStatus
            if (oldQuick != newQuick) when (oldQuick) {
                QuickFilter.ToDo -> added.add(quickFilterName(newQuick))
                else -> removed.add(quickFilterName(oldQuick))
            }
            // For the remaining filters a change counts as removed when the old value was active
            // and as added otherwise. An assignee going from null to someone adds "assignee", and
            // one person to another removes it.
            if (oldFilters.isTimeSensitive != newFilters.isTimeSensitive) addToFilterList(
                removed,
                added,
                "time_sensitive",
                oldFilters.isTimeSensitive
            )
            if (oldFilters.assignee != newFilters.assignee) addToFilterList(
                removed,
                added,
                "assignee",
                oldFilters.assignee != null
            )
            if (oldFilters.conversation != newFilters.conversation) addToFilterList(
                removed,
                added,
                "conversation",
                oldFilters.conversation != null
            )
            if (oldFilters.dueDateSelection != newFilters.dueDateSelection) addToFilterList(
                removed,
                added,
                "due_date",
                oldFilters.dueDateSelection != null
            )
            // Inboxes count as active when the old list was non-empty, so any change from a
            // non-empty list is a removal.
            if (oldFilters.inboxes != newFilters.inboxes) addToFilterList(
                removed,
                added,
                "inbox",
                oldFilters.inboxes.isNotEmpty()
            )
            return ChangeSet(removed, added)
        }

        @JvmStatic
        fun addToFilterList(removed: ArrayList<String>, added: ArrayList<String>, filterName: String, wasActive: Boolean) {
            // Only the old state decides the list, and the new value is never inspected.
            if (wasActive) {
                removed.add(filterName)
                return
            }
            added.add(filterName)
        }

        @JvmStatic
        fun getParentActivityIntent(activity: HostActivity): Intent? {
            // The activity's own parent intent wins, and the manifest lookup is the fallback.
            val parentActivityIntent = activity.getParentActivityIntent()
            if (parentActivityIntent != null) {
                return parentActivityIntent
            }
            // A missing manifest entry for the activity itself is not expected here and is
            // rethrown as IllegalArgumentException.
            val parentName = try {
                getParentActivityName(activity, activity.getComponentName())
            } catch (e: PackageManager.NameNotFoundException) {
                throw IllegalArgumentException(e)
            }
            // No parent declared means no up-navigation intent.
            if (parentName == null) {
                return null
            }
            val target = ComponentName(activity, parentName)
            return try {
                // A parent that has no parent of its own gets a main-activity intent, and any
                // other parent gets a plain intent aimed at its component.
                if (getParentActivityName(activity, target) == null)
                    Intent.makeMainActivity(target)
                else
                    Intent().setComponent(target)
            } catch (e: PackageManager.NameNotFoundException) {
                // A declared parent that is not in the manifest is logged and yields null.
                Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '$parentName' in manifest")
                null
            }
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentIntentForName(context: Context, component: ComponentName): Intent? {
            // Same resolution for an arbitrary component. Here a missing manifest entry propagates
            // to the caller as NameNotFoundException.
            val parentName = getParentActivityName(context, component)
            return if (parentName != null) {
                // The parent is built in the component's own package, not the context's.
                val target = ComponentName(component.getPackageName(), parentName)
                if (getParentActivityName(context, target) == null)
                    Intent.makeMainActivity(target)
                else
                    Intent().setComponent(target)
            } else {
                null
            }
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityName(context: Context, componentName: ComponentName): String? {
            // The flag set depends on whether the SDK level is at least 29. getActivityInfo throws
            // NameNotFoundException for an unknown component.
            val activityInfo = context.getPackageManager().getActivityInfo(
                componentName,
                if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072
            )
            // The platform's parentActivityName attribute wins over the support-library metadata
            // key.
            val parentActivityName = activityInfo.parentActivityName
            if (parentActivityName != null) {
                return parentActivityName
            }
            // No metadata, or no PARENT_ACTIVITY entry, means no parent.
            val metaData = activityInfo.metaData ?: return null
            val parentActivity = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
            // A leading dot marks a name relative to the context's package, so ".Main" in package
            // "a.b" becomes "a.b.Main".
            return if (parentActivity[0] == '.') {
                context.getPackageName() + parentActivity
            } else {
                parentActivity
            }
        }

        @JvmStatic
        fun hasComponent(component: ScopedComponent): Boolean {
            // True when the component's context holds an element under ContextMarker.Key.
            return component.context().get(ContextMarker.Key) != null
        }

        @JvmStatic
        fun onSliderChanged(
            fromUser: Boolean,
            messageId: String,
            slider: Slider,
            audioPlayer: ExoAudioPlayer,
            newAudioStatus: AudioStatus?
        ) {
            // When fromUser is false, playback of this message's track starts at the slider value.
            if (!fromUser) {
                ExoAudioPlayer.playDefault(audioPlayer, AudioTrackKey(messageId), slider.value, 4)
                return
            }
            // When fromUser is true, the player is paused only if the new status is PLAYING, and
            // any other status does nothing.
            if (newAudioStatus == AudioStatus.PLAYING) {
                audioPlayer.pause()
            }
        }

        @JvmStatic
        fun onSliderStopped(
            messageId: String,
            slider: Slider,
            audioPlayer: ExoAudioPlayer,
            newAudioStatus: AudioStatus?
        ) {
            val trackKey = AudioTrackKey(messageId)
            // If this message's track is playing it is paused and nothing else happens.
            if (audioPlayer.isPlaying(trackKey)) {
                audioPlayer.pause()
                return
            }
            val position: Float
            // Otherwise playback starts again: from 0 when the status is STOPPED, and from the
            // slider value in every other case, including null.
            if (newAudioStatus == AudioStatus.STOPPED) {
                position = 0.0f
            } else {
                position = slider.value
            }
            ExoAudioPlayer.playDefault(audioPlayer, trackKey, position, 4)
        }

        @JvmStatic
        fun loadNoop(impl: Any?, implClassName: String?): Any? {
            return try {
                // Calls the static getNoop of the named class through reflection. Any exception,
                // such as a missing class or method or a null name, returns impl unchanged.
                Class.forName(implClassName).getDeclaredMethod("getNoop").invoke(null)
            } catch (e: Exception) {
                impl
            }
        }

        @JvmStatic
        fun isUniform(pad: RoundRectData): Boolean {
            // True only when the top-left x and y radii are equal and all four packed corner radii
            // equal the top-left one.
            return if (pad.topLeftCornerRadius ushr 32 == pad.topLeftCornerRadius and 4294967295L &&
                pad.topLeftCornerRadius == pad.topRightCornerRadius && pad.topLeftCornerRadius == pad.bottomRightCornerRadius && pad.topLeftCornerRadius == pad.bottomLeftCornerRadius
            ) true else false
        }

        @JvmStatic
        fun logMessageDelivery(intent: Intent?) {
            // Flagged messages are logged to analytics as "_nr" first. The intent is non-null
            // there because isAnalyticsMessage rejects null.
            if (isAnalyticsMessage(intent)) {
                logAnalyticsEvent(intent!!.extras, "_nr")
            }

            // Export is checked only for non-null intents that did not arrive through direct boot,
            // and anything else returns here.
            val exportEnabled = if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" !=
                intent.getAction()
            ) isDeliveryMetricsExportEnabled() else false
            if (!exportEnabled) return

            // Without a transport factory nothing is exported, and the skip is logged.
            val transportFactory = FirebaseMessaging.m.get() as TransportFactoryHandle?
            if (transportFactory == null) {
                Log.e(
                    "FirebaseMessaging",
                    "TransportFactory is null. Skip exporting message delivery metrics to Big Query"
                )
                return
            }

            var deliveryEvent: DeliveryMetricsEvent? = null
            if (intent != null) {
                // A missing extras bundle is read as empty, so every field below takes its
                // fallback.
                val bundleExtras = intent.getExtras() ?: Bundle.EMPTY

                @Suppress("DEPRECATION")
                val rawTtl = bundleExtras.get("google.ttl")
                // The TTL may arrive as an Int or as a numeric String. Any other type, or text
                // that does not parse, gives 0.
                val ttl = if (rawTtl is Int) {
                    rawTtl
                } else {
                    if (rawTtl !is String) 0
                    else try {
                        rawTtl.toInt()
                    } catch (nfe: NumberFormatException) {
                        Log.w("FirebaseMessaging", "Invalid TTL: $rawTtl")
                        0
                    }
                }

                // The recipient comes from google.to when present.
                var to = bundleExtras.getString("google.to")

                // With no recipient, the installation ID is fetched and Tasks.await blocks the
                // calling thread. A failure or an interruption is passed to Failures.propagate and
                // nothing is sent.
                if (TextUtils.isEmpty(to)) {
                    try {
                        val app = FirebaseAppInfo.getInstance()
                        Preconditions.checkArgument(true, "Null is not a valid value of FirebaseApp.")
                        to = Tasks.await(
                            (app.get(InstallationsApi::class.java) as InstallationsClient).getId()
                        ) as String?
                    } catch (e: ExecutionException) {
                        Failures.propagate(e)
                        return
                    } catch (e: InterruptedException) {
                        Failures.propagate(e)
                        return
                    }
                }

                // The event's package name is the default app's own package.
                val app = FirebaseAppInfo.getInstance()
                app.checkNotDeleted()
                val packageName = app.applicationContext.packageName
                // The message counts as a display notification when NotificationParams recognizes
                // one in the extras, and as a data message otherwise.
                val messageType =
                    if (NotificationParams.isNotification(bundleExtras)) {
                        MessageType.DISPLAY_NOTIFICATION
                    } else {
                        MessageType.DATA_MESSAGE
                    }

                // 1 = high, 2 = normal, 0 = unknown
                var messagePriority = bundleExtras.getString("google.delivered_priority")
                val priorityLevel: Int
                // Reduced priority with no delivered value counts as normal, level 2. Otherwise
                // the delivered priority, or google.priority when it is missing, maps "high" to 1,
                // "normal" to 2 and anything else to 0.
                if (messagePriority == null && "1" == bundleExtras.getString("google.priority_reduced")) {
                    priorityLevel = 2
                } else {
                    if (messagePriority == null) {
                        messagePriority = bundleExtras.getString("google.priority")
                    }
                    priorityLevel = if ("high" == messagePriority) {
                        1
                    } else if ("normal" != messagePriority) {
                        0
                    } else {
                        2
                    }
                }
                // The level is translated into the event's priority value: normal gives 5, high
                // gives 10 and unknown gives 0.
                val priority = when (priorityLevel) {
                    2 -> 5
                    1 -> 10
                    else -> 0
                }

                // google.message_id is preferred, and message_id is the fallback.
                var messageId = bundleExtras.getString("google.message_id")
                if (messageId == null) {
                    messageId = bundleExtras.getString("message_id")
                }

                // Missing string fields become empty strings so that the event never holds null
                // for them.
                val messageIdSafe = if (messageId != null) messageId else ""

                var from = bundleExtras.getString("from")
                // from is kept only for topic senders such as "/topics/news", and any other sender
                // becomes empty.
                from =
                    if ((from != null && from.startsWith("/topics/"))) from
                    else null

                val fromSafe = if (from != null) from else ""

                val collapseKey = bundleExtras.getString("collapse_key")
                val collapseKeySafe = if (collapseKey != null) collapseKey else ""

                val analyticsLabel = bundleExtras.getString("google.c.a.m_l")
                val analyticsLabelSafe = if (analyticsLabel != null) analyticsLabel else ""

                val composerLabel = bundleExtras.getString("google.c.a.c_l")
                val composerLabelSafe = if (composerLabel != null) composerLabel else ""

                // The project number comes from the sender ID extra first, then the app's GCM
                // sender ID, then the application ID. Each parse failure is logged and falls
                // through to the next source.
                var projectNumber: Long? = null
                if (bundleExtras.containsKey("google.c.sender.id")) {
                    try {
                        projectNumber = java.lang.Long.parseLong(bundleExtras.getString("google.c.sender.id"))
                    } catch (e: NumberFormatException) {
                        Log.w("FirebaseMessaging", "error parsing project number", e)
                    }
                }
                // From here every path assigns projectNumber, so it is non-null afterwards.
                if (projectNumber == null) {
                    val senderApp = FirebaseAppInfo.getInstance()
                    val options = senderApp.options
                    senderApp.checkNotDeleted()
                    val senderId = options.gcmSenderId
                    if (senderId != null) {
                        try {
                            projectNumber = java.lang.Long.parseLong(senderId)
                        } catch (e: NumberFormatException) {
                            Log.w("FirebaseMessaging", "error parsing sender ID", e)
                        }
                    }
                    if (projectNumber == null) {
                        senderApp.checkNotDeleted()
                        val appId: String = options.applicationId
                        // An application ID that does not start with "1:" is parsed whole, and a
                        // parse failure gives 0.
                        projectNumber = if (!appId.startsWith("1:")) {
                            try {
                                java.lang.Long.parseLong(appId)
                            } catch (e: NumberFormatException) {
                                Log.w("FirebaseMessaging", "error parsing app ID", e)
                                0L
                            }
                        } else {
                            // An ID such as "1:123:android:x" gives 123 from its second part. A
                            // missing or empty part, or a parse failure, gives 0.
                            val parts = appId.split(":")
                            if (parts.size >= 2) {
                                val appProjectNumber = parts[1]
                                if (!appProjectNumber.isEmpty()) {
                                    try {
                                        java.lang.Long.parseLong(appProjectNumber)
                                    } catch (e: NumberFormatException) {
                                        Log.w("FirebaseMessaging", "error parsing app ID", e)
                                        0L
                                    }
                                } else {
                                    0L
                                }
                            } else {
                                0L
                            }
                        }
                    }
                }
                // Negative values are replaced by 0.
                val projectNumberSafe = if (projectNumber!! > 0L) projectNumber else 0L

                deliveryEvent = DeliveryMetricsEvent(
                    projectNumberSafe, messageIdSafe, to, messageType,
                    packageName, collapseKeySafe, priority, ttl, fromSafe,
                    analyticsLabelSafe, composerLabelSafe,
                )
            }

            // The event is null only when the intent was null.
            if (deliveryEvent == null) return
            try {
                // google.product_id, when present, replaces the default product ID on the event.
                val productId = intent!!.getIntExtra("google.product_id", 111881503)
                val productInfo = ProductInfo(productId)
                val encoding = PayloadEncoding("proto")
                val transformer = TransformLambda(18)
                // The transport is looked up by name with proto encoding, and the wrapped event is
                // scheduled at default priority.
                val transport = (transportFactory as DefaultTransportFactory)
                    .getTransport("FCM_CLIENT_EVENT_LOGGING", encoding, transformer)
                val wrapper = DeliveryMetricsEventWrapper(deliveryEvent)
                // A RuntimeException while getting the transport or scheduling the event is logged
                // and does not reach the caller.
                transport.schedule(TransportEvent(wrapper, Priority.DEFAULT, productInfo), ScheduleCallback(29))
            } catch (e: RuntimeException) {
                Log.w(
                    "FirebaseMessaging",
                    "Failed to send big query analytics payload.",
                    e
                )
            }
        }

        @JvmStatic
        fun logAnalyticsEvent(extras: Bundle?, eventName: String?) {
            // getInstance throws IllegalStateException when no default app exists, and the event
            // is then skipped with an error log.
            try {
                FirebaseAppInfo.getInstance()
            } catch (e: IllegalStateException) {
                Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.")
                return
            }

            // Null extras are treated as an empty bundle, so only the message kind may be added.
            val source = extras ?: Bundle()
            val params = Bundle()
            // The campaign ID maps to _nmid and the composer label to _nmn, each only when
            // present.
            val campaignId = source.getString("google.c.a.c_id")
            if (campaignId != null) {
                params.putString("_nmid", campaignId)
            }
            val composerLabel = source.getString("google.c.a.c_l")
            if (composerLabel != null) {
                params.putString("_nmn", composerLabel)
            }
            // The message label and channel are added only when non-empty.
            val messageLabel = source.getString("google.c.a.m_l")
            if (!TextUtils.isEmpty(messageLabel)) params.putString("label", messageLabel)
            val messageChannel = source.getString("google.c.a.m_c")
            if (!TextUtils.isEmpty(messageChannel)) params.putString("message_channel", messageChannel)

            // Only topic senders, whose names start with "/topics/", are recorded, under _nt.
            var topic = source.getString("from")
            if (topic == null || !topic.startsWith("/topics/")) {
                topic = null
            }

            if (topic != null) {
                params.putString("_nt", topic)
            }

            // The timestamp and the use-device-time flag are stored as Int. Text that does not
            // parse is logged and left out.
            val timestamp = source.getString("google.c.a.ts")
            if (timestamp != null) {
                try {
                    params.putInt("_nmt", timestamp.toInt())
                } catch (nfe: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", nfe)
                }
            }

            // use_device_time is read only when its key exists.
            val useDeviceTime: String? = if (source.containsKey("google.c.a.udt")) {
                source.getString("google.c.a.udt")
            } else {
                null
            }

            if (useDeviceTime != null) {
                try {
                    params.putInt("_ndt", useDeviceTime.toInt())
                } catch (nfe: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", nfe)
                }
            }

            // The message counts as "display" when NotificationParams recognizes a notification
            // and as "data" otherwise.
            val messageKind = if (NotificationParams.isNotification(source)) "display" else "data"

            // The message kind is attached only for the "_nr" and "_nf" events.
            if ("_nr" == eventName || "_nf" == eventName) {
                params.putString("_nmc", messageKind)
            }
            if (Log.isLoggable("FirebaseMessaging", 3)) params.toString()
            // Without the analytics connector component the event is dropped with a warning.
            if (FirebaseAppInfo.getInstance().get(AnalyticsConnectorApi::class.java) == null) {
                Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
                return
            }
            // The event is sent under the origin "fcm" with the assembled parameters.
            AnalyticsBridge.logEvent("fcm", eventName, params)
        }
    }
}
