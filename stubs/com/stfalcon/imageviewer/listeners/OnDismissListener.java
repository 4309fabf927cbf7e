package com.stfalcon.imageviewer.listeners;

/**
 * Stand-in for StfalconImageViewer's dismiss listener (com.github.stfalcon-studio:StfalconImageViewer,
 * which the registry does not serve): told when the viewer closes.
 */
public interface OnDismissListener {
    void onDismiss();
}
