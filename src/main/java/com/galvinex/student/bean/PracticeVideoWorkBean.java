/*
 * Item model for a multi-type list adapter. getItemType returns the type field, so type 0 rows
 * built by createNormalInstance carry a video URL, while the type 1 row from defaultInstance
 * carries an empty one.
 */
package com.galvinex.student.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PracticeVideoWorkBean implements MultiItemEntity {

    public PracticeVideoWorkBean(String videoUrl, int type) {
        this.videoUrl = videoUrl;
        this.type = type;
    }

    public String videoUrl;

    public int type;

    public int status;

    @Override
    public int getItemType() {
        return type;
    }

    public static PracticeVideoWorkBean defaultInstance(){
        return new PracticeVideoWorkBean("",1);
    }

    public static PracticeVideoWorkBean createNormalInstance(String url){
        return new PracticeVideoWorkBean(url,0);
    }

}
