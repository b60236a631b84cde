package app.transport.event;

/** The product data an event may carry; events compare it with equals. */
public final class ProductData {
}
