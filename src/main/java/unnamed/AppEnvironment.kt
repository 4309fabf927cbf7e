package unnamed

/**
 * An API environment by the name the environment store keeps (as its one caller,
 * HandleImpersonateUserActivity, uses it).
 * [current] is this run's: the name start-up read into SiftConfigHolder.current. The companion is
 * the environments set the impersonation screen's view model takes.
 */
open class AppEnvironment(val name: String) {
    companion object {
        val current: AppEnvironment
            get() = SiftConfigHolder.current.env.let { if (it == ImpersonationEnvironment.name) ImpersonationEnvironment else AppEnvironment(it) }

        val impersonation: AppEnvironment
            get() = ImpersonationEnvironment
    }
}

/**
 * The staff impersonation environment. Its stored name "Impersonation" follows the class
 * name, as the endpoint providers' names do ("Production", "Development"). Its service hosts are
 * not in the tree: the graph's service URLs stay the configured ones whatever the stored name.
 */
object ImpersonationEnvironment : AppEnvironment("Impersonation")
