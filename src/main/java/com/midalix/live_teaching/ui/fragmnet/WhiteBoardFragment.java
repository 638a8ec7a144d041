/*
 * Records which white board is chosen and a connection flag for the big screen, and forwards taps
 * on the board's display to a listener. loadWhiteBoard stores the id that getWhiteBoardId returns,
 * and isConnect sets the flag that isConnected reads.
 */
package com.midalix.live_teaching.ui.fragmnet;

import android.view.View;

import com.galvinex.base.ui.fragment.BaseFragment;
import com.midalix.live_teaching.databinding.FragmentWhiteBoardBinding;
import com.midalix.live_teaching.model.WhiteBoard;

import java.util.List;

/**
 * The class's white board on the big screen: which board is shown and whether it follows the room.
 */
public class WhiteBoardFragment extends BaseFragment<FragmentWhiteBoardBinding> {

    public interface onWhiteBoardListener {
        void onClick();

        void onWhiteBoardList(List<WhiteBoard> whiteBoardList);
    }

    private onWhiteBoardListener whiteBoardListener;
    private String whiteBoardId;
    /**
     * Starts true, so isConnected reports connected until isConnect(false) is called.
     */
    private boolean connected = true;

    @Override
    protected FragmentWhiteBoardBinding getLayoutView() {
        return FragmentWhiteBoardBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View rootView) {
        // A tap while no listener is set is ignored.
        mViewBinding.classWhiteboardDisplay.setOnClickListener(v -> {
            if (whiteBoardListener != null) {
                whiteBoardListener.onClick();
            }
        });
    }

    @Override
    protected void initData() {
    }

    public void setWhiteBoardListener(onWhiteBoardListener listener) {
        this.whiteBoardListener = listener;
    }

    public void loadWhiteBoard(String whiteBoardId) {
        this.whiteBoardId = whiteBoardId;
    }

    public String getWhiteBoardId() {
        return whiteBoardId;
    }

    public void isConnect(boolean connect) {
        this.connected = connect;
    }

    public boolean isConnected() {
        return connected;
    }
}
