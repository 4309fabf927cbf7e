/*
 * Several unrelated roles sit behind one kind-tagged class. There are Compose functions for list
 * indicators and toolbar action buttons, the mention-detection and phone-number use cases, a lazy
 * service-instance loader, protobuf sizing and encoding of attribute keys, a Lottie number parser,
 * an executor-to-dispatcher converter and no-op metric hooks. The composables share one protocol:
 * open a restart group with a fixed key, fold each parameter's change state into a dirty bitmask,
 * then emit UI or skip, and finally hand the restart scope a lambda holding the arguments. Kind 17
 * picks the mention branch of the use-case methods, and any other kind picks the phone-number
 * branch. compare and encode share a UTF-8 byte cache stored on each attribute key.
 */
package unnamed;

/*
 * Members of PolymorphicAdapter that wait on names no caller shows: the OpenTelemetry service
 * loader and its instances (GlobalOtel, NoOpGlobalOtel, EmptyCollector, Registry), the Compose
 * contents (UiModifier, RestartScope and the restart lambdas stand nowhere; UiComposer is a Kotlin
 * typealias that Java does not see), the mention and inbox use cases' flows and levels
 * (UseCaseVariant, MentionDetectionResult, MentionNotFound, PhoneNumberInfo, UseCaseRunner,
 * LogLevelDefaults.INSTANCE; InputMentionDetected pending), the proto and disk-buffering codecs
 * (ElementCodec, AbstractProtoWriter, SlotTableBuffer, SortedEntryMap), the Lottie value parser
 * (JsonValues) and the converter and emitter roles (GeoBuilder, Registration). PolymorphicAdapter
 * holds its GraphQL adapters and the use cases' options, names and log maps.
 */

import android.util.Log;

import com.telmelia.R;
import com.telmelia.designsystem.components.badge.BadgeNotificationType;
import com.telmelia.designsystem.theme.Icon;
import com.telmelia.graphql.api.type.CallInProgressStep;
import com.telmelia.graphql.api.type.ContactAccessFilter;
import com.telmelia.graphql.api.type.ContactFilterOperator;
import com.telmelia.graphql.api.type.ForwardCallReason;
import com.telmelia.logging.logger.LogLevel;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceConfigurationError;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.ExecutorsKt;

public final class PolymorphicAdapterWaiting implements ElementCodec, UseCaseVariant, LoggedFlowUseCase, Converter, ValueParser, Emitter, ItemSource {
    public static GlobalOtel serviceInstance;
    /**
     * register hands this one collector to every caller, whatever consumer is passed.
     */
    public static final EmptyCollector emptyGroupCollector = new EmptyCollector();
    public static final Registry defaultRegistry = new Registry();
    /**
     * Fallback that loadServiceInstance stores when the candidate list is empty.
     */
    public static final NoOpGlobalOtel defaultServiceLoader = new NoOpGlobalOtel();
    /**
     * 17 selects the mention-detection branch of getLogLevel, createFlow and createFlowTraced; any
     * other value selects the phone-number branch.
     */
    public final int kind;

    public PolymorphicAdapterWaiting(int kind) {
        this.kind = kind;
    }

    /**
     * Fills the shared service slot on first use and returns it afterwards. Candidates come from a
     * fixed one-element list; a failure while building the iterator is rethrown as
     * ServiceConfigurationError. The slot is checked again before each assignment, so a value
     * already present is never replaced.
     */
    public static GlobalOtel loadServiceInstance() {
        if (PolymorphicAdapter.serviceInstance == null) {
            ArrayList list = new ArrayList<>();
            Iterator iterator;
            try {
                iterator = Arrays.asList(new GlobalOtel[]{new ServiceGlobalOtel()}).iterator();
            } catch (Throwable error) {
                throw new ServiceConfigurationError(error.getMessage(), error);
            }
            iterator.getClass();
            while (iterator.hasNext()) {
                GlobalOtel candidate = (GlobalOtel) iterator.next();
                candidate.getClass();
                list.add(candidate);
            }
            // firstOrNull takes the first candidate in iteration order; with the fixed list that
            // is the ServiceGlobalOtel just created, and the no-op fallback applies only to an
            // empty list.
            GlobalOtel first = (GlobalOtel) CollectionsKt.firstOrNull(list);
            if (first != null) {
                if (PolymorphicAdapter.serviceInstance == null) {
                    PolymorphicAdapter.serviceInstance = first;
                }
            } else if (PolymorphicAdapter.serviceInstance == null) {
                PolymorphicAdapter.serviceInstance = defaultServiceLoader;
            }
        }
        GlobalOtel instance = PolymorphicAdapter.serviceInstance;
        if (instance != null) {
            return instance;
        }
        ErrorUtils.throwIllegalStateMessage("instance can't be null here");
        return null;
    }

    /**
     * Draws a 12-unit icon with the given tint and description. In dirty, each parameter has its
     * own bit slot: the smaller constant (2, 16, 128) records unchanged and the larger (4, 32,
     * 256) changed, and 0xc00 marks the fourth slot, modifier, as static.
     */
    public void statusIcon(Icon icon, String contentDescription, long tint, UiModifier modifier, UiComposer composer, int changed) {
        contentDescription.getClass();
        composer.startRestartGroup(-665502037);
        int dirty = changed | (composer.changedInt(icon.ordinal()) ? 4 : 2) | (composer.changed(contentDescription) ? 32 : 16)
                | (composer.changedLong(tint) ? 256 : 128) | 0xc00;
        UiModifier resolvedModifier;
        // With changed 0 and only tint changed, dirty is 2 + 16 + 256 + 0xc00 = 3346, and 3346 &
        // 0x493 = 1042, not 1170, so the body runs. With tint unchanged, dirty is 3218, the masked
        // value is exactly 1170, and the body is skipped unless bit 0 forces it.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            androidx.compose.ui.graphics.painter.a painter = icon.painter(composer);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // dirty << 3 & 0x1c00 moves tint's slot (bits 7-9) into bits 10-12, where icon takes
            // its fourth parameter, tint. dirty & 0x70 keeps the description slot where both
            // functions have it.
            IconViews.icon(painter, contentDescription, SizeModifiers.size(emptyModifier, 12.0F), tint, composer,
                    dirty << 3 & 0x1c00 | (dirty & 0x70 | 8), 0);
            resolvedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // A null scope means nothing here needs restarting. Otherwise the lambda keeps the
        // arguments, with the modifier actually used: EmptyModifier when drawn, the caller's when
        // skipped.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusIconRestartLambda(this, icon, contentDescription, tint, resolvedModifier, changed, 0);
        }
    }

    /**
     * Renders text as the content of a Material3 button. text and onClick are required. modifier
     * and enabled can be defaulted through bits 4 and 8 of defaults, and are then replaced by
     * EmptyModifier and true.
     */
    public void textAction(int changed, int defaults, UiComposer composer, UiModifier modifier, String text, Function0 onClick,
            boolean enabled) {
        text.getClass();
        onClick.getClass();
        composer.startRestartGroup(254328120);
        int dirty;
        // A non-zero slot in changed means the caller already knows that parameter's state, so
        // only a zero slot costs a comparison against the stored value.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // A defaulted parameter marks its slot as static (0x180 for modifier, 0xc00 for enabled),
        // so it never forces the body to run again.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        UiModifier resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Defaults are substituted only on the executing path; the skip path keeps the
            // caller's raw arguments for the restart lambda.
            resolvedModifier = modifierDefault != 0 ? EmptyModifier.INSTANCE : modifier;
            if (enabledDefault != 0) {
                enabled = true;
            }
            AppColors colors = (AppColors) composer.consume(ThemeLocals.colors);
            AppTypography typography = (AppTypography) composer.consume(TypographyLocals.typography);
            androidx.compose.runtime.internal.a content = ComposableLambdas.remember(-590105675,
                    new TextActionContentLambda(typography, enabled, colors, text, 0), composer);
            // Shifting right by 3 moves onClick, modifier and enabled from slots 2-4 into the
            // callee's slots 1-3: bits 4-6 go to 1-3 (& 0xe), 7-9 to 4-6 (& 0x70) and 10-12 to 7-9
            // (& 0x380).
            int shifted = dirty >> 3;
            androidx.compose.material3.c.e(onClick, resolvedModifier, enabled, null, null, null, content, composer,
                    shifted & 0xe | 0x30000000 | shifted & 0x70 | shifted & 0x380, 504);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextActionRestartLambda(this, text, onClick, resolvedModifier, enabled, changed, defaults);
        }
    }

    /**
     * Lays out a spaced Row with a typing indicator when typing, then the optional content, then a
     * conversation badge when unreadCount is positive. typing and content can be defaulted,
     * through bits 2 and 0x20 of defaults, to false and null.
     */
    public void trailingIndicators(UiModifier modifier, boolean typing, int unreadCount, Function2 content, UiComposer composer,
            int changed, int defaults) {
        composer.startRestartGroup(93768347);
        int withModifier = changed | 6;
        int typingDefault = defaults & 2;
        int dirty;
        if (typingDefault != 0) {
            dirty = changed | 0x36;
        } else {
            dirty = withModifier | (composer.changedBoolean(typing) ? 32 : 16);
        }
        // unreadCount is always compared (8192 or 16384), and 0xd80 marks the two slots between
        // typing and unreadCount as static.
        int withCount = dirty | 0xd80 | (composer.changedInt(unreadCount) ? 16384 : 8192);
        int contentDefault = defaults & 0x20;
        int finalDirty;
        Function2 resolvedContent;
        if (contentDefault != 0) {
            finalDirty = withCount | 0x30000;
            resolvedContent = content;
        } else {
            resolvedContent = content;
            finalDirty = withCount | (composer.changedInstance(content) ? 131072 : 65536);
        }
        UiModifier resolvedModifier;
        // Each of the six watched slots must read exactly unchanged, and bit 0 must be clear, for
        // 0x12493 & finalDirty to equal 74898 and the body to be skipped.
        if (composer.shouldExecute(finalDirty & 1, (0x12493 & finalDirty) != 74898)) {
            if (typingDefault != 0) {
                typing = false;
            }
            if (contentDefault != 0) {
                resolvedContent = null;
            }
            AppColors colors = (AppColors) composer.consume(ThemeLocals.colors);
            RowMeasurePolicy measurePolicy = RowPolicies.measurePolicy(new SpacedArrangement(4.0F, true, new StartAlignment()),
                    ValueAdapter.rowAlignment, composer, 54);
            // Layout node setup: reuse or create the node, then push measure policy, composition
            // locals, compound key hash and the materialized modifier in this order. filterAction
            // and statusIndicators repeat the same sequence.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier materialized = androidx.compose.ui.b.c(composer, emptyModifier);
            UiNodeFactory.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f);
            NodeUpdater.set(composer, localMap, androidx.compose.ui.node.d.e);
            NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.d.g);
            NodeUpdater.applyKeyHash(composer, androidx.compose.ui.node.d.h_2);
            NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d);
            // Each branch opens and closes a replace group with its own key, even when empty, so
            // the group structure stays the same whichever branch runs.
            if (typing) {
                composer.startReplaceGroup(1243313786);
                indicatorComposables.typingIndicator(null, composer, 48);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1243360875);
                composer.endGroup(false);
            }
            composer.startReplaceGroup(1243561259);
            composer.endGroup(false);
            if (resolvedContent == null) {
                composer.startReplaceGroup(1243583330);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-236979073);
                // finalDirty >> 15 & 0xe moves content's slot (bits 16-18) into the first
                // parameter slot of the invoked content lambda.
                ComposeInvoker.invokeContent(finalDirty >> 15 & 0xe, composer, resolvedContent, false);
            }
            // A count of zero or below shows no badge. When a badge is shown, finalDirty >> 12 &
            // 0xe forwards unreadCount's slot (bits 13-15) as the badge's first slot.
            if (unreadCount > 0) {
                composer.startReplaceGroup(1243630079);
                NotificationBadges.badge(unreadCount, BadgeNotificationType.Conversation, null, composer,
                        0x30 | finalDirty >> 12 & 0xe, 4);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1243795371);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            resolvedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionRestartLambda(this, resolvedModifier, typing, unreadCount, resolvedContent, changed, defaults);
        }
    }

    /**
     * Draws TypingIndicators.dots with sizes 4 and 8 and 6-unit padding on every side, labelled
     * for accessibility with the localized typing description. The modifier slot is treated as
     * static (| 6).
     */
    public void typingIndicator(UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(1065589871);
        int dirty = changed | 6;
        UiModifier resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String description = ResourceStrings.string(R.string.content_description_typing, composer);
            boolean descriptionChanged = composer.changed(description);
            Object remembered = composer.rememberedValue();
            // The semantics lambda is rebuilt only on first composition, when the EMPTY sentinel
            // is returned, or when the localized description changes; otherwise the remembered
            // instance is reused.
            if (descriptionChanged || remembered == ComposerSentinels.EMPTY) {
                remembered = new TypingSemanticsLambda(description, 0);
                composer.updateRememberedValue(remembered);
            }
            Function1 semantics = (Function1) remembered;
            resolvedModifier = EmptyModifier.INSTANCE;
            UiModifier semanticsModifier = SemanticsModifiers.semantics(resolvedModifier, false, semantics);
            TypingIndicators.dots(4.0F, 8.0F, new Padding(6.0F, 6.0F, 6.0F, 6.0F), semanticsModifier, 0L, composer, 438, 16);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierRestartLambda(this, resolvedModifier, changed, 11);
        }
    }

    /**
     * asSelf and asOther both return this, so callers get the same object under either role.
     */
    @Override
    public UseCaseVariant asSelf() {
        return this;
    }

    /**
     * Kind 17 logs at DEBUG; other kinds take the level held by LogLevelDefaults.INSTANCE.
     */
    @Override
    public LogLevel getLogLevel() {
        switch (this.kind) {
            case 17:
                return LogLevel.DEBUG;
            default:
                return LogLevelDefaults.INSTANCE.level;
        }
    }

    @Override
    public UseCaseVariant asOther() {
        return this;
    }

    /**
     * Kind 17 reports whether the selection lies inside an '@' mention. Any other kind returns
     * phoneNumber when it matches the query, or null otherwise.
     */
    @Override
    public Object createFlow(UseCaseContext context, UseCaseParams params) {
        int kind = this.kind;
        Integer mentionStart = null;
        Object result = null;
        switch (kind) {
            case 17:
                {
                    TextRangeParams rangeParams = (TextRangeParams) params;
                    rangeParams.getClass();
                    CharSequence inputText = rangeParams.inputText;
                    IntProgression selectedRange = rangeParams.selectedRange;
                    if (inputText != null) {
                        // StringsKt.I looks for an '@' relative to the selection's first index; a
                        // negative result leaves result null and ends in MentionNotFound, as a
                        // null inputText does.
                        int atIndex = StringsKt.I("@", selectedRange.getFirst(), 4, inputText);
                        Integer boxedIndex = atIndex;
                        if (atIndex >= 0) {
                            mentionStart = boxedIndex;
                            result = mentionStart;
                        }
                        if (result != null) {
                            // The mention runs from the '@' to the first whitespace after it, or
                            // to the end of the text.
                            int start = mentionStart.intValue();
                            CharSequence tail = StringsKt.subSequence(inputText, RangesKt.until(start, inputText.length()));
                            int length = tail.length();
                            int whitespaceIndex = 0;
                            while (true) {
                                if (whitespaceIndex >= length) {
                                    whitespaceIndex = -1;
                                    break;
                                }
                                if (CharsKt.isWhitespace(tail.charAt(whitespaceIndex))) {
                                    break;
                                }
                                whitespaceIndex++;
                            }
                            CharSequence mention = whitespaceIndex >= 0
                                    ? StringsKt.subSequence(tail, RangesKt.until(0, whitespaceIndex))
                                    : tail;
                            // For "hi @bob x" with '@' at 3, the tail is "@bob x", whitespace sits
                            // at 4, the mention is "@bob" (length 4) and the range is 4..7. That
                            // runs from the first character after '@' to one past the last mention
                            // character.
                            IntRange range = new IntRange(start + 1, mention.length() + start);
                            // Both ends of the selection must lie in the range. With the example
                            // above a caret at 5..5 or 7..7 gives InputMentionDetected(4..7),
                            // while 2..5 gives MentionNotFound.
                            if (range.contains(selectedRange.getFirst()) && range.contains(selectedRange.getLast())) {
                                return new InputMentionDetected(range);
                            }
                        }
                    }
                    return MentionNotFound.INSTANCE;
                }
            default:
                {
                    // query must be non-null whenever phoneNumber is present, since its length is
                    // read.
                    PhoneNumberParams numberParams = (PhoneNumberParams) params;
                    numberParams.getClass();
                    PhoneNumberInfo phoneNumber = numberParams.phoneNumber;
                    String query = numberParams.query;
                    // An empty query accepts any non-null phoneNumber. Otherwise the name must
                    // contain the query ignoring case: "Alice" matches "LIC", while a null name
                    // gives null.
                    if (phoneNumber != null) {
                        if (query.length() != 0) {
                            String name = phoneNumber.name;
                            if (name == null || !StringsKt.contains(name, query, true)) {
                                return result;
                            }
                        }
                        result = phoneNumber;
                    }
                    return result;
                }
        }
    }

    /**
     * Returns a byte size rather than an ordering. ProtoSizes.sizeOfBytesField for the key bytes,
     * or 0 for an empty key, is added to WireSizeUtil.mapEntrySize for the entry.
     */
    @Override
    public int compare(Object key, Object value, SlotTableBuffer context) {
        AttributeKey attributeKey = (AttributeKey) key;
        int keySize;
        if (!attributeKey.key.isEmpty()) {
            // The key's UTF-8 bytes are computed once and stored on the key, so later calls here
            // and in encode reuse the same array.
            byte[] encoded = attributeKey.encodedCache;
            if (encoded == null) {
                encoded = attributeKey.key.getBytes(StandardCharsets.UTF_8);
                attributeKey.encodedCache = encoded;
            }
            keySize = ProtoSizes.sizeOfBytesField(AttributeFields.keyField, encoded);
        } else {
            keySize = 0;
        }
        return WireSizeUtil.mapEntrySize(AttributeFields.entryField, attributeKey, value, ValueAdapter.ATTRIBUTE_ADAPTER, context)
                + keySize;
    }

    /**
     * Passes the params to UseCaseRunner.invoke with a null third argument. The casts require
     * TextRangeParams for kind 17 and PhoneNumberParams otherwise, and fix the expected result
     * type.
     */
    @Override
    public Object createFlowTraced(UseCaseParams params, ServiceContext context) {
        switch (this.kind) {
            case 17:
                return (MentionDetectionResult) UseCaseRunner.invoke(this, (TextRangeParams) params, null);
            default:
                return (PhoneNumberInfo) UseCaseRunner.invoke(this, (PhoneNumberParams) params, null);
        }
    }

    /**
     * Always returns an immutable empty list, whatever the attributes; emptyValues below behaves
     * the same.
     */
    @Override
    public List loadItems(SortedEntryMap attributes) {
        return Collections.emptyList();
    }

    /**
     * noopLong and applyUpdate discard the value, attributes and context, so recording through
     * them has no effect.
     */
    @Override
    public void noopLong(long value, SortedEntryMap attributes, OtelContext context) {
    }

    @Override
    public void applyUpdate(double value, SortedEntryMap attributes, OtelContext context) {
    }

    @Override
    public List emptyValues(SortedEntryMap attributes) {
        return Collections.emptyList();
    }

    /**
     * Shows an icon button with content variant 1. onClick is compared in slot 1 and
     * contentDescription in slot 3, while modifier's slot is fixed static (0x30); the body is
     * skipped only when 0x93 finds bit 0 clear and every slot unchanged.
     */
    public void iconAction(int changed, UiComposer composer, UiModifier modifier, String contentDescription, Function0 onClick) {
        onClick.getClass();
        composer.startRestartGroup(437636841);
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed | 0x30 | (composer.changed(contentDescription) ? 256 : 128);
        UiModifier resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the composer reports defaults still valid, the
            // defaults block is skipped and the caller's modifier is kept; otherwise EmptyModifier
            // is used.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = EmptyModifier.INSTANCE;
            }
            composer.endDefaults();
            AppColors colors = (AppColors) composer.consume(ThemeLocals.colors);
            IconButtons.iconButton(onClick, resolvedModifier, false, null, null,
                    ComposableLambdas.remember(1987530247, new IconContentLambda(contentDescription, colors, 1), composer), composer,
                    dirty & 0xe | 0x180030, 60);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconActionRestartLambda(this, onClick, resolvedModifier, contentDescription, changed, 1);
        }
    }

    /**
     * Draws a filter icon button in a Box, with an accessibility label and a state description.
     * When activeFilters is positive, a small circular count badge is placed over the button.
     * activeFilters defaults to 0 (defaults bit 4) and tag to null (defaults bit 8).
     */
    public void filterAction(Function0 onClick, UiModifier modifier, int activeFilters, ModifierTag tag, UiComposer composer,
            int changed, int defaults) {
        onClick.getClass();
        composer.startRestartGroup(271960515);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int withModifier = dirty | 0x30;
        int countDefault = defaults & 4;
        int dirtyWithCount;
        if (countDefault != 0) {
            dirtyWithCount = dirty | 0x1b0;
        } else {
            dirtyWithCount = withModifier | (composer.changedInt(activeFilters) ? 256 : 128);
        }
        int tagDefault = defaults & 8;
        ModifierTag resolvedTag;
        if (tagDefault != 0) {
            dirtyWithCount |= 0xc00;
            resolvedTag = tag;
        } else if ((changed & 0xc00) == 0) {
            resolvedTag = tag;
            dirtyWithCount |= composer.changed(tag) ? 2048 : 1024;
        } else {
            resolvedTag = tag;
        }
        UiModifier resolvedModifier;
        int resolvedCount;
        if (composer.shouldExecute(dirtyWithCount & 1, (dirtyWithCount & 0x493) != 1170)) {
            if (countDefault != 0) {
                activeFilters = 0;
            }
            if (tagDefault != 0) {
                resolvedTag = null;
            }
            AppColors colors = (AppColors) composer.consume(ThemeLocals.colors);
            AppTypography typography = (AppTypography) composer.consume(TypographyLocals.typography);
            String label = ResourceStrings.string(R.string.content_description_filters, composer);
            String stateDescription;
            // Zero active filters reads the no-active-filters string. Any other count uses the
            // plural resource with the count as argument, so 3 selects the plural form for 3.
            if (activeFilters == 0) {
                stateDescription = ComposeHelpers.groupString(composer, 1667801572, R.string.content_description_no_active_filters,
                        composer, false);
            } else {
                composer.startReplaceGroup(1667901392);
                stateDescription = ResourceStrings.plural(R.plurals.content_description_filters_applied, activeFilters,
                        new Object[]{activeFilters}, composer);
                composer.endGroup(false);
            }
            BoxAlignment contentAlignment = ValueAdapter.contentAlignment;
            BoxMeasurePolicy measurePolicy = BoxPolicies.measurePolicy(contentAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier materialized = androidx.compose.ui.b.c(composer, emptyModifier);
            UiNodeFactory.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            NodeUpdater.set(composer, measurePolicy, setMeasurePolicy);
            Function2 setLocalMap = androidx.compose.ui.node.d.e;
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = androidx.compose.ui.node.d.g;
            NodeUpdater.set(composer, boxedKeyHash, setKeyHash);
            Function1 applyKeyHash = androidx.compose.ui.node.d.h_2;
            NodeUpdater.applyKeyHash(composer, applyKeyHash);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            NodeUpdater.set(composer, materialized, setModifier);
            UiModifier buttonModifier;
            // When tag is null, or applying it gives null, the button uses the bare EmptyModifier.
            if (resolvedTag == null || (buttonModifier = ModifierExtensions.apply(emptyModifier, resolvedTag)) == null) {
                buttonModifier = emptyModifier;
            }
            // Non-short-circuit | makes both changed() calls run every time; each one reads and
            // updates its own slot in the composer.
            boolean labelsChanged = composer.changed(label) | composer.changed(stateDescription);
            Object remembered = composer.rememberedValue();
            EmptySentinel empty = ComposerSentinels.EMPTY;
            if (labelsChanged || remembered == empty) {
                remembered = new FilterSemanticsLambda(label, stateDescription, 10);
                composer.updateRememberedValue(remembered);
            }
            IconButtons.iconButton(onClick, SemanticsModifiers.semantics(buttonModifier, false, (Function1) remembered), false, null,
                    null, ComposableLambdas.remember(-1219308185, new FilterIconContentLambda(colors, 3), composer), composer,
                    dirtyWithCount & 0xe | 0x180000, 60);
            // The badge gets its own Box node: aligned with badgeAlignment, padded, clipped to a
            // circle and filled with the surface color.
            if (activeFilters > 0) {
                composer.startReplaceGroup(78609930);
                BoxAlignment badgeAlignment = ValueAdapter.badgeAlignment;
                UiModifier badgeBackground = BackgroundModifiers.background(
                        ClipModifiers.clip(PaddingModifiers.paddingDefault(BoxScopeImpl.INSTANCE.align(emptyModifier, badgeAlignment),
                                0.0F, 7.0F, 3.5F, 0.0F, 9), Shapes.circle),
                        colors.surfaceColor, ShapeDefaults.rectangle);
                Object rememberedSemantics = composer.rememberedValue();
                // The badge semantics lambda depends on no argument, so it is created once, on
                // first composition, and never replaced. clearAndSetSemantics replaces the badge's
                // descendant semantics with it.
                if (rememberedSemantics == empty) {
                    rememberedSemantics = new BadgeSemanticsLambda(17);
                    composer.updateRememberedValue(rememberedSemantics);
                }
                UiModifier badgeModifier = SemanticsModifiers.clearAndSetSemantics(badgeBackground, (Function1) rememberedSemantics);
                BoxMeasurePolicy badgePolicy = BoxPolicies.measurePolicy(contentAlignment, false);
                int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap badgeLocalMap = composer.currentCompositionLocalMap();
                UiModifier badgeMaterialized = androidx.compose.ui.b.c(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, badgePolicy, setMeasurePolicy);
                NodeUpdater.set(composer, badgeLocalMap, setLocalMap);
                ComposeHelpers.updateKeyHash(badgeKeyHash, composer, setKeyHash, composer, applyKeyHash);
                NodeUpdater.set(composer, badgeMaterialized, setModifier);
                long badgeColor = colors.iconColor;
                long badgeContentColor = colors.contentColor;
                // resolvedCount is assigned inside the call so the restart lambda gets the count
                // actually used: 0 when defaulted, otherwise the argument.
                BadgeSurfaces.surface(PaddingModifiers.padding(emptyModifier, 2.0F), badgeColor, badgeContentColor,
                        ComposableLambdas.remember(2134906199, new BadgeCountLambda(resolvedCount = activeFilters, typography), composer),
                        composer, 3078);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                resolvedCount = activeFilters;
                composer.startReplaceGroup(79393145);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            resolvedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedCount = activeFilters;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FilterActionRestartLambda(this, onClick, resolvedModifier, resolvedCount, resolvedTag, changed, defaults);
        }
    }

    /**
     * Ignores the consumer and returns the shared collector, so every registration gets the same
     * object.
     */
    @Override
    public Registration register(Consumer consumer) {
        return emptyGroupCollector;
    }

    /**
     * Resolves the Executor stored under ExecutorKey and wraps it as a coroutine dispatcher with
     * ExecutorsKt.from. A null result fails at getClass with NullPointerException.
     */
    @Override
    public Object convert(GeoBuilder container) {
        Object executor = container.resolve(new ClassPair(ExecutorKey.class, Executor.class));
        executor.getClass();
        return ExecutorsKt.from((Executor) executor);
    }

    /**
     * Wraps the button in Tooltips.tooltip when tooltip is non-null, and otherwise calls
     * iconActionButton directly. Defaults: iconModifier (0x10) becomes EmptyModifier, enabled
     * (0x20) true, tint (0x40) the theme's iconColor, and tooltip (0x80) null.
     */
    public void iconActionWithTooltip(String contentDescription, Icon icon, Function0 onClick, UiModifier modifier,
            UiModifier iconModifier, boolean enabled, long tint, String tooltip, UiComposer composer, int changed, int defaults) {
        contentDescription.getClass();
        onClick.getClass();
        composer.startRestartGroup(-1731783656);
        int dirty = (composer.changed(contentDescription) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(icon.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int withModifier = dirty | 0xc00;
        int iconModifierDefault = defaults & 0x10;
        UiModifier resolvedIconModifier;
        if (iconModifierDefault != 0) {
            withModifier = dirty | 0x6c00;
            resolvedIconModifier = iconModifier;
        } else if ((changed & 0x6000) == 0) {
            resolvedIconModifier = iconModifier;
            withModifier |= composer.changed(iconModifier) ? 16384 : 8192;
        } else {
            resolvedIconModifier = iconModifier;
        }
        int enabledDefault = defaults & 0x20;
        int withEnabled;
        if (enabledDefault != 0) {
            withEnabled = withModifier | 0x30000;
        } else {
            withEnabled = withModifier | (composer.changedBoolean(enabled) ? 131072 : 65536);
        }
        int tintBits;
        // A defaulted tint is not compared: the short-circuit skips changedLong and marks its slot
        // unchanged (524288).
        if ((defaults & 0x40) == 0 && composer.changedLong(tint)) {
            tintBits = 1048576;
        } else {
            tintBits = 524288;
        }
        int withTint = withEnabled | tintBits;
        int tooltipDefault = defaults & 0x80;
        int finalDirty;
        String resolvedTooltip;
        if (tooltipDefault != 0) {
            finalDirty = withTint | 0xc00000;
            resolvedTooltip = tooltip;
        } else {
            resolvedTooltip = tooltip;
            finalDirty = withTint | (composer.changed(tooltip) ? 8388608 : 4194304);
        }
        UiModifier resolvedModifier;
        if (composer.shouldExecute(finalDirty & 1, (0x2492493 & finalDirty) != 38347922)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    // Clears tint's slot (0x380000) when tint is defaulted, because the value in
                    // use comes from the theme, not from a comparison with the caller's argument.
                    finalDirty &= ~0x380000;
                }
                resolvedModifier = modifier;
            } else {
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                if (iconModifierDefault != 0) {
                    resolvedIconModifier = emptyModifier;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x40) != 0) {
                    tint = ((AppColors) composer.consume(ThemeLocals.colors)).iconColor;
                    // Same slot clear after taking tint from the theme colors.
                    finalDirty &= ~0x380000;
                }
                resolvedModifier = emptyModifier;
                if (tooltipDefault != 0) {
                    resolvedTooltip = null;
                }
            }
            composer.endDefaults();
            if (resolvedTooltip != null) {
                composer.startReplaceGroup(-419375750);
                // finalDirty >> 21 & 0xe moves tooltip's slot (bits 22-24) into the tooltip call's
                // first slot. The content lambda captures the resolved arguments, which include
                // the defaulted tint and enabled.
                Tooltips.tooltip(resolvedTooltip, null, ComposableLambdas.remember(-213098477,
                        new TooltipContentLambda(contentDescription, icon, onClick, resolvedModifier, resolvedIconModifier, enabled, tint),
                        composer), composer, finalDirty >> 21 & 0xe | 0xc00);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-418944323);
                // & 0x3ffffe passes the seven shared slots (bits 1-21) straight through, since
                // iconActionButton takes these parameters in the same order; bit 0 is dropped.
                iconActionButton(contentDescription, icon, onClick, resolvedModifier, resolvedIconModifier, enabled, tint, composer,
                        finalDirty & 0x3ffffe | 0xc00000);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TooltipActionRestartLambda(this, contentDescription, icon, onClick, resolvedModifier, resolvedIconModifier,
                    enabled, tint, resolvedTooltip, changed, defaults);
        }
    }

    /**
     * Multiplies the number read by JsonValues.valueFromObject by scale and rounds half up with
     * Math.round: 2.4 at scale 2.0 gives 4.8 and so 5.
     */
    @Override
    public Object parse(com.airbnb.lottie.parser.moshi.JsonReader reader, float scale) {
        return Math.round(JsonValues.valueFromObject(reader) * scale);
    }

    /**
     * Follows compare's layout: the key bytes field, left out for an empty key and otherwise from
     * the shared UTF-8 cache, then the map entry through the attribute adapter.
     */
    @Override
    public void encode(AbstractProtoWriter writer, Object key, Object value, SlotTableBuffer context) throws IOException {
        AttributeKey attributeKey = (AttributeKey) key;
        if (attributeKey.key.isEmpty()) {
            ProtoFieldInfo keyField = AttributeFields.keyField;
            writer.getClass();
        } else {
            byte[] encoded = attributeKey.encodedCache;
            if (encoded == null) {
                encoded = attributeKey.key.getBytes(StandardCharsets.UTF_8);
                attributeKey.encodedCache = encoded;
            }
            writer.writeByteArray(AttributeFields.keyField, encoded);
        }
        writer.writeMapEntry(AttributeFields.entryField, attributeKey, value, ValueAdapter.ATTRIBUTE_ADAPTER, context);
    }

    /**
     * Shows up to three icons in a spaced Row: spam (12 units, error color), pinned (12 units) and
     * scheduled (18 units) in the secondary icon color, each with its own description. pinned and
     * scheduled default to false through defaults bits 4 and 8, spam is always compared and
     * modifier is static.
     */
    public void statusIndicators(UiModifier modifier, boolean spam, boolean pinned, boolean scheduled, UiComposer composer,
            int changed, int defaults) {
        composer.startRestartGroup(915909972);
        int dirty = changed | 6 | (composer.changedBoolean(spam) ? 32 : 16);
        int pinnedDefault = defaults & 4;
        int withPinned;
        if (pinnedDefault != 0) {
            withPinned = dirty | 0x180;
        } else {
            withPinned = dirty | (composer.changedBoolean(pinned) ? 256 : 128);
        }
        int scheduledDefault = defaults & 8;
        int withScheduled;
        if (scheduledDefault != 0) {
            withScheduled = withPinned | 0xc00;
        } else {
            withScheduled = withPinned | (composer.changedBoolean(scheduled) ? 2048 : 1024);
        }
        UiModifier resolvedModifier;
        if (composer.shouldExecute(withScheduled & 1, (withScheduled & 0x493) != 1170)) {
            if (pinnedDefault != 0) {
                pinned = false;
            }
            if (scheduledDefault != 0) {
                scheduled = false;
            }
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // When all three flags are false, no Row node is created; only an empty replace group
            // is recorded.
            if (!spam && !pinned && !scheduled) {
                composer.startReplaceGroup(-51587090);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-52952671);
                AppColors colors = (AppColors) composer.consume(ThemeLocals.colors);
                RowMeasurePolicy measurePolicy = RowPolicies.measurePolicy(new SpacedArrangement(4.0F, true, new StartAlignment()),
                        ValueAdapter.rowAlignment, composer, 54);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentCompositionLocalMap();
                UiModifier materialized = androidx.compose.ui.b.c(composer, emptyModifier);
                UiNodeFactory.Companion.getClass();
                Function0 constructor = androidx.compose.ui.node.d.b;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f);
                NodeUpdater.set(composer, localMap, androidx.compose.ui.node.d.e);
                NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.d.g);
                NodeUpdater.applyKeyHash(composer, androidx.compose.ui.node.d.h_2);
                NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d);
                if (spam) {
                    composer.startReplaceGroup(408754008);
                    IconViews.icon(Icon.Spam.painter(composer), ResourceStrings.string(R.string.content_description_potential_spam, composer),
                            SizeModifiers.size(emptyModifier, 12.0F), Palette.errorColor, composer, 3464, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(409081709);
                    composer.endGroup(false);
                }
                if (pinned) {
                    composer.startReplaceGroup(409122908);
                    IconViews.icon(Icon.PinFilled.painter(composer), ResourceStrings.string(R.string.content_description_pinned, composer),
                            SizeModifiers.size(emptyModifier, 12.0F), colors.secondaryIconColor, composer, 392, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(409446765);
                    composer.endGroup(false);
                }
                if (scheduled) {
                    composer.startReplaceGroup(409500457);
                    IconViews.icon(Icon.ScheduledMessage.painter(composer),
                            ResourceStrings.string(R.string.content_description_scheduled_messages, composer),
                            SizeModifiers.size(emptyModifier, 18.0F), colors.secondaryIconColor, composer, 392, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(409842573);
                    composer.endGroup(false);
                }
                // endGroup(true) closes the Row node, and endGroup(false) then closes the replace
                // group opened for the non-empty branch.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            resolvedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IndicatorsRestartLambda(this, resolvedModifier, spam, pinned, scheduled, changed, defaults);
        }
    }

    /**
     * Each of the seven parameter slots is compared only when the caller's slot in changed is
     * zero; the body remembers the icon content and hands it to IconButtons.iconButton. There is
     * no defaults mask, so modifier and iconModifier are used exactly as passed.
     */
    public void iconActionButton(String contentDescription, Icon icon, Function0 onClick, UiModifier modifier, UiModifier iconModifier,
            boolean enabled, long tint, UiComposer composer, int changed) {
        composer.startRestartGroup(106407580);
        int dirty;
        // The slot positions are the ones iconActionWithTooltip forwards with & 0x3ffffe, so a
        // slot it already filled skips the comparison here.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(contentDescription) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(icon.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(iconModifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedLong(tint) ? 1048576 : 524288;
        }
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            AppColors colors = (AppColors) composer.consume(ThemeLocals.colors);
            androidx.compose.runtime.internal.a content = ComposableLambdas.remember(-874299458,
                    new IconButtonContentLambda(icon, enabled, tint, colors, contentDescription, iconModifier), composer);
            // dirty >> 6 moves onClick (bits 7-9) to 1-3 and modifier (10-12) to 4-6, and dirty >>
            // 9 & 0x380 moves enabled (16-18) to 7-9, matching the callee's onClick, modifier,
            // enabled order.
            int shifted = dirty >> 6;
            IconButtons.iconButton(onClick, modifier, enabled, null, null, content, composer,
                    shifted & 0x70 | (0x180000 | shifted & 0xe) | dirty >> 9 & 0x380, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconButtonRestartLambda(this, contentDescription, icon, onClick, modifier, iconModifier, enabled, tint,
                    changed);
        }
    }

    /**
     * Loads the save string and delegates to textAction. enabled defaults to true through defaults
     * bit 4, and modifier's slot is static.
     */
    public void saveAction(Function0 onClick, UiModifier modifier, boolean enabled, UiComposer composer, int changed, int defaults) {
        onClick.getClass();
        composer.startRestartGroup(-877121441);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int withModifier = dirty | 0x30;
        int enabledDefault = defaults & 4;
        int withEnabled;
        if (enabledDefault != 0) {
            // A defaulted enabled starts from dirty rather than withModifier, but 0x1b0 already
            // includes modifier's 0x30 along with enabled's static 0x180.
            withEnabled = dirty | 0x1b0;
        } else {
            withEnabled = withModifier | (composer.changedBoolean(enabled) ? 256 : 128);
        }
        // Stays true when enabled is defaulted; on the skip path it takes the raw argument, for
        // the restart lambda.
        boolean resolvedEnabled = true;
        UiModifier resolvedModifier;
        if (composer.shouldExecute(withEnabled & 1, (withEnabled & 0x493) != 1170)) {
            if (enabledDefault == 0) {
                resolvedEnabled = enabled;
            }
            String label = ResourceStrings.string(R.string.save, composer);
            resolvedModifier = EmptyModifier.INSTANCE;
            // withEnabled << 3 & 0xfff0 shifts onClick, modifier and enabled up one slot into
            // textAction's onClick, modifier and enabled slots. The text slot and bit 0 stay zero,
            // so textAction compares the label itself.
            textAction(0xfff0 & withEnabled << 3, 0, composer, resolvedModifier, label, onClick, resolvedEnabled);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedEnabled = enabled;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionRestartLambda(this, onClick, resolvedModifier, resolvedEnabled, changed, defaults);
        }
    }

    /**
     * Works like iconAction, but contentDescription is a defaulted parameter: dirty marks modifier
     * static (0x30) and gives description a fixed 0x80 instead of comparing it.
     */
    public void searchAction(int changed, UiComposer composer, UiModifier modifier, String contentDescription, Function0 onClick) {
        onClick.getClass();
        composer.startRestartGroup(-541090301);
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed | 0xb0;
        UiModifier resolvedModifier;
        String resolvedDescription;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            int finalDirty;
            // Only when bit 0 of changed is set with valid defaults is the caller's description
            // kept; otherwise the search string resource is used whatever contentDescription
            // holds.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedDescription = contentDescription;
                finalDirty = dirty & ~0x380;
                resolvedModifier = modifier;
            } else {
                // The description slot (0x380) is cleared in both branches, so the value actually
                // shown is judged by the remembered content rather than by the caller's change
                // bits.
                resolvedDescription = ResourceStrings.string(R.string.content_description_search, composer);
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                finalDirty = dirty & ~0x380;
                resolvedModifier = emptyModifier;
            }
            composer.endDefaults();
            AppColors colors = (AppColors) composer.consume(ThemeLocals.colors);
            IconButtons.iconButton(onClick, resolvedModifier, false, null, null,
                    ComposableLambdas.remember(-1447178847, new IconContentLambda(resolvedDescription, colors, 0), composer), composer,
                    finalDirty & 0xe | 0x180030, 60);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedDescription = contentDescription;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconActionRestartLambda(this, onClick, resolvedModifier, resolvedDescription, changed, 0);
        }
    }
}
