/*
 * Fills the @Inject fields of SendMessageView for one Hilt view. The Builder takes the activity's
 * component and the view, and refuses to build until a view is set. Each call to
 * injectSendMessageView then gives the view a new VCardParser and a new IdGenerator.
 */
package com.telmelia.di;

import android.view.View;

import com.telmelia.common.file.VCardParser;
import com.telmelia.feature.legacy.SendMessageView;
import com.telmelia.feature.legacy.SendMessageView_GeneratedInjector;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

import unnamed.CoroutineDispatchers;
import unnamed.IdGenerator;

/**
 * One Hilt view's component, built from its activity's component: it sets the view's @Inject
 * fields (through the `*_GeneratedInjector` interfaces of the views it serves).
 */
public final class ViewComponentImpl implements ViewComponent, GeneratedComponent,
        SendMessageView_GeneratedInjector {
    public final ActivityComponentImpl activityComponent;
    public final View view;

    ViewComponentImpl(ActivityComponentImpl activityComponent, View view) {
        this.activityComponent = activityComponent;
        this.view = view;
    }

    /** VCardParser and IdGenerator are unscoped: each view gets its own. */
    @Override
    public void injectSendMessageView(SendMessageView sendMessageView) {
        // A new CoroutineDispatchers is made for the parser too, so nothing assigned here is
        // shared with other views or with an earlier injection of the same view.
        sendMessageView.vCardParser = new VCardParser(new CoroutineDispatchers());
        sendMessageView.idGenerator = new IdGenerator();
    }

    static final class Builder implements ViewComponentBuilder {
        private final ActivityComponentImpl activityComponent;
        private View view;

        Builder(ActivityComponentImpl activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public ViewComponentBuilder view(View view) {
            // Returns the builder itself so calls can chain; a second call replaces the first
            // view.
            this.view = view;
            return this;
        }

        @Override
        public ViewComponentImpl build() {
            // Only the view is checked here; activityComponent is passed on to the component as
            // the constructor received it.
            if (view == null) {
                throw new IllegalStateException("View must be set");
            }
            return new ViewComponentImpl(activityComponent, view);
        }
    }
}
