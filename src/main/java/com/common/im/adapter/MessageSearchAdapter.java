/*
 * Turns chat messages found by a search into list rows, each with an avatar, a name, a preview of
 * the matching text with the search term colored, and a send time. convert passes the stored
 * search term and the message content to getColoredChattingRecord. That method picks a type code
 * and a text field and hands them to getOmitColored, which builds a preview of at most twelve
 * characters of the text around the match. The term is shared adapter state, so setSearch must run
 * before rows are rebound for a new query.
 */
package com.common.im.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.im_ui.R;
import com.galvinex.base.utils.GlideImageLoaderUtils;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.utils.helper.ChatGroupHelper;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.FileMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

import java.util.List;

public class MessageSearchAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    /**
     * Search term used to find and color the match in every bound row; it is lowercased on each
     * call, not when stored.
     */
    private String search;

    public MessageSearchAdapter(List<Message> data) {
        super(R.layout.search_fragment_recycler_chatting_records_list,data);
        search = "";
    }

    /**
     * Only stores the term; rows already on screen keep their old highlight until the adapter is
     * notified and they are bound again.
     */
    public void setSearch(String s) {
        this.search = s;
    }
    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        ImageView avatarImageView = helper.getView(R.id.item_iv_record_image);
        TextView nameTextView = helper.getView(R.id.item_tv_chat_name);
        TextView detailTextView = helper.getView(R.id.item_tv_chatting_records_detail);
        TextView dateTextView = helper.getView(R.id.item_tv_chatting_records_date);

        Message message = item;
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        // Without cached info, name and avatar are cleared so a recycled row's values are not shown.
        // Group results show the group's name and avatar rather than the sender's.
        if (Conversation.ConversationType.GROUP == message.getConversationType()) {
            Group groupInfo = RongUserInfoManager.getInstance().getGroupInfo(message.getTargetId());
            nameTextView.setText(groupInfo != null ? groupInfo.getName() : "");

            // setImageResource takes a resource id, so a group avatar is a drawable chosen from
            // the group id rather than a loaded image.
            avatarImageView.setImageResource(ChatGroupHelper.getChatGroupAvatarFromId(message.getTargetId()));
        } else if (null != userInfo) {
            nameTextView.setText(userInfo.getName());

            GlideImageLoaderUtils.getInstance().loadCircleImage(getContext(), userInfo.getPortraitUri(), avatarImageView);
        } else {
            nameTextView.setText("");
            avatarImageView.setImageDrawable(null);
        }

        // An empty preview, for unsupported content or no match, leaves the detail line blank.
        detailTextView.setText(getColoredChattingRecord(search, message.getContent(), detailTextView.getContext()));
        dateTextView.setText(RongDateUtils.getConversationFormatDate(message.getSentTime(), getContext()));
    }

    public static SpannableStringBuilder getColoredChattingRecord(String str, MessageContent messageContent, Context context) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // Only text, rich-content and file messages produce a preview; any other content type
        // returns the empty builder created above.
        if (messageContent instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) messageContent;
            String content = (textMessage.getContent());
            spannableStringBuilder = getOmitColored(str, content, 0, context);
        }

        if (messageContent instanceof RichContentMessage) {
            RichContentMessage richContentMessage = (RichContentMessage) messageContent;
            String title = (richContentMessage.getTitle());
            spannableStringBuilder = getOmitColored(str, title, 1, context);
            // An empty result means the title does not contain the term, so the whole title is
            // still shown, uncolored, after the link label instead of a blank row.
            if (spannableStringBuilder.length() == 0) {
                spannableStringBuilder = new SpannableStringBuilder("[链接]");
                spannableStringBuilder.append(title);
            }
        }

        if (messageContent instanceof FileMessage) {
            FileMessage fileMessage = (FileMessage) messageContent;
            String fileName = (fileMessage.getName());
            spannableStringBuilder = getOmitColored(str, fileName, 2, context);
        }

        return spannableStringBuilder;
    }

    // 0为文本信息 1为图文  2为文件
    public static SpannableStringBuilder getOmitColored(String str, String strOmit, int type, Context context) {
        // Returns an empty builder when the text does not contain the term, ignoring case;
        // otherwise the optional type label, then a window of at most 12 characters of strOmit
        // with the first match colored, with "..." on each cut side.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String strLower = str.toLowerCase();
        String strOmitLower = strOmit.toLowerCase();
        if (strOmitLower.contains(strLower)) {//strOmit必须包含str字符串
            spannableStringBuilder = new SpannableStringBuilder();
            if (type != 0) {
                if (type == 1) {
                    spannableStringBuilder.append("[链接]");
                } else if (type == 2) {
                    spannableStringBuilder.append("[文件]");
                }
            }
            int length=strOmit.length();  //字符串长度
            // First match position; substringLength below counts the characters from the match to
            // the end of the text.
            int startLetter = strOmitLower.indexOf(strLower);
            String strOmitSubstring = strOmit.substring(startLetter);
            int substringLength = strOmitSubstring != null ? strOmitSubstring.length() : 0;
            // Short text is shown whole; e.g. "Hello World" with the term "wor" gives startLetter
            // 6 and colors indices 6 to 9.
            if (length <= 12) {
                SpannableStringBuilder spannableStringBuilderColored = new SpannableStringBuilder(strOmit);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(com.galvinex.base.R.color.color_2dc7aa));
                spannableStringBuilderColored.setSpan(foregroundColorSpan, startLetter, str.length() + startLetter, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(spannableStringBuilderColored);
            } else if (str.length() + startLetter < 12) {
                String substring = strOmit.substring(0, 12);
                SpannableStringBuilder spannableStringBuilderColored = new SpannableStringBuilder(substring);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(com.galvinex.base.R.color.color_2dc7aa));
                spannableStringBuilderColored.setSpan(foregroundColorSpan, startLetter, str.length() + startLetter, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilderColored.append("...");
                spannableStringBuilder.append(spannableStringBuilderColored);
            } else if (substringLength < 12) {
                int begin = length - 12;
                String substring = strOmit.substring(begin, length);
                String string = strOmitLower.substring(begin, length);
                int startNew = string.indexOf(strLower);
                spannableStringBuilder.append("...");
                SpannableStringBuilder spannableStringBuilderColored = new SpannableStringBuilder(substring);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(com.galvinex.base.R.color.color_2dc7aa));
                spannableStringBuilderColored.setSpan(foregroundColorSpan, startNew, str.length() + startNew, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                spannableStringBuilder.append(spannableStringBuilderColored);
            } else {
                String substring = "";
                int colorStart = 0;
                // With at least five characters before the match, the window keeps five before it
                // and seven from its start; e.g. a match at 10 gives the window 5 to 17, and a
                // four-letter term is colored at 5 to 9. A term longer than seven is located by
                // its first seven letters, the part that fits.
                if (startLetter >= 5) {
                     substring = strOmit.substring(startLetter - 5, startLetter + 7);
                    String string = strOmitLower.substring(startLetter - 5, startLetter + 7);
                    colorStart = strLower.length() <= 7 ? string.indexOf(strLower) : string.indexOf(strLower.substring(0, 7));
                } else {
                    substring = strOmit.substring(startLetter, startLetter + 12);
                    String string = strOmitLower.substring(startLetter, startLetter + 12);
                    int middle = strLower.length() <= 5 ? 5 : length;
                    int startNew = string.length() > middle ? middle : string.length() - 1;
                }
                SpannableStringBuilder spannableStringBuilderColored = new SpannableStringBuilder(substring);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(com.galvinex.base.R.color.color_2dc7aa));
                // getSmallerLength cuts a long term at the window end; e.g. a ten-letter term
                // colored from 5 would end at 15 and is capped at 12.
                spannableStringBuilderColored.setSpan(foregroundColorSpan, colorStart, getSmallerLength(spannableStringBuilderColored.length(), str.length() + colorStart), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append("...");
                spannableStringBuilder.append(spannableStringBuilderColored);
                spannableStringBuilder.append("...");
            }
        }
        return spannableStringBuilder;
    }

    /**
     * Returns endIndex when it is less than stringLength; otherwise the full length, so the span
     * never runs past the end.
     */
    private static int getSmallerLength(int stringLength, int endIndex) {
        return stringLength > endIndex ? endIndex : stringLength;
    }

}
