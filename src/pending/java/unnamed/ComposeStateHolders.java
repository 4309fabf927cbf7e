/*
 * Keeps a SessionRepository built from a RecentItemList and a callback across calls on one
 * Composer. Both remember and rememberWithFlags delegate to rememberCached. rememberCached reuses
 * the remembered value unless the composer reports the list as changed or nothing has been stored
 * yet. rememberWithFlags masks its flags first and afterwards opens and closes two empty groups.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ComposeStateHolders {
    public static final SessionRepository remember(RecentItemList $this$remember, Function1 block, Composer $composer) {
        Intrinsics.checkNotNullParameter($this$remember, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        // Passes 0 as the changed flags.
        return ComposeStateHolders.rememberCached($this$remember, block, $composer, 0);
    }

    public static final SessionRepository rememberWithFlags(
            RecentItemList $this$rememberWithFlags,
            Function1 block,
            Composer $composer,
            int flags
    ) {
        Intrinsics.checkNotNullParameter($this$rememberWithFlags, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        // 126 is binary 1111110, so only bits 1 to 6 survive. For example, flags 255 become 126
        // and flags 1 become 0.
        int changedFlags = flags & 126;
        SessionRepository repository = ComposeStateHolders.rememberCached(
                $this$rememberWithFlags, block, $composer, changedFlags
        );
        // Each group is closed right after it opens, so the composer's group nesting is the same
        // on return as on entry.
        $composer.startGroup(-601046306);
        $composer.endGroup(false);
        $composer.startGroup(-599681464);
        $composer.endGroup(false);
        return repository;
    }

    public static final SessionRepository rememberCached(
            RecentItemList $this$rememberCached,
            Function1 block,
            Composer $composer,
            int $changed
    ) {
        Intrinsics.checkNotNullParameter($this$rememberCached, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        // newRef is built on every call, but it is used only when a new repository has to be
        // created.
        ValueSetter newRef = androidx.compose.runtime.f.p(
                block, $composer
        );
        boolean invalid = $composer.changed($this$rememberCached);
        Object cached = $composer.rememberedValue();
        // ComposerEmpty.EMPTY marks a slot with nothing remembered. A new NavigatorImpl is stored
        // when the list changed or the slot is empty; otherwise the earlier instance is returned.
        if (invalid || cached == ComposerEmpty.EMPTY) {
            ContactItemState itemState = new ContactItemState(newRef, 24);
            cached = new NavigatorImpl($this$rememberCached, itemState);
            $composer.updateRememberedValue(cached);
        }

        return (SessionRepository) cached;
    }
}
