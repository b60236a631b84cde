package app.map.markers

/** Marks a listener a chips list or a scanner screen can be handed; it declares no calls. */
interface ActionClickListener
