package com.galvinex.base.widgets;

import java.io.Serializable;

/**
 * Fills a {@link BaseDialog}'s views once they are inflated. Serializable so that the dialog keeps it
 * when it is re-created.
 */
public abstract class ViewConvertListener implements Serializable {

    public abstract void convertView(ViewHolder holder, BaseDialog dialog);
}
