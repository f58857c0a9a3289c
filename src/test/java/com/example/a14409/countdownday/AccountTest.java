/*
 * Robolectric tests of sign-in streaks, the membership guide and the login redirect. Each test
 * starts from cleared SPStaticUtils settings and seeds a streak count and past sign-in dates as
 * needed. It then drives screens by clicking views through MainListTest.click. Finally it checks
 * stored values, texts, dialogs, toasts and the next started activity.
 */
package com.example.a14409.countdownday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.example.a14409.countdownday.MainListTest.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.countdownday.ui.activity.BegActivity;
import com.example.a14409.countdownday.ui.activity.GuideBuyActivity;
import com.example.a14409.countdownday.ui.activity.InviteActivity;
import com.example.a14409.countdownday.ui.activity.MyActivity;
import com.example.a14409.countdownday.ui.activity.SignInActivity;
import com.example.a14409.countdownday.ui.view.InviteBindDialog;
import com.example.a14409.countdownday.utils.DateUtils;
import com.example.a14409.countdownday.utils.ServiceUtils;
import com.snmi.login.ui.utils.SharedPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * One day in milliseconds, matching SignDialog's step back to yesterday.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Before
    public void freshStart() {
        // Clears every setting so that counts and sign dates from one test cannot leak into the
        // next.
        SPStaticUtils.clear();
    }

    /**
     * Marks a day as signed with the key SignDialog looks for: sign_date plus the yyyy-MM-dd date.
     * signed(1) marks yesterday; signed(2) marks the day before, leaving yesterday unsigned.
     */
    private static void signed(int daysAgo) {
        String day = DateUtils.l2s(System.currentTimeMillis() - daysAgo * DAY, "yyyy-MM-dd");
        SPStaticUtils.put("sign_date" + day, day);
    }

    /**
     * Creates and resumes SignInActivity with setup(), then taps its sign-in button, which the
     * tests expect to open SignDialog.
     */
    private static Activity signIn() {
        Activity page = Robolectric.buildActivity(SignInActivity.class).setup().get();
        click(page.findViewById(R.id.tv_sign_in));
        return page;
    }

    /**
     * Reads the current text of a TextView on the given page.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void signingInCountsTheStreakOnceADay() {
        // Count 3 with yesterday signed: SignDialog computes 3 + 1 = 4. Closing the dialog must
        // refresh the page to show 4, and a second tap must leave the count at 4 and show the
        // signed-in label.
        SPStaticUtils.put(ServiceUtils.SP_KEY_SIGN_DAY_COUNT, 3);
        signed(1);
        Activity page = signIn();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertEquals(4, SPStaticUtils.getInt(ServiceUtils.SP_KEY_SIGN_DAY_COUNT));
        assertEquals("4", text(page, R.id.tv_sign_num2));
        click(page.findViewById(R.id.tv_sign_in));
        assertEquals(4, SPStaticUtils.getInt(ServiceUtils.SP_KEY_SIGN_DAY_COUNT));
        assertEquals("已签到", text(page, R.id.tv_sign_in));
    }

    @Test
    public void aMissedDayStartsTheStreakAgain() {
        // Count 5, but only the day before yesterday is signed. The streak check fails, so the
        // count becomes 0 + 1 = 1 as soon as the dialog is created, without tapping OK.
        SPStaticUtils.put(ServiceUtils.SP_KEY_SIGN_DAY_COUNT, 5);
        signed(2);
        signIn();
        assertEquals(1, SPStaticUtils.getInt(ServiceUtils.SP_KEY_SIGN_DAY_COUNT));
    }

    @Test
    public void theSeventhDayShowsTheSuccessDialog() {
        // Count 6 plus yesterday gives 7. Tapping OK must open SignSuccessDialog, which stores the
        // success flag but must not make the user a member.
        SPStaticUtils.put(ServiceUtils.SP_KEY_SIGN_DAY_COUNT, 6);
        signed(1);
        signIn();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("连续签到7天", ((TextView) success.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(SPStaticUtils.getBoolean(ServiceUtils.SP_KEY_SIGN_SUCCESS));
        assertFalse(SharedPUtils.getIsVip(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void theVipGuideGoesToPaymentTheAdAndTheReviewPage() {
        // Each option on the guide is checked in turn. Buying must show the payment-unavailable
        // toast, the video option must not grant membership, and the third option must start
        // BegActivity.
        Activity guide = Robolectric.buildActivity(GuideBuyActivity.class).setup().get();
        click(guide.findViewById(R.id.ll_vip));
        assertEquals("支付不可用", ShadowToast.getTextOfLatestToast());
        click(guide.findViewById(R.id.ll_video));
        assertFalse(SharedPUtils.getIsVip(RuntimeEnvironment.getApplication()));
        click(guide.findViewById(R.id.ll_beg));
        assertEquals(BegActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLoggedOutUserIsSentToLogin() {
        // With nobody logged in, InviteActivity must finish at once and start MyActivity.
        Activity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        assertTrue(invite.isFinishing());
        assertEquals(MyActivity.class.getName(), shadowOf(invite).getNextStartedActivity().getComponent().getClassName());

        Activity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        // Built with an empty second argument; the bind button is then tried with codes of two
        // lengths.
        new InviteBindDialog(my, "").show();
        Dialog bind = ShadowDialog.getLatestDialog();
        ((EditText) bind.findViewById(R.id.et_code)).setText("12345");
        // A five-digit code must not start any activity.
        click(bind.findViewById(R.id.bt_right));
        assertEquals(null, shadowOf(my).getNextStartedActivity());
        ((EditText) bind.findViewById(R.id.et_code)).setText("123456");
        // A six-digit code must start MyActivity.
        click(bind.findViewById(R.id.bt_right));
        assertEquals(MyActivity.class.getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());
    }
}
