/*
 * Cancels compression when a broadcast arrives by calling the compression module's cancel routine.
 * The intent's contents are ignored.
 */
package com.sollalia.light_compressor_v2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import compression.FileExtKt;

/**
 * Compression cancel listener.
 */
public final class CompressionCancelReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");

        FileExtKt.cancel();
    }
}
