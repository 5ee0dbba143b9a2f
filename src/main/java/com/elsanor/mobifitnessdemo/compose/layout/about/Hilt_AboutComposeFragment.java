package com.elsanor.mobifitnessdemo.compose.layout.about;

import androidx.lifecycle.ViewModel;

import com.elsanor.mobifitnessdemo.compose.ComposeFragment;
import com.elsanor.mobifitnessdemo.compose.ErrorNotifier;

/**
 * Base for AboutComposeFragment. Hilt's part, the component and the one-time injection through
 * AboutComposeFragment_GeneratedInjector, is done by DesignFragment, as for every entry point of
 * that kind.
 */
public abstract class Hilt_AboutComposeFragment<T extends ViewModel & ErrorNotifier> extends ComposeFragment<T> {
}
