package unnamed

/** What the phone settings view model asks its fragment to do (navigate, show a message). */
interface Action4
