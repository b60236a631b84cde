package app.faq

import android.media.MediaPlayer

import com.bs.cards.model.faq.tickets.log.TicketsLog

class AudioErrorListener(private val ticket: TicketsLog) : MediaPlayer.OnErrorListener {
    /**
     * Returning false leaves the error unhandled, so MediaPlayer calls the completion listener,
     * which releases the player and shows the row as not playing.
     */
    override fun onError(mP: MediaPlayer, what: Int, extra: Int): Boolean {
        ticket.audioUrl
        return false
    }
}
