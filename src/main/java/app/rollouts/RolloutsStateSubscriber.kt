/*
 * Turns each rollout assignment into a CrashlyticsRolloutAssignment with its parameter value
 * capped at 256 characters. Then, while holding holder.g's lock, it passes the list to c and, only
 * when c returns true, submits a task built from holder and the result of a to holder.d.
 */
package app.rollouts

import android.util.Log

import androidx.appcompat.widget.x3_2
import androidx.compose.foundation.lazy.grid.e0_2

import crashlytics.CrashlyticsRolloutAssignment

import rollouts.RolloutAssignmentImpl
import rollouts.RolloutsState

import worker.BackgroundWorker

class RolloutsStateSubscriber(@JvmField val holder: x3_2) {

    fun updateRollouts(rolloutsState: RolloutsState) {
        val rolloutsMap = rolloutsState.rolloutAssignments
        val rolloutsList = mutableListOf<CrashlyticsRolloutAssignment>()
        for (element in rolloutsMap) {
            val assignment = element as RolloutAssignmentImpl
            // Values longer than 256 characters are cut off
            val value = assignment.parameterValue
            // A 300-character value keeps its first 256 characters, and one of exactly 256 passes
            // unchanged.
            val newAssignment =
                CrashlyticsRolloutAssignment(
                    assignment.rolloutId,
                    assignment.parameterKey,
                    if (value.length > 256) value.substring(0, 256) else value,
                    assignment.variantId,
                    assignment.templateVersion
                )
            rolloutsList.add(newAssignment)
        }

        // c, a and the submit share one lock, so other code that locks holder.g cannot run between
        // them.
        synchronized(holder.g as e0_2) {
            if ((holder.g as e0_2).c(rolloutsList)) {
                val updatedRollouts = (holder.g as e0_2).a()
                (holder.d as BackgroundWorker).submit(com.airbnb.lottie.e_2(3, holder, updatedRollouts))
            }
        }

        Log.isLoggable("FirebaseCrashlytics", 3)
    }

}
