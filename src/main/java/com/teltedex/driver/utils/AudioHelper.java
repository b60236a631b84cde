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
}
