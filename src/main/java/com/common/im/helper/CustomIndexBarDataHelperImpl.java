package com.common.im.helper;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.mcxtzhang.indexlib.IndexBar.helper.IIndexBarDataHelper;
import com.mcxtzhang.indexlib.IndexBar.helper.IndexBarDataHelperImpl;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Index data of the contact list: letters as the index bar gives them, contacts sorted by letter ("#"
 * last) and then by the full pinyin of their names, so that names read in alphabetical order within a letter.
 */
public class CustomIndexBarDataHelperImpl extends IndexBarDataHelperImpl {

    @Override
    public IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        Collections.sort(datas, Comparator.comparing(BaseIndexPinyinBean::getBaseIndexTag, IndexBarDataHelperImpl::compareTags)
                .thenComparing(BaseIndexPinyinBean::getBaseIndexPinyin));
        return this;
    }
}
