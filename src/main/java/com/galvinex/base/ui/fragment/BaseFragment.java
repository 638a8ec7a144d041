/*
 * Gives each subclass a shared view shell: onCreateView inflates a fixed root layout, places the
 * subclass's binding inside its content frame and creates a loading indicator, then runs initView
 * and initData in that order. The BaseView loading and error callbacks go to that indicator and to
 * a shared error parser, and onDestroy stops the indicator and drops the binding.
 */
package com.galvinex.base.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.R;
import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.base.utils.ErrorParse;
import com.galvinex.base.widgets.ProgressLoading;

public abstract class BaseFragment<V extends ViewBinding> extends Fragment implements BaseView {

    protected Context mContext;
    protected V mViewBinding;

    private View rootView;
    private FrameLayout mViewStubContent;
    private ViewStub mViewStubNoData;
    private ViewStub mViewStubError;
    private ProgressLoading mLoading;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mContext = activity;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored on attach so subclasses have a context before onCreateView runs.
        this.mContext = context;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_root, container, false);
        // Must run before initView so mViewBinding is already set when the subclass wires its
        // views.
        initCommonView(rootView);
        initView(rootView);
        initData();
        return rootView;
    }

    public void initCommonView(View rootView) {
        mViewStubContent = rootView.findViewById(R.id.view_stub_content);
        mViewStubNoData = rootView.findViewById(R.id.view_stub_nodata);
        mViewStubError = rootView.findViewById(R.id.view_stub_error);
        // getLayoutView runs once per view creation; a null binding would fail on the next line.
        mViewBinding = getLayoutView();
        mViewStubContent.addView(mViewBinding.getRoot());
        mLoading = ProgressLoading.Companion.create(requireContext());
    }

    /**
     * 初始化控件
     */
    protected abstract void initView(View rootView);

    /**
     * 子类获取布局绑定方法
     */
    protected abstract V getLayoutView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLoading != null) {
            mLoading.stopAnim();
        }
        // Releasing the binding lets its views be collected; subclasses must not use mViewBinding
        // after this point.
        if (mViewBinding != null) {
            mViewBinding = null;
        }
    }

    @Override
    public void showLoading() {
        if (mLoading != null) {
            mLoading.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoading != null) {
            mLoading.hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        // A null throwable would throw here, because e is dereferenced before the parser sees it.
        e.printStackTrace();
        ErrorParse.getInstance().parseError(e);
    }
}
