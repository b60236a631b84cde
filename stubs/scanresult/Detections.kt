// Stand-in for Mobile Vision's Detector.Detections (play-services-vision is not served): the items
// found in one frame, keyed by tracking id.
package scanresult

import android.util.SparseArray

class Detections(val detectedItems: SparseArray<*>)
