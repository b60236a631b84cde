/*
 * A long press selects its item only when nothing is selected yet, without checking maxSelection.
 * It then counts the item and notifies the callback. It always returns true, consuming the press.
 */
package app.media.gallery

import android.view.View
import com.teltedex.driver.data.network.networkDto.response.camera.MediaModel

internal class MediaLongClickListener(val adapter: MediaAdapter,val  mediaModel: MediaModel,val  position: Int) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        if (adapter.selectedCount == 0) {
            mediaModel.isSelected = true
            adapter.notifyItemChanged(position)
            adapter.selectedCount += 1
            adapter.mInterface.updateEmptyState(mediaModel, MediaAdapter::class.java.simpleName)
        }
        return true
    }
}
