/*
 * Composable body of the bottom sheet. It packs the item list, title and subtitle into a new
 * BottomSheetState and renders BottomSheetContent, sending item clicks to the fragment's
 * onItemClick through a remembered function reference. All four inputs are fixed when the lambda
 * is constructed, so the rendered values change only when a new lambda is built.
 */
package com.telmelia.feature.legacy.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.BottomSheetState;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ReadOnlyList;

public final class BottomSheetContentLambda implements Function2 {

    public final String title;
    public final String subtitle;
    public final ReadOnlyList iconProvider;
    public final BottomSheetFragment fragment;

    public BottomSheetContentLambda( String title, String subtitle, ReadOnlyList iconProvider, BottomSheetFragment fragment )
    {
        super();
        this.title = title;
        this.subtitle = subtitle;
        this.iconProvider = iconProvider;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke( Object composerArg, Object changedArg )
    {
        int changed;
        Composer composer = (Composer)composerArg;
        changed = ( (Number)changedArg ).intValue();
        // The body runs unless the low bits of changed mark the call as skippable; a skip keeps
        // the previous content.
        if(composer.shouldExecute( changed & 1, ( changed & 3 ) != 2 ))
        {
            // The state is rebuilt on every execution rather than remembered.
            BottomSheetState state = new BottomSheetState( this.iconProvider, this.title, this.subtitle );
            BottomSheetFragment fragment = this.fragment;
            // The function reference is recreated only when a different fragment arrives, so
            // recompositions reuse the same click callback.
            boolean fragmentChanged = composer.changed( fragment );
            Object onItemClick = composer.rememberedValue();
            if(fragmentChanged || onItemClick == ComposerEmpty.EMPTY)
            {
                BottomSheetFragment$onCreateView$1$1$1$1 reference = new BottomSheetFragment$onCreateView$1$1$1$1( 1, fragment, BottomSheetFragment.class, "onItemClick", "onItemClick(Lcom/telmelia/feature/legacy/bottomsheet/BottomSheetItem;)V", 0 );
                composer.updateRememberedValue( reference );
                onItemClick = reference;
            }

            BottomSheetItems.BottomSheetContent( state, (Function1)((KFunction)onItemClick), null, composer, 0 );
        }
        else
        {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
