/*
 * Opens a BottomSheetFragment from a parent fragment. The caller's block fills an item list, and
 * that list is packed with the title and subtitle into the fragment's arguments before the sheet
 * is shown on the parent's fragment manager.
 */
package com.telmelia.feature.legacy.bottomsheet;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;

import androidx.core.os.BundleKt;

public abstract class BottomSheetLauncherKt
{
    public static void showBottomSheetDefault( Fragment parent, String title, Function1 block, int mask )
    {
        // Bit 1 of mask drops the title, so mask 1 shows no title and mask 0 keeps it; the
        // subtitle is always null here.
        BottomSheetLauncherKt.showBottomSheet( parent, ( mask & 1 ) != 0 ? null : title, null, block );
    }

    public static final void showBottomSheet( Fragment parent, String title, String subtitle, Function1 block )
    {
        parent.getClass();
        BottomSheetFragment sheet = new BottomSheetFragment();

        ArrayList<BottomSheetItem> items = new ArrayList<>();
        // The block runs before bundling because it receives the empty list and adds the items
        // itself.
        block.invoke( items );

        Pair[] pairs = new Pair[]{
                TuplesKt.to( "title", title ),
                TuplesKt.to( "subtitle", subtitle ),
                TuplesKt.to( "items", items )
        };

        sheet.setArguments( BundleKt.bundleOf( pairs ) );
        sheet.show( parent.getParentFragmentManager(), ( (String)null ) );
    }

}
