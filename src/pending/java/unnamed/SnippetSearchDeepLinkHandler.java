/*
 * Function1 callback that takes a Bundle, reads a StringParcelable stored under "payload" and acts
 * on its string. Variant 0 navigates the fragment's nav controller to a snippet URI. Any other
 * variant passes the id to the view model's onSnippetClicked. Both paths return Unit.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.telmelia.common.android.StringParcelable;
import com.telmelia.feature.settings.snippet.search.SnippetSearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SnippetSearchDeepLinkHandler implements Function1 {
    public final int variant;
    public final SnippetSearchFragment snippetSearchFragment;

    public SnippetSearchDeepLinkHandler(SnippetSearchFragment snippetSearchFragment, int variant) {
        this.variant = variant;
        this.snippetSearchFragment = snippetSearchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String snippetId;
        int variant = this.variant;
        SnippetSearchFragment fragment = this.snippetSearchFragment;
        switch (variant) {
            case 0: {
                Bundle bundle = (Bundle) obj;
                bundle.getClass();
                StringParcelable parcelable = (StringParcelable) bundle.getParcelable("payload");
                // A missing payload or a null value does nothing, and the callback still returns
                // Unit.
                if (parcelable != null && (snippetId = parcelable.value) != null) {
                    Uri parse = Uri.parse("quo://snippet?snippetId=" + snippetId);
                    ComposeHelpers.safeNavigateToUri(PhoneUtils.findNavController(fragment), parse, null);
                }
                break;
            }
            default: {
                Bundle bundle = (Bundle) obj;
                bundle.getClass();
                StringParcelable parcelable = (StringParcelable) bundle.getParcelable("payload");
                // Same payload rule as variant 0, but the id goes to the view model instead of
                // navigation.
                if (parcelable != null && (snippetId = parcelable.value) != null) {
                    fragment.getViewModel().onSnippetClicked(snippetId);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
