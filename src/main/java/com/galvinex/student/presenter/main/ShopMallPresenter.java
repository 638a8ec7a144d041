/*
 * Binds the shop mall view to the base presenter with no requests of its own.
 */
package com.galvinex.student.presenter.main;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.student.contract.ShopMallContract;

public class ShopMallPresenter extends BasePresenter<ShopMallContract.ShopMallView> implements ShopMallContract.Presenter {
}
