package app.faq

import android.media.MediaPlayer

import com.bs.cards.model.faq.tickets.log.TicketsLog

class AudioCompletionListener(
    private val adapter: TicketsLogAdapter,
    private val ticket: TicketsLog,
    private val position: Int
) : MediaPlayer.OnCompletionListener {
    /**
     * Releases the player, drops the adapter's reference to it and clears the playing flag, then
     * rebinds only this row.
     */
    override fun onCompletion(mP: MediaPlayer) {
        mP.release()
        adapter.mediaPlayer = null
        ticket.isPlaying = false
        adapter.logs.set(position, ticket)
        ticket.audioUrl
        adapter.notifyItemChanged(position)
    }
}
