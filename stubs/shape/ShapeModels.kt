// Stand-ins for the parts of a material shape model under the names the merged binding
// app.login.ScreenLayoutBinding (type 10) builds: corners, corner sizes and edges as plain values.
package shape

import app.login.ScreenLayoutBinding
import model.CornerShape

class RoundCorner : CornerShape()

class CutCorner : CornerShape()

class FixedCornerSize(@JvmField val size: Float)

/** A snapshot of a type 10 binding: four corners, four sizes, four edges. */
class ShapeModel(binding: ScreenLayoutBinding) {
    @JvmField val firstCorner: Any? = binding.first
    @JvmField val secondCorner: Any? = binding.second
    @JvmField val thirdCorner: Any? = binding.third
    @JvmField val fourthCorner: Any? = binding.fourth
    @JvmField val firstSize: Any? = binding.fifth
    @JvmField val secondSize: Any? = binding.sixth
    @JvmField val thirdSize: Any? = binding.seventh
    @JvmField val fourthSize: Any? = binding.eighth
    @JvmField val firstEdge: Any? = binding.ninth
    @JvmField val secondEdge: Any? = binding.tenth
    @JvmField val thirdEdge: Any? = binding.eleventh
    @JvmField val fourthEdge: Any? = binding.twelfth
}
