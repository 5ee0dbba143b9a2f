package com.elsanor.mobifitnessdemo.compose.layout.notifications;

import androidx.lifecycle.ViewModel;

import com.elsanor.mobifitnessdemo.compose.ComposeFragment;
import com.elsanor.mobifitnessdemo.compose.ErrorNotifier;

/**
 * Base for NotificationsListComposeFragment. Hilt's part, the component and the one-time injection
 * through NotificationsListComposeFragment_GeneratedInjector, is done by DesignFragment, as for
 * every entry point of that kind.
 */
public abstract class Hilt_NotificationsListComposeFragment<T extends ViewModel & ErrorNotifier> extends ComposeFragment<T> {
}
