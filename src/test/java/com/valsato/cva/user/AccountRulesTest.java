/*
 * Runs the real account activities under Robolectric through AppDriver, which launches a screen,
 * types into views by id name, taps them and reads the latest toast, all against the stub server.
 * The tests check the order of the client-side form checks and the server's refusals: wrong or
 * expired codes, phones already in use, and nickname and signature limits. Checks that answer
 * synchronously are read straight from AppDriver.toast(). Answers that need a server round trip
 * are waited for with AccountJobsTest's awaitToast. AppDriver.register and keepLogin create an
 * account and store its login before a screen that needs one is opened.
 */
package com.valsato.cva.user;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;

import com.valsato.cva.R;
import com.valsato.cva.dev.AppDriver;
import com.valsato.cva.user.ui.ChangePhoneActivity;
import com.valsato.cva.user.ui.MyInfoActivity;
import com.valsato.cva.user.ui.RegisterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.AccountRoutes;

import static com.valsato.cva.dev.AppDriver.keepLogin;
import static com.valsato.cva.dev.AppDriver.register;
import static com.valsato.cva.user.AccountJobsTest.awaitToast;
import static com.valsato.cva.user.AccountJobsTest.smsCode;
import static com.valsato.cva.user.AccountJobsTest.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the account screens rest on: phone and password patterns, codes, phones in use, nicknames. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    /**
     * The server is started once per class; each test uses its own phone numbers so server-side
     * state from one test does not affect another.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    /** The register form filled with phone, code and password (twice), then submitted. */
    private static void submit(AppDriver app, String phone, String code, String pwd, String confirm) {
        // type returns the driver, so calls chain; all four fields are overwritten on each submit,
        // so no earlier value carries over.
        app.type("register_et_phone", phone).type("register_et_verificationCode", code);
        app.type("register_et_pwd", pwd).type("register_et_confirmPwd", confirm);
        app.view("register_btn_go").performClick(); // the checks answer at once, with a toast
    }

    @Test
    public void phoneAndPasswordPatterns() {
        AppDriver app = new AppDriver();
        app.launch(RegisterActivity.class, null);
        // With the phone empty, the code button refuses before checking any pattern.
        app.tap("register_tv_verification");
        assertEquals("手机号码不能为空", AppDriver.toast());
        // 11 digits after one of the listed prefixes; the code button refuses others before any dialog
        for (String phone : new String[]{"12012345678", "14212345678", "16012345678", "1391234567", "139123456789"}) {
            // The refused inputs are prefixes 120, 142 and 160, then 10 and 12 digits; the phone
            // is the assertion message, so a failure names its input.
            app.type("register_et_phone", phone).view("register_tv_verification").performClick();
            assertEquals(phone, "手机号码格式不正确", AppDriver.toast());
            // No dialog exists yet in this test, so a null here proves the pattern check runs
            // before the image-code dialog opens.
            assertEquals(null, ShadowDialog.getLatestDialog());
        }
        // the submit checks, in order: phone, code, password pattern, confirmation, terms
        submit(app, "", "", "", "");
        // This message differs from the code button's, so submit has its own phone check.
        assertEquals("手机号不能为空", AppDriver.toast());
        // Prefixes 130, 145, 166, 178 and 199 all pass the phone check, so the empty code is the
        // first thing refused.
        for (String phone : new String[]{"13012345678", "14512345678", "16612345678", "17812345678", "19912345678"}) {
            submit(app, phone, "", "", "");
            assertEquals(phone, "验证码不能为空", AppDriver.toast());
        }
        // 8-16 characters with two of letters, digits, symbols
        for (String pwd : new String[]{"abcdefgh", "12345678", "!@#$%^&*", "abc1234", "abcd1234abcd12345"}) {
            // These are refused in turn for letters only, digits only, symbols only, 7 characters
            // and 17 characters; after each refusal both password fields are cleared.
            submit(app, "13912345678", "123456", pwd, pwd);
            assertEquals(pwd, "密码格式有误，请重新输入", AppDriver.toast());
            assertEquals("", app.text("register_et_pwd"));
            assertEquals("", app.text("register_et_confirmPwd"));
        }
        // Both passwords fit the pattern and differ only in their last character, so the mismatch
        // is the first failure.
        submit(app, "13912345678", "123456", "abcd1234", "abcd1235");
        assertEquals("密码输入不一致", AppDriver.toast());
        for (String pwd : new String[]{"abcd1234", "1234#$%^", "abcd#$%^", "abcd1234abcd1234"}) {
            // These pass every earlier check, including the 16-character upper bound; the terms
            // box is still unticked, so the terms message shows that all earlier checks passed.
            submit(app, "13912345678", "123456", pwd, pwd);
            assertEquals(pwd, "请阅读《软件许可及服务协议》和《隐私协议》,并同意", AppDriver.toast());
        }
    }

    @Test
    public void wrongOrExpiredCode() {
        String phone = "13911120001";
        AppDriver app = new AppDriver();
        app.launch(RegisterActivity.class, null);
        app.type("register_et_phone", phone).tap("register_tv_verification");
        // The dialog is read right after the tap, because the code button opens it synchronously.
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        // The image code exists on the server only once the dialog has fetched its picture.
        AppDriver.await(() -> AccountRoutes.imageCodeFor(phone) != null);
        String shown = AccountRoutes.imageCodeFor(phone);
        app.type("edt_code", "0000").tap("ok_dialog"); // the pictures use no 0
        awaitToast(app, "图形验证码错误");
        // A wrong image code keeps the dialog open so the user can retry.
        assertTrue(codeDialog.isShowing());
        AppDriver.await(() -> !shown.equals(AccountRoutes.imageCodeFor(phone))); // a new picture
        // the dialog stays open (the loading circle came and went above it): typed into as it is
        ((EditText) codeDialog.findViewById(R.id.edt_code)).setText(AccountRoutes.imageCodeFor(phone));
        codeDialog.findViewById(R.id.ok_dialog).performClick();
        // The dialog closes once the image code is accepted; after that the SMS code is read from
        // the stub.
        AppDriver.await(() -> !codeDialog.isShowing());
        String code = AccountRoutes.smsCodeFor(phone);

        ((CheckBox) app.view("register_cb_read")).setChecked(true);
        // The same trick as in AccountNetworkTest: "111111" if the real code is "000000",
        // otherwise "000000".
        submit(app, phone, code.equals("000000") ? "111111" : "000000", "abcd1234", "abcd1234");
        awaitToast(app, "验证码错误");
        // After a server refusal the button is clickable again, so the user can resubmit.
        assertTrue(app.view("register_btn_go").isClickable());

        // Ageing the code by 86,400,000 ms makes the correct code come back as expired instead of
        // accepted.
        AccountRoutes.ageSmsCodes(phone, 24 * 60 * 60 * 1000L); // a day later
        submit(app, phone, code, "abcd1234", "abcd1234");
        awaitToast(app, "验证码已过期");
    }

    @Test
    public void samePhoneTwice() throws Exception {
        // the seed account's phone cannot register again
        AppDriver app = new AppDriver();
        app.launch(RegisterActivity.class, null);
        app.type("register_et_phone", "13800000000");
        String code = smsCode(app, "register_tv_verification", "13800000000");
        ((CheckBox) app.view("register_cb_read")).setChecked(true);
        // The code is genuine and the form is valid, so the only refusal left is the seed
        // account's phone.
        submit(app, "13800000000", code, "abcd1234", "abcd1234");
        awaitToast(app, "该手机号已注册");

        // a phone in use cannot be the new phone of another account, nor can the account's own
        register("13911120003", "abc12345");
        // This creates the account and stores its login, so ChangePhoneActivity opens as that
        // user.
        keepLogin("13911120003", "abc12345");
        app.launch(ChangePhoneActivity.class, null);
        app.type("changePhone_et_mobile", "13911120003").tap("changePhone_tv_getCode");
        // The account's own phone is refused at the code button, synchronously, before any request
        // is sent.
        assertEquals("新手机号码不能与原手机号码相同", AppDriver.toast());
        app.type("changePhone_et_mobile", "13800000000");
        // A real code for the seed phone is fetched, so the refusal after tapping go can only come
        // from the phone being in use.
        app.type("changePhone_et_vertification", smsCode(app, "changePhone_tv_getCode", "13800000000"));
        app.tap("changePhone_tv_go");
        awaitToast(app, "该手机号已被其他账号绑定");
        assertTrue(app.view("changePhone_tv_go").isClickable());
    }

    @Test
    public void nicknameAndSignature() throws Exception {
        register("13911120004", "abc12345");
        keepLogin("13911120004", "abc12345");
        AppDriver app = new AppDriver();
        Activity screen = app.launch(MyInfoActivity.class, null);
        // Each pair is an input and its expected toast; the nine-character nickname is one over
        // the limit of eight.
        String[][] refused = {{"", "昵称不能为空"}, {"a@b", "昵称不能包含@"}, {"一二三四五六七八九", "昵称不能超过8个字"}};
        for (String[] nickname : refused) {
            app.type("myInfo_et_name", nickname[0]);
            // The save control is found by its visible text.
            tapText(app, "保存");
            assertEquals(nickname[1], AppDriver.toast());
        }
        app.type("myInfo_et_name", "一二三四五六七八");
        // With a valid eight-character nickname, the 21-character signature is the only refusal,
        // and the screen stays open.
        app.type("myInfo_et_signature", "一二三四五六七八九十一二三四五六七八九十一");
        tapText(app, "保存");
        assertEquals("签名不能超过20字", AppDriver.toast());
        assertFalse(screen.isFinishing());

        // Exactly 20 characters pass; after saving, the screen finishes. A fresh login then reads
        // the nickname back from the server, which shows it was stored there.
        app.type("myInfo_et_signature", "一二三四五六七八九十一二三四五六七八九十");
        tapText(app, "保存");
        awaitToast(app, "保存成功");
        assertTrue(screen.isFinishing() || screen.isDestroyed());
        assertEquals("一二三四五六七八", AppDriver.login("13911120004", "abc12345").getNikename());
    }
}
