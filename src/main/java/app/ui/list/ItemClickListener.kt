/*
 * Routes a row click to one of several list behaviors chosen by type, reading or mutating the cast
 * adapter's backing list and selection fields at pos. Most branches then notify the adapter so
 * RecyclerView redraws the affected rows. The branches share a video link, toggle station chips
 * and apply a filter, expand one row at a time, mark a FAQ category, remove entries, play a
 * ticket's audio, forward a ticket and choose a dropdown value. The audio branch keeps its state
 * in the adapter (mediaPlayer, currentLog, playingPosition) and releases the old player before
 * creating a new one, so at most one log plays across clicks.
 */
package app.ui.list

import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dropdown.KeyValueAdapter
import app.faq.AudioCompletionListener
import app.faq.AudioErrorListener
import app.faq.AudioPreparedListener
import app.faq.DriverIdAdapter
import app.faq.FaqAdapter
import app.faq.FaqCategoryAdapter
import app.faq.TicketsAdapter
import app.faq.TicketsLogAdapter
import app.faq.UploadImageAdapter
import app.nearest.NearestChipAdapter
import app.nearest.NearestStationAdapter
import app.ui.upload.MediaUploadAdapter
import com.teltedex.driver.data.network.networkDto.response.trainingVideoResponse.Videos
import com.teltedex.driver.ui.nortevex.DateAndScanCallbacks
import com.bs.cards.events.TrackingEventType
import com.bs.cards.nearestMap.fragment.NearestListViewFragment
import com.bs.cards.nearestMap.fragment.NearestMapViewFragment
import com.bs.cards.nearestMap.fragment.NearestParentFragment

/**
 * One listener serves several adapters, and adapter is cast to match type: 0 TrainingVideoAdapter, 1
 * NearestChipAdapter, 2 NearestStationAdapter, 3 FaqAdapter, 4 FaqCategoryAdapter, 5
 * DriverIdAdapter, 6 TicketsLogAdapter, 7 TicketsAdapter, 8 UploadImageAdapter, 9 KeyValueAdapter,
 * any other MediaUploadAdapter. A mismatched adapter throws ClassCastException. pos is the
 * position captured at bind time.
 */
class ItemClickListener(private val adapter: RecyclerView.Adapter<*>, private val pos: Int, private val type: Int) : View.OnClickListener{
    override fun onClick(view: View) {
        when(type){
            0->{
                adapter as TrainingVideoAdapter
                // Shares the clicked video's url as plain text through a chooser; adapter.context
                // is set in onCreateViewHolder, so it exists once a row can be clicked.
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
               sendIntent.putExtra(Intent.EXTRA_TEXT, "Training Video From Battery Smart Driver :" + (adapter.items[pos] as Videos).url)
                sendIntent.type = "text/plain"
                val shareIntent = Intent.createChooser(sendIntent, null)
                adapter.context.startActivity(shareIntent)
            }
            1->{
                adapter as NearestChipAdapter

                // In single-select mode the previously selected chip is unchecked before the
                // clicked one is toggled, e.g. selectedPosition 2 and pos 4 unchecks item 2 and
                // flips item 4.
                if (!adapter.allowMultiSelect) {
                    if (adapter.selectedPosition != -1) {
                       val item = adapter.items[adapter.selectedPosition]
                        item.isChecked = false
                        adapter.items[adapter.selectedPosition] = item
                    }
                }

                val item = adapter.items[pos]
                item.isChecked = !item.isChecked
                adapter.items[pos] = item
                // The chip's value is the key matched against the hosting fragment's answers
                // below.
                val tag = item.value

                 val lv = adapter.chipSelectListener.listView
                 val actionListener = lv.actionListener
                 if (actionListener != null) {
                     // The callbacks carry the hosting fragment: type 0 is the list view, any other the map view
                     actionListener as DateAndScanCallbacks

                        if (actionListener.kind == 0) {

                            // Only the first answer whose value equals the tag is applied: it is
                            // tracked, selected in the parent and its url filters the station
                            // list, then the loop stops.
                            for (answer in NearestListViewFragment.answers) {
                                if (answer.value == tag) {
                                    NearestMapViewFragment.nearestActionListener.trackEvent(
                                        TrackingEventType.CLICK.type,
                                        "NearestStation_List_${answer.value}_Click",
                                        "NearestStation_List"
                                    )
                                    NearestParentFragment.selectChip(answer)
                                    NearestListViewFragment.nearestActionListener.listFragment.filterStations(answer.getUrl)
                                    break
                                }
                            }
                        } else {
                            for (answer in NearestMapViewFragment.answers) {
                                if (answer.value == tag) {
                                    NearestMapViewFragment.nearestActionListener.trackEvent(
                                        TrackingEventType.CLICK.type,
                                        "NearestStation_Map_${answer.value}_Click",
                                        "NearestStation_Map"
                                    )
                                    NearestParentFragment.selectChip(answer)
                                    NearestMapViewFragment.nearestActionListener.listFragment.filterStations(
                                        answer.getUrl
                                    )
                                    break
                                }
                            }
                        }

                    // The answer is set only when an actionListener is set, but the chips are always
                    // redrawn below.
                    lv.anwser = tag
                }
                // A full refresh redraws both the unchecked old chip and the toggled new one.
                adapter.notifyDataSetChanged()

            }
            2,3->{
                 if(type== 2){
                     adapter as NearestStationAdapter
                     // Tapping the expanded row collapses it by storing -1, and any other row
                     // becomes the only expanded one: with row 3 expanded, tapping 5 gives 5 and
                     // tapping 3 gives -1. The full refresh also redraws the row that lost its
                     // expansion.
                     adapter.expandedPosition = if (adapter.expandedPosition == pos) -1 else pos
                     adapter.notifyDataSetChanged()
                 }else{
                     adapter as FaqAdapter
                     adapter.expandedPosition = if (adapter.expandedPosition == pos) -1 else pos
                     adapter.notifyDataSetChanged()
                 }
            }
            4->{
                adapter as FaqCategoryAdapter
                val list = adapter.items
                // Clears only the first category marked clicked, then marks pos, so one category
                // stays highlighted; if pos was already marked it is cleared and set again.
                for (i in list.indices) {
                    val item = list[i]
                    if (item.isClicked) {
                        item.isClicked = false
                        list[i] = item
                        adapter.notifyItemChanged(i)
                        break
                    }
                }

                val item = list[pos]
                item.isClicked= true
                list[pos] = item
                adapter.notifyItemChanged(pos)
              val listener=  adapter.listener
                listener.showChild(item)

            }
            5->{
                adapter as DriverIdAdapter
                // pos must still index items or removeAt throws; the range change over the
                // remaining items makes them rebind, so positions captured at bind time are
                // refreshed.
                adapter.items.removeAt(pos)
                adapter.notifyItemRemoved(pos)
                adapter.notifyItemRangeChanged(0, adapter.items.size)

            }
            6->{
                adapter as TicketsLogAdapter
                val list = adapter.logs
                val log = list[pos]
                // Read before the previous player is released, because that step sets
                // currentLog.isPlaying to false and currentLog may be this same log.
                val isPlaying=log.isPlaying

                try {
                    // Stop the previous MediaPlayer if it is playing, and release it in any state
                    if (adapter.mediaPlayer != null) {
                        if (adapter.mediaPlayer?.isPlaying == true) adapter.mediaPlayer?.stop()
                        adapter.mediaPlayer!!.release()
                        adapter.mediaPlayer = null
                        adapter.currentLog?.isPlaying = false
                        // mediaPlayer, currentLog and playingPosition are set together below, so a
                        // live player means currentLog is non-null and playingPosition names its
                        // row.
                        list[adapter.playingPosition] = adapter.currentLog!!
                        adapter.notifyItemChanged(adapter.playingPosition)
                    }

                    // Tapping the row that was playing only stops it: the player is already
                    // released, so the row is marked not playing and no new player starts.
                    if (isPlaying == true) {
                        log.isPlaying = false
                        list[pos] = log
                        adapter.notifyItemChanged(pos)
                        return
                    }

                    adapter.playingPosition = pos
                    adapter.currentLog = log

                    // prepareAsync returns before the source is ready, so this method finishes
                    // without waiting for playback.
                    adapter.mediaPlayer = MediaPlayer().apply {
                        setAudioStreamType(AudioManager.STREAM_MUSIC)
                        setAudioAttributes(
                            AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .build()
                        )
                        setDataSource(log.audioUrl)
                        prepareAsync()

                        setOnPreparedListener(AudioPreparedListener(log,this))
                        setOnCompletionListener(
                               AudioCompletionListener(adapter,log,pos)
                        )

                        setOnErrorListener(
                           AudioErrorListener(log)
                        )
                    }
                } catch (e: Exception) {
                    // A failure while creating or preparing the player, such as setDataSource
                    // rejecting audioUrl, leaves the row marked not playing and skips the toggle
                    // below. The assignment happens only after apply finishes, so such a failure
                    // leaves adapter.mediaPlayer null.
                    e.printStackTrace()
                    log.isPlaying = false
                    list[pos] = log
                    adapter.notifyItemChanged(pos)
                    return
                }
                // isPlaying was not true here, so null or false becomes true and the row shows as
                // playing.
                log.isPlaying = log.isPlaying != true
                list[pos] = log
                adapter.notifyItemChanged(pos)

            }
            7->{
                adapter as TicketsAdapter
                // The ticket at pos is handed to the adapter's listener; no adapter state changes.
                val ticket=adapter.tickets[pos]
                  adapter.listener.onFeedbackClick(ticket)


            }
            8->{
                adapter as UploadImageAdapter
                // The removal is notified before images changes; remove(images[pos]) deletes the
                // first equal element, which is at an earlier index when a duplicate precedes pos.
                adapter.notifyItemRemoved(pos)
                adapter.images.remove(adapter.images[pos])
                adapter.notifyItemRangeChanged(0, adapter.images.size)
            }
            9->{
                adapter as KeyValueAdapter
                // The old selected row is redrawn before selectedPosition moves, so it can render
                // unselected; -1 means none was selected.
                if (adapter.selectedPosition != -1) {
                    adapter.notifyItemChanged(adapter.selectedPosition)
                }
                adapter.selectedPosition = pos
                adapter.notifyItemChanged(pos)
                val item = adapter.items[pos]
                val holder = adapter.dropDownHolder
                holder.setValue(item)
            }
            else->{
                adapter as MediaUploadAdapter
                // The item is captured before removal so its url can be reported to the optional
                // upload action listener, after which the count text is updated.
                val remove = adapter.items[pos]
                adapter.items.removeAt(pos)
                adapter.notifyItemRemoved(pos)
                adapter.notifyItemRangeChanged(0, adapter.items.size)
                val actionListener = adapter.listener.uploadView.actionListener
                actionListener?.onImageRemoved(remove.url)
                val view = adapter.listener.uploadView
                view.updateCountText(false)

            }
        }

    }

}
