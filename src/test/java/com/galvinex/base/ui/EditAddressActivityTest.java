/*
 * Opens the address editor in add mode through its route and fills the name and detail fields,
 * leaving the phone empty. It then taps save and checks that the phone-number prompt is toasted
 * and the screen does not finish.
 */
package com.galvinex.base.ui;

import static com.galvinex.base.ui.SmallToolsActivityTest.startByRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.R;
import com.galvinex.student.testing.FreshProcess;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** A new address is refused while a field is empty: the screen names the field and stays. */
@RunWith(RobolectricTestRunner.class)
public class EditAddressActivityTest {

    /**
     * After the test, the rule resets process-wide state such as the shared click time, so a click
     * left by an earlier test cannot change this one.
     */
    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    @Test
    public void savingWithoutAPhoneNumberAsksForIt() {
        Activity screen = startByRoute(ARouter.getInstance().build("/base/ui/EditAddressActivity")
                .withBoolean("isAdd", true));
        ((EditText) screen.findViewById(R.id.et_name)).setText("张三");
        ((EditText) screen.findViewById(R.id.et_detail_address)).setText("一号楼");

        screen.findViewById(R.id.tv_save).performClick();
        // The click may post work to the main looper, and idling runs that work before the toast
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // isFinishing stays false only if save was refused before any finish call.
        assertFalse(screen.isFinishing());
    }
}
