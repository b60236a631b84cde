/*
 * Starts playback of the player given at construction as soon as MediaPlayer reports it is
 * prepared.
 */
package app.faq

import android.media.MediaPlayer

import com.bs.cards.model.faq.tickets.log.TicketsLog

class AudioPreparedListener(
    private val ticket: TicketsLog,
    private val player: MediaPlayer
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mP: MediaPlayer) {
        ticket.audioUrl
        player.start()
    }
}
