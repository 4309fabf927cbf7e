package unnamed

import android.content.Context

/**
 * The app's notification manager as its users are given it; they read the app [context] from it
 * (for instance to ask the system notification service whether full-screen intents are allowed).
 */
class NotificationManager2(val context: Context)
