package androidx.compose.ui.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Joins the renamed node members to ComposeUiNode's companion. */
public final class f_2 {
    public static final Function0<ComposeUiNode> b = ComposeUiNode.Companion.getConstructor();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> g = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> f = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, Integer, Unit> j = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Density, Unit> e = ComposeUiNode.Companion.getSetDensity();
    public static final Function2<ComposeUiNode, LayoutDirection, Unit> h = ComposeUiNode.Companion.getSetLayoutDirection();
    public static final Function2<ComposeUiNode, ViewConfiguration, Unit> i = ComposeUiNode.Companion.getSetViewConfiguration();
}
