/*
 * Shows a menu with two tiles, each opening a separate tool screen through an ARouter route: one
 * for a metronome and one for a music tuner. Both tiles send their clicks to the shared onClick,
 * which picks the route by view id.
 */
package com.galvinex.base.ui.activity.tools;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.R;
import com.galvinex.base.databinding.ActivitySmallToolsLayoutBinding;
import com.galvinex.base.ui.activity.BaseActivity;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;

@Route(path = "/base/ui/tools/SmallToolsActivity")
public class SmallToolsActivity extends BaseActivity<ActivitySmallToolsLayoutBinding>
        implements View.OnClickListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "小工具");
        viewBinding.viewMetronomeBg.setOnClickListener(this);
        viewBinding.viewMusicTunerBg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any other view id is ignored, so a new tile needs both a listener in initView and a
        // branch here.
        int id = v.getId();
        if (id == R.id.view_metronome_bg) {
            ARouter.getInstance().build("/music/galvinex/MetronomeActivity")
                    .navigation();
        } else if (id == R.id.view_music_tuner_bg) {
            ARouter.getInstance().build("/musictuner/musictuner/MusicTunerActivity")
                    .navigation();
        }
    }

    @Override
    protected ActivitySmallToolsLayoutBinding getLayoutView() {
        return ActivitySmallToolsLayoutBinding.inflate(getLayoutInflater());
    }
}
