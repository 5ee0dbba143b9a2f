package com.elsanor.mobifitnessdemo.compose.layout.points_help;

import androidx.lifecycle.ViewModel;

import com.elsanor.mobifitnessdemo.compose.ComposeFragment;
import com.elsanor.mobifitnessdemo.compose.ErrorNotifier;

/**
 * Base for PointsHelpComposeFragment. Hilt's part, the component and the one-time injection through
 * PointsHelpComposeFragment_GeneratedInjector, is done by DesignFragment, as for every entry point
 * of that kind.
 */
public abstract class Hilt_PointsHelpComposeFragment<T extends ViewModel & ErrorNotifier> extends ComposeFragment<T> {
}
