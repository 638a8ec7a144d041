/*
 * subjectSelect takes no arguments and returns a list of TeachableInstrumentBean.
 * setSubjectSuccess is a view callback with no matching presenter request here.
 */
package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.student.bean.TeachableInstrumentBean;

import java.util.List;

/**
 * 可授乐器相关
 *
 */
public interface TeachableInstrumentContract {
    interface Presenter {
        void subjectSelect();
    }

    interface TeachableInstrumentView extends BaseView {

        void subjectSelectSuccess(List<TeachableInstrumentBean> teachableInstrumentBeanList);

        void setSubjectSuccess(Object o);
    }
}
