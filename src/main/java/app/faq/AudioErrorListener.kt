package app.faq

import android.media.MediaPlayer

import com.bs.cards.model.faq.tickets.log.TicketsLog

class AudioErrorListener(private val ticket: TicketsLog) : MediaPlayer.OnErrorListener {
    /**
     * Returning true marks the error as handled, so MediaPlayer will not call the completion
     * listener afterwards.
     */
    override fun onError(mP: MediaPlayer, what: Int, extra: Int): Boolean {
        ticket.audioUrl
        return true
    }
}
