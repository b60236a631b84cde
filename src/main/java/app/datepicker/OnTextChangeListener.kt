package app.datepicker

/** Marks the host a date field can be handed; it declares no calls. */
interface OnTextChangeListener
