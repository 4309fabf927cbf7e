/*
 * Reports the outcome of the sync-everywhere disclosure dialog as the request_sync_everywhere
 * fragment result, then dismisses the dialog. The constructor's int picks the answer: kind 0 sends
 * true under was_sync_everywhere_accepted, and any other value sends false.
 */
package unnamed;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentKt;

import com.telmelia.feature.settings.contacts.SyncEverywhereDisclosureDialogFragment;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SyncEverywhereResultCallback
implements Function0 {
    /**
     * Only 0 counts as acceptance; every other value, including negatives, falls to the default
     * branch.
     */
    public final int kind;
    public final SyncEverywhereDisclosureDialogFragment fragment;

    public SyncEverywhereResultCallback(SyncEverywhereDisclosureDialogFragment syncEverywhereDisclosureDialogFragment, int n) {
        this.kind = n;
        this.fragment = syncEverywhereDisclosureDialogFragment;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        DialogFragment dialogFragment = this.fragment;
        switch (n) {
            case 0: {
                // Both branches set the result first and dismiss second, and they differ only in
                // the Boolean.
                FragmentKt.setFragmentResult(dialogFragment, "request_sync_everywhere", BundleKt.bundleOf(TuplesKt.to("was_sync_everywhere_accepted", Boolean.TRUE)));
                dialogFragment.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                FragmentKt.setFragmentResult(dialogFragment, "request_sync_everywhere", BundleKt.bundleOf(TuplesKt.to("was_sync_everywhere_accepted", Boolean.FALSE)));
                dialogFragment.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
