/*
 * Shows a full-width announcement popup with the notice text and an acknowledge button. When a
 * message uid is given, tapping the button records the current user id with value 1 in that
 * message's expansion through the IM client. It then dismisses whether the update succeeds or
 * fails. Without a uid, the button just dismisses.
 */
package io.rong.imkit.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvinex.usercenter.helper.UserHelper;

import io.rong.imkit.R;
import io.rong.imlib.RongIMClient;

import java.util.HashMap;
import java.util.Map;

public class NoticyMsaPop extends PopupWindow {


    public NoticyMsaPop(Context context,final String currentMessageUid,final String noticeContext) {

        super(context);

        // Any exception during setup is caught, which leaves the popup without a content view.
        try {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

            // The popup is neither outside-touchable nor focusable, so taps outside don't close
            // it; the button handler is where this class dismisses it.
            setOutsideTouchable(false); // 设置是否允许在外点击使其消失
            setFocusable(false);
            // A transparent background drawable is set so that the inflated layout supplies all
            // the visuals.
            setBackgroundDrawable(new ColorDrawable(0x00000000));

            View view = LayoutInflater.from(context).inflate(R.layout.item_announcement_view,null,false);

            TextView textView = view.findViewById(R.id.tv_notice_content);
            TextView knowText = view.findViewById(R.id.tv_i_know);

            textView.setText(noticeContext);


            knowText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        if(!TextUtils.isEmpty(currentMessageUid)) {
                            Map<String, String> maps = new HashMap<>();
                            // The map key is the current user id, so each user's acknowledgement
                            // becomes a separate entry in the message expansion.
                            maps.put(UserHelper.getUserId(), "1");

                            RongIMClient.getInstance().updateMessageExpansion(maps, currentMessageUid, new RongIMClient.OperationCallback() {
                                @Override
                                public void onSuccess() {
                                    dismiss();
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {
                                    dismiss();
                                }
                            });
                        }else{
                            dismiss();
                        }
                }
            });

            setContentView(view);

        }catch (Exception e){

        }


    }
}
