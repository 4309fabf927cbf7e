/*
 * Supplies the Compose content of the emoji selector dialog as a function of a composer and change
 * flags. It builds a reference to the fragment's onEmojiSelected, keeps it in a composition slot,
 * and passes it to EmojiSelectorScreen.scaffoldBox, so a chosen emoji goes back to the fragment.
 */
package com.telmelia.feature.emoji;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.EmojiSelectorScreen;

public final class EmojiSelectorContent implements Function2 {
    public final EmojiSelectorDialogFragment fragment;

    public EmojiSelectorContent(EmojiSelectorDialogFragment emojiSelectorDialogFragment) {
        this.fragment = emojiSelectorDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // With flags 2 nothing has changed and skipping is allowed, so skipToGroupEnd reuses the
        // last output; otherwise the body runs.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            EmojiSelectorDialogFragment emojiSelectorDialogFragment = this.fragment;
            boolean changed = composer.changedInstance(emojiSelectorDialogFragment);
            Object rememberedValue = composer.rememberedValue();
            // The reference is rebuilt on first composition, when the slot holds EMPTY, or when a
            // different fragment instance is passed.
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                EmojiSelectorDialogFragment$onCreateView$1$1$1$1 emojiSelectorDialogFragment$onCreateView$1$1$1$1 = new EmojiSelectorDialogFragment$onCreateView$1$1$1$1(1, emojiSelectorDialogFragment, EmojiSelectorDialogFragment.class, "onEmojiSelected", "onEmojiSelected(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(emojiSelectorDialogFragment$onCreateView$1$1$1$1);
                rememberedValue = emojiSelectorDialogFragment$onCreateView$1$1$1$1;
            }
            EmojiSelectorScreen.scaffoldBox(0, composer, null, (Function1) ((KFunction) rememberedValue));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
