/*
 * Runs one of two clickable composables again with a new composer, chosen by the constructor that
 * built the object. The first constructor sets kind 0, which calls ComposeSupport.ClickableIcon;
 * the second sets kind 1, which calls ArrayChecks.ClickableContent. Both pass along the stored
 * modifier, click handler and enabled flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda6 implements Function2 {

	/**
	 * Fixed by the constructor that was used, never passed in directly.
	 */
	public final int kind;

	public final ComposeModifier modifier;

	public final Function0 onClick;

	public final boolean enabled;

	public final int flags;

	public ComposableLambda6(int flags, ComposeModifier modifier, Function0 onClick, boolean z) {
        this.kind = 0;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = z;
        this.flags = flags;
	}


	public ComposableLambda6(Function0 onClick, ComposeModifier modifier, boolean z, int i, int i2) {
        this.kind = 1;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = z;
        // Only i2 is stored, as flags.
        this.flags = i2;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
				ComposerHandle composer = (ComposerHandle) p1;
				int intValue = ((Integer) p2).intValue();
				// Here flags is ORed with 1 and mixed, so it acts as the changed word; flags 2
				// becomes mixBits(3).
				ComposeSupport.ClickableIcon(ComposeHelpers2.mixBits(this.flags | 1), composer, this.modifier, this.onClick, this.enabled);
				return Unit.INSTANCE;
			default :
				ComposerHandle composer2 = (ComposerHandle) p1;
				int intValue2 = ((Integer) p2).intValue();
				// Kind 1 passes mixBits(1) as the changed word and hands flags, unchanged, in the
				// last position.
				ArrayChecks.ClickableContent(this.onClick, this.modifier, this.enabled, composer2, ComposeHelpers2.mixBits(1), this.flags);
				return Unit.INSTANCE;
        }

	}
}
