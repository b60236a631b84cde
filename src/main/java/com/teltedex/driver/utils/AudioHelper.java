package com.teltedex.driver.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;

import com.teltedex.driver.ui.ticketCreation.HelpSupportViewModelHolder;

/**
 * Holds a strong reference to context for the helper's whole lifetime.
 */
public final class AudioHelper {

    public final Context context;
    public MediaRecorder recorder;
    public MediaPlayer player;
    /**
     * Starts empty rather than null. recorder, player and listener start as null.
     */
    public String filePath = "";

    public HelpSupportViewModelHolder listener;

    public AudioHelper(Context context) {
        this.context = context;
    }

    /** Runs when a played file has ended. */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onCompletion;

    /** Plays the file or address at path from its start; a file that cannot be read plays nothing. */
    public void playAudio(String path) {
        if (player != null) player.release();
        player = new MediaPlayer();
        player.setOnCompletionListener(mp -> {
            if (onCompletion != null) onCompletion.invoke();
        });
        try {
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (java.io.IOException | RuntimeException e) {
            player.release();
            player = null;
        }
    }
}
