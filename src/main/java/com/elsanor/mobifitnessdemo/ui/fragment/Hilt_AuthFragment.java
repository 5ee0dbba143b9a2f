package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.mvp.MvpView;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment;

/**
 * Base for AuthFragment. Hilt's part, the component and the one-time injection through
 * AuthFragment_GeneratedInjector, is done by DesignFragment, as for every entry point of that kind.
 */
public abstract class Hilt_AuthFragment<V extends MvpView, P extends Presenter<V>> extends DesignMvpFragment<V, P> {
}
