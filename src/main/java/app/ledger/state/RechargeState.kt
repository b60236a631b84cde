package app.ledger.state

/**
 * Parent of the Recharge states: the Success and Error classes here and the Initial and Loading
 * objects of the state package.
 */
abstract class RechargeState
