package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.mvp.MvpView;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment;

/**
 * Base for PersonalTrainingSlotsFragment. Hilt's part, the component and the one-time injection
 * through PersonalTrainingSlotsFragment_GeneratedInjector, is done by DesignFragment, as for every
 * entry point of that kind.
 */
public abstract class Hilt_PersonalTrainingSlotsFragment<V extends MvpView, P extends Presenter<V>> extends DesignMvpFragment<V, P> {
}
