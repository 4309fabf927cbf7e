/*
 * Re-invokes one of three composables when Compose calls it with a Composer and a changed mask.
 * Each constructor fixes kind: 0 for ContactAvatarBadge, 1 for renderWithModifier, 2 for
 * ShowViewModelText. It stores its arguments in shared slots, and invoke casts the slots back by
 * kind and forwards them with the stored modifier, color, changed and defaults values. A slot's
 * meaning depends on kind, so a slot must be read only through the branch that matches the
 * constructor that filled it.
 */
package unnamed;

import com.telmelia.designsystem.components.avatar.BadgeShapes;

import java.util.Map;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableRecomposeLambda
implements Function2 {
    public final int kind;
    public final ComposeModifier modifier;
    public final long color;
    /**
     * first to fourth are untyped slots. Kind 0 holds scope, utils, string and badge shapes. Kind
     * 1 holds Function0, OutlineFactory, Function3 and the lambda. Kind 2 holds map, text style,
     * string and span style, with the string in third.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * changed and defaults are the masks captured at construction; invoke never reads its own
     * changedArg.
     */
    public final int changed;
    public final int defaults;

    public ComposableRecomposeLambda(BadgeScopeImpl badgeScopeImpl, AppUtils appUtils, ComposeModifier composeModifier, long l, String string, BadgeShapes badgeShapes, int n, int n2) {
        this.kind = 0;
        this.first = badgeScopeImpl;
        this.second = appUtils;
        this.modifier = composeModifier;
        this.color = l;
        this.third = string;
        this.fourth = badgeShapes;
        this.changed = n;
        this.defaults = n2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int changed = this.changed;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        switch (kind) {
            case 0: {
                BadgeScopeImpl badgeScopeImpl = (BadgeScopeImpl) first;
                AppUtils appUtils = (AppUtils) second;
                String string = (String) third;
                BadgeShapes badgeShapes = (BadgeShapes) fourth;
                Composer composer = (Composer) composerArg;
                // The stored mask is ORed with 1 before updateChangedFlags, and every branch
                // repeats the same step.
                int updatedFlags = ComposeFlags.updateChangedFlags(changed | 1);
                AvatarBadges.ContactAvatarBadge(badgeScopeImpl, appUtils, this.modifier, this.color, string, badgeShapes, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 function0 = (Function0) first;
                OutlineFactory outlineFactory = (OutlineFactory) second;
                Function3 function3 = (Function3) third;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) fourth;
                Composer composer = (Composer) composerArg;
                int updatedFlags = ComposeFlags.updateChangedFlags(changed | 1);
                ComposeUtilsKt.renderWithModifier(this.modifier, this.color, function0, outlineFactory, function3, composableLambdaImpl, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            // default covers kind 2; any kind besides 0 and 1 would also take this path.
            default: {
                String string = (String) third;
                Map map = (Map) first;
                TextStyle2 textStyle2 = (TextStyle2) second;
                SpanStyleData spanStyleData = (SpanStyleData) fourth;
                Composer composer = (Composer) composerArg;
                int updatedFlags = ComposeFlags.updateChangedFlags(changed | 1);
                ChatUiUtilsKt.ShowViewModelText(string, this.modifier, map, this.color, textStyle2, spanStyleData, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposableRecomposeLambda(ComposeModifier composeModifier, long l, Function0 function0, OutlineFactory outlineFactory, Function3 function3, ComposableLambdaImpl composableLambdaImpl, int n, int n2) {
        this.kind = 1;
        this.modifier = composeModifier;
        this.color = l;
        this.first = function0;
        this.second = outlineFactory;
        this.third = function3;
        this.fourth = composableLambdaImpl;
        this.changed = n;
        this.defaults = n2;
    }

    /**
     * Putting the string in third keeps the slot layout shared, and invoke's default branch reads
     * it back from third.
     */
    public ComposableRecomposeLambda(String string, ComposeModifier composeModifier, Map map, long l, TextStyle2 textStyle2, SpanStyleData spanStyleData, int n, int n2) {
        this.kind = 2;
        this.third = string;
        this.modifier = composeModifier;
        this.first = map;
        this.color = l;
        this.second = textStyle2;
        this.fourth = spanStyleData;
        this.changed = n;
        this.defaults = n2;
    }
}
