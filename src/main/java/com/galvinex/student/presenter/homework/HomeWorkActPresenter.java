/*
 * Binds the homework activity view to the base presenter without adding any requests of its own.
 */
package com.galvinex.student.presenter.homework;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.student.contract.HomeWorkActContract;

public class HomeWorkActPresenter extends BasePresenter<HomeWorkActContract.HomeWorkActView>
        implements HomeWorkActContract.Presenter {
}
