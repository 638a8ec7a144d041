/*
 * Shows a student's course schedule as a calendar on top of a list of the courses for the selected
 * day. At start `lazyLoad` moves the calendar to today and sets `calendarDate` (a "yyyy-MM" month)
 * and `currentSelectDate`. `queryCurrentDataCourse` sends both to the presenter, whose callbacks
 * mark dates that have courses and fill the list. Selecting a day, changing month, picking a month
 * in the wheel picker or pulling to refresh all update this shared state and query again. Taps on
 * a list item open a course detail screen or web page, and the chat icon opens a one-to-one or
 * group chat.
 */
package com.galvinex.student.ui.main

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.galvinex.base.common.WebConstants
import com.galvinex.base.ui.fragment.BaseMVPFragment
import com.galvinex.base.utils.SizeUtils
import com.galvinex.base.utils.TimeUtils
import com.galvinex.base.widgets.EmptyViewLayout
import com.galvinex.student.R
import com.galvinex.student.adapter.CourseTableListAdapter
import com.galvinex.student.bean.CourseTableDataBean
import com.galvinex.student.constants.CourseTableContract
import com.galvinex.student.databinding.FragmentCourseTableLayoutBinding
import com.galvinex.student.presenter.main.CourseTablePresenter
import com.galvinex.student.widgets.CalendarExpandDecoration
import com.galvinex.student.widgets.CalendarShrinkDecoration
import com.galvinex.student.widgets.helper.CourseHelper
import com.haibin.calendarview.CalendarView
import io.rong.imkit.utils.helper.OpenChatHelper
import java.util.Calendar
import java.util.Date

class CourseTableFragment :
    BaseMVPFragment<FragmentCourseTableLayoutBinding, CourseTablePresenter>(),
    CalendarView.OnCalendarSelectListener, CalendarView.OnCalendarInterceptListener,
    CalendarView.OnMonthChangeListener, CalendarView.OnViewChangeListener,
    CourseTableContract.CourseTableView, View.OnClickListener {
    /**
     * Shows the selected day's `StudentListBean` items; its contents are replaced whole by
     * `onGetCourseSchedulesWithDateSuccess`.
     */
    private lateinit var adapter: CourseTableListAdapter
    /**
     * Month whose course dates are marked on the calendar, as "yyyy-MM"; set by `lazyLoad` and
     * `onCalendarSelect` but not by `onMonthChange`, so a refresh re-marks the selected day's
     * month.
     */
    private lateinit var calendarDate: String
    /**
     * Today's day of month once `lazyLoad` has run, -1 before; only passed on to `setMontAndDay`
     * from `onMonthChange`.
     */
    private var day = -1

    /**
     * Built on first use in `showTimeSelectView` and reused afterwards.
     */
    private var pvTime: TimePickerView? = null
    private lateinit var calendarExpandDecoration: CalendarExpandDecoration
    private lateinit var calendarShrinkDecoration: CalendarShrinkDecoration
    /**
     * Day whose courses the list shows; also seeds the picker each time it opens.
     */
    private lateinit var currentSelectDate: Date
    private var emptyView: EmptyViewLayout? = null
    private var emptyText: TextView? = null
    private var emptyIcon: ImageView? = null


    override fun getLayoutView(): FragmentCourseTableLayoutBinding {
        return FragmentCourseTableLayoutBinding.inflate(layoutInflater)

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(rootView: View) {
        mViewBinding.calendarView.setOnCalendarSelectListener(this)
        mViewBinding.calendarView.setOnCalendarInterceptListener(this)
        mViewBinding.calendarView.setOnMonthChangeListener(this)
        mViewBinding.calendarView.setOnViewChangeListener(this)
        calendarExpandDecoration = CalendarExpandDecoration(context)
        calendarShrinkDecoration = CalendarShrinkDecoration(context)
        mViewBinding.tvCurrentDate.setOnClickListener(this)
        val manager = LinearLayoutManager(activity)
        mViewBinding.recyclerView.layoutManager = manager
        // Added at index 0 so `onViewChange` can check which decoration is first; pull-to-refresh
        // starts disabled to match this shrink decoration.
        mViewBinding.recyclerView.addItemDecoration(calendarShrinkDecoration, 0)



        adapter = CourseTableListAdapter(R.layout.item_course_table_layout)
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_empty_course_table, null)
        // Assumes the host activity is `MainActivity`; switches it to the item at position 0.
        inflate.findViewById<TextView>(R.id.tv_find_course)!!.setOnClickListener {
            (activity as MainActivity).setPositionItem(0)
        }

        // Shown by the adapter whenever the list data is empty, which is how an empty schedule
        // response appears.
        adapter.setEmptyView(inflate)

        mViewBinding.recyclerView.adapter = adapter
        // A tap on the handle area at the top centre of the list toggles the calendar
        mViewBinding.recyclerView.addOnItemTouchListener(object :
            RecyclerView.SimpleOnItemTouchListener() {
            // Y of the last `ACTION_DOWN`, so a tap counts only if it both starts and ends inside
            // the handle area.
            var y = 0f
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        y = e.y
                    }
                    MotionEvent.ACTION_UP -> {
                        // The hit area is 32dp wide around the horizontal centre; with a
                        // 1080px-wide list at 3px per dp this is 492 < x < 588, and y must be
                        // under 90px.
                        val left = rv.width / 2 - SizeUtils.dp2px(16f)
                        val right = rv.width / 2 + SizeUtils.dp2px(16f)
                        if (left < e.x && e.x < right && e.y < SizeUtils.dp2px(30f) && y < SizeUtils.dp2px(
                                30f
                            )
                        ) {
                            if (mViewBinding.calendarLayout.isExpand) {
                                Log.e("sdfsdgsdsdasdaf", "shrink")
                                mViewBinding.calendarLayout.shrink()
                            } else {
                                Log.e("sdfsdgsdsdasdaf", "expand")
                                mViewBinding.calendarLayout.expand()
                            }
                            // Consuming the `ACTION_UP` keeps the tap from also reaching the list
                            // item under it.
                            return true
                        }
                    }
                }
                return super.onInterceptTouchEvent(rv, e)
            }
        })
        // Picks a destination by `courseType`: "PRACTICE" opens the sparring detail with course
        // and group ids, "PIANO_ROOM_CLASS" opens the piano room detail with the course id, and
        // any other type opens `HtmlActivity` with a web URL.
        adapter.setOnItemClickListener { adapter, view, position ->
            val studentListBean = adapter.data[position] as CourseTableDataBean.StudentListBean
            if (TextUtils.equals("PRACTICE", studentListBean.courseType)) {
                ARouter.getInstance()
                    .build("/teacher/ui/course/SparringCourseDetailActivity")
                    .withString("course_id", studentListBean.courseId)
                    .withString("course_group_id", studentListBean.courseGoupId)
                    .navigation()
            } else if (TextUtils.equals("PIANO_ROOM_CLASS", studentListBean.courseType)) {
                ARouter.getInstance()
                    .build("/ui/course/PianoRoomCourseDetailActivity")
                    .withString("course_id", studentListBean.courseId)
                    .navigation()
            } else {
                // Fills the URL template with the group id first and the course id second, in that
                // order.
                val url = String.format(
                    WebConstants.TEACHER_LIVE_DETAIL_NORMAL_COURSE, studentListBean.courseGoupId,
                    studentListBean.courseId
                )
                ARouter.getInstance()
                    .build("/ui/activity/web/HtmlActivity").withString("web_url", url).navigation()
            }
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val studentListBean = adapter.data[position] as CourseTableDataBean.StudentListBean
            if (view.id == R.id.iv_go_chat) {
                // "PRACTICE" courses chat one-to-one with `imUserId`; every other type opens the
                // group chat for `imGroupId`.
                if (TextUtils.equals(studentListBean.courseType, "PRACTICE")) {
                    OpenChatHelper.goChat(context, studentListBean.imUserId, studentListBean.name)
                } else {
                    OpenChatHelper.goGroupChat(
                        context,
                        studentListBean.imGroupId,
                        studentListBean.name
                    )
                }
            }

        }
        // A refresh reloads both the month's marked dates and the selected day's list.
        mViewBinding.refreshLayout.setOnRefreshListener { queryCurrentDataCourse() }
        mViewBinding.refreshLayout.setEnabled(false)



    }

    override fun initData() {
        // Must run before the first `queryCurrentDataCourse`, since it initialises the `lateinit`
        // `calendarDate` and `currentSelectDate`; reading them earlier throws
        // `UninitializedPropertyAccessException`.
        lazyLoad()
    }


    private fun lazyLoad() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // `Calendar.MONTH` is zero-based, while the calendar view and `setMontAndDay` use 1 to 12.
        val month = calendar.get(Calendar.MONTH) + 1
        day = calendar.get(Calendar.DAY_OF_MONTH)
        if (mViewBinding.calendarView.curDay != day//日
            || mViewBinding.calendarView.curMonth != month//月
            || mViewBinding.calendarView.curYear != year
        ) {//年
            // Runs when the view's idea of today differs from the system date, such as after
            // midnight passes, so today is recomputed and the old selection is dropped.
            mViewBinding.calendarView.updateCurrentDate()
            mViewBinding.calendarView.clearSingleSelect()
        }
        mViewBinding.calendarView.scrollToCalendar(year, month, day)
        setMontAndDay(year, month, day)
        currentSelectDate = TimeUtils.getNowDate()
        calendarDate =
            TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM"))
    }

    @SuppressLint("SetTextI18n")
    private fun setMontAndDay(year: Int, month: Int, day: Int) {
        val monthStr: String
        if (month < 10) {
            // Builds the header as year, "年", two-digit month, "月"; month 3 becomes "03" and month
            // 11 stays "11".
            monthStr = year.toString() + "" + "年" + "0" + month + "月"
        } else {
            monthStr = year.toString() + "" + "年" + month + "月"
        }
        mViewBinding.tvCurrentDate.text = monthStr
    }


    override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {
        val year: Int = calendar.year
        val month: Int = calendar.month
        val day: Int = calendar.day

        // Converts the picked day to a `Date` and a "yyyy-MM" string so both query inputs point at
        // the new day before `queryCurrentDataCourse` runs.
        val millis = calendar.timeInMillis
        val dateMillis = TimeUtils.millis2Date(millis)
        currentSelectDate = dateMillis
        calendarDate = TimeUtils.date2String(dateMillis, TimeUtils.getSafeDateFormat("yyyy-MM"))
        setMontAndDay(year, month, day)
        queryCurrentDataCourse()
    }

    override fun onCalendarIntercept(calendar: com.haibin.calendarview.Calendar): Boolean {
        // Returning false lets every date be selected.
        return false
    }

    override fun onCalendarInterceptClick(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {}

    override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar) {}


    override fun onResume() {
        super.onResume()

        // Reloads the marks and the list each time the fragment resumes.
        queryCurrentDataCourse()
    }

    fun queryCurrentDataCourse() {
        // Both requests are sent together; their results arrive separately in
        // `onGetCourseDateByMonthSuccess` and `onGetCourseSchedulesWithDateSuccess`.
        presenter.getCourseScheduleDateByMonth(
            calendarDate
        )
        presenter.getCourseSchedulesWithDate(currentSelectDate)
    }


    override fun onMonthChange(year: Int, month: Int) {
        // Only the header and the month's date marks change here; the list still shows
        // `currentSelectDate`.
        setMontAndDay(year, month, day)
        if (presenter != null) {
            presenter.getCourseScheduleDateByMonth(getMonth(year, month))
        }
    }

    private fun getMonth(year: Int, month: Int): String {
        // Produces the same "yyyy-MM" form as `calendarDate`, for example month 3 becomes "03" and
        // month 11 stays "11".
        return if (month < 10) year.toString() + "-" + "0" + month else year
            .toString() + "-" + month
    }

    override fun onViewChange(isMonthView: Boolean) {
        // Week view swaps in the shrink decoration and disables pull-to-refresh; month view swaps
        // in the expand decoration and enables it.
        if (!isMonthView) {
            view?.findViewById<RecyclerView>(R.id.recyclerView)?.removeItemDecoration(calendarExpandDecoration)
            // The decoration is added only when index 0 holds none or another kind, so repeated
            // calls do not stack copies.
            if (view?.findViewById<RecyclerView>(R.id.recyclerView)?.getItemDecorationCount()==0 || view?.findViewById<RecyclerView>(R.id.recyclerView)?.getItemDecorationAt(0) !is CalendarShrinkDecoration) {
                Log.e("sdfsdgsdsdasdaf", "calendarShrinkDecoration: ")
                view?.findViewById<RecyclerView>(R.id.recyclerView)
                    ?.addItemDecoration(calendarShrinkDecoration, 0)
                mViewBinding?.refreshLayout?.setEnabled(false)
            }
        } else {
            view?.findViewById<RecyclerView>(R.id.recyclerView)?.removeItemDecoration(calendarShrinkDecoration)
            if (view?.findViewById<RecyclerView>(R.id.recyclerView)?.getItemDecorationCount()==0 || view?.findViewById<RecyclerView>(R.id.recyclerView)?.getItemDecorationAt(0) !is CalendarExpandDecoration) {
                Log.e("sdfsdgsdsdasdaf", "calendarExpandDecoration: ")
                view?.findViewById<RecyclerView>(R.id.recyclerView)
                    ?.addItemDecoration(calendarExpandDecoration, 0)
                mViewBinding?.refreshLayout?.setEnabled(true)
            }
        }
    }

    override fun createPresenter(): CourseTablePresenter {
        return CourseTablePresenter()
    }


    override fun onGetCourseDateByMonthSuccess(datas: List<String>?) {
        // Skips late results once the fragment is detached from its activity.
        if (isDetached) {
            return
        }
        mViewBinding.refreshLayout?.finishRefresh()
        // An empty list only clears the marks; a non-empty one replaces all marks with those built
        // by `CourseHelper.filterDate`.
        if (datas != null && datas.size == 0) {
            mViewBinding.calendarView.clearSchemeDate()
            return
        }
        mViewBinding.calendarView.clearSchemeDate()
        val map = CourseHelper.filterDate(datas)
        // Marks are added only when the filtered map has entries.
        if (map != null && map.size > 0) mViewBinding.calendarView.addSchemeDate(map)
    }

    override fun onGetCourseDateByMonthError() {
        // Ends the refresh spinner even on failure, so a pull-to-refresh does not stay in
        // progress.
        mViewBinding.refreshLayout?.finishRefresh()
    }

    override fun onGetCourseSchedulesWithDateSuccess(data: CourseTableDataBean) {
        if (isDetached) {
            return
        }
        // Old items are cleared first, so an empty or missing `studentList` leaves the list empty
        // and the empty view shows.
        adapter.data.clear()
        if (data.studentList == null || data.studentList.size == 0) {
            adapter.notifyDataSetChanged()
            return
        }
        adapter.data.addAll(data.studentList)
        adapter.notifyDataSetChanged()
    }

    private fun showEmptyView() {
        if (emptyView == null) {
            emptyView = EmptyViewLayout(context)
        }
        // Replaces the adapter's empty view with an `EmptyViewLayout` that has this icon and text.
        emptyView!!.setContent(R.drawable.icon_empty_course, "暂无课程~")
        adapter.setEmptyView(emptyView!!)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_current_date -> {
                showTimeSelectView()
            }
        }
    }

    private fun showTimeSelectView() {
        if (null == pvTime) {
            // The callback reads year, month (made 1-based) and day from the picked date and
            // scrolls the calendar to them.
            pvTime = TimePickerBuilder(
                requireContext()
            ) { date: Date?, v: View? ->
                val year = TimeUtils.getValueByCalendarField(date, Calendar.YEAR)
                val month = TimeUtils.getValueByCalendarField(date, Calendar.MONTH) + 1
                val day = TimeUtils.getValueByCalendarField(date, Calendar.DATE)
                mViewBinding.calendarView.scrollToCalendar(year, month, day)
            }
                .setLayoutRes(R.layout.pickerview_default_layout) { v: View ->
                    val tvFinish = v.findViewById<View>(R.id.tv_finish) as TextView
                    val tvCancel = v.findViewById<View>(R.id.tv_cancel) as TextView
                    tvFinish.setOnClickListener {
                        // `returnData` passes the wheel values to the callback above; the picker
                        // is then closed.
                        pvTime!!.returnData()
                        pvTime!!.dismiss()
                    }
                    tvCancel.setOnClickListener { pvTime!!.dismiss() }
                }
                .setLineSpacingMultiplier(2.5f)
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .isCyclic(true).setOutSideCancelable(true)
                .setTextColorCenter(
                    resources.getColor(
                        R.color.color_1a1a1a
                    )
                ).isDialog(false)
                .setLabel("年", "月", "日", "", "", "").build()
        }

        val instance = Calendar.getInstance()
        // Each opening starts the wheels at the currently selected day rather than the last picked
        // value.
        instance.time = currentSelectDate
        pvTime!!.setDate(instance)
        // The check keeps an already open picker from being shown a second time.
        if (!(pvTime!!.isShowing())) {
            pvTime!!.show()
        }

    }
}
