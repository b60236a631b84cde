package app.faq2;

/**
 * The entry point FaqSupportActivity's injection casts the component to; it declares no methods.
 */
public interface FaqSupportEntryPoint {
}
