/*
 * Hilt entry point in the fragment component; its single method lets that component inject the
 * dependencies declared by a given MyScheduleFragment instance.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyScheduleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyScheduleFragment_GeneratedInjector {
  void injectMyScheduleFragment(MyScheduleFragment myScheduleFragment);
}
