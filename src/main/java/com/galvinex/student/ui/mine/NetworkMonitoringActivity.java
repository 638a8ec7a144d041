/*
 * Runs a staged network check and shows its result in a dialog. About 500 ms after the window
 * gains focus, it starts a background ping and a Handler-driven ticker (mRunnable) that advances
 * the round progress bar by random steps. The bar's progress listener marks stages 1 to 4 at
 * positions 5, 30, 60 and 100 through getNetWorkType, which updates the type label, the stage
 * icons and the spinners. The fields isNetwork, isStop, proges, position and isStart are shared
 * between the ticker, the listener, the ping threads and the result dialog, all on the main thread
 * except the ping result.
 */
package com.galvinex.student.ui.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.NetworkUtil;
import com.galvinex.base.widgets.BaseDialog;
import com.galvinex.base.widgets.DialogUtil;
import com.galvinex.base.widgets.RoundProgressBar;
import com.galvinex.base.widgets.ViewHolder;
import com.galvinex.base.widgets.loading.SpinKitView;
import com.galvinex.student.R;
import com.galvinex.student.contract.NetworkMonitoringContract;
import com.galvinex.student.databinding.ActivityNetworkMonitoringBinding;
import com.galvinex.student.presenter.mine.NetworkMonitoringPresenter;

import io.rong.imkit.utils.StatusBarUtil;

import java.util.Random;

/**
 * 网络测试
 */
@Route(path = "/ui/mine/NetworkMonitoringActivity")
public class NetworkMonitoringActivity extends BaseMVPActivity<ActivityNetworkMonitoringBinding, NetworkMonitoringPresenter> implements NetworkMonitoringContract.NetworkMonitoringView, View.OnClickListener {


    RoundProgressBar progess;
    ImageView ivOne;
    SpinKitView skOne;
    ImageView ivTwo;
    SpinKitView skTwo;
    ImageView ivThree;
    SpinKitView skThree;
    ImageView ivFour;
    SpinKitView skFour;

    /**
     * Not read or written anywhere else in this class.
     */
    boolean isSuccess = false;
    /**
     * Ticker counter fed to the bar. Reaching 100 stops the ticker, and initPopu sets it to 100 so
     * a running ticker halts on its next tick.
     */
    int proges = 0;
    /**
     * Last position reported by the bar's listener. The ticker reads it to slow down between
     * positions 5 and 30, while the ping is expected to finish.
     */
    int position = 0;
    /**
     * Gate for starting a run on focus. It is cleared when a run starts and set again by the
     * dialog's commit button, so only the next focus gain after that button restarts the test.
     */
    boolean isStart = true;

    /**
     * Result of the background ping. It is written from worker threads and read on the main thread.
     */
    volatile boolean isNetwork=false;

    Handler mHandler;

    /**
     * Icon for a stage that passed. The error drawable marks a failed or not-yet-passed stage.
     */
    private int normal = R.drawable.icon_network_normal;

    /**
     * Self-rescheduling ticker, created anew for each run in onWindowFocusChanged. The stop cases
     * simply do not post it again.
     */
    Runnable mRunnable;

    /**
     * Random pause before the next tick, in milliseconds, drawn fresh on every tick.
     */
    private int delayMillis;

    /**
     * Set by the listener at position 30 when the ping has not yet succeeded. The ticker's next
     * run clears it and stops without rescheduling, until the 2-second re-check posts the ticker
     * again.
     */
    private boolean isStop=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "网络检测");

        progess = viewBinding.progess;
        ivOne = viewBinding.ivOne;
        skOne = viewBinding.skOne;
        ivTwo = viewBinding.ivTwo;
        skTwo = viewBinding.skTwo;
        ivThree = viewBinding.ivThree;
        skThree = viewBinding.skThree;
        ivFour = viewBinding.ivFour;
        skFour = viewBinding.skFour;

        mHandler = new Handler();

        // All stage logic is driven from bar positions, so every stage depends on the ticker
        // continuing to call setProgress.
        progess.setOnProgressListener(position -> {
            this.position = position;
            // Any exception thrown while updating a stage is caught and ignored, and the ticker
            // keeps running.
            try {
                if (position == 5) {
                    getNetWorkType(1);
                }
                if (position == 30) {
                    // The ping from onResume or onWindowFocusChanged may still be running. In that
                    // case the ticker is paused and the ping result is checked once more, 2
                    // seconds later.
                    if (!isNetwork){
                        isStop=true;
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isNetwork){
                                    // Resumes the paused ticker from the current proges. The
                                    // isStop flag was already cleared when the ticker stopped.
                                    mHandler.post(mRunnable);
                                    getNetWorkType(2);
                                }else{
                                    // Failure path. initPopu sets proges to 100, so the ticker
                                    // cannot continue, and stage two shows the error icon in place
                                    // of its spinner.
                                    initPopu("失败","路由检测失败，请尝试一下措施：\n1.重启路由器，并靠近路由器重试\n2.切换4G网络重试");
                                    ivTwo.setVisibility(View.VISIBLE);
                                    skTwo.setVisibility(View.GONE);
                                    ivTwo.setImageResource(R.drawable.ic_network_error);
                                }
                            }
                        },2000);
                    }else{
                        getNetWorkType(2);
                    }

                }
                if (position == 60) {
                    getNetWorkType(3);
                }
                if (position == 100) {
                    getNetWorkType(4);
                }
            } catch (Exception e) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts a ping off the main thread. Because the result is only stored, the stage-2 check
        // reads whatever value has arrived by position 30.
        new Thread(new Runnable() {
            @Override
            public void run() {
                isNetwork=NetworkUtil.ping();
            }
        }).start();
    }

    @Override
    protected ActivityNetworkMonitoringBinding getLayoutView() {
        return ActivityNetworkMonitoringBinding.inflate(getLayoutInflater());
    }

    @Override
    protected NetworkMonitoringPresenter createPresenter() {
        return new NetworkMonitoringPresenter();
    }

    /**
     * Applies stage `type` (0 to 4). It relabels the bar from the current network-type code, sets
     * the stage icon, moves the spinner to the next stage, and at stage 4 opens the verdict
     * dialog. For example, type 2 shows icons one and two and a spinner on three.
     */
    final void getNetWorkType(int type) {
        // Each branch queries the network type again. A code outside 0 to 4 matches no branch and
        // leaves the label unchanged.
        if (NetworkUtil.getNetWorkType(getApplicationContext()) == 4) {
            progess.setType("Wi-Fi");
        } else if (NetworkUtil.getNetWorkType(getApplicationContext()) == 3) {
            progess.setType("4G");
        } else if (NetworkUtil.getNetWorkType(getApplicationContext()) == 2) {
            progess.setType("2G");
        } else if (NetworkUtil.getNetWorkType(getApplicationContext()) == 1) {
            progess.setType("WAP");
        } else if (NetworkUtil.getNetWorkType(getApplicationContext()) == 0) {
            progess.setType("无网络");
        }

        // With a connection, only this stage's icon becomes the passed icon. Without one, this
        // stage and every later stage get the error icon, so type 2 marks two, three and four.
        if (NetworkUtil.isNetworkAvailable(getApplicationContext())) {
            if (type == 1) {
                ivOne.setImageResource(normal);
            }
            if (type == 2) {
                ivTwo.setImageResource(normal);
            }
            if (type == 3) {
                ivThree.setImageResource(normal);
            }
            if (type == 4) {
                ivFour.setImageResource(normal);
            }
        } else {
            if (type == 1) {
                ivOne.setImageResource(R.drawable.ic_network_error);
                ivTwo.setImageResource(R.drawable.ic_network_error);
                ivThree.setImageResource(R.drawable.ic_network_error);
                ivFour.setImageResource(R.drawable.ic_network_error);
            }
            if (type == 2) {
                ivTwo.setImageResource(R.drawable.ic_network_error);
                ivThree.setImageResource(R.drawable.ic_network_error);
                ivFour.setImageResource(R.drawable.ic_network_error);
            }
            if (type == 3) {
                ivThree.setImageResource(R.drawable.ic_network_error);
                ivFour.setImageResource(R.drawable.ic_network_error);
            }
            if (type == 4) {
                ivFour.setImageResource(R.drawable.ic_network_error);
            }

        }

        // Type 0 is the reset layout, with only stage one's spinner showing. It matches the layout
        // set in onWindowFocusChanged.
        if (type == 0) {
            ivOne.setVisibility(View.GONE);
            skOne.setVisibility(View.VISIBLE);

            ivTwo.setVisibility(View.GONE);
            skTwo.setVisibility(View.GONE);

            ivThree.setVisibility(View.GONE);
            skThree.setVisibility(View.GONE);

            ivFour.setVisibility(View.GONE);
            skFour.setVisibility(View.GONE);
        }
        if (1 == type) {
            ivOne.setVisibility(View.VISIBLE);
            skOne.setVisibility(View.GONE);

            ivTwo.setVisibility(View.GONE);
            skTwo.setVisibility(View.VISIBLE);

            ivThree.setVisibility(View.GONE);
            skThree.setVisibility(View.GONE);

            ivFour.setVisibility(View.GONE);
            skFour.setVisibility(View.GONE);
        }
        if (2 == type) {
            ivOne.setVisibility(View.VISIBLE);
            skOne.setVisibility(View.GONE);

            ivTwo.setVisibility(View.VISIBLE);
            skTwo.setVisibility(View.GONE);

            ivThree.setVisibility(View.GONE);
            skThree.setVisibility(View.VISIBLE);

            ivFour.setVisibility(View.GONE);
            skFour.setVisibility(View.GONE);
        }

        if (3 == type) {
            ivOne.setVisibility(View.VISIBLE);
            skOne.setVisibility(View.GONE);

            ivTwo.setVisibility(View.VISIBLE);
            skTwo.setVisibility(View.GONE);

            ivThree.setVisibility(View.VISIBLE);
            skThree.setVisibility(View.GONE);

            ivFour.setVisibility(View.GONE);
            skFour.setVisibility(View.VISIBLE);
        }

        if (4 == type) {
            ivOne.setVisibility(View.VISIBLE);
            skOne.setVisibility(View.GONE);

            ivTwo.setVisibility(View.VISIBLE);
            skTwo.setVisibility(View.GONE);

            ivThree.setVisibility(View.VISIBLE);
            skThree.setVisibility(View.GONE);

            ivFour.setVisibility(View.VISIBLE);
            skFour.setVisibility(View.GONE);

            // Codes 3 and 4, which the label chain above names 4G and Wi-Fi, count as good. Any
            // other connected type is poor, and no connection gives the no-network dialog.
            if (NetworkUtil.getNetWorkType(getApplicationContext()) == 3 || NetworkUtil.getNetWorkType(getApplicationContext()) == 4) {
                //良好
                initPopu("良好", "恭喜你！网络十分流畅");

            }  else if (NetworkUtil.isNetworkAvailable(getApplicationContext())) {
                //不佳
                initPopu("不佳", "网络连接不佳，请尝试一下措施：\n1.重启路由器，并靠近路由器重试\n2.切换4G网络重试");
            } else {
                //无网络
                initPopu("无网络", "网络连接不佳，请尝试一下措施：\n1.重启路由器，并靠近路由器重试\n2.切换4G网络重试");
            }
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The 500 ms delay runs the start after the focus change settles. A fresh run starts only
        // when focus is gained while isStart is true.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (hasFocus) {
                    if (isStart) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Resets the result first, so a value left from an earlier run
                                // cannot pass stage 2 before the new ping answers.
                                isNetwork=false;
                                isNetwork = NetworkUtil.ping();
                            }
                        }).start();

                        isStart = false;
                        proges = 0;

                        ivOne.setVisibility(View.GONE);
                        skOne.setVisibility(View.VISIBLE);

                        ivTwo.setVisibility(View.GONE);
                        skTwo.setVisibility(View.GONE);

                        ivThree.setVisibility(View.GONE);
                        skThree.setVisibility(View.GONE);

                        ivFour.setVisibility(View.GONE);
                        skFour.setVisibility(View.GONE);

                        // Stages two to four start as errors until their stage is reached with a
                        // connection.
                        ivTwo.setImageResource(R.drawable.ic_network_error);
                        ivThree.setImageResource(R.drawable.ic_network_error);
                        ivFour.setImageResource(R.drawable.ic_network_error);

                        mRunnable = () -> {
                          // Stop checks come before the increment. This makes a pause, a finished
                          // run, or lost connectivity halt the ticker without advancing the bar.
                          if (isStop){
                              isStop=false;
                              mHandler.removeCallbacks(mRunnable);
                          }else if (proges == 100) {
                                mHandler.removeCallbacks(mRunnable);
                           } else if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
                                // Jumps the bar straight to 100 when connectivity disappears.
                                progess.setProgress(100);
                                mHandler.removeCallbacks(mRunnable);
                            } else {
                                progess.setProgress(++proges);
                                Random random = new Random();
                                // On codes 4 and 3, ticks between positions 6 and 29 wait 0 to 399
                                // ms and the rest wait 0 to 99 ms. Every other type waits 0 to 499
                                // ms per tick.
                                if (NetworkUtil.getNetWorkType(getApplicationContext()) == 4) {
                                    if (5 < position && position < 30) {
                                        delayMillis = random.nextInt(400);
                                    } else {
                                        delayMillis = random.nextInt(100);
                                    }
                                } else if (NetworkUtil.getNetWorkType(getApplicationContext()) == 3) {
                                    if (5 < position && position < 30) {
                                        delayMillis = random.nextInt(400);
                                    } else {
                                        delayMillis = random.nextInt(100);
                                    }
                                } else {
                                    delayMillis = random.nextInt(500);
                                }
                                mHandler.postDelayed(mRunnable, delayMillis);
                            }
                        };
                        mHandler.post(mRunnable);
                    }
                }
            }
        }, 500);
    }

    /**
     * Shows the result dialog and freezes the ticker by setting proges to 100. The title text also
     * picks the styling, and only "良好" gets the primary colour and centred content.
     */
    final void initPopu(final String title, final String content) {
        proges = 100;
        DialogUtil.showInCenter(getSupportFragmentManager(), R.layout.network_popu, new DialogUtil.ShowListener() {
            @Override
            public void onShow(ViewHolder holder, BaseDialog dialog) {

                TextView textView = (TextView) holder.getView(R.id.tv_title);
                TextView tv_content = (TextView) holder.getView(R.id.tv_content);
                TextView btn_cancel = (TextView) holder.getView(R.id.btn_cancel);
                TextView btn_commit = (TextView) holder.getView(R.id.btn_commit);

                textView.setText(title);

                if (title.equals("良好")) {
                    textView.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tv_content.setGravity(Gravity.CENTER);
                } else {
                    textView.setTextColor(getResources().getColor(R.color.color_f85043));
                }
                tv_content.setText(content);

                btn_cancel.setOnClickListener(v -> {
                    // Cancel closes the screen as well as the dialog.
                    finish();
                    dialog.dismiss();
                });

                btn_commit.setOnClickListener(v -> {
                    // Retry arms isStart, so the focus regained after the dialog closes can start
                    // a new run through onWindowFocusChanged.
                    proges = 0;
                    isStart = true;
                    dialog.dismiss();
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending ticker and stage-2 re-check callbacks so they cannot run after the
        // activity is destroyed.
        if (null != mHandler) {
            //移除所有message
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
