package unnamed

/**
 * App-wide run settings that outlive any one screen. [isE2ETest] is set when MainActivity is
 * launched by an end-to-end test run (the launch intent's "isE2ETest" extra).
 */
class AppRepository {
    @Volatile
    var isE2ETest: Boolean = false

    companion object {
        /** The one instance; the object graph hands out this same one. */
        @JvmStatic
        val instance: AppRepository = AppRepository()
    }
}
