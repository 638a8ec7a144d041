/*
 * Binds the settings view to the base presenter; this class adds no requests of its own.
 */
package com.galvinex.student.presenter.mine;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.student.contract.SettingContract;

public class SettingPresenter extends BasePresenter<SettingContract.SettingView>
        implements SettingContract.Presenter {

}
