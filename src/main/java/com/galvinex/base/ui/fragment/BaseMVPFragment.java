package com.galvinex.base.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.presenter.BasePresenter;

/**
 * A fragment with a presenter: created and attached before the fragment's views, detached when it is
 * destroyed.
 */
public abstract class BaseMVPFragment<V extends ViewBinding, P extends BasePresenter> extends BaseFragment<V> {

    protected P presenter;

    protected abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    /** Reloads the fragment's data; the subclass says how. */
    public void refreshData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }
}
