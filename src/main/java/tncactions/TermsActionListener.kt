package tncactions

/** Marks the host a terms check box can be handed; it declares no calls. */
interface TermsActionListener
