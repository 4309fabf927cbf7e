/*
 * Base for a contact row in the new-conversation list. It fixes the layout to
 * item_contact_new_conversation and derives the title from the avatar source once at construction.
 * Subclasses build the title, contacts and subtitle.
 */
package unnamed;

import android.text.Spanned;

import com.telmelia.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class NewConversationContactItem extends ContactListItem {
    public final List contacts;
    public final int layoutRes;
    public final String title;
    public abstract Spanned buildTitle();
    public abstract List buildContacts();
    public abstract Spanned buildSubtitle();
    @Override
    public final String getTitle() {
        return title;
    }
    @Override
    public final int getLayoutRes() {
        return layoutRes;
    }

    public NewConversationContactItem(AvatarSource a, Function1 k, List contacts) {
        super(a,k);
        this.contacts=contacts;
        this.layoutRes= R.layout.item_contact_new_conversation;
        // Computed only here, so getTitle always returns this one string.
        this.title= AvatarColors.titleFor(a);
    }
}
