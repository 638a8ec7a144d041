/*
 * Binds the About screen's view to the base presenter and adds no requests of its own.
 */
package com.galvinex.student.presenter.mine;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.student.contract.AboutContract;

public class AboutPresenter extends BasePresenter<AboutContract.AboutView>
        implements AboutContract.Presenter {


}
