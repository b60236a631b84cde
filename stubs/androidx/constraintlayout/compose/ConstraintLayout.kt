// Stand-in for androidx.constraintlayout:constraintlayout-compose (not served): ConstraintLayout
// with refs, linkTo anchors with margins and fill-to-constraints sizes. Children are measured and
// placed one by one once the anchors they link to are placed; a link that cannot be placed (a
// cycle) is left out. The shrunk names the code calls (x_2, f_2, g_2, r_2, b0_2, f0) are joined here.
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * This stub offers only fill-to-constraints and wrap-content sizes, while the library's Dimension
 * also has fixed, percent and ratio sizes.
 */
class Dimension private constructor(internal val fill: Boolean) {
    companion object {
        val fillToConstraints = Dimension(true)
        val wrapContent = Dimension(false)
    }
}

/** Shrunk name: a() is Dimension.fillToConstraints. */
object x_2 {
    @JvmStatic
    fun a(): Dimension = Dimension.fillToConstraints
}

/** side 0 is start, 1 is end. */
class VerticalAnchor internal constructor(internal val ref: ConstrainedLayoutReference, internal val side: Int)

/** side 0 is top, 1 is bottom. */
class HorizontalAnchor internal constructor(internal val ref: ConstrainedLayoutReference, internal val side: Int)

open class ConstrainedLayoutReference(val id: Any) {
    val start = VerticalAnchor(this, 0)
    val end = VerticalAnchor(this, 1)
    val top = HorizontalAnchor(this, 0)
    val bottom = HorizontalAnchor(this, 1)

    val b: VerticalAnchor get() = start
    val c: HorizontalAnchor get() = top
    val d: VerticalAnchor get() = end
    val e: HorizontalAnchor get() = bottom
}
typealias g_2 = ConstrainedLayoutReference

internal class Link(val target: ConstrainedLayoutReference, val targetSide: Int, val margin: Float)

class VerticalAnchorable internal constructor(private val links: Array<Link?>, private val side: Int) {
    /**
     * This linkTo and HorizontalAnchorable's both drop goneMargin, while the library uses it in
     * place of margin when the linked target is gone.
     */
    fun linkTo(anchor: VerticalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
        links[side] = Link(anchor.ref, anchor.side, margin.value)
    }
}

class HorizontalAnchorable internal constructor(private val links: Array<Link?>, private val side: Int) {
    fun linkTo(anchor: HorizontalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
        links[side] = Link(anchor.ref, anchor.side, margin.value)
    }
}

class ConstrainScope internal constructor(val parent: ConstrainedLayoutReference) {
    internal val horizontal = arrayOfNulls<Link>(2)
    internal val vertical = arrayOfNulls<Link>(2)
    val start = VerticalAnchorable(horizontal, 0)
    val end = VerticalAnchorable(horizontal, 1)
    val top = HorizontalAnchorable(vertical, 0)
    val bottom = HorizontalAnchorable(vertical, 1)
    var width: Dimension = Dimension.wrapContent
    var height: Dimension = Dimension.wrapContent

    val c: ConstrainedLayoutReference get() = parent
    val d: VerticalAnchorable get() = start
    val e: HorizontalAnchorable get() = top
    val f: VerticalAnchorable get() = end
    val g: HorizontalAnchorable get() = bottom

    /** height = dimension. */
    fun a(dimension: Dimension) { height = dimension }

    /** width = dimension. */
    fun b(dimension: Dimension) { width = dimension }
}
typealias f_2 = ConstrainScope

internal class ConstrainedChild(val ref: ConstrainedLayoutReference, val block: (ConstrainScope) -> Unit)

class ConstraintLayoutScope {
    private val refs = ArrayList<ConstrainedLayoutReference>()
    private var index = 0

    fun reset() { index = 0 }

    fun createRef(): ConstrainedLayoutReference {
        if (index == refs.size) refs.add(ConstrainedLayoutReference(refs.size))
        return refs[index++]
    }

    fun createRefs(): ConstrainedLayoutReferences = ConstrainedLayoutReferences(this)

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier =
        layoutId(ConstrainedChild(ref, constrainBlock))

    fun d() = reset()
    fun b(): ConstrainedLayoutReference = createRef()
    fun c(): ConstrainedLayoutReferences = createRefs()

    companion object {
        /** Modifier.constrainAs(ref, block). */
        @JvmStatic
        fun a(modifier: Modifier, ref: ConstrainedLayoutReference, constrainBlock: (ConstrainScope) -> Unit): Modifier =
            modifier.layoutId(ConstrainedChild(ref, constrainBlock))

        /** The same, with the block as the decompiled code casts it. */
        @JvmName("aUntyped")
        @Suppress("UNCHECKED_CAST")
        fun a(modifier: Modifier, ref: ConstrainedLayoutReference, constrainBlock: Function1<*, *>): Modifier =
            a(modifier, ref, constrainBlock as (ConstrainScope) -> Unit)
    }
}
typealias r_2 = ConstraintLayoutScope

/** Refs made on demand as they are destructured. */
class ConstrainedLayoutReferences internal constructor(@JvmField val b: ConstraintLayoutScope) {
    private val made = ArrayList<ConstrainedLayoutReference>()
    private fun ref(i: Int): ConstrainedLayoutReference {
        while (made.size <= i) made.add(b.createRef())
        return made[i]
    }
    operator fun component1() = ref(0)
    operator fun component2() = ref(1)
    operator fun component3() = ref(2)
    operator fun component4() = ref(3)
    operator fun component5() = ref(4)
    fun w() = component1()
    fun x() = component2()
}

/** Solves the links of the children: x/y bounds of each placed ref. */
class Measurer {
    /** Rectangles (left, top, right, bottom) of the last layout, keyed by ref id. */
    val lastBounds = HashMap<Any, IntArray>()

    /**
     * This stub has no constraint solver, unlike the library. It places children in repeated
     * passes, and a child is placed once every anchor it links to has a position. When a whole
     * pass places no child, the check is dropped for the next pass, so a link that still has no
     * position (as in a cycle, or a parent end with no bound) counts as absent. After any child is
     * placed, the check comes back.
     */
    internal fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val parent = ConstrainedLayoutReference("parent")
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else -1
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight else -1
        val bounds = HashMap<ConstrainedLayoutReference, IntArray>()
        fun position(link: Link?, vertical: Boolean): Int? {
            if (link == null) return null
            if (link.target === parent) {
                return if (link.targetSide == 0) 0 else (if (vertical) height else width).takeIf { it >= 0 }
            }
            val r = bounds[link.target] ?: return null
            return if (vertical) r[1 + 2 * link.targetSide] else r[2 * link.targetSide]
        }
        val children = measurables.map { m ->
            val child = m.layoutId as? ConstrainedChild
            val constrain = ConstrainScope(parent)
            child?.block?.invoke(constrain)
            Triple(m, child?.ref, constrain)
        }
        val placed = arrayOfNulls<Pair<Placeable, IntArray>>(children.size)
        var strict = true
        while (placed.any { it == null }) {
            var progress = false
            for ((i, c) in children.withIndex()) {
                if (placed[i] != null) continue
                val (m, ref, s) = c
                val links = listOf(s.horizontal[0], s.horizontal[1], s.vertical[0], s.vertical[1])
                val ends = links.mapIndexed { k, l -> position(l, k >= 2) }
                if (strict && links.indices.any { links[it] != null && ends[it] == null }) continue
                fun margin(l: Link?) = if (l == null) 0 else with(scope) { l.margin.dp.roundToPx() }
                val x0 = ends[0]?.plus(margin(links[0]))
                val x1 = ends[1]?.minus(margin(links[1]))
                val y0 = ends[2]?.plus(margin(links[2]))
                val y1 = ends[3]?.minus(margin(links[3]))
                val fillW = s.width.fill && x0 != null && x1 != null
                val fillH = s.height.fill && y0 != null && y1 != null
                val maxW = if (fillW) (x1!! - x0!!).coerceAtLeast(0) else if (width >= 0) width else Constraints.Infinity
                val maxH = if (fillH) (y1!! - y0!!).coerceAtLeast(0) else if (height >= 0) height else Constraints.Infinity
                val p = m.measure(Constraints(if (fillW) maxW else 0, maxW, if (fillH) maxH else 0, maxH))
                val left = when {
                    x0 != null && x1 != null -> x0 + (x1 - x0 - p.width) / 2
                    x0 != null -> x0
                    x1 != null -> x1 - p.width
                    else -> 0
                }
                val top = when {
                    y0 != null && y1 != null -> y0 + (y1 - y0 - p.height) / 2
                    y0 != null -> y0
                    y1 != null -> y1 - p.height
                    else -> 0
                }
                val rect = intArrayOf(left, top, left + p.width, top + p.height)
                if (ref != null) bounds[ref] = rect
                placed[i] = p to rect
                progress = true
                strict = true
            }
            if (!progress) strict = false
        }
        lastBounds.clear()
        bounds.forEach { (ref, rect) -> lastBounds[ref.id] = rect }
        val usesEnd = children.any { (_, _, s) -> s.horizontal.any { it?.target === parent && it.targetSide == 1 } }
        val usesBottom = children.any { (_, _, s) -> s.vertical.any { it?.target === parent && it.targetSide == 1 } }
        val right = placed.maxOfOrNull { it!!.second[2] } ?: 0
        val bottom = placed.maxOfOrNull { it!!.second[3] } ?: 0
        val layoutWidth = if (usesEnd && width >= 0) width else right.coerceIn(constraints.minWidth, constraints.maxWidth)
        val layoutHeight = if (usesBottom && height >= 0) height else bottom.coerceIn(constraints.minHeight, constraints.maxHeight)
        return scope.layout(layoutWidth, layoutHeight) {
            placed.forEach { it!!.first.place(it.second[0], it.second[1]) }
        }
    }
}
typealias b0_2 = Measurer

val DesignInfoProvider = SemanticsPropertyKey<Measurer>("DesignInfoProvider")
var SemanticsPropertyReceiver.designInfoProvider: Measurer
    get() = throw UnsupportedOperationException()
    set(value) { set(DesignInfoProvider, value) }

/** Shrunk name: a(semantics, measurer) sets designInfoProvider. */
object f0 {
    @JvmStatic
    fun a(semantics: SemanticsPropertyReceiver, measurer: Measurer) { semantics.designInfoProvider = measurer }
}

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    val scope = remember { ConstraintLayoutScope() }
    val measurer = remember { Measurer() }
    Layout(
        content = { scope.reset(); scope.content() },
        modifier = modifier.semantics { designInfoProvider = measurer }
    ) { measurables, constraints -> measurer.measure(this, measurables, constraints) }
}
