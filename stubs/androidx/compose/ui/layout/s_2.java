package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Joins the renamed layout helpers to the real Compose UI. */
public final class s_2 {
    /** modifierMaterializerOf: the skippable part of a layout node that sets its modifier. */
    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> n(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> m(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }
}
