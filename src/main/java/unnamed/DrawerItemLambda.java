/*
 * Rebuilds a call to the DrawerMenuItem composable from captured arguments: invoke takes the
 * Composer and an Integer it only null-checks, then passes every stored field to
 * DrawerComposables.DrawerMenuItem.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DrawerItemLambda implements Function2 {

    public final AnnotatedString scope;
    public final int index;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final Function3 itemContent;
    /**
     * changed holds the caller's change-tracking bits and is adjusted on each invoke; changed2 is
     * passed through untouched.
     */
    public final int changed;
    public final int changed2;

    public DrawerItemLambda(AnnotatedString scope, int index, Function0 onClick, Modifier modifier,
            String title, String subtitle, Function3 itemContent, int changed, int changed2) {
        this.scope = scope;
        this.index = index;
        this.onClick = onClick;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.itemContent = itemContent;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets the lowest bit before updateChangedFlags, so a stored changed of 6 goes
        // in as 7.
        int mixed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        com.telmelia.feature.drawer.DrawerComposables.DrawerMenuItem(scope, index,
                onClick, modifier, title, subtitle, itemContent, composer, mixed, changed2);
        return Unit.INSTANCE;
    }
}
