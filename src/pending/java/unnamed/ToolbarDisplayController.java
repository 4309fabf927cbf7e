/*
 * Applies display option flags to a Toolbar. It keeps the title, subtitle, logos, navigation icon
 * and custom view in its own fields and pushes them to the toolbar when the matching flags change.
 * setDisplayOptions stores the new flags first and then calls updateNavigationDescription and
 * updateLogo, which read the stored flags rather than a parameter.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarDisplayController implements ToolbarDecor {
    public Toolbar toolbar;
    public boolean titleSet;
    public CharSequence title;
    public CharSequence subtitle;
    public Drawable logo;
    public Drawable defaultLogo;
    public Drawable navIcon;
    public Drawable defaultNavIcon;
    public CharSequence navDescription;
    public int defaultNavDescRes;
    public View customView;
    public int displayOptions;
    public androidx.appcompat.widget.b menuPresenter;
    public boolean menuPrepared;
    public Window.Callback windowCallback;

    // Flags: 0x1 use logo, 0x2 show home, 0x4 navigation icon, 0x8 title, 0x10 custom view.
    public final void setDisplayOptions(final int i) {
        final Toolbar toolbar = this.toolbar;
        // XOR keeps only the bits that changed, so unchanged groups are not reapplied. Example:
        // going from 0x8 to 0xC gives 0x4, so only the navigation icon and its description are
        // updated.
        final int i2 = i ^ this.displayOptions;
        // Stored before the updates because the helper methods called below read this field.
        this.displayOptions = i;
        if (i2 != 0) {
            Drawable drawable = null;
            if ((i2 & 0x4) != 0x0) {
                if ((i & 0x4) != 0x0) {
                    this.updateNavigationDescription();
                }
                if ((this.displayOptions & 0x4) != 0x0) {
                    final Drawable navIcon = this.navIcon;
                    // With no custom icon the default icon is used; when 0x4 is cleared the icon
                    // is removed entirely.
                    if (navIcon == null) {
                        drawable = this.defaultNavIcon;
                    }
                    else {
                        drawable = navIcon;
                    }
                    toolbar.setNavigationIcon(drawable);
                }
                else {
                    toolbar.setNavigationIcon(null);
                }
            }
            if ((i2 & 0x3) != 0x0) {
                this.updateLogo();
            }
            if ((i2 & 0x8) != 0x0) {
                if ((i & 0x8) != 0x0) {
                    toolbar.setTitle(this.title);
                    toolbar.setSubtitle(this.subtitle);
                }
                else {
                    toolbar.setTitle((CharSequence)null);
                    toolbar.setSubtitle((CharSequence)null);
                }
            }
            if ((i2 & 0x10) != 0x0) {
                final View customView = this.customView;
                // With no custom view set, toggling 0x10 has no effect.
                if (customView != null) {
                    if ((i & 0x10) != 0x0) {
                        toolbar.addView(customView);
                    }
                    else {
                        toolbar.removeView(customView);
                    }
                }
            }
        }
    }
    
    public final void updateNavigationDescription() {
        if ((this.displayOptions & 0x4) != 0x0) {
            // TextUtils.isEmpty is true for null as well as empty text, so both fall back to the
            // default resource id.
            if (TextUtils.isEmpty(this.navDescription)) {
                this.toolbar.setNavigationContentDescription(this.defaultNavDescRes);
            }
            else {
                this.toolbar.setNavigationContentDescription(this.navDescription);
            }
        }
    }
    
    public final void updateLogo() {
        final int displayOptions = this.displayOptions;
        Drawable toolbar;
        // With 0x2 clear, no logo is shown. With 0x2 set, a set 0x1 picks the custom logo (falling
        // back to the default), and a clear 0x1 picks the default.
        if ((displayOptions & 0x2) != 0x0) {
            if ((displayOptions & 0x1) != 0x0) {
                toolbar = this.logo;
                if (toolbar == null) {
                    toolbar = this.defaultLogo;
                }
            }
            else {
                toolbar = this.defaultLogo;
            }
        }
        else {
            toolbar = null;
        }
        this.toolbar.setLogo(toolbar);
    }
}
