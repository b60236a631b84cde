package app.ui.switches

/** Marks the host a form switch can be handed; it declares no calls. */
interface SwitchActionListener
