/*
 * Connects the equipment test view to the base presenter without adding any requests or state.
 */
package com.galvinex.student.presenter.mine;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.student.contract.EquipmentTestContract;

public class EquipmentTestPresenter extends BasePresenter<EquipmentTestContract.EquipmentTestView>
        implements EquipmentTestContract.Presenter {

}
