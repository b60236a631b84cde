// Stand-in for Mobile Vision's Detector.Processor (play-services-vision is not served): the
// detector hands each frame's detections to the processor set on it.
package detection

import scanresult.Detections

interface DetectionsProcessor {
    fun onBarcodeDetected(detections: Detections)
}
