/*
 * Hosts the Ada embed activity with dark status bar icons and pads its content root by the system
 * bars' insets.
 */
package com.telmelia.feature.settings.chatbot;

import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import support.ada.embed.ui.AdaEmbedActivity;

public final class CustomAdaSupportActivity extends AdaEmbedActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Light status bar appearance draws dark icons, which suits a light background behind the
        // bar.
        WindowCompat.getInsetsController(this.getWindow(), this.getWindow().getDecorView()).setAppearanceLightStatusBars(true);
        // android.R.id.content is the window's content container, the parent of the embed's views.
        View view = this.findViewById(android.R.id.content);
        // The content is padded by the system bars' insets, so the chat is not drawn under them.
        OnApplyWindowInsetsListener listener = (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            // The insets are returned as received, so child views can still read them.
            return insets;
        };
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
