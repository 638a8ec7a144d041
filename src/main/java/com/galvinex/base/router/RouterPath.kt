/*
 * Central registry of route path strings, grouped by feature area into nested classes. Each
 * group's companion object holds const vals, so a caller reads a path as RouterPath.Group.NAME
 * without creating an instance. Because the values are compile-time constants, they can also be
 * used as annotation arguments. Every path starts with a slash and has at least two segments. The
 * object only stores strings and does no routing or validation.
 */
package com.galvinex.base.router

// 统一管理路由地址
object RouterPath {

    /**
     * 导航中心
     */
    class APPCenter {
        /**
         * Putting the constants in a companion object makes each path reachable through the class
         * name alone. The enclosing class has no state, so an instance of it carries nothing.
         */
        companion object {
            const val PATH_HOME = "/appCenter/home"
        }
    }

    /**
     * 启动页
     */
    class SplashCenter {
        companion object{
            /**
             * This is the only route in the splash group.
             */
            const val SPLASH_GUIDE = "/splash/GuideActivity"
        }
    }

    /**
     * 直播中心
     */
    class LiveCenter {
        companion object{
            /**
             * ACTIVITY_LIVE_ROOM and ACTIVITY_LIVE_ROOM_TEACHER share the final segment
             * LiveRoomActivity but have different leading segments. They are therefore distinct
             * strings and name two separate routes.
             */
            const val ACTIVITY_LIVE_ROOM = "/com/galvinex/student/ui/live/LiveRoomActivity"
            const val ACTIVITY_LIVE_ROOM_TEACHER = "/teacher/ui/live/LiveRoomActivity"
            const val TEACHER_MINE_CREATE_COURSE = "/teacher/ui/live/CreateLiveActivity"
            const val TEACHER_LIVE_LIST = "/teacher/ui/live/LiveListActivity"
        }
    }

    /**
     * 直播教学
     */
    class OnlineClassroom {
        companion object{
            /**
             * Both live-teaching routes sit under the same three leading segments and differ only
             * in the last one.
             */
            const val PATH_LIVE = "/daya/live_teaching/ui/LiveActivity"
            /**
             * Unlike the other entries, the last segment here repeats the constant name in upper
             * case instead of using a class-style name.
             */
            const val ACTIVITY_PHOTO_PREVIEW = "/daya/live_teaching/ui/ACTIVITY_PHOTO_PREVIEW"
        }
    }

    /**
     * 用户中心
     */
    class UserCenter {
        companion object {

            /**
             * Login and verification routes. All five entries in this group share the /userCenter
             * prefix.
             */
            const val PATH_LOGIN = "/userCenter/login"

            const val PATH_VERIFY_INPUT = "/userCenter/verifyInput"

            const val PATH_VERIFY_LOGIN = "/userCenter/verifyLogin"

            const val PATH_BIND_PASSWORD = "/userCenter/bindPwd"

            const val COMMON_EMPTY_ACTIVITY = "/userCenter/CommEmptyActivity"
        }
    }

    /**
     * WEBView 页
     */
    class WebCenter {
        companion object {
            /**
             * All three web routes sit under /ui/activity/web and differ only in the last segment.
             */
            const val ACTIVITY_HTML = "/ui/activity/web/HtmlActivity"
            const val ACTIVITY_ACCOMPANY_HTML = "/ui/activity/web/AccompanyActivity"
            const val ACTIVITY_HORIZONTAL_SCREEN_HTML = "/ui/activity/web/HtmlHorizontalScreenActivity"
        }
    }

    /**
     * 课程中心
     */
    class CourseCenter {
        companion object {
            /**
             * The two piano-room routes start with /ui, while the other entries in this group
             * start with /teacher/ui. Belonging to a group therefore does not imply a common
             * prefix.
             */
            const val PIANO_ROOM_COURSE_DETAIL = "/ui/course/PianoRoomCourseDetailActivity"
            const val PIANO_ROOM_COURSE_HOMEWORK = "/ui/course/PianoRoomCourseHomeWorkActivity"

            const val TEACHER_MINE_COURSE = "/teacher/ui/course/MineCourseActivity"
            const val TEACHER_MINE_VIDEO_COURSE = "/teacher/ui/course/MineVideoCourseActivity"
            const val TEACHER_MINE_LIVE_COURSE = "/teacher/ui/course/MineLiveCourseActivity"
            const val TEACHER_MINE_CREATE_LIVE_COURSE_INFO = "/teacher/ui/course/CreateLiveCourseInfoActivity"
            const val TEACHER_MINE_CREATE_LIVE_COURSE_ARRANGEMENT = "/teacher/ui/course/CreateLiveCourseArrangementActivity"
            /**
             * Despite the SPARRING_ prefix in their names, these two routes also sit under
             * /teacher/ui/course.
             */
            const val SPARRING_COURSE_DETAIL = "/teacher/ui/course/SparringCourseDetailActivity"
            const val SPARRING_EVALUATE_TEACHER = "/teacher/ui/course/EvaluateTeacherActivity"
        }
    }

    /**
     * This group holds a single entry, read as RouterPath.ScoreCenter.TEACHER_MINE_SCORE.
     */
    class ScoreCenter{
        companion object {
            const val TEACHER_MINE_SCORE = "/teacher/ui/score/MineScoreActivity"
        }
    }

    class IncomeCenter{
        companion object {
            /**
             * Seven income and withdrawal routes, all under /teacher/ui/income and differing only
             * in the screen segment.
             */
            const val TEACHER_MINE_INCOME = "/teacher/ui/income/MineIncomeActivity"
            const val TEACHER_MINE_WITHDRAWAL_SUCCESS = "/teacher/ui/income/WithdrawalSuccessActivity"
            const val TEACHER_MINE_WITHDRAWAL_RECORD = "/teacher/ui/income/WithdrawalRecordActivity"
            const val TEACHER_MINE_WITHDRAWAL = "/teacher/ui/income/WithdrawalActivity"
            const val TEACHER_PENDING_AMOUNT = "/teacher/ui/income/PendingAmountActivity"
            const val TEACHER_FROZEN_AMOUNT = "/teacher/ui/income/FrozenAmountActivity"
            const val TEACHER_MINE_EARNING_STATISTICS = "/teacher/ui/income/EarningStatisticsActivity"
        }
    }

    class MessageCenter{
        companion object {
            /**
             * This is the only message route and sits under /teacher/ui/message.
             */
            const val TEACHER_MESSAGE_MESSAGEBOX = "/teacher/ui/message/MessageBoxActivity"
        }
    }

    /**
     * 作品中心
     */
    class WorkCenter {
        companion object {

            /**
             * The two teacher homework routes use /teacher/ui/work, whereas
             * STUDENT_HOMEWORK_DETAIL starts with /student.
             */
            const val TEACHER_WORK_HOMEWORK = "/teacher/ui/work/HomeWorkActivity"
            const val TEACHER_WORK_ASSIGN_HOMEWORK = "/teacher/ui/work/AssignHomeworkActivity"

            const val STUDENT_HOMEWORK_DETAIL = "/student/ui/work/HomeWorkDetailActivity"
        }
    }

    /**
     * 评价中心
     */
    class CommentCenter {
        companion object {

            /**
             * All three comment routes share /teacher/ui/comment.
             */
            const val TEACHER_RECEIVED_COMMENT = "/teacher/ui/comment/ReceivedCommentActivity"
            const val TEACHER_COURSE_COMMENT = "/teacher/ui/comment/CourseCommentActivity"
            const val TEACHER_COURSE_COMMENT_DETAIL = "/teacher/ui/comment/CourseCommentDetailActivity"

        }
    }

    /**
     * 个人中心
     */
    class MineCenter {
        companion object {
            /**
             * Most entries use /teacher/ui/mine or /teacher/ui/minestyle. MINE_EQUIPMENT_TEST,
             * MINE_NETWORK_MONITORING and MINE_CHECK_TEACHABLE start with /ui instead, and
             * HOME_PAGE uses /teacher/ui/homepage. A path cannot be inferred from its constant
             * name alone.
             */
            const val MINE_PERSONAL_SETTING = "/teacher/ui/mine/PersonalSettingActivity"
            const val MINE_SETTING = "/teacher/ui/mine/SettingActivity"
            const val MINE_CHECK_MODIFY_PHONENUM = "/teacher/ui/mine/CheckModifyPhoneNumActivity"
            const val MINE_MODIFY_PHONENUM = "/teacher/ui/mine/ModifyPhoneNumActivity"
            const val MINE_INPUT_BANK_VCODE = "/teacher/ui/mine/InputBankVCodeActivity"
            const val MINE_ABOUT = "/teacher/ui/mine/AboutActivity"
            const val MINE_MY_BANKCARD = "/teacher/ui/mine/MyBankCardActivity"
            const val MINE_EQUIPMENT_TEST = "/ui/mine/EquipmentTestActivity"
            const val MINE_BIND_CARD_SUCCESS = "/teacher/ui/mine/BindCardSuccessActivity"
            const val MINE_MODIFY_PASSWORD = "/teacher/ui/mine/ModifyPasswordActivity"
            const val MINE_FEEDBACK = "/teacher/ui/mine/FeedBackActivity"
            const val MINE_UNBIND_BANKCARD = "/teacher/ui/mine/UnBindBankCardActivity"
            const val MINE_BIND_BANKCARD = "/teacher/ui/mine/BindBankCardActivity"
            const val MINE_STYLE_PAGE = "/teacher/ui/minestyle/MineStyleActivity"
            const val MINE_TEACHABLE_INSTRUMENT = "/teacher/ui/minestyle/TeachableInstrumentActivity"
            const val HOME_PAGE = "/teacher/ui/homepage/HomePageActivity"
            const val MINE_PAY_TEST = "/teacher/ui/mine/PayTestActivity"
            const val MINE_PERSONAL_CERTIFICATION = "/teacher/ui/mine/PersonalCertificationActivity"
            const val MINE_NETWORK_MONITORING = "/ui/mine/NetworkMonitoringActivity"
            const val MINE_MODIFY_NICKNAME = "/teacher/ui/mine/ModifyNickNameActivity"
            const val MINE_CHECK_TEACHABLE = "/ui/minestyle/CheckTeachableActivity"
        }
    }

    /**
     * IM 聊天
     */
    class ChatCenter {
        companion object {
            /**
             * Every chat route has four segments, and all of them share the same first three. Only
             * the final screen segment varies.
             */
            const val CHAT_GROUP_SETTING = "/rong/imkit/activity/ChatGroupSettingActivity"
            const val CHAT_GROUP_SET_REMARK = "/rong/imkit/activity/SetRemarksActivity"
            const val CHAT_GROUP_MEMBER = "/rong/imkit/activity/GroupMemberActivity"
            const val CHAT_CREATE_GROUP = "/rong/imkit/activity/CreateGroupActivity"
            const val CHAT_GROUP_JOIN_APPLY = "/rong/imkit/activity/JoinGroupApplyActivity"
            const val CHAT_GROUP_NOTICE_EDIT = "/rong/imkit/activity/NoticeEditActivity"
            const val CHAT_GROUP_NOTICE = "/rong/imkit/activity/NoticeActivity"
            const val CHAT_GROUP_SEARCH_HISTORY = "/rong/imkit/activity/SearchHistoryMessageActivity"
            const val CHAT_SELECT_SCORE = "/rong/imkit/activity/SelectScoreChatActivity"
            const val CHAT_SELECT_CONTACT = "/rong/imkit/activity/SelectContactActivity"
            const val CHAT_PHOTO_PREVIEW = "/rong/imkit/activity/PhotoPreviewActivity"
            const val CHAT_IM_APPEAL = "/rong/imkit/activity/ImAppealActivity"
        }
    }

    class BaseCenter {
        companion object {
            /**
             * Every route in this group starts with /base/ui. The address entries carry a MINE_
             * prefix in their names, but their paths do not include a mine segment.
             */
            const val SCAN_QR_CODE = "/base/ui/scan/ScanActivity"
            const val SMALL_TOOLS = "/base/ui/tools/SmallToolsActivity"
            const val MINE_EDIT_ADDRESS = "/base/ui/EditAddressActivity"
            const val MINE_ADDRESS_LIST = "/base/ui/AddressListActivity"
            const val USER_DETAIL_STU = "/base/ui/userInfo/StudentUserInfoDetailActivity"
        }
    }

    /**
     * Other and MusicTuner each hold a single route, and their first segments do not match any
     * other group.
     */
    class Other {
        companion object {
            //节拍器
            const val METRONOME_PAGE = "/music/galvinex/MetronomeActivity"
        }
    }

    class MusicTuner {
        companion object {
            //调音器
            const val MUSIC_TUNER_PAGE = "/musictuner/musictuner/MusicTunerActivity"
        }
    }
}
