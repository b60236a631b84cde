/*
 * Collects this operator by starting its flow directly into the collector.
 */
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T, S> ChannelFlowOperator<T, S>.collectWithContextUndispatched(collector: FlowCollector<S>) {
    startFlow(collector)
}
