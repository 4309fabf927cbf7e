/*
 * Replays a stored composable call. invoke is called with a Composer and an Integer, and kind
 * picks one of thirteen branches, each calling a different composable with the stored value,
 * second and extra objects and the two ints. Each constructor fixes kind, either from its last
 * argument or to a constant, and maps its parameters onto the generic fields, so the fields must
 * match what the branch for that kind casts them to. Most branches pass flags | 1 through
 * ComposeHelpers2.mixBits and pass changed as is; a few swap or replace that.
 */
package unnamed;

import com.telmelia.featurev2.contactdetails.editproperty.EditContactTagsFieldUiKt;
import com.telmelia.featurev2.home.HomeComposables;

import com.stripe.android.identity.states.IdentityScanState$ScanType;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RecomposeInvoker implements Function2 {
    /**
     * Values 0 to 11 select their own case; 12, which the first constructor sets, and any other
     * value fall to the default branch.
     */
    public final int kind;
    /**
     * value, second and extra are untyped holders; each branch casts them to the argument types it
     * needs, so a mismatch with kind throws ClassCastException.
     */
    public final Object value;
    public final Object extra;
    public final Object second;
    /**
     * Ints forwarded to the called function; which one is combined with 1 through mixBits and
     * which is passed raw differs per branch.
     */
    public final int flags;
    public final int changed;

    @Override
    public final Object invoke(Object composer, Object updated) {
        int classIndex = this.kind;
        int changed = this.changed;
        int flags = this.flags;
        Object extra = this.extra;
        Object value = this.value;
        Object second = this.second;
        switch (classIndex) {
            // In every branch, updated must be a non-null Integer: the cast and getClass throw
            // otherwise, and its value is not used further.
            case 0:
                ((Integer) updated).getClass();
                // Example of the common pattern: with flags 6, mixBits receives 6 | 1 = 7, while
                // changed is passed unchanged as the last argument.
                AppUtils2.SplitColorPanel((AvatarState) value, (AvatarState) second, (ComposeModifier) extra, (Composer) composer, ComposeHelpers2.mixBits(flags | 1), this.changed);
                return Unit.INSTANCE;
            case 1:
                ((Integer) updated).getClass();
                CoroutineLauncher.launch(ComposeHelpers2.mixBits(flags | 1), changed, (Composer) composer, (ComposeModifier) extra, (String) value, (String) second);
                return Unit.INSTANCE;
            case 2:
                ((Integer) updated).getClass();
                SearchFilterScreens.Show((SearchFilterState) value, (ViewHolder) second, (androidx.compose.runtime.internal.a) extra, (Composer) composer, ComposeHelpers2.mixBits(flags | 1), changed);
                return Unit.INSTANCE;
            case 3:
                ((Integer) updated).getClass();
                EditContactTagsFieldUiKt.EditContactTagsFieldUi((TagPickerState) value, (ChatListViewModel) second, (ComposeModifier) extra, (Composer) composer, ComposeHelpers2.mixBits(flags | 1), changed);
                return Unit.INSTANCE;
            case 4:
                ((Integer) updated).getClass();
                UiHelpers5.borderedCard((ComposeModifier) extra, (Arrangement) value, (androidx.compose.runtime.internal.a) second, (Composer) composer, ComposeHelpers2.mixBits(flags | 1), changed);
                return Unit.INSTANCE;
            case 5:
                ((Integer) updated).getClass();
                ComposeHelpers.ContentContainer((androidx.compose.runtime.internal.a) value, (androidx.compose.runtime.internal.a) second, (ComposeModifier) extra, (Composer) composer, ComposeHelpers2.mixBits(flags | 1), changed);
                return Unit.INSTANCE;
            case 6:
                ((Integer) updated).getClass();
                // Here flags is passed raw as an ordinary argument and changed is the one combined
                // with 1 before mixBits; case 7 follows the same pattern.
                HomeComposables.DeleteConversationsDialog((ContentScopeImpl) value, flags, (SelectionAction) second, (Function0) extra, (Composer) composer, ComposeHelpers2.mixBits(changed | 1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) updated).getClass();
                Object obj = this.value;
                int i = this.flags;
                PageStateSource presenter = (PageStateSource) second;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) extra;
                CallFilterSetOps.ObservePageState(obj, i, presenter, content, (Composer) composer, ComposeHelpers2.mixBits(changed | 1));
                return Unit.INSTANCE;
            // In this branch value is the receiver of ContentText rather than an argument.
            case 8:
                ((Integer) updated).getClass();
                ((TypedDelegate2) value).ContentText(ComposeHelpers2.mixBits(flags | 1), changed, (Composer) composer, (ComposeModifier) extra, (String) second);
                return Unit.INSTANCE;
            case 9:
                ((Integer) updated).getClass();
                // flags and changed are passed raw, and mixBits gets the constant 1 instead of a
                // stored value.
                AvatarFields.ContentLayout((Function0) value, (Function2) second, (ComposeModifier) extra, flags, changed, (Composer) composer, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) updated).getClass();
                com.stripe.android.identity.ui.w.i((com.stripe.android.identity.viewmodel.c) value, (String) second, (IdentityScanState$ScanType) extra, (Composer) composer, ComposeHelpers2.mixBits(flags | 1), changed);
                return Unit.INSTANCE;
            case 11:
                ((Integer) updated).getClass();
                androidx.compose.material3.c.d((androidx.compose.material3.i0) value, (ComposeModifier) extra, (Function3) second, (Composer) composer, ComposeHelpers2.mixBits(flags | 1), changed);
                return Unit.INSTANCE;
            default:
                ((Integer) updated).getClass();
                // The default branch passes the fixed constant 3079 to mixBits, independent of
                // both stored ints.
                androidx.compose.material3.n0.k((ComposeModifier) extra, flags, (Positioned) value, changed, (SlotKey) second, (Composer) composer, ComposeHelpers2.mixBits(3079));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind at 12 for the default branch; modifier, i, positioned, i2 and slotKey land in
     * extra, flags, value, changed and second.
     */
    public RecomposeInvoker(ComposeModifier modifier, int i, Positioned positioned, int i2, SlotKey slotKey, int dummy) {
        this.kind = 12;
        this.extra = modifier;
        this.flags = i;
        this.value = positioned;
        this.changed = i2;
        this.second = slotKey;
    }

    /**
     * Generic form with the modifier stored in extra, matching the branches that cast extra to
     * ComposeModifier, such as 0, 1, 3, 4 and 8.
     */
    public RecomposeInvoker(ComposeModifier modifier, Object container, Object options, int flags, int changed, int classIndex) {
        this.kind = classIndex;
        this.extra = modifier;
        this.value = container;
        this.second = options;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Always builds kind 9; modifier becomes extra and off becomes flags, and that branch forwards
     * both without change.
     */
    public RecomposeInvoker(Function0 onDismissRequest, Function2 content, ComposeModifier modifier, int off, int changed, int dummy) {
        this.kind = 9;
        this.value = onDismissRequest;
        this.second = content;
        this.extra = modifier;
        this.flags = off;
        this.changed = changed;
    }

    /**
     * Suits branches 6 and 7, which forward flags as a plain int right after value.
     */
    public RecomposeInvoker(Object obj, int object, Object container, Function function, int changed, int classIndex) {
        this.kind = classIndex;
        this.value = obj;
        this.flags = object;
        this.second = container;
        this.extra = function;
        this.changed = changed;
    }

    public RecomposeInvoker(Object tag, Object block, Object content, int flags, int changed, int classIndex) {
        this.kind = classIndex;
        this.value = tag;
        this.second = block;
        this.extra = content;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Always builds kind 11; drawerState, modifier and content go to value, extra and second.
     */
    public RecomposeInvoker(androidx.compose.material3.i0 drawerState, ComposeModifier modifier, Function3 content, int flags, int changed) {
        this.kind = 11;
        this.value = drawerState;
        this.extra = modifier;
        this.second = content;
        this.flags = flags;
        this.changed = changed;
    }

}
