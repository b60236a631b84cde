/*
 * Static wrappers that each forward their arguments to one Android platform method. They cover
 * accessibility timeouts, notification delegation, attribute data for layout inspection, TLS
 * session tickets and executor-based service binding.
 */
package com.teltedex.driver.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.teltedex.driver.R;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public abstract class CompatUtils {
   public static int recommendedTimeout(AccessibilityManager manager, int reason) {
      // reason is passed as the original timeout in milliseconds. Flags 3 combine
      // FLAG_CONTENT_ICONS (1) and FLAG_CONTENT_TEXT (2), so the recommendation assumes content
      // with both icons and text.
      return manager.getRecommendedTimeoutMillis(reason, 3);
   }

   public static void enableGmsNotificationDelegate(NotificationManager manager) {
      // Makes that package this app's notification delegate; clearNotificationDelegate removes it.
      manager.setNotificationDelegate("com.google.android.gms");
   }

   public static void saveCoordinatorAttributes(CoordinatorLayout layout, Context context, int[] styleable, AttributeSet attrs, TypedArray array) {
      // Uses the coordinatorLayoutStyle default attribute and 0 as the default style resource.
      layout.saveAttributeDataForStyleable(context, styleable, attrs, array, R.attr.coordinatorLayoutStyle, 0);
   }

   public static void enableSessionTickets(SSLSocket socket) {
      // The platform method throws IllegalArgumentException for a socket it does not support.
      SSLSockets.setUseSessionTickets(socket, true);
   }

   public static boolean bindServiceCompat(int flags, Context context, Intent intent, ServiceConnection conn, Executor executor) {
      // The parameter order differs from bindService's: flags comes first here but second in the
      // call, and conn moves after executor.
      return context.bindService(intent, flags, executor, conn);
   }

   public static void clearNotificationDelegate(NotificationManager manager) {
      // Passing null removes any delegate set by enableGmsNotificationDelegate.
      manager.setNotificationDelegate(null);
   }
}
