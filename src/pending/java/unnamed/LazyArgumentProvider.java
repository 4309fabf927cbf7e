/*
 * A single Function0 that lazily produces one of several values, chosen by type, from the object
 * held in target. Most cases return a fragment's argument Bundle; when the Bundle is null they
 * pass the fragment and a "has null arguments" message to
 * MediaComponentFactory.throwIllegalStatePair. The other cases read a view-model flag, blend a
 * sheet color, post a thread request, group spans, return a preview URL, join a time into text, or
 * look up a navigation back-stack entry. The cast in each case fixes which target type that code
 * needs, so a wrong pairing fails with ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telmelia.feature.call.menu.CallTapMenuBottomSheetDialogFragment;
import com.telmelia.feature.contact.single.notes.ContactNotesViewModel;
import com.telmelia.feature.conversation.single.reactionparticipants.ReactionParticipantsDialog;
import com.telmelia.feature.conversation.single.thread.ActivityThreadFragment;
import com.telmelia.feature.conversation.single.thread.ActivityThreadViewModel;
import com.telmelia.feature.conversation.single.thread.NewActivityThreadFragment;
import com.telmelia.feature.conversation.single.thread.editcomment.EditActivityCommentFragment;
import com.telmelia.feature.conversation.start.NewConversationFragment;
import com.telmelia.feature.home.pinconversation.PinConversationLimitReachedDialog;
import com.telmelia.feature.image.ImageViewerFragment;
import com.telmelia.feature.keypad.KeypadFragment;
import com.telmelia.feature.main.MainFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class LazyArgumentProvider implements Function0 {

    /**
     * Selects the branch in invoke. Codes 0 to 14 have their own cases, and every other value
     * treats target as a ReactionParticipantsDialog.
     */
    public final int type;
    /**
     * Not final, because the no-argument constructor leaves it null.
     */
    public Object target;

    public LazyArgumentProvider(final Object object, final int type) {
        this.type = type;
        this.target = object;
    }

    /**
     * Type 5 sends a request through an ActivityThreadViewModel target. This constructor leaves
     * target null, so target must be assigned before invoke, or the request send throws
     * NullPointerException.
     */
    public LazyArgumentProvider() {
        this.type = 5;
    }

    @Override
    public final Object invoke() {
        // Stays null unless a fragment case finds arguments. If the error helper returns, the null
        // is what gets returned.
        Bundle bundle = null;
        switch (type) {
            case 0: {
                final Fragment fragment = (ActivityThreadFragment) target;
                final Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    bundle = arguments;
                } else {
                    // The helper receives the fragment and both message parts, so the message
                    // names the fragment that lacked arguments.
                    MediaComponentFactory.throwIllegalStatePair(fragment, "Fragment ", " has null arguments");
                }
                return bundle;
            }

            case 1: {
                final Fragment fragment = (CallTapMenuBottomSheetDialogFragment) target;
                final Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    bundle = arguments;
                } else {
                    MediaComponentFactory.throwIllegalStatePair(fragment, "Fragment ", " has null arguments");
                }
                return bundle;
            }

            case 2:
                // Reads isSaving's current value at each call; this function keeps no copy of its
                // own.
                return (Boolean) ((ContactNotesViewModel) target).isSaving.getValue();

            case 3: {
                final ScaffoldParams scaffoldParams = (ScaffoldParams) target;
                final ScreenState2 sheetState = scaffoldParams.sheetState;
                final float full = 1.0f;
                SwipeProgressState state;
                float anchorOffset;
                float progress;
                // Progress needs a sheet, its state and a non-zero anchor offset. The non-zero
                // check also protects the division below.
                if (sheetState != null && (state = sheetState.getState()) != null && (anchorOffset = state.anchorOffset) != 0.0f) {
                    // coerceIn throws when anchorOffset is positive, because the range minimum
                    // would then exceed 0. For example, an anchor of -100 and a current offset of
                    // -40 give -60, which stays inside [-100, 0]. Then -60 / -100 = 0.6, so
                    // progress is 0.4.
                    progress = 1.0f - RangesKt.coerceIn(anchorOffset - state.currentOffset.floatValue(), state.anchorOffset, 0.0f) / state.anchorOffset;
                } else {
                    progress = 0.0f;
                }
                final ColorPair colors = scaffoldParams.colors;
                // Switches to the second color as soon as the sheet has moved past 1%.
                final float fraction = !(progress > 0.01f) ? 0.0f : full;
                // fraction is only ever 0 or 1, and lerpColor blends from primary toward secondary
                // by that value after easing.
                final long color = UiHelpers5.lerpColor(colors.primary, colors.secondary, MotionTokens.AccelerateEasing.transform(fraction));
                return new ColorUtils(color);
            }

            case 4: {
                final Fragment fragment = (EditActivityCommentFragment) target;
                final Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    bundle = arguments;
                } else {
                    MediaComponentFactory.throwIllegalStatePair(fragment, "Fragment ", " has null arguments");
                }
                return bundle;
            }

            case 5: {
                ((ActivityThreadViewModel) target).requests.trySend_JP2dKIU(ThreadRequest.INSTANCE);
                return null;
            }

            case 6: {
                final ArrayList parts = ((SpanList) target).parts;
                final int size = parts.size();
                // The store is sized in advance from the number of parts.
                final CacheStore cacheStore = new CacheStore(size);
                final int count = parts.size();
                for (int i = 0; i < count; ++i) {
                    final TaggedValue taggedValue = (TaggedValue) parts.get(i);
                    final Object tag = taggedValue.tag;
                    final int key = taggedValue.key;
                    // When tag is null the key is just the boxed int; otherwise it is a KeyTagPair
                    // of key and tag. The whole TaggedValue is stored under that key.
                    GroupedSpans.put(cacheStore, tag != null ? new KeyTagPair(Integer.valueOf(key), taggedValue.tag) : Integer.valueOf(key), taggedValue);
                }
                return new GroupedSpans(cacheStore);
            }

            case 7: {
                return ((LinkPreview) target).previewUrl;
            }

            case 8: {
                final TimeOfDay timeOfDay = (TimeOfDay) target;
                final int hour = timeOfDay.hour;
                final int minute = timeOfDay.minute;
                // The hour text comes first and the minute text second, with nothing between them,
                // and each is first passed through StringsKt.N with 2.
                final String text = StringBuilders.concat(StringsKt.N(2, String.valueOf(hour)), StringsKt.N(2, String.valueOf(minute)));
                return new StringUtils2(text);
            }

            case 9: {
                final Fragment fragment = (ImageViewerFragment) target;
                final Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    bundle = arguments;
                } else {
                    MediaComponentFactory.throwIllegalStatePair(fragment, "Fragment ", " has null arguments");
                }
                return bundle;
            }

            case 10: {
                // Returns the main_navigation entry from the controller that findNavController
                // gives for the keypad fragment.
                return Interfaces.findNavController((KeypadFragment) target).controller.getBackStackEntry(com.telmelia.R.id.main_navigation);
            }

            case 11: {
                final Fragment fragment = (MainFragment) target;
                final Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    bundle = arguments;
                } else {
                    MediaComponentFactory.throwIllegalStatePair(fragment, "Fragment ", " has null arguments");
                }
                return bundle;
            }

            case 12: {
                final Fragment fragment = (NewActivityThreadFragment) target;
                final Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    bundle = arguments;
                } else {
                    MediaComponentFactory.throwIllegalStatePair(fragment, "Fragment ", " has null arguments");
                }
                return bundle;
            }

            case 13: {
                final Fragment fragment = (NewConversationFragment) target;
                final Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    bundle = arguments;
                } else {
                    MediaComponentFactory.throwIllegalStatePair(fragment, "Fragment ", " has null arguments");
                }
                return bundle;
            }

            case 14: {
                final Fragment fragment = (PinConversationLimitReachedDialog) target;
                final Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    bundle = arguments;
                } else {
                    MediaComponentFactory.throwIllegalStatePair(fragment, "Fragment ", " has null arguments");
                }
                return bundle;
            }

            default: {
                // Any type outside 0 to 14 ends up here. A target that is not a
                // ReactionParticipantsDialog therefore fails with ClassCastException instead of
                // landing in a no-op branch.
                final Fragment fragment = (ReactionParticipantsDialog) target;
                final Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    bundle = arguments;
                } else {
                    MediaComponentFactory.throwIllegalStatePair(fragment, "Fragment ", " has null arguments");
                }
                return bundle;
            }
        }
    }
}
