/*
 * Builds the message composer screen in Jetpack Compose and turns picked or captured files into
 * attachments. MessageComposerUi reads a MessageComposerState and keeps a local text holder and
 * two capture URI holders. It registers activity and fragment result launchers whose callbacks
 * feed results back through one shared state provider, then passes text, callbacks and state lists
 * to MessageComposerContent. MessageComposerContent fills in defaults, picks which tool actions
 * the variant allows, and emits a column with a snackbar host, optional suggestions and the text
 * field. resolveAttachment turns a content URI into an image, video or file attachment, and
 * createTempFileUri makes a FileProvider URI for a new capture file.
 */
package com.telmelia.featurev2.messagecomposer;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.contract.ActivityResultContracts$CaptureVideo;
import androidx.activity.result.contract.ActivityResultContracts$GetMultipleContents;
import androidx.activity.result.contract.ActivityResultContracts$PickMultipleVisualMedia;
import androidx.activity.result.contract.ActivityResultContracts$RequestMultiplePermissions;
import androidx.activity.result.contract.ActivityResultContracts$TakePicture;
import androidx.compose.material3.i0;
import androidx.compose.ui.platform.g;
import androidx.core.content.FileProvider;

import com.telmelia.R;
import com.telmelia.designsystem.theme.Icon;
import com.telmelia.ui.flashmessage.FlashMessageKt;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import unnamed.FileAttachmentData;
import unnamed.LabeledText;
import unnamed.CodeHelpers;
import unnamed.VideoAttachment;
import unnamed.EmptyModifier;
import unnamed.RecomposeScopeImpl;
import unnamed.ComposeHelpers;
import unnamed.AttachmentItem;
import unnamed.ChatListViewModel;
import unnamed.MessageComposerState;
import unnamed.ComposeComponents2;
import unnamed.ComposerEmpty;
import unnamed.RangeSpanApplier;
import unnamed.Modifier2;
import unnamed.ActionForwarder;
import unnamed.CallbackDispatchFunction;
import unnamed.FlashMessage;
import unnamed.ActivityResultHandler;
import unnamed.SuggestionRequestAdapter;
import unnamed.UiHelpers2;
import unnamed.ChatListLocals;
import unnamed.MessageComposerContentUpdate;
import unnamed.ComposeEffects;
import unnamed.ResultHolder;
import unnamed.ComposeSnippetHelpers;
import unnamed.SendMessageIcon;
import unnamed.SwitchLambda;
import unnamed.BundleUtils;
import unnamed.ValueProvider8;
import unnamed.DerivedStateCache;
import unnamed.CompositionLocalMap;
import unnamed.UserListComposables;
import unnamed.ColorFactory2;
import unnamed.LambdaDispatcher2;
import unnamed.CaptureUriCallback;
import unnamed.ComposeContentLambda16;
import unnamed.LayoutDistributor;
import unnamed.Units;
import unnamed.ThemeColors;
import unnamed.FieldError;
import unnamed.DispatchingFunction0;
import unnamed.ModelUtils2;
import unnamed.SpanStyleData;
import unnamed.ComposeUiUtils2;
import unnamed.ValueSetter;
import unnamed.CharacterSets;
import unnamed.TaskLambda;
import unnamed.ConversationUiUtils;
import unnamed.GifSearchHelper;
import unnamed.LayoutWeightModifier;
import unnamed.Alignment3;
import unnamed.DefaultValueFactory;
import unnamed.ThemeStyles2;
import unnamed.UiHelpers6;
import unnamed.UiHelpers7;
import unnamed.ThunkFunction2;
import unnamed.ColumnMeasurePolicy;
import unnamed.LinkPreview;
import unnamed.ComposerState3;
import unnamed.ResultLauncherWrapper;
import unnamed.ModifierFactory;
import unnamed.ComposeNodeDefaults;
import unnamed.ImageContent;
import unnamed.Composer2;

/**
 * Has only static members, so all per-screen state lives in composer slots and in the objects
 * passed in.
 */
public abstract class MessageComposerUiKt {

    // Storage permission is only requested below Android 11.
    public static final String[] CAMERA_PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        ? new String[]{Manifest.permission.CAMERA}
        : new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Emits the composer column. After the Composer come Compose masks. changed and changed1 give
     * each parameter a three-bit slot, in parameter order. Each set bit in defaults marks a
     * parameter whose default is used, starting with 0x200 for modifier, the tenth parameter. The
     * body turns these into dirty masks, skips when every input reports unchanged, and otherwise
     * resolves defaults and builds the field.
     */
    public static final void MessageComposerContent(LabeledText value, Function1 onValueChange, Function0 onSend,
            Function1 onRemoveAttachment, Function0 onExternalToolClick, Function0 onPickerClick,
            Function0 onInternalToolClick, Function0 onAttachClick, Function0 onTextToolClick,
            Modifier2 modifier, MessageComposer$Variant variant, List attachments, LinkPreview linkPreview,
            Function0 onRemoveLinkPreview, List highlights, List suggestions, Function1 onSuggestionClick,
            i0 snackbarHostState, Composer2 composer, int changed, int changed1, int defaults) {
        // Calling getClass() on a null reference throws NullPointerException, so these lines
        // reject null for the required arguments before any composition work starts.
        value.getClass();
        onValueChange.getClass();
        onSend.getClass();
        onRemoveAttachment.getClass();
        onExternalToolClick.getClass();
        onPickerClick.getClass();
        onInternalToolClick.getClass();
        onAttachClick.getClass();
        onTextToolClick.getClass();
        // This restart group must stay paired with the endRestartGroup call at the end; the block
        // stored there lets Compose rerun just this call.
        composer.startRestartGroup(101558048);
        int dirty;
        // value owns slot 0x6, onValueChange 0x30, onSend 0x180, and so on. A zero slot means the
        // caller knows nothing, so the composer is asked: 4 in the slot means changed, 2 means
        // same. A nonzero slot from the caller is kept. For example, with changed equal to 0 and a
        // different value than last time, dirty becomes 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        // These locals hold a slot's 'same' bit and are reused for the second mask, where the same
        // bit positions belong to later parameters: linkPreview reuses 128, onRemoveLinkPreview
        // 1024, highlights 8192.
        int bit128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSend) ? 256 : 128;
        }
        int bit1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onRemoveAttachment) ? 2048 : 1024;
        }
        int bit8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onExternalToolClick) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onPickerClick) ? 131072 : 65536;
        }
        int bit524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onInternalToolClick) ? 1048576 : 524288;
        }
        int bit4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onAttachClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onTextToolClick) ? 67108864 : 33554432;
        }
        // A defaulted parameter gets both slot bits (0x30000000 here). Under the skip test's mask
        // this reduces to the 'same' bit, because the default resolves the same way each time.
        int modifierDefaulted = defaults & 0x200;
        Modifier2 currentModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0x30000000;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            if ((changed & 0x30000000) == 0) {
                dirty |= composer.changed(modifier) ? 536870912 : 268435456;
            }
        }
        // The second mask starts with variant in its lowest slot. The enum is compared by ordinal,
        // with -1 for null, so a null variant and ordinal 0 differ.
        int variantDefaulted = defaults & 0x400;
        int variantDirty;
        if (variantDefaulted != 0) {
            variantDirty = changed1 | 6;
        } else {
            variantDirty = changed1 | (composer.changedInt(variant == null ? -1 : variant.ordinal()) ? 4 : 2);
        }
        int attachmentsDefaulted = defaults & 0x800;
        int attachmentsDirty;
        if (attachmentsDefaulted != 0) {
            attachmentsDirty = variantDirty | 0x30;
        } else {
            // Bit 0x40 in changed1 makes attachments compare by instance (changedInstance) rather
            // than by equality (changed); suggestions use bit 0x40000 the same way.
            attachmentsDirty = variantDirty
                    | (((changed1 & 0x40) == 0 ? composer.changed(attachments) : composer.changedInstance(attachments))
                            ? 32 : 16);
        }
        int linkPreviewDefaulted = defaults & 0x1000;
        int linkPreviewDirty;
        if (linkPreviewDefaulted != 0) {
            linkPreviewDirty = attachmentsDirty | 0x180;
        } else {
            linkPreviewDirty = attachmentsDirty | (composer.changed(linkPreview) ? 256 : bit128);
        }
        int onRemoveLinkPreviewDefaulted = defaults & 0x2000;
        int onRemoveDirty;
        if (onRemoveLinkPreviewDefaulted != 0) {
            onRemoveDirty = linkPreviewDirty | 0xc00;
        } else {
            onRemoveDirty = (changed1 & 0xc00) == 0
                    ? linkPreviewDirty | (composer.changedInstance(onRemoveLinkPreview) ? 2048 : bit1024)
                    : linkPreviewDirty;
        }
        int highlightsDefaulted = defaults & 0x4000;
        int highlightsDirty;
        if (highlightsDefaulted != 0) {
            highlightsDirty = onRemoveDirty | 0x6000;
        } else {
            highlightsDirty = onRemoveDirty | (composer.changed(highlights) ? 16384 : bit8192);
        }
        int suggestionsDefaulted = defaults & 0x8000;
        int dirty1;
        if (suggestionsDefaulted != 0) {
            dirty1 = highlightsDirty | 0x30000;
        } else {
            dirty1 = highlightsDirty
                    | (((changed1 & 0x40000) == 0 ? composer.changed(suggestions) : composer.changedInstance(suggestions))
                            ? 131072 : 65536);
        }
        int onSuggestionClickDefaulted = defaults & 0x10000;
        if (onSuggestionClickDefaulted != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(onSuggestionClick) ? 1048576 : bit524288;
        }
        int snackbarDefaulted = defaults & 0x20000;
        if (snackbarDefaulted != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changed(snackbarHostState) ? 8388608 : bit4194304;
        }
        List currentAttachments;
        LinkPreview currentLinkPreview;
        Function0 currentOnRemoveLinkPreview;
        List currentSuggestions;
        List currentHighlights;
        MessageComposer$Variant currentVariant;
        Function1 currentOnSuggestionClick;
        i0 currentSnackbarHostState;
        // 0x12492493 and 0x492493 pick bit 0 plus the low bit of every slot. 306783378
        // (0x12492492) and 4793490 (0x492492) are those masks with every slot 'same'. One changed
        // input, for example value reporting 4, breaks the match and the body runs; a set bit 0
        // also breaks it.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (modifierDefaulted != 0) {
                currentModifier = emptyModifier;
            }
            if (variantDefaulted != 0) {
                // When no variant is supplied, the composer uses the external message variant.
                currentVariant = MessageComposer$Variant.ExternalMessage;
            } else {
                currentVariant = variant;
            }
            if (attachmentsDefaulted != 0) {
                currentAttachments = CollectionsKt.emptyList();
            } else {
                currentAttachments = attachments;
            }
            if (linkPreviewDefaulted != 0) {
                currentLinkPreview = null;
            } else {
                currentLinkPreview = linkPreview;
            }
            ColorFactory2 empty = ComposerEmpty.EMPTY;
            // Fallback callbacks are remembered on first use, so every recomposition passes the
            // same instance.
            if (onRemoveLinkPreviewDefaulted != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultValueFactory(22);
                    composer.updateRememberedValue(remembered);
                }
                currentOnRemoveLinkPreview = (Function0) remembered;
            } else {
                currentOnRemoveLinkPreview = onRemoveLinkPreview;
            }
            if (highlightsDefaulted != 0) {
                currentHighlights = CollectionsKt.emptyList();
            } else {
                currentHighlights = highlights;
            }
            if (suggestionsDefaulted != 0) {
                currentSuggestions = CollectionsKt.emptyList();
            } else {
                currentSuggestions = suggestions;
            }
            if (onSuggestionClickDefaulted != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new LambdaDispatcher2(19);
                    composer.updateRememberedValue(remembered);
                }
                currentOnSuggestionClick = (Function1) remembered;
            } else {
                currentOnSuggestionClick = onSuggestionClick;
            }
            if (snackbarDefaulted != 0) {
                Object remembered = composer.rememberedValue();
                currentSnackbarHostState = (i0) (remembered == empty ? ModelUtils2.newComposeItem(composer) : remembered);
            } else {
                currentSnackbarHostState = snackbarHostState;
            }
            int isInternal;
            // Every variant other than ExternalMessage counts as internal, so InternalMessageEdit
            // is both internal and edit. These two flags drive the placeholder, the send icon and
            // which actions are offered.
            if (currentVariant != MessageComposer$Variant.ExternalMessage) {
                isInternal = 1;
            } else {
                isInternal = 0;
            }
            int isEdit = currentVariant == MessageComposer$Variant.InternalMessageEdit ? 1 : 0;
            // The highlights slot sits at 0x6000 in dirty1; shifting right by 12 brings it down to
            // bits 1-2 for the checks below.
            int highlightsBits = dirty1 >> 12;
            DerivedStateCache localColors;
            // The text and background colors come from the theme colors read through
            // CharacterSets.localThemeColors. The same local is read again below for the surface
            // and send icon colors.
            SpanStyleData highlightStyle = new SpanStyleData(
                    ((ThemeColors) composer.consume(localColors = CharacterSets.localThemeColors)).highlightTextColor,
                    0L, null, null, null, null, null, 0L, null, null, null,
                    ((ThemeColors) composer.consume(localColors)).highlightBackgroundColor, null, null, 63486);
            // Rebuilds when the highlights slot is known changed ((bits & 6) == 4), or when its
            // state is unknown ((bits & 0xe ^ 6) > 4) and composer.changed finds a difference, or
            // when the style differs. Example: a slot of 2 ('same') gives 2 ^ 6 = 4, which is not
            // above 4, so only a style change can rebuild.
            boolean highlightsChanged = ((highlightsBits & 0xe ^ 6) > 4 && composer.changed(currentHighlights)
                    || (highlightsBits & 6) == 4) | composer.changed(highlightStyle);
            Object remembered = composer.rememberedValue();
            if (highlightsChanged || remembered == empty) {
                remembered = new RangeSpanApplier(currentHighlights, highlightStyle);
                composer.updateRememberedValue(remembered);
            }
            // The remembered RangeSpanApplier is what messageComposerField receives as its
            // transformation argument.
            FieldError transformation = (FieldError) remembered;
            // The column fills the width and paints the theme surface color with a rectangle
            // shape. Its padding call has 8.0F as the only nonzero inset.
            Modifier2 columnModifier = ComposeHelpers.padding(
                    UiHelpers2.background(ModifierFactory.fillMaxWidth(currentModifier, 1.0F),
                            ((ThemeColors) composer.consume(localColors)).surfaceColor,
                            ComposeComponents2.rectangleShape),
                    0.0F, 8.0F, 0.0F, 0.0F, 13);
            // The column stacks its children from the top and aligns them to the start.
            ColumnMeasurePolicy measurePolicy = ThemeStyles2.columnMeasurePolicy(LayoutDistributor.top,
                    Alignment3.start, composer, 0);
            // Layout node emission: the node is created on first insertion and reused afterwards.
            // Then the measure policy, composition locals, key hash and materialized modifier are
            // set on it. These setters must run after createNode or useNode and before any
            // children.
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materializedModifier = androidx.compose.ui.b.c(composer, columnModifier);
            ComposeNodeDefaults.companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiHelpers7.set(composer, measurePolicy, androidx.compose.ui.node.d.f);
            UiHelpers7.set(composer, localMap, androidx.compose.ui.node.d.e);
            UiHelpers7.set(composer, compositeKeyHash, androidx.compose.ui.node.d.g);
            UiHelpers7.applyNodeUpdate(composer, androidx.compose.ui.node.d.h_2);
            UiHelpers7.set(composer, materializedModifier, androidx.compose.ui.node.d.d);
            // The snackbarHostState value feeds the first child. dirty1 >> 21 & 0xe moves its slot
            // from 0xc00000 down to 0x6, the callee's first slot.
            androidx.compose.material3.c.d(currentSnackbarHostState, null, null, composer, dirty1 >> 21 & 0xe, 6);
            // Each branch uses its own replace-group key, which keeps the slot table consistent
            // when the suggestions list switches between empty and non-empty.
            if (!((Collection) currentSuggestions).isEmpty()) {
                composer.startReplaceGroup(-1901483173);
                Modifier2 suggestionsModifier = ComposeHelpers.padding(
                        new LayoutWeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), false),
                        0.0F, 0.0F, 0.0F, 8.0F, 7);
                // Shifting dirty1 right by 15 moves suggestions (0x30000 to 0x6) and
                // onSuggestionClick (0x180000 to 0x30) into the callee's first two slots, and 8 is
                // ORed into the first slot.
                int suggestionsBits = dirty1 >> 15;
                UserListComposables.suggestionList(currentSuggestions, currentOnSuggestionClick, suggestionsModifier,
                        composer, suggestionsBits & 0x70 | (suggestionsBits & 0xe | 8));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1900963272);
                composer.endGroup(false);
            }
            Modifier2 fieldModifier = ModifierFactory.fillMaxWidth(emptyModifier, 1.0F);
            // Internal variants show the note placeholder; ExternalMessage shows the message
            // placeholder.
            String placeholder = UiHelpers6.stringResource(isInternal != 0 ? R.string.message_composer_placeholder_note
                    : R.string.message_composer_placeholder_message, composer);
            // Send is enabled by non-empty text or by at least one attachment. For example, empty
            // text with one image still enables send, but a link preview alone does not.
            boolean canSend = (value.annotatedString.text.length() > 0 ? 1 : 0) != 0
                    || !((Collection) currentAttachments).isEmpty();
            SendMessageIcon sendIcon = new SendMessageIcon(isInternal != 0 ? Icon.SendInternal : Icon.SendExternal,
                    ((ThemeColors) composer.consume(localColors)).sendIconColor, onSend);
            // Actions that do not apply are passed as null. The external tool appears only for
            // ExternalMessage, the internal tool only for internal variants, and picker and attach
            // are dropped for InternalMessageEdit. So an edit keeps only the internal tool and the
            // text tool.
            Function0 externalToolAction = isInternal == 0 ? onExternalToolClick : null;
            Function0 pickerAction = isEdit == 0 ? onPickerClick : null;
            Function0 internalToolAction = isInternal != 0 ? onInternalToolClick : null;
            Function0 attachAction = isEdit == 0 ? onAttachClick : null;
            androidx.compose.runtime.internal.a attachmentsContent;
            // The attachment area lambda is built only when there is something to show; with no
            // attachments and no link preview the field gets null.
            if (currentAttachments.isEmpty() && currentLinkPreview == null) {
                composer.startReplaceGroup(-1899735052);
                composer.endGroup(false);
                attachmentsContent = null;
            } else {
                composer.startReplaceGroup(-1899680337);
                attachmentsContent = ConversationUiUtils.rememberComposableLambda(-1062196975,
                        new SwitchLambda(currentLinkPreview, currentAttachments, onRemoveAttachment,
                                currentOnRemoveLinkPreview),
                        composer);
                composer.endGroup(false);
            }
            // The callee's mask reuses this call's slots. value stays at 0xe, onValueChange moves
            // from 0x30 to 0x180 via << 3, onTextToolClick stays at 0xe000000, and 0xc00 marks
            // fieldModifier as static. Other arguments get zero slots, so the callee compares them
            // itself.
            Units.messageComposerField(value, placeholder, onValueChange, fieldModifier, externalToolAction,
                    pickerAction, internalToolAction, attachAction, onTextToolClick, canSend, sendIcon,
                    attachmentsContent, transformation, composer,
                    dirty & 0xe | 0xc00 | dirty << 3 & 0x380 | dirty & 0xe000000, 512);
            // Ends the node group begun with startReusableNode.
            composer.endGroup(true);
        } else {
            // On skip, defaults are not resolved here. The raw arguments go into the restart block
            // along with the defaults mask, so a rerun resolves the defaults again.
            composer.skipToGroupEnd();
            currentVariant = variant;
            currentAttachments = attachments;
            currentLinkPreview = linkPreview;
            currentHighlights = highlights;
            currentSuggestions = suggestions;
            currentOnSuggestionClick = onSuggestionClick;
            currentSnackbarHostState = snackbarHostState;
            currentOnRemoveLinkPreview = onRemoveLinkPreview;
        }
        // When a scope is returned, the stored block calls this method again with the same
        // arguments and masks.
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new MessageComposerContentUpdate(value, onValueChange, onSend, onRemoveAttachment,
                    onExternalToolClick, onPickerClick, onInternalToolClick, onAttachClick, onTextToolClick,
                    currentModifier, currentVariant, currentAttachments, currentLinkPreview,
                    currentOnRemoveLinkPreview, currentHighlights, currentSuggestions, currentOnSuggestionClick,
                    currentSnackbarHostState, changed, changed1, defaults);
        }
    }

    /**
     * Maps MessageComposerState to composer content, sending each user action either to onEvent or
     * to a launcher. changed has slots for state (0x6), onEvent (0x30), modifier (0x180) and
     * launchArgument (0xc00). Bit 8 of defaults marks launchArgument as omitted, and it then
     * resolves to null.
     */
    public static final void MessageComposerUi(MessageComposerState state, Function1 onEvent, Modifier2 modifier,
            String launchArgument, Composer2 composer, int changed, int defaults) {
        state.getClass();
        ComposerState3 textState = state.textState;
        onEvent.getClass();
        composer.startRestartGroup(-1527467566);
        // The caller's bits are ORed with fresh checks for state and onEvent, and the modifier
        // slot is always set to 0x180.
        int dirtyBase = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onEvent) ? 32 : 16);
        int dirtyWithModifier = dirtyBase | 0x180;
        int argumentDefaulted = defaults & 8;
        int dirty;
        String currentArgument;
        if (argumentDefaulted != 0) {
            // 0xd80 sets both the modifier slot (0x180) and the launchArgument slot (0xc00), so an
            // omitted argument never counts as changed.
            dirty = dirtyBase | 0xd80;
            currentArgument = launchArgument;
        } else {
            currentArgument = launchArgument;
            dirty = dirtyWithModifier | (composer.changed(launchArgument) ? 2048 : 1024);
        }
        Modifier2 currentModifier;
        String finalArgument;
        // 0x493 picks bit 0 and the low bit of the four slots. 1170 (0x492) means all four report
        // 'same', and only then is the body skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (argumentDefaulted != 0) {
                currentArgument = null;
            }
            // The consumed value is cast to Context and later compared with changedInstance, so a
            // new Context rebuilds every callback that captures it.
            Context context = (Context) composer.consume(g.b);
            // Each rememberedValue read takes the next slot in order, so these remembers must run
            // in the same sequence on every composition. Adding one conditionally would shift
            // every later slot.
            Object rememberedScope = composer.rememberedValue();
            ColorFactory2 empty = ComposerEmpty.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = ComposeEffects.createCompositionScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            ChatListViewModel chatList = (ChatListViewModel) composer.consume(ChatListLocals.local);
            Object rememberedProvider = composer.rememberedValue();
            if (rememberedProvider == empty) {
                // The provider is built only on first composition, from the state seen then. Every
                // callback below shares this one provider, which is how launcher results and UI
                // actions reach shared state.
                rememberedProvider = androidx.compose.runtime.f.e(new DispatchingFunction0(state, 16));
                composer.updateRememberedValue(rememberedProvider);
            }
            ValueProvider8 stateProvider = (ValueProvider8) rememberedProvider;
            Object rememberedText = composer.rememberedValue();
            if (rememberedText == empty) {
                // The local text value starts empty, and the field edits it directly; it is read
                // back with getValue() each composition as the displayed value.
                rememberedText = androidx.compose.runtime.f.j(new LabeledText(6, "", 0L));
                composer.updateRememberedValue(rememberedText);
            }
            ValueSetter textFieldState = (ValueSetter) rememberedText;
            Object[] photoSaveArgs = new Object[0];
            Object rememberedPhotoInit = composer.rememberedValue();
            if (rememberedPhotoInit == empty) {
                rememberedPhotoInit = new DefaultValueFactory(20);
                composer.updateRememberedValue(rememberedPhotoInit);
            }
            // Holds the URI for a pending photo capture, and videoUriState below does the same for
            // video. Their empty key arrays mean no input resets them.
            ValueSetter photoUriState = (ValueSetter) BundleUtils.rememberSaveableValue(photoSaveArgs,
                    (Function0) rememberedPhotoInit, composer, 48);
            Object rememberedSnackbar = composer.rememberedValue();
            i0 snackbarHostState = (i0) (rememberedSnackbar == empty ? ModelUtils2.newComposeItem(composer)
                    : rememberedSnackbar);
            // The effect is keyed on textState.revision, so it restarts whenever the revision
            // changes. Its body is rebuilt when the state slot reports changed (value 4), so it
            // captures the current state along with the local text holder.
            Integer revision = textState.revision;
            int stateBits = dirty & 0xe;
            int stateChanged = stateBits == 4 ? 1 : 0;
            Object rememberedEffect = composer.rememberedValue();
            if (stateChanged != 0 || rememberedEffect == empty) {
                rememberedEffect = new MessageComposerUiKt$MessageComposerUi$1$1(state, textFieldState, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            ComposeEffects.launchedEffect(composer, revision, (Function2) rememberedEffect);
            Object[] videoSaveArgs = new Object[0];
            Object rememberedVideoInit = composer.rememberedValue();
            if (rememberedVideoInit == empty) {
                rememberedVideoInit = new DefaultValueFactory(21);
                composer.updateRememberedValue(rememberedVideoInit);
            }
            ValueSetter videoUriState = (ValueSetter) BundleUtils.rememberSaveableValue(videoSaveArgs,
                    (Function0) rememberedVideoInit, composer, 48);
            ActivityResultContracts$PickMultipleVisualMedia media = new ActivityResultContracts$PickMultipleVisualMedia();
            // The media picker's callback takes scope, context and the provider, with 0 as its
            // last argument, and is rebuilt when scope or context changes. The file picker below
            // uses the same handler class with 1.
            boolean mediaInputsChanged = composer.changed(scope) | composer.changedInstance(context);
            Object rememberedMediaCallback = composer.rememberedValue();
            if (mediaInputsChanged || rememberedMediaCallback == empty) {
                rememberedMediaCallback = new UriListResultHandler(scope, context, stateProvider, 0);
                composer.updateRememberedValue(rememberedMediaCallback);
            }
            ResultLauncherWrapper mediaPickerLauncher = ComposeUiUtils2.rememberActivityLauncher(media,
                    (Function1) rememberedMediaCallback, composer);
            // TakePicture reports only success, so its callback is given photoUriState to know
            // which file was written, and it is rebuilt if that holder changes.
            ActivityResultContracts$TakePicture picture = new ActivityResultContracts$TakePicture();
            boolean photoUriChanged = composer.changed(photoUriState);
            Object rememberedPictureCallback = composer.rememberedValue();
            if (photoUriChanged || rememberedPictureCallback == empty) {
                rememberedPictureCallback = new ActivityResultHandler(photoUriState, stateProvider, 0);
                composer.updateRememberedValue(rememberedPictureCallback);
            }
            ResultLauncherWrapper cameraLauncher = ComposeUiUtils2.rememberActivityLauncher(picture,
                    (Function1) rememberedPictureCallback, composer);
            // Built after cameraLauncher because its callback holds that launcher, together with
            // Context and photoUriState; the video pair below follows the same order.
            ActivityResultContracts$RequestMultiplePermissions permissions = new ActivityResultContracts$RequestMultiplePermissions();
            boolean cameraPermissionInputsChanged = composer.changedInstance(context) | composer.changed(photoUriState)
                    | composer.changedInstance(cameraLauncher);
            Object rememberedCameraPermissionCallback = composer.rememberedValue();
            if (cameraPermissionInputsChanged || rememberedCameraPermissionCallback == empty) {
                rememberedCameraPermissionCallback = new CaptureUriCallback(context, cameraLauncher, photoUriState, 1);
                composer.updateRememberedValue(rememberedCameraPermissionCallback);
            }
            ResultLauncherWrapper cameraPermissionLauncher = ComposeUiUtils2.rememberActivityLauncher(permissions,
                    (Function1) rememberedCameraPermissionCallback, composer);
            // CaptureVideo likewise reports only success, so its callback reads videoUriState.
            ActivityResultContracts$CaptureVideo video = new ActivityResultContracts$CaptureVideo();
            boolean videoUriChanged = composer.changed(videoUriState);
            Object rememberedVideoCallback = composer.rememberedValue();
            if (videoUriChanged || rememberedVideoCallback == empty) {
                rememberedVideoCallback = new ActivityResultHandler(videoUriState, stateProvider, 1);
                composer.updateRememberedValue(rememberedVideoCallback);
            }
            ResultLauncherWrapper videoLauncher = ComposeUiUtils2.rememberActivityLauncher(video,
                    (Function1) rememberedVideoCallback, composer);
            ActivityResultContracts$RequestMultiplePermissions videoPermissions = new ActivityResultContracts$RequestMultiplePermissions();
            boolean videoPermissionInputsChanged = composer.changedInstance(context) | composer.changed(videoUriState)
                    | composer.changedInstance(videoLauncher);
            Object rememberedVideoPermissionCallback = composer.rememberedValue();
            if (videoPermissionInputsChanged || rememberedVideoPermissionCallback == empty) {
                rememberedVideoPermissionCallback = new CaptureUriCallback(context, videoLauncher, videoUriState, 2);
                composer.updateRememberedValue(rememberedVideoPermissionCallback);
            }
            ResultLauncherWrapper videoPermissionLauncher = ComposeUiUtils2.rememberActivityLauncher(videoPermissions,
                    (Function1) rememberedVideoPermissionCallback, composer);
            // These fragment launchers come from rememberFragmentLauncher. Their callbacks are
            // created once, because they capture only holders that are themselves remembered once:
            // textFieldState and stateProvider.
            ComposeSnippetHelpers snippetContract = new ComposeSnippetHelpers();
            Object rememberedSnippetCallback = composer.rememberedValue();
            if (rememberedSnippetCallback == empty) {
                rememberedSnippetCallback = new ActivityResultHandler(textFieldState, stateProvider, 2);
                composer.updateRememberedValue(rememberedSnippetCallback);
            }
            ResultHolder snippetLauncher = ComposeUiUtils2.rememberFragmentLauncher(snippetContract,
                    (Function1) rememberedSnippetCallback, composer);
            SuggestionRequestAdapter suggestionContract = new SuggestionRequestAdapter();
            Object rememberedSuggestionCallback = composer.rememberedValue();
            if (rememberedSuggestionCallback == empty) {
                rememberedSuggestionCallback = new ActivityResultHandler(textFieldState, stateProvider, 3);
                composer.updateRememberedValue(rememberedSuggestionCallback);
            }
            ResultHolder suggestionLauncher = ComposeUiUtils2.rememberFragmentLauncher(suggestionContract,
                    (Function1) rememberedSuggestionCallback, composer);
            GifSearchHelper gifContract = new GifSearchHelper();
            Object rememberedGifCallback = composer.rememberedValue();
            if (rememberedGifCallback == empty) {
                rememberedGifCallback = new ActionForwarder(stateProvider, 19);
                composer.updateRememberedValue(rememberedGifCallback);
            }
            ResultHolder gifLauncher = ComposeUiUtils2.rememberFragmentLauncher(gifContract,
                    (Function1) rememberedGifCallback, composer);
            // The extra launcher uses ColorFactory2(26) as its contract.
            ColorFactory2 extraContract = new ColorFactory2(26);
            Object rememberedExtraCallback = composer.rememberedValue();
            if (rememberedExtraCallback == empty) {
                rememberedExtraCallback = new ActionForwarder(stateProvider, 20);
                composer.updateRememberedValue(rememberedExtraCallback);
            }
            ResultHolder extraLauncher = ComposeUiUtils2.rememberFragmentLauncher(extraContract,
                    (Function1) rememberedExtraCallback, composer);
            // Picks multiple arbitrary contents. Its results go through the same handler class as
            // the media picker, so both paths share the provider.
            ActivityResultContracts$GetMultipleContents contents = new ActivityResultContracts$GetMultipleContents();
            boolean fileInputsChanged = composer.changed(scope) | composer.changedInstance(context);
            Object rememberedFileCallback = composer.rememberedValue();
            if (fileInputsChanged || rememberedFileCallback == empty) {
                rememberedFileCallback = new UriListResultHandler(scope, context, stateProvider, 1);
                composer.updateRememberedValue(rememberedFileCallback);
            }
            ResultLauncherWrapper fileLauncher = ComposeUiUtils2.rememberActivityLauncher(contents,
                    (Function1) rememberedFileCallback, composer);
            // Values passed down are read fresh each composition from state and textState, while
            // the callbacks come from their slots.
            MessageComposer$Variant variant = state.variant;
            LabeledText value = (LabeledText) textFieldState.getValue();
            List attachments = state.attachments;
            LinkPreview linkPreview = state.linkPreview;
            List highlights = textState.highlights;
            List suggestions = textState.suggestions;
            Object rememberedValueChange = composer.rememberedValue();
            if (rememberedValueChange == empty) {
                rememberedValueChange = new ActivityResultHandler(textFieldState, stateProvider, 4);
                composer.updateRememberedValue(rememberedValueChange);
            }
            Function1 onValueChange = (Function1) rememberedValueChange;
            // onSend is rebuilt when the onEvent slot reports changed ((dirty & 0x70) == 32) or
            // the state slot does (value 4). It captures onEvent, state, the provider and the text
            // holder.
            int sendInputsChanged = ((dirty & 0x70) == 32 ? 1 : 0) | (stateBits == 4 ? 1 : 0);
            Object rememberedSend = composer.rememberedValue();
            Object sendAction;
            ValueSetter currentTextFieldState;
            if (sendInputsChanged == 0 && rememberedSend != empty) {
                sendAction = rememberedSend;
                currentTextFieldState = textFieldState;
            } else {
                ValueProvider8 providerCopy;
                sendAction = new ThunkFunction2(7, onEvent, state, providerCopy = stateProvider,
                        currentTextFieldState = textFieldState);
                stateProvider = providerCopy;
                composer.updateRememberedValue(sendAction);
            }
            Function0 onSend = (Function0) sendAction;
            Object rememberedRemoveAttachment = composer.rememberedValue();
            if (rememberedRemoveAttachment == empty) {
                rememberedRemoveAttachment = new ActionForwarder(stateProvider, 21);
                composer.updateRememberedValue(rememberedRemoveAttachment);
            }
            Function1 onRemoveAttachment = (Function1) rememberedRemoveAttachment;
            // (dirty & 0x1c00) == 2048 means the launchArgument slot reports changed. The action
            // captures the argument with suggestionLauncher, and finalArgument records it for the
            // restart block.
            boolean externalToolInputsChanged = (dirty & 0x1c00) == 2048 | composer.changedInstance(suggestionLauncher);
            Object rememberedExternalTool = composer.rememberedValue();
            if (!externalToolInputsChanged && rememberedExternalTool != empty) {
                finalArgument = currentArgument;
            } else {
                rememberedExternalTool = new TaskLambda(suggestionLauncher, 18, finalArgument = currentArgument);
                composer.updateRememberedValue(rememberedExternalTool);
            }
            Function0 onExternalToolClick = (Function0) rememberedExternalTool;
            // The picker action gets the snippet, GIF and extra launchers along with scope and
            // chatList, and is rebuilt when any of them changes.
            boolean pickerInputsChanged = composer.changed(scope) | composer.changed(chatList)
                    | composer.changedInstance(snippetLauncher) | composer.changedInstance(gifLauncher)
                    | composer.changedInstance(extraLauncher);
            Object rememberedPicker = composer.rememberedValue();
            if (pickerInputsChanged || rememberedPicker == empty) {
                rememberedPicker = new FragmentPickerAction(scope, chatList, snippetLauncher, gifLauncher,
                        extraLauncher);
                composer.updateRememberedValue(rememberedPicker);
            }
            Function0 onPickerClick = (Function0) rememberedPicker;
            Object rememberedInternalTool = composer.rememberedValue();
            if (rememberedInternalTool == empty) {
                rememberedInternalTool = new CallbackDispatchFunction(stateProvider, 28);
                composer.updateRememberedValue(rememberedInternalTool);
            }
            Function0 onInternalToolClick = (Function0) rememberedInternalTool;
            // The attach action receives the permission launchers rather than the capture
            // launchers. Captures are reached through the permission callbacks, which hold the
            // capture launchers.
            boolean attachInputsChanged = composer.changed(scope) | composer.changed(chatList)
                    | composer.changedInstance(fileLauncher) | composer.changedInstance(mediaPickerLauncher)
                    | composer.changedInstance(cameraPermissionLauncher)
                    | composer.changedInstance(videoPermissionLauncher);
            Object rememberedAttach = composer.rememberedValue();
            if (attachInputsChanged || rememberedAttach == empty) {
                rememberedAttach = new AttachmentPickerAction(scope, chatList, fileLauncher, mediaPickerLauncher,
                        cameraPermissionLauncher, videoPermissionLauncher);
                composer.updateRememberedValue(rememberedAttach);
            }
            Function0 onAttachClick = (Function0) rememberedAttach;
            boolean textToolInputsChanged = composer.changed(scope) | composer.changed(chatList);
            Object rememberedTextTool = composer.rememberedValue();
            if (textToolInputsChanged || rememberedTextTool == empty) {
                // The text tool action captures the local text holder, so it works on what the
                // field currently shows.
                rememberedTextTool = new TextInputAction(scope, chatList, currentTextFieldState);
                composer.updateRememberedValue(rememberedTextTool);
            }
            Function0 onTextToolClick = (Function0) rememberedTextTool;
            Object rememberedRemoveLinkPreview = composer.rememberedValue();
            if (rememberedRemoveLinkPreview == empty) {
                rememberedRemoveLinkPreview = new CallbackDispatchFunction(stateProvider, 29);
                composer.updateRememberedValue(rememberedRemoveLinkPreview);
            }
            Function0 onRemoveLinkPreview = (Function0) rememberedRemoveLinkPreview;
            Object rememberedSuggestionClick = composer.rememberedValue();
            if (rememberedSuggestionClick == empty) {
                rememberedSuggestionClick = new ActionForwarder(stateProvider, 17);
                composer.updateRememberedValue(rememberedSuggestionClick);
            }
            Function1 onSuggestionClick = (Function1) rememberedSuggestionClick;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // 806882352 is 0x30180C30, which marks onValueChange (0x30), onRemoveAttachment
            // (0xC00), onInternalToolClick (0x180000) and modifier (0x30000000) as static. This
            // matches callbacks created once and EmptyModifier. 14421056 is 0xDC0C40: static
            // onRemoveLinkPreview, onSuggestionClick and snackbarHostState, plus 0x40 and 0x40000,
            // which make attachments and suggestions compare by instance.
            MessageComposerContent(value, onValueChange, onSend, onRemoveAttachment, onExternalToolClick,
                    onPickerClick, onInternalToolClick, onAttachClick, onTextToolClick, emptyModifier, variant,
                    attachments, linkPreview, onRemoveLinkPreview, highlights, suggestions, onSuggestionClick,
                    snackbarHostState, composer, 806882352, 14421056, 0);
            FlashMessage flashMessage = state.flashMessage;
            // The flash host is composed only while state has a flash message. It gets the same
            // snackbarHostState value passed to MessageComposerContent, and its dismiss callback
            // is remembered once.
            if (flashMessage == null) {
                composer.startReplaceGroup(401810286);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(401810287);
                Object rememberedFlashDismiss = composer.rememberedValue();
                if (rememberedFlashDismiss == empty) {
                    rememberedFlashDismiss = new ActionForwarder(stateProvider, 18);
                    composer.updateRememberedValue(rememberedFlashDismiss);
                }
                FlashMessageKt.FlashMessageHost(flashMessage, snackbarHostState, (Function1) rememberedFlashDismiss,
                        composer, 432);
                Unit unit = Unit.INSTANCE;
                composer.endGroup(false);
            }
            // The restart block records EmptyModifier as the modifier for this branch.
            currentModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
            finalArgument = currentArgument;
        }
        // When a scope is returned, the stored block calls this method again with the original
        // masks and the resolved launchArgument.
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ComposeContentLambda16(state, onEvent, currentModifier, finalArgument, changed,
                    defaults);
        }
    }

    // Builds an attachment from the content type; video duration and file name/size are read best-effort.
    public static final AttachmentItem resolveAttachment(Context context, Uri uri) {
        // The content resolver gives the MIME type. It can be null, and then neither type check
        // matches, so the file branch runs with a null type.
        String type = context.getContentResolver().getType(uri);
        String uriString = uri.toString();
        uriString.getClass();
        // Types that StringsKt.l0 accepts with "image/" return at once as ImageContent, holding
        // the URI string and type, with no metadata read.
        if (type != null && StringsKt.l0(type, "image/")) {
            return new ImageContent(uriString, type);
        }
        Object fallbackValue = null;
        AttachmentItem attachment;
        if (type != null && StringsKt.l0(type, "video/")) {
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                // The retriever is released in finally, so it is freed even when setDataSource or
                // extraction throws.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                Integer durationSeconds;
                try {
                    retriever.setDataSource(context, uri);
                    String durationText = retriever.extractMetadata(9);
                    Number durationMillis;
                    // Missing or non-numeric metadata gives null. Otherwise the long is divided by
                    // 1000 and truncated, so "90500" gives 90.
                    if (durationText != null && (durationMillis = StringsKt.toLongOrNull(durationText)) != null) {
                        durationSeconds = (int) (durationMillis.longValue() / 1000L);
                    } else {
                        durationSeconds = null;
                    }
                } finally {
                    retriever.release();
                }
                result = Result.constructor_impl(durationSeconds);
            } catch (Throwable error) {
                Result.Companion companion = Result.Companion;
                result = Result.constructor_impl(ResultKt.createFailure(error));
            }
            Integer duration = (Integer) (!Result.isFailure_impl(result) ? result : fallbackValue);
            attachment = new VideoAttachment(2, duration, uriString, type);
        } else {
            Object result;
            // The labeled blocks route control. fallback is left when the query returns no cursor,
            // resolved skips the fallback once a pair exists, failed collects any throwable, and
            // done skips wrapping the failure.
            done: {
                Throwable failure;
                failed: {
                    Pair pair;
                    resolved: {
                        fallback: {
                            Cursor cursor;
                            try {
                                Result.Companion companion = Result.Companion;
                                // Only the _display_name and _size columns are requested, with no
                                // selection or sort order.
                                cursor = context.getContentResolver()
                                        .query(uri, new String[]{"_display_name", "_size"}, null, null, null);
                                if (cursor == null) {
                                    break fallback;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            try {
                                // An empty cursor gives a pair of two nulls, which still counts as
                                // resolved, so the last-path-segment fallback is not used in this
                                // case.
                                if (!cursor.moveToFirst()) {
                                    pair = TuplesKt.to(null, null);
                                } else {
                                    int nameIndex = cursor.getColumnIndex("_display_name");
                                    int sizeIndex = cursor.getColumnIndex("_size");
                                    Number nameColumn = nameIndex;
                                    // A negative index (column absent) or a SQL NULL sets just
                                    // that field to null. For example, a provider with a name but
                                    // no size gives (name, null).
                                    if (nameIndex < 0 || cursor.isNull(nameIndex)) {
                                        nameColumn = null;
                                    }
                                    String displayName = nameColumn != null ? cursor.getString(nameColumn.intValue())
                                            : null;
                                    Number sizeColumn = sizeIndex;
                                    if (sizeIndex < 0 || cursor.isNull(sizeIndex)) {
                                        sizeColumn = null;
                                    }
                                    pair = TuplesKt.to(displayName,
                                            sizeColumn != null ? Long.valueOf(cursor.getLong(sizeColumn.intValue()))
                                                    : null);
                                }
                            } catch (Throwable caught) {
                                // If reading fails, the cursor is closed with the error attached,
                                // and the thrown error becomes the failure.
                                try {
                                    throw caught;
                                } catch (Throwable rethrown) {
                                    try {
                                        CloseableKt.closeFinally(cursor, caught);
                                        throw rethrown;
                                    } catch (Throwable closeError) {
                                        failure = closeError;
                                        break failed;
                                    }
                                }
                            }
                            try {
                                // On the normal path the cursor is closed before the pair is used.
                                CloseableKt.closeFinally(cursor, null);
                                if (pair != null) {
                                    break resolved;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                        }
                        try {
                            // Reached only when the query returned no cursor: the name becomes the
                            // URI's last path segment and the size stays unknown.
                            pair = TuplesKt.to(uri.getLastPathSegment(), null);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                    }
                    try {
                        result = Result.constructor_impl(pair);
                        break done;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                }
                Result.Companion companion = Result.Companion;
                result = Result.constructor_impl(ResultKt.createFailure(failure));
            }
            // A query failure also falls back to the last path segment with no size, so resolver
            // errors do not escape this branch.
            Pair pair = (Pair) (Result.exceptionOrNull_impl(result) != null
                    ? TuplesKt.to(uri.getLastPathSegment(), null)
                    : result);
            String name = (String) pair.component1();
            Long size = (Long) pair.component2();
            attachment = new FileAttachmentData(uriString, type, name, size);
        }
        return attachment;
    }

    /**
     * Creates an empty file under the app's external files subdirectory and returns a content URI
     * for it; throws IOException if the file cannot be created.
     */
    public static final Uri createTempFileUri(Context $this$createTempFileUri, String subDir, String suffix) throws IOException {
        // The prefix is "OP_" plus a yyyyMMdd_HHmmss timestamp in the configuration locale.
        // File.createTempFile adds random characters between prefix and suffix, so two captures in
        // the same second still get different files. If getExternalFilesDir returns null,
        // createTempFile uses the system temporary directory.
        File file = File.createTempFile(CodeHelpers.concat("OP_",
                new SimpleDateFormat("yyyyMMdd_HHmmss", $this$createTempFileUri.getResources().getConfiguration().locale)
                .format(new Date())), suffix, $this$createTempFileUri.getExternalFilesDir(subDir));
        // FileProvider.getUriForFile needs this authority (package name plus
        // ".android.fileprovider") to match a declared provider, and the file to lie under one of
        // that provider's configured paths. Otherwise it throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile($this$createTempFileUri.getApplicationContext(),
                $this$createTempFileUri.getPackageName() + ".android.fileprovider", file);
        uri.getClass();
        return uri;
    }
}
