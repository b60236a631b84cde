package unnamed;

/**
 * Small string helpers the shrinker merged under this name. concat joins a message and the part it
 * is missing, as the report builders of app.login.ViewBindingHolder list absent properties.
 */
public final class CalendarEventSink {
    private CalendarEventSink() {
    }

    public static String concat(String text, String part) {
        return text + part;
    }
}
