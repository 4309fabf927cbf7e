/*
 * Serves as a two-way callback for EditSnippetFragment, with kind choosing the branch. Kind 0
 * ignores its argument and returns a new loading dialog for the fragment. Any other kind treats
 * the argument as a result Bundle and publishes its string list under extraPayload to the view
 * model's errorState.
 */
package unnamed;

import android.os.Bundle;

import com.telmelia.common.android.fragment.FragmentDialogsKt;
import com.telmelia.feature.settings.snippet.edit.EditSnippetFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class EditSnippetFragmentHandler implements Function1 {
    public final int kind;
    public final EditSnippetFragment owner;

    public EditSnippetFragmentHandler(EditSnippetFragment editSnippetFragment, int n) {
        this.kind = n;
        this.owner = editSnippetFragment;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        EditSnippetFragment editSnippetFragment = this.owner;
        switch (kind) {
            default: {
                Bundle bundle = (Bundle) argument;
                List stringArrayList = bundle.getStringArrayList("extraPayload");
                // A missing list becomes an empty list, so errorState does not receive null from
                // this path.
                List payload = stringArrayList == null ? CollectionsKt.emptyList() : stringArrayList;
                EditSnippetViewModel viewModel = editSnippetFragment.getViewModel();
                MutableStateFlow errorState = viewModel.errorState;
                // Retries until the compare-and-set succeeds; the new value does not depend on the
                // old one.
                do {
                } while (!errorState.compareAndSet(errorState.getValue(), payload));
                return Unit.INSTANCE;
            }
            case 0:
        }
        return FragmentDialogsKt.createLoadingDialog(editSnippetFragment);
    }
}
