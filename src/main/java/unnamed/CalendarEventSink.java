package unnamed;

import app.maps.f_2;
import com.teltedex.driver.ui.account.ScreenLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Small string helpers the shrinker merged under this name. concat joins a message and the part it
 * is missing, as the report builders of app.login.ViewBindingHolder list absent properties.
 */
public final class CalendarEventSink implements Function1<f_2, Unit> {
    // Kind 3, the UPI payment poll's result handler: the request headers, the polled URL and the
    // wallet ledger's view model.
    private Object headers;
    private int kind;
    private Object url;
    private Object target;

    private CalendarEventSink() {
    }

    public CalendarEventSink(Object headers, int kind, Object url, Object target) {
        this.headers = headers;
        this.kind = kind;
        this.url = url;
        this.target = target;
    }

    /**
     * The poll's result goes to the wallet ledger's own handler (ScreenLambda kind 3, the same
     * captured values): "failed" and "success" end the polling with their outcome, any other status
     * keeps polling.
     */
    @Override
    public Unit invoke(f_2 response) {
        new ScreenLambda(headers, kind, url, target).invoke(retrofit2.Response.success(response.getText()));
        return Unit.INSTANCE;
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

    /** Appends the two parts to the builder and returns its text. */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String buildDateString(StringBuilder builder, String first, String second) {
        return appendAndBuild(builder, first, second);
    }
}
