package app.strictmode

import androidx.fragment.app.strictmode.FragmentStrictMode.Flag
import androidx.fragment.app.strictmode.Violation
import java.util.LinkedHashMap

/**
 * Specifies the policies for StrictMode. This determines the [Flag]s enabled for the given
 * policy, which tests they perform and what penalties are placed on a policy violation.
 */
class StrictModePolicy internal constructor(
        internal val flags: Set<Flag>,
        allowedViolations: Map<String, Set<Class<out Violation>>>
) {
    /** Violation classes that are allowed, keyed by fragment class name. */
    internal val allowedViolations = LinkedHashMap<String, Set<Class<out Violation>>>()

    companion object {
        /**
         * Policy with no validation or penalties.
         */
        val DEFAULT = StrictModePolicy(emptySet(), emptyMap())
    }

    /**
     * The entries are copied into a new LinkedHashMap, so later changes to the caller's map do not
     * reach this policy, and iteration keeps the caller's order.
     */
    init {
        for ((key, value) in allowedViolations) {
            this.allowedViolations[key] = value
        }
    }
}
