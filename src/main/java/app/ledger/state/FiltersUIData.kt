/*
 * Labelled group of status or type filter choices held as KeyValue items.
 */
package app.ledger.state

data class FiltersUIData(val label: String, val items: List<KeyValue>)
