/*
 * Binds one course entry per row of a student's course list. convert first picks the avatar, the
 * divider line and the purchase count by course type, then the status label and the action button
 * by course status. Taps on the chat icon reach the adapter's child-click listener, so the host
 * screen handles them rather than this class.
 */
package com.galvinex.student.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvinex.base.ext.setVisible
import com.galvinex.base.utils.GlideUtils
import com.galvinex.base.utils.UiUtils
import com.galvinex.student.R
import com.galvinex.student.bean.CourseTableDataBean

class CourseTableListAdapter(layoutResId: Int) :
    BaseQuickAdapter<CourseTableDataBean.StudentListBean, BaseViewHolder>(layoutResId) {

    init {
        // Listing the id here is what makes BaseQuickAdapter forward clicks on that view to its
        // child-click listener; a view not listed gives no callback.
        addChildClickViewIds(R.id.iv_go_chat)
    }

    /**
     * Rows are recycled, so every type branch sets visibility on both the line and the count view,
     * and every status branch sets the button's visibility; a branch that skipped one would keep
     * the value from a previously bound row.
     */
    override fun convert(baseViewHolder: BaseViewHolder, data: CourseTableDataBean.StudentListBean) {
        val tvTime = baseViewHolder.getView<TextView>(R.id.tv_time)
        val ivAvatar = baseViewHolder.getView<ImageView>(R.id.iv_avatar)
        val view2 = baseViewHolder.getView<View>(R.id.view_line2)
        val tvBuyNum = baseViewHolder.getView<TextView>(R.id.tv_buy_num)
        val tvCourseStatusBt = baseViewHolder.getView<TextView>(R.id.tv_course_status_bt)
        tvTime.text = UiUtils.getCourseTimeString(data?.startTime, data?.endTime)
        baseViewHolder.setText(R.id.tv_title, data?.name)
        baseViewHolder.setText(R.id.tv_course_name, data?.subjectName)
        // TextUtils.equals accepts null, so a null or unrecognised courseType matches neither of
        // the first two checks and falls to the last branch with the live styling.
        if (TextUtils.equals(OTHER_COURSE, data?.courseType)) {
            GlideUtils.loadImage(
                context,
                data!!.cover,
                ivAvatar,
                R.drawable.icon_teacher_default_head
            )
            view2.setVisible(false)
            tvBuyNum.setVisible(false)
        } else if(TextUtils.equals(PIANO_ROOM_COURSE, data?.courseType)){
            //琴房课
            ivAvatar.setImageResource(R.drawable.icon_piano_room_course)
            // A null or empty count is shown as zero: an empty payCount gives "0人", and "12" gives
            // "12人".
            val payCount = if (!TextUtils.isEmpty(data?.payCount)) {
                data!!.payCount
            } else {
                "0"
            }
            tvBuyNum.text = "${payCount}人"
            view2.setVisible(true)
            tvBuyNum.setVisible(true)
        }else{
            //直播课
            ivAvatar.setImageResource(R.drawable.icon_live_bg)
            tvBuyNum.text = context.getString(R.string.pay_count_str,data?.payCount)
            view2.setVisible(false)
            tvBuyNum.setVisible(false)
        }
        // Only NOT_START, COMPLETE and ING are handled. For any other status, or null, the status
        // text is cleared and the button is hidden.
        when (data?.status) {
            NOT_START -> {
                tvCourseStatusBt.setVisible(false)
                baseViewHolder.setText(R.id.tv_course_status, "未开始")
                baseViewHolder.setTextColor(R.id.tv_course_status, context.resources.getColor(R.color.color_ff802c))
            }
            COMPLETE -> {
                // Only PRACTICE rows show the button; for other course types its text is still set
                // below, but it stays hidden.
                if (TextUtils.equals(OTHER_COURSE, data?.courseType)) {
                    //已结束 显示“评价”/“已评价”按钮
                    tvCourseStatusBt.setVisible(true)
                } else {
                    tvCourseStatusBt.setVisible(false)
                }
                // Only a value of exactly 0 selects the first label; any other number, or null,
                // selects the second.
                if(data?.studentReplied==0){
                    tvCourseStatusBt.text="评价"
                }else{
                    tvCourseStatusBt.text="已评价"
                }

                baseViewHolder.setText(R.id.tv_course_status, "已结束")
                baseViewHolder.setTextColor(R.id.tv_course_status, context.resources.getColor(R.color.color_999999))
                // COMPLETE and ING each set the button's background and text colour, because a
                // recycled view may still carry the other state's style.
                tvCourseStatusBt.setBackgroundResource(R.drawable.shape_course_status_normal)
                tvCourseStatusBt.setTextColor(context.resources.getColor(R.color.color_2dc7aa))
            }
            ING -> {
                tvCourseStatusBt.setVisible(true)
                tvCourseStatusBt.text = "进入教室"
                baseViewHolder.setText(R.id.tv_course_status, "进行中")
                baseViewHolder.setTextColor(R.id.tv_course_status, context.resources.getColor(R.color.color_2dc7aa))
                tvCourseStatusBt.setBackgroundResource(R.drawable.shape_course_status_ing)
                tvCourseStatusBt.setTextColor(context.resources.getColor(R.color.white))
            }
            else -> {
                tvCourseStatusBt.setVisible(false)
                baseViewHolder.setText(R.id.tv_course_status, "")
            }
        }
    }

    /**
     * These strings are compared against courseType and status from the bean, so they must match
     * the incoming values exactly.
     */
    companion object {
        const val OTHER_COURSE = "PRACTICE"
        const val LIVE_COURSE="LIVE"
        const val PIANO_ROOM_COURSE = "PIANO_ROOM_CLASS"
        const val NOT_START = "NOT_START"
        const val ING = "ING"
        const val COMPLETE = "COMPLETE"
        const val CANCEL = "CANCEL"
    }

}
