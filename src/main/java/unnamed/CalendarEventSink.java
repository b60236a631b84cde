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

    /** The outlined start of a layout node's content: its modifier, then the content group. */
    public static void z(int changed, kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, kotlin.Unit> materializer,
                         androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode> updater, androidx.compose.runtime.Composer composer, int key) {
        ComposeOutlines.invokeSkippableContent(changed, materializer, updater, composer, key);
    }

    /** As z, then opens the first group of the content (a Row's scope). */
    public static void A(int changed, kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, kotlin.Unit> materializer,
                         androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode> updater, androidx.compose.runtime.Composer composer, int key, int contentKey) {
        ComposeOutlines.invokeSkippableContent(changed, materializer, updater, composer, key);
        composer.startReplaceableGroup(contentKey);
    }

    /** Closes a layout node: its content group, the node and its two outer groups. */
    public static void B(androidx.compose.runtime.Composer composer, boolean a, boolean b, boolean c, boolean d) {
        ComposeOutlines.endGroups(composer, a, b, c, d);
    }
}
