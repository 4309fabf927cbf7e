package com.telmelia.feature.settings.chatbot;

import android.os.Bundle;
import android.view.View;

import java.util.WeakHashMap;

import support.ada.embed.ui.AdaEmbedActivity;

import unnamed.ErrorReporter2;
import unnamed.UiHelpers6;
import unnamed.ViewStateRegistry;
import unnamed.WeakCache;

/**
 * Ada embed activity with dark status bar icons and an insets listener on the root content view.
 */
public final class CustomAdaSupportActivity extends AdaEmbedActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing true asks for dark status bar icons, drawn over a light background.
        UiHelpers6.setLightStatusBars(this.getWindow(), true);
        View view = this.findViewById(android.R.id.content);
        ErrorReporter2 listener = new ErrorReporter2(16);
        WeakHashMap views = ViewStateRegistry.views;
        // The listener sits on android.R.id.content, so it receives insets for the whole window
        // content.
        WeakCache.setInsetsListener(view, listener);
    }
}
