/*
 * Binds the home menu view to the base presenter with no requests of its own.
 */
package com.galvinex.student.presenter.main;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.student.contract.HomeMenuContract;

public class HomeMenuPresenter extends BasePresenter<HomeMenuContract.HomeMenuView>
    implements HomeMenuContract.Presenter {
}
