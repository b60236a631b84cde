/*
 * Decides whether a fragment reuse is penalized. checkFragmentReuse wraps the fragment and
 * previous id in a FragmentReuseViolation and resolves a policy with findPolicy. It calls
 * handleViolation only when that policy enables reuse detection and shouldReport finds the
 * violation not allowed for the fragment's class. handleViolation acts under the PENALTY_DEATH
 * flag, either running its runnable on the current thread or posting it to a handler.
 */
package app.strictmode

import android.os.Looper
import androidx.camera.core.impl.x_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.strictmode.FragmentReuseViolation
import androidx.fragment.app.strictmode.FragmentStrictMode.Flag
import androidx.fragment.app.strictmode.Violation

internal object StrictModeChecks {

    internal val defaultPolicy = StrictModePolicy.DEFAULT

    // Walks up the fragment hierarchy, but always resolves to the default policy.
    internal fun findPolicy(fragment: Fragment): StrictModePolicy {
        var targetFragment = fragment
        while (true) {
            if (targetFragment.isAdded) {
                targetFragment.parentFragmentManager
            }
            // The loop ends at the top-level fragment, whose parentFragment is null.
            targetFragment = targetFragment.parentFragment ?: break
        }

        return defaultPolicy
    }

    internal fun handleViolation(policy: StrictModePolicy, violation: Violation) {
        val fragment = violation.fragment
        val fragmentName = fragment::class.java.name
        if (policy.flags.contains(Flag.PENALTY_LOG)) {
        }
        if (policy.flags.contains(Flag.PENALTY_DEATH)) {
            val runnable =
                    x_2(fragmentName, violation)
            if (fragment.isAdded) {
                val mHandler = fragment.parentFragmentManager.v.c
                // Only an added fragment has a parent fragment manager to reach; if its handler
                // belongs to another looper, the runnable is posted there and the return keeps it
                // from also running here.
                if (mHandler.looper != Looper.myLooper()) {
                    mHandler.post(runnable)
                    return
                }
            }
            // Reached when the fragment is not added or the caller is already on the handler's
            // looper.
            runnable.run()
        }
    }

    private fun logViolation(violation: Violation) {
        if (FragmentManager.isLoggingEnabled(3)) {
            violation.fragment::class.java
        }
    }

    internal fun checkFragmentReuse(fragment: Fragment, previousFragmentId: String) {
        val violation = FragmentReuseViolation(fragment, previousFragmentId)
        logViolation(violation)
        val policy = findPolicy(fragment)
        // With DEFAULT, whose flag set is empty, this condition is false and nothing is handled.
        if (
                policy.flags.contains(Flag.DETECT_FRAGMENT_REUSE) &&
                shouldReport(policy, fragment::class.java, violation::class.java)
        ) {
            handleViolation(policy, violation)
        }
    }

    private fun shouldReport(
            policy: StrictModePolicy,
            fragmentClass: Class<*>,
            violationClass: Class<*>
    ): Boolean {
        // A fragment class with no entry has nothing allowed, so every violation is reported.
        val violationClasses = policy.allowedViolations[fragmentClass.name]
            ?: return true

        // Listing a violation's direct superclass also suppresses it, e.g. when B extends A
        // extends Violation and A is listed; only one level up is checked.
        if (violationClass.superclass != Violation::class.java) {
            val superclass = violationClass.superclass
            if (violationClasses.contains(superclass)) {
                return false
            }
        }

        return !violationClasses.contains(violationClass)
    }
}
