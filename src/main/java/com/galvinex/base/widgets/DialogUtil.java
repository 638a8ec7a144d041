/*
 * Static helpers that show centred dialogs through CommonDialog's builder. One overload passes the
 * built view holder and dialog to a caller's ShowListener, which binds them. The other fills a
 * fixed layout with a title, content, a cancel button and a commit button, and dismisses the
 * dialog after either button's callback runs.
 */
package com.galvinex.base.widgets;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.galvinex.base.R;

public class DialogUtil {

    /**
     * Unlike the other overload there is no null check here, and binding every view in the layout
     * is left entirely to showListener.
     */
    public static void showInCenter(FragmentManager manager, int layoutId, ShowListener showListener) {
        CommonDialog.init()
                .setLayoutId(layoutId)
                .setConvertListener(new ViewConvertListener() {

                    @Override
                    public void convertView(ViewHolder holder, BaseDialog dialog) {
                        showListener.onShow(holder, dialog);
                    }
                })
                .setDimAmount(0.5f)
                .setGravity(Gravity.CENTER)
                .show(manager);
    }

    /**
     * Precondition: the layout must hold TextViews with the ids tv_title, tv_content, btn_cancel
     * and btn_commit, and the listener must be non-null because both clicks call it. A null
     * manager returns without showing anything.
     */
    public static void showInCenter(FragmentManager manager, int layoutId, String title, String content, OnDialogButtonClickListener onDialogButtonClickListener) {
        if (manager == null) {
            return;
        }
        CommonDialog.init()
                .setLayoutId(layoutId)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseDialog dialog) {
                        TextView mTvTitle = (TextView) holder.getView(R.id.tv_title);
                        TextView mTvContent = (TextView) holder.getView(R.id.tv_content);
                        TextView mBtnCancel = (TextView) holder.getView(R.id.btn_cancel);
                        TextView mBtnCommit = (TextView) holder.getView(R.id.btn_commit);

                        mTvTitle.setText(title);
                        mTvContent.setText(content);

                        mBtnCancel.setOnClickListener((v) -> {
                            // The callback runs before the dismiss, so it can still read the
                            // dialog's views.
                            onDialogButtonClickListener.onCancel(v);
                            dialog.dismiss();
                        });
                        mBtnCommit.setOnClickListener((v) -> {
                            onDialogButtonClickListener.onCommit(v);
                            dialog.dismiss();
                        });
                    }
                })
                .setDimAmount(0.2f)
                .setOutCancel(false)
                .setGravity(Gravity.CENTER)
                .show(manager);
    }

    public interface ShowListener {
        void onShow(ViewHolder holder, BaseDialog dialog);
    }

    public interface OnDialogButtonClickListener {
        void onCancel(View view);

        void onCommit(View view);
    }


}
