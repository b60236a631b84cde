package uploadactions

/** Marks the host an image view-mode field can be handed; it declares no calls. */
interface ImageViewModeActionListener
