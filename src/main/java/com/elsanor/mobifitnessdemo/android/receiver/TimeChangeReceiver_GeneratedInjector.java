/*
 * Hook that the dependency component implements to inject a TimeChangeReceiver instance.
 */
package com.elsanor.mobifitnessdemo.android.receiver;

public interface TimeChangeReceiver_GeneratedInjector {
  void injectTimeChangeReceiver(TimeChangeReceiver timeChangeReceiver);
}
