/*
 * Mutable bucket of MusicSheetBean entries; the list starts empty rather than null.
 */
package com.galvinex.student.bean;

import java.util.ArrayList;

public class HomeHotMusicSheetItemBean {

    public ArrayList<HomeHotMusicSheetBean.MusicSheetBean> sheetBeans = new ArrayList<>();
}
