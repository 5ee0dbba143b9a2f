package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.ui.common.DesignFragment;

/**
 * Base for AchievementsHelpFragment. Hilt's part, the component and the one-time injection through
 * AchievementsHelpFragment_GeneratedInjector, is done by DesignFragment, as for every entry point
 * of that kind.
 */
public abstract class Hilt_AchievementsHelpFragment extends DesignFragment {
}
