package com.teltedex.driver.utils;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.coroutines.channels.ReceiveChannel;

/** The ends of a three-way zip: once it completes or fails, the two other source channels are cancelled. */
final class Utils$tripleZip$1 {

    static Unit cancelZipChannelsOnCompletion(ReceiveChannel first, ReceiveChannel second, Throwable cause) {
        first.cancel((CancellationException) null);
        second.cancel((CancellationException) null);
        return Unit.INSTANCE;
    }

    static Unit cancelZipChannelsOnFailure(ReceiveChannel first, ReceiveChannel second, Throwable cause) {
        CancellationException failure = new CancellationException("zip failed");
        failure.initCause(cause);
        first.cancel(failure);
        second.cancel(failure);
        return Unit.INSTANCE;
    }
}
