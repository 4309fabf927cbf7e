/*
 * Collects typed references to twenty-one required child views of a layout whose root is a
 * LinearLayout. These are several LinearLayout sections, the TextViews, ImageView, Chronometer and
 * ProgressBar inside them, and one plain View. inflate builds the tree and passes its root to
 * bind, which resolves each child by id in declaration order and stops with an exception at the
 * first missing one. The private constructor only stores what bind found, and every field is
 * public and final, so callers read the views directly but cannot replace them. Nothing here
 * changes visibility or content; the binding only gathers references.
 */
package com.telmelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telmelia.R;

/** View binding of {@code res/layout/view_global_banner.xml}. */
public final class ViewGlobalBannerBinding implements ViewBinding {
    /**
     * Private and typed as LinearLayout, and getRoot returns it with that type, so callers can use
     * LinearLayout methods without casting.
     */
    private final LinearLayout rootView;
    /**
     * Plain View type, so any widget class may carry this id in the layout without breaking the
     * lookup.
     */
    public final View statusBarColor;
    /**
     * Each typed field receives the generic result of findChildViewById, so the assignment in bind
     * casts to the field's type. Changing a widget's class in the layout without changing its
     * field makes bind fail with ClassCastException.
     */
    public final LinearLayout outageWarningSection;
    public final LinearLayout customSection;
    public final TextView customTitle;
    public final TextView customSubtitle;
    /**
     * The ImageView is only bound here; no listener is set, so callers attach any click behaviour
     * after bind.
     */
    public final ImageView customCloseButton;
    public final LinearLayout offlineSection;
    public final TextView offlineTitle;
    public final LinearLayout onCallSection;
    public final TextView onCallTitle;
    /**
     * Bound as the widget itself, so callers start it, stop it and set its base through this
     * reference; bind only finds it.
     */
    public final Chronometer onCallChronometer;
    public final LinearLayout accountWarningSection;
    public final TextView accountWarningTitle;
    /**
     * inAppUpdateSection and the four views after it are separate required ids, and the binding
     * demands all five even if a caller shows only some of them.
     */
    public final LinearLayout inAppUpdateSection;
    public final TextView inAppUpdateReady;
    public final TextView inAppUpdateInstallationProgress;
    public final TextView inAppUpdateDownloadProgress;
    public final ProgressBar inAppUpdateDownloadProgressBar;
    /**
     * Found among the root's descendants wherever it sits in the tree, not only as a direct child
     * of the root.
     */
    public final LinearLayout googlePlayWarningSection;
    public final TextView googlePlayWarningTitle;
    public final LinearLayout pushNotificationsPermissionSection;

    /**
     * Takes the root plus twenty-one views in the same order as the fields and as bind's lookups.
     * Adding a view to the layout means adding it at matching positions in all three places.
     */
    private ViewGlobalBannerBinding(LinearLayout rootView, View statusBarColor, LinearLayout outageWarningSection, LinearLayout customSection, TextView customTitle, TextView customSubtitle, ImageView customCloseButton, LinearLayout offlineSection, TextView offlineTitle, LinearLayout onCallSection, TextView onCallTitle, Chronometer onCallChronometer, LinearLayout accountWarningSection, TextView accountWarningTitle, LinearLayout inAppUpdateSection, TextView inAppUpdateReady, TextView inAppUpdateInstallationProgress, TextView inAppUpdateDownloadProgress, ProgressBar inAppUpdateDownloadProgressBar, LinearLayout googlePlayWarningSection, TextView googlePlayWarningTitle, LinearLayout pushNotificationsPermissionSection) {
        this.rootView = rootView;
        this.statusBarColor = statusBarColor;
        this.outageWarningSection = outageWarningSection;
        this.customSection = customSection;
        this.customTitle = customTitle;
        this.customSubtitle = customSubtitle;
        this.customCloseButton = customCloseButton;
        this.offlineSection = offlineSection;
        this.offlineTitle = offlineTitle;
        this.onCallSection = onCallSection;
        this.onCallTitle = onCallTitle;
        this.onCallChronometer = onCallChronometer;
        this.accountWarningSection = accountWarningSection;
        this.accountWarningTitle = accountWarningTitle;
        this.inAppUpdateSection = inAppUpdateSection;
        this.inAppUpdateReady = inAppUpdateReady;
        this.inAppUpdateInstallationProgress = inAppUpdateInstallationProgress;
        this.inAppUpdateDownloadProgress = inAppUpdateDownloadProgress;
        this.inAppUpdateDownloadProgressBar = inAppUpdateDownloadProgressBar;
        this.googlePlayWarningSection = googlePlayWarningSection;
        this.googlePlayWarningTitle = googlePlayWarningTitle;
        this.pushNotificationsPermissionSection = pushNotificationsPermissionSection;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater creates no layout params for the root and the
     * root's XML layout attributes are not applied.
     */
    public static ViewGlobalBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here, even when a parent is given: the parent only supplies
     * layout params, and the root is added with addView when attachToParent is true. A null parent
     * is therefore usable only with attachToParent false.
     */
    public static ViewGlobalBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_global_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The local id is reassigned before each lookup, so whichever check fails, the exception names
     * the id being looked up at that moment. Lookups go through ViewBindings.findChildViewById,
     * which searches beneath the root's children and never matches the root itself.
     */
    public static ViewGlobalBannerBinding bind(View rootView) {
        int id;
        id = R.id.status_bar_color;
        View statusBarColor = ViewBindings.findChildViewById(rootView, id);
        if (statusBarColor == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.outage_warning_section;
        LinearLayout outageWarningSection = ViewBindings.findChildViewById(rootView, id);
        if (outageWarningSection == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.custom_section;
        LinearLayout customSection = ViewBindings.findChildViewById(rootView, id);
        if (customSection == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.custom_title;
        TextView customTitle = ViewBindings.findChildViewById(rootView, id);
        if (customTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.custom_subtitle;
        TextView customSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (customSubtitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.custom_close_button;
        ImageView customCloseButton = ViewBindings.findChildViewById(rootView, id);
        if (customCloseButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // If this view is missing, the six lookups above have already passed and the fourteen
        // below never run. The message carries this id's resource name in package:type/entry form.
        id = R.id.offline_section;
        LinearLayout offlineSection = ViewBindings.findChildViewById(rootView, id);
        if (offlineSection == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.offline_title;
        TextView offlineTitle = ViewBindings.findChildViewById(rootView, id);
        if (offlineTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.on_call_section;
        LinearLayout onCallSection = ViewBindings.findChildViewById(rootView, id);
        if (onCallSection == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.on_call_title;
        TextView onCallTitle = ViewBindings.findChildViewById(rootView, id);
        if (onCallTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.on_call_chronometer;
        Chronometer onCallChronometer = ViewBindings.findChildViewById(rootView, id);
        if (onCallChronometer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.account_warning_section;
        LinearLayout accountWarningSection = ViewBindings.findChildViewById(rootView, id);
        if (accountWarningSection == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.account_warning_title;
        TextView accountWarningTitle = ViewBindings.findChildViewById(rootView, id);
        if (accountWarningTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.in_app_update_section;
        LinearLayout inAppUpdateSection = ViewBindings.findChildViewById(rootView, id);
        if (inAppUpdateSection == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.in_app_update_ready;
        TextView inAppUpdateReady = ViewBindings.findChildViewById(rootView, id);
        if (inAppUpdateReady == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.in_app_update_installation_progress;
        TextView inAppUpdateInstallationProgress = ViewBindings.findChildViewById(rootView, id);
        if (inAppUpdateInstallationProgress == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.in_app_update_download_progress;
        TextView inAppUpdateDownloadProgress = ViewBindings.findChildViewById(rootView, id);
        if (inAppUpdateDownloadProgress == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.in_app_update_download_progress_bar;
        ProgressBar inAppUpdateDownloadProgressBar = ViewBindings.findChildViewById(rootView, id);
        if (inAppUpdateDownloadProgressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.google_play_warning_section;
        LinearLayout googlePlayWarningSection = ViewBindings.findChildViewById(rootView, id);
        if (googlePlayWarningSection == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.google_play_warning_title;
        TextView googlePlayWarningTitle = ViewBindings.findChildViewById(rootView, id);
        if (googlePlayWarningTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.push_notifications_permission_section;
        LinearLayout pushNotificationsPermissionSection = ViewBindings.findChildViewById(rootView, id);
        if (pushNotificationsPermissionSection == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast of the root runs last, after all twenty-one children are found. Calling bind on
        // a root that is not a LinearLayout therefore fails here with ClassCastException.
        return new ViewGlobalBannerBinding((LinearLayout) rootView, statusBarColor, outageWarningSection, customSection, customTitle, customSubtitle, customCloseButton, offlineSection, offlineTitle, onCallSection, onCallTitle, onCallChronometer, accountWarningSection, accountWarningTitle, inAppUpdateSection, inAppUpdateReady, inAppUpdateInstallationProgress, inAppUpdateDownloadProgress, inAppUpdateDownloadProgressBar, googlePlayWarningSection, googlePlayWarningTitle, pushNotificationsPermissionSection);
    }
}
