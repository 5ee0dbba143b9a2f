/*
 * Hook that the dependency component implements to inject an AlarmReceiver instance.
 */
package com.elsanor.mobifitnessdemo.android.receiver;

public interface AlarmReceiver_GeneratedInjector {
  void injectAlarmReceiver(AlarmReceiver alarmReceiver);
}
