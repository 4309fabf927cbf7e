/*
 * Applies fragment strict-mode handling for fragment reuse. reportFragmentReuse builds the
 * violation and logs it, then looks up a policy. penalize runs only when that policy enables reuse
 * detection and shouldReport allows the pair. The policy lookup climbs the parent fragments but
 * always returns defaultPolicy, the EMPTY flag groups, so with it no penalty follows.
 */
package unnamed

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.strictmode.FragmentReuseViolation
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation

object FragmentStrictModeHelper {
    val defaultPolicy = FeatureFlagGroups.EMPTY

    /**
     * Climbs parentFragment links until null and reads parentFragmentManager for each added
     * fragment. A null fragment returns the default at once.
     */
    fun findStrictModePolicy(fragment: Fragment?): FeatureFlagGroups {
        var current: Fragment? = fragment
        while (current != null) {
            if (current.isAdded) {
                // Only requires an attached manager; the default policy is always returned.
                current.parentFragmentManager
            }
            current = current.parentFragment
        }
        return defaultPolicy
    }

    fun logViolation(violation: Violation) {
        if (FragmentManager.isLoggingEnabled(3)) {
            violation.fragment
        }
    }

    /**
     * Only PENALTY_DEATH acts. The task runs at once when the fragment is detached or the caller
     * is already on its host handler's looper. Otherwise it is posted to that handler.
     */
    fun penalize(policy: FeatureFlagGroups, violation: Violation) {
        val fragment = violation.fragment
        val str = fragment.javaClass.name
        val flags = policy.names
        flags.contains(FragmentStrictMode.Flag.PENALTY_LOG)
        if (flags.contains(FragmentStrictMode.Flag.PENALTY_DEATH)) {
            val task = TaskRunnable2(24, str, violation)
            if (fragment.isAdded) {
                val handler = fragment.parentFragmentManager.host.handler
                if (handler.looper == Looper.myLooper()) {
                    task.run()
                } else {
                    handler.post(task)
                }
            } else {
                task.run()
            }
        }
    }

    fun reportFragmentReuse(fragment: Fragment, previousFragmentId: String) {
        val violation = FragmentReuseViolation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId)
        logViolation(violation)
        val policy = findStrictModePolicy(fragment)
        if (policy.names.contains(FragmentStrictMode.Flag.DETECT_FRAGMENT_REUSE)) {
            if (shouldReport(
                    policy,
                    fragment.javaClass,
                    FragmentReuseViolation::class.java
                )
            ) {
                penalize(policy, violation)
            }
        }
    }

    /**
     * True when the fragment class has no entry in setsByName. Otherwise false if the set holds
     * the violation class, or holds its direct superclass when that is not Violation itself.
     * Example: a set {FragmentReuseViolation} for this fragment gives false.
     */
    fun shouldReport(
        policy: FeatureFlagGroups,
        fragmentClass: Class<*>,
        violationClass: Class<*>,
    ): Boolean {
        var contains = true
        val contains2 = policy.setsByName[fragmentClass.name] as Set<*>?
        if (contains2 == null) {
            return true
        } else {
            val cls = violationClass.superclass
            if (cls != Violation::class.java && contains2.contains(cls)) {
                return false
            }
            if (contains2.contains(violationClass)) {
                contains = false
            }
            return contains
        }
    }
}
