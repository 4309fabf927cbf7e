/*
 * Composable callback with three variants chosen by kind. Kind 0 renders a text item through
 * TextItems.textItem, kind 1 delegates to a PickerItemRenderer and any other value to a
 * ListItemRenderer, each with the stored index, modifier and key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda5 implements Function2 {
    public final int kind;
    public final Object target;
    public final int index;
    public final UiModifier modifier;
    public final long key;

    /**
     * Text-variant constructor: kind is fixed at 0, and flags is not stored.
     */
    public ActionLambda5(String text, long key, UiModifier modifier, int flags, int index) {
        this.kind = 0;
        this.target = text;
        this.key = key;
        this.modifier = modifier;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                String text = (String) target;
                Composer2 composer = (Composer2) composerObject;
                ((Integer) changedObject).intValue();
                int updatedFlags = ChangedFlags.update(1);
                TextItems.textItem(text, this.key, this.modifier, composer, updatedFlags, this.index);
                return Unit.INSTANCE;
            }
            case 1: {
                PickerItemRenderer renderer = (PickerItemRenderer) target;
                Composer2 composer = (Composer2) composerObject;
                ((Integer) changedObject).intValue();
                renderer.renderItem(this.index, this.modifier, this.key, composer, ChangedFlags.update(3121));
                return Unit.INSTANCE;
            }
            default: {
                ListItemRenderer renderer = (ListItemRenderer) target;
                Composer2 composer = (Composer2) composerObject;
                ((Integer) changedObject).intValue();
                renderer.renderItem(this.index, this.modifier, this.key, composer, ChangedFlags.update(3121));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * target must match kind, because invoke casts it to String, PickerItemRenderer or
     * ListItemRenderer, and a mismatch throws ClassCastException.
     */
    public ActionLambda5(Object target, int index, UiModifier modifier, long key, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.modifier = modifier;
        this.key = key;
    }
}
