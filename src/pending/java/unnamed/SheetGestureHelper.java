/*
 * One class with several roles chosen by kind. Kinds 0 and 3 watch a bottom or side sheet
 * behavior: on a state change they record the state in lineNumber and post the stored runnable on
 * the sheet's view the first time, then set stop so later changes only update lineNumber. Kind 1
 * holds an unmodifiable parent list, a StringBuilder holder, a line number and a stop flag, all of
 * which toString reports. Kind 2 keeps a Function1 and a GestureDetector. onStateChanged sends
 * kind 0 to the bottom-sheet path and every other kind to the side-sheet path.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SheetGestureHelper {
    public final int kind;
    /**
     * Holds a runnable for kinds 0 and 3, an unmodifiable parent list for kind 1, and the
     * Function1 for kind 2.
     */
    public final Object callback;
    public int lineNumber;
    public final Object state;
    /**
     * Set once the runnable has been posted, so repeated state changes do not post it again.
     */
    public boolean stop;

    public SheetGestureHelper(List parentComponents) {
        this.kind = 1;
        this.state = new MultiRoleHolder(11);
        this.lineNumber = 1;
        this.stop = false;
        this.callback = Collections.unmodifiableList(parentComponents);
    }

    public void onStateChanged(int state) {
        switch (this.kind) {
            case 0: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.state;
                Reference reference = behavior.V0;
                // While the reference is missing or cleared, the state is not recorded and nothing
                // is posted.
                if (reference != null && reference.get() != null) {
                    this.lineNumber = state;
                    if (!this.stop) {
                        ((View) behavior.V0.get()).postOnAnimation((PressRunnable) this.callback);
                        this.stop = true;
                    }
                }
                return;
            }
            // Any kind other than 0 is handled as a side sheet here.
            default: {
                SideSheetBehavior behavior = (SideSheetBehavior) this.state;
                Reference reference = behavior.m0;
                if (reference != null && reference.get() != null) {
                    this.lineNumber = state;
                    if (!this.stop) {
                        ((View) behavior.m0.get()).postOnAnimation((ActionRunnable) this.callback);
                        this.stop = true;
                    }
                }
                return;
            }
        }
    }

    public SheetGestureHelper(BottomSheetBehavior state) {
        this.kind = 0;
        this.state = state;
        this.callback = new PressRunnable(this, 6);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                // Kind 1 reports the parent components, the text of the holder's StringBuilder,
                // the line number and the stop flag, closed with a bracket.
                return StringBuilderUtils.appendThenSuffix("]",
                        new StringBuilder("Context [parentComponents=").append((List) this.callback).append(", unfoldedLine=")
                        .append(((StringBuilder) ((MultiRoleHolder) this.state).payload).toString()).append(", lineNumber=").append(this.lineNumber)
                        .append(", stop="), this.stop);
            default:
                return super.toString();
        }
    }

    public SheetGestureHelper(SideSheetBehavior state) {
        this.kind = 3;
        this.state = state;
        this.callback = new ActionRunnable(this, 3);
    }

    public SheetGestureHelper(Context context, Function1 callback) {
        this.kind = 2;
        this.callback = callback;
        this.lineNumber = 0;
        // Kind 2 leaves stop false and routes touch events through a GestureDetector built with
        // this helper.
        this.state = new GestureDetector(context, new androidx.compose.ui.platform.q(this));
    }
}
