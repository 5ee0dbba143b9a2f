/*
 * Base receiver that injects dependencies into its TimeChangeReceiver subclass on each incoming
 * broadcast's first pass, using the component found from that broadcast's context. A
 * double-checked lock on a volatile flag keeps one receiver instance from being injected twice
 * once injection has succeeded.
 */
package com.elsanor.mobifitnessdemo.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TimeChangeReceiver extends BroadcastReceiver {
  /**
   * Volatile so a thread that reads true can skip the lock and still see the finished injection.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          // This line will perform a cast to ensure that the receiver implements the generated interface
          ((TimeChangeReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectTimeChangeReceiver(
              UnsafeCasts.<TimeChangeReceiver>unsafeCast(this));
          // Set only after injection returns, so a throwing injection is retried on the next
          // broadcast.
          injected = true;
        }
      }
    }
  }
}
