/*
 * Stores the arguments of one of two composable calls so the call can be re-run later as a
 * Function2 taking a composer and a changed value. Each constructor fixes kind and fills the
 * shared fields, with source and payload holding different types for each kind. invoke casts them
 * back and calls ComposableGroupOne.showContent when kind is 0, or JsonErrors.showUriContent for
 * any other kind.
 */
package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentFunction2 implements Function2 {
    /**
     * Decides how source and payload are cast in invoke: 0 means a Function1 and a ConfigContent,
     * and 1 means a Uri and a String.
     */
    public final int kind;
    public final boolean enabled;
    public final ComposeModifier modifier;
    public final Object source;
    public final Object payload;
    public final boolean active;
    public final int changed;
    public final int defaults;

    /**
     * This constructor sets kind to 1. The two constructors take their arguments in different
     * orders and are told apart by their parameter types.
     */
    public ContentFunction2(ComposeModifier modifier, Uri uri, String text, boolean enabled, boolean active, int changed, int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.source = uri;
        this.payload = text;
        this.enabled = enabled;
        this.active = active;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * This constructor sets kind to 0 and stores the callback in source and the ConfigContent in
     * payload.
     */
    public ContentFunction2(boolean enabled, Function1 callback, ComposeModifier modifier, boolean active, ConfigContent configContent, int changed, int defaults) {
        this.kind = 0;
        this.enabled = enabled;
        this.source = callback;
        this.modifier = modifier;
        this.active = active;
        this.payload = configContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind) {
            case 0: {
                Function1 callback = (Function1)this.source;
                ConfigContent configContent = (ConfigContent)this.payload;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // The second argument is only null-checked; the stored changed value, with its
                // lowest bit forced on, is what goes to mixBits. For example, a changed of 6
                // becomes 7.
                ComposableGroupOne.showContent(this.enabled, callback, this.modifier, this.active, configContent, composer, ComposeHelpers2.mixBits(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Uri uri = (Uri)this.source;
                String text = (String)this.payload;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // Takes the same bit step as the other branch; the stored modifier comes first
                // here, matching showUriContent's parameter order.
                JsonErrors.showUriContent(this.modifier, uri, text, this.enabled, this.active, composer, ComposeHelpers2.mixBits(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
