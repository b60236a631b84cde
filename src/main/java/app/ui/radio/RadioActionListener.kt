package app.ui.radio

/** Marks the host a form radio group can be handed; it declares no calls. */
interface RadioActionListener
