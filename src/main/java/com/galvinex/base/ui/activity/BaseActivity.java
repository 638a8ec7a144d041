/*
 * Base screen that inflates the subclass's view binding and sets it as content, registers with
 * AppManager and makes the status bar translucent. It then calls initView before initData.
 * Subclasses supply getLayoutView and initView, and may extend initData, which creates the loading
 * indicator. The BaseView hooks forward to that indicator and to ErrorParse. onDestroy unregisters
 * the activity, stops the indicator and drops the binding.
 */
package com.galvinex.base.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.R;
import com.galvinex.base.common.AppManager;
import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.base.utils.ErrorParse;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.base.widgets.ProgressLoading;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

public abstract class BaseActivity<V extends ViewBinding> extends RxAppCompatActivity implements BaseView {

    protected ProgressLoading mLoading;

    /**
     * Null before onCreate and after onDestroy; getViewBinding returns that null outside those
     * points.
     */
    protected V viewBinding = null;

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initView, so subclasses can use viewBinding there but not mLoading, which
        // exists only once initData has run.
        viewBinding = getLayoutView();
        setContentView(viewBinding.getRoot());
        AppManager.Companion.getInstance().addActivity(this);
        QMUIStatusBarHelper.translucent(this);
        initView();
        initData();
    }

    protected void initData() {
        mLoading = ProgressLoading.Companion.create(this);
    }

    /**
     * 设置居中标题的toolbar
     */
    public void initMidTitleToolBar(Toolbar toolbar, String title) {

        // Expects the toolbar layout to contain title and iv_back views. The Toolbar's own title
        // is blanked and home/up disabled so only the centred TextView and custom back icon show.
        if (toolbar == null)
            return;

        TextView tv_title = toolbar.findViewById(R.id.title);
        ImageView iv_back = toolbar.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity.this.onBackPressed();
            }
        });
        toolbar.setTitle("");
        tv_title.setText(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
    }

    @Override
    public void showLoading() {
        // No-op until initData has created the indicator, e.g. when called from initView.
        if (mLoading != null) {
            mLoading.showLoading();
        }
    }

    public void showLoading(String text) {
        if (mLoading != null) {
            mLoading.showLoading(text);
        }
    }

    @Override
    public void hideLoading() {
        if (mLoading != null) {
            mLoading.hideLoading();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
        ErrorParse.getInstance().parseError(throwable);
    }

    protected abstract V getLayoutView();

    public V getViewBinding() {
        return viewBinding;
    }

    public boolean checkActivityExist() {
        // Lets async callbacks see whether the activity is still neither finishing nor destroyed
        // before touching its UI.
        return !isFinishing() && !isDestroyed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.Companion.getInstance().finishActivity(this);
        if (mLoading != null) {
            mLoading.stopAnim();
        }
        if (viewBinding != null) {
            viewBinding = null;
        }
    }
}
