/*
 * Drives the register and login presenters, through their real models and network layer, against
 * the stub server that AppDriver starts once for the class. Screen stands in for both views and
 * records each callback in a field. Each test starts an asynchronous request, then blocks in
 * AppDriver.await until a success or error field is set, then asserts on those fields. sendCode
 * fetches the image code the way the dialog does, requests the SMS code, and copies the returned
 * msgid into the static ConstantUtils.msgid before any register call runs.
 */
package com.valsato.cva.user;

import com.valsato.cva.common.ConstantUtils;
import com.valsato.cva.common.entity.UserInfoEntity;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.rsa.RSAUtils;
import com.valsato.cva.dev.AppDriver;
import com.valsato.cva.user.contract.LoginContract;
import com.valsato.cva.user.contract.RegisterContract;
import com.valsato.cva.user.entity.VerifyCodeEntity;
import com.valsato.cva.user.model.LoginModel;
import com.valsato.cva.user.model.RegisterModel;
import com.valsato.cva.user.presenter.LoginPresenter;
import com.valsato.cva.user.presenter.RegisterPresenter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

import stubserver.AccountRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The network core and the account models against the backend's replacement. */
@RunWith(RobolectricTestRunner.class)
public class AccountNetworkTest {

    /** Records what the presenters hand to their view. */
    static class Screen implements RegisterContract.View, LoginContract.View {
        /**
         * Each field stays null until its callback runs; the tests poll them, and errors from
         * either presenter all land in the one error field.
         */
        ResponseBean codeSent, registered;
        UserInfoEntity user;
        String error;

        /**
         * The equipment and IM-token callbacks are required by the View interfaces, but these
         * tests never look at them.
         */
        public void onEquipmentSuccess() { }
        public void onEquipmentError() { }
        public void onSendVerificationCodeSuccess(ResponseBean res) { codeSent = res; }
        public void onSendVerificationCodeError(String msg) { error = msg; }
        public void onRegisterSuccess(ResponseBean res) { registered = res; }
        public void onRegisterError(String msg) { error = msg; }
        public void onLoginSuccess(UserInfoEntity userInfoEntity) { user = userInfoEntity; }
        public void onLoginError(String msg) { error = msg; }
        public void onGetImTokenSuccess(ResponseBean res) { }
        public void onGetImTokenEroor(ResponseBean res) { }
    }

    /**
     * The server is started once for all tests; each test uses its own phone number, so accounts
     * made by one test do not meet another's.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    /** Fetches the image code as the code dialog does and sends the SMS code; returns the code the phone got. */
    static String sendCode(RegisterPresenter presenter, Screen screen, String phone) throws Exception {
        // The picture is requested with the same phone query and only its content type is checked;
        // the body is closed unread, so the request matters only for its effect on the server.
        HttpURLConnection image = (HttpURLConnection) new URL("http://apis.sportsdata.example/volleyball_cva/getvalidate.do?phone=" + phone).openConnection();
        assertEquals("image/png", image.getContentType());
        image.getInputStream().close();
        presenter.sendVerificationCode(phone, AccountRoutes.imageCodeFor(phone));
        // The wait also ends on an error, and then codeSent is still null, so the next line throws
        // NullPointerException and the test fails there.
        AppDriver.await(() -> screen.codeSent != null || screen.error != null);
        ConstantUtils.msgid = ((VerifyCodeEntity) screen.codeSent.pullData()).getMsgid();
        return AccountRoutes.smsCodeFor(phone);
    }

    @Test
    public void registerThenLogIn() throws Exception {
        Screen screen = new Screen();
        RegisterPresenter register = new RegisterPresenter(screen, new RegisterModel());
        String code = sendCode(register, screen, "13912345670");
        // The password goes to the presenter already RSA-encrypted with the public key, as it does
        // in each call here.
        register.register("13912345670", code, RSAUtils.encryByPublicKey("abc12345"));
        AppDriver.await(() -> screen.registered != null || screen.error != null);
        // Success is judged by the absence of an error rather than by checking registered.
        assertEquals(null, screen.error);

        // The same Screen is reused, so error must still be null for this wait to end on the login
        // result.
        new LoginPresenter(screen, new LoginModel()).login("13912345670", RSAUtils.encryByPublicKey("abc12345"));
        AppDriver.await(() -> screen.user != null || screen.error != null);
        assertEquals("13912345670", screen.user.getPhone());
        assertTrue(screen.user.getUid() > 0);
    }

    @Test
    public void serverRefusalsReachOnErrorWithItsMessage() throws Exception {
        Screen screen = new Screen();
        RegisterPresenter register = new RegisterPresenter(screen, new RegisterModel());
        String code = sendCode(register, screen, "13912345671");
        // This picks a code sure to differ from the real one: if the real code is "000000" it
        // sends "111111", otherwise "000000" (for example, real "482913" gives "000000").
        register.register("13912345671", code.equals("000000") ? "111111" : "000000", RSAUtils.encryByPublicKey("abc12345"));
        AppDriver.await(() -> screen.error != null);
        // The server's refusal text reaches onRegisterError unchanged.
        assertEquals("验证码错误", screen.error);

        // Clearing error makes the next wait wait for a fresh callback; without this it would
        // return at once on the old message.
        screen.error = null;
        register.register("13912345671", code, RSAUtils.encryByPublicKey("abc12345"));
        // This result is not asserted; it only makes sure the account exists before the
        // wrong-password login.
        AppDriver.await(() -> screen.registered != null || screen.error != null);
        new LoginPresenter(screen, new LoginModel()).login("13912345671", RSAUtils.encryByPublicKey("wrong999x"));
        AppDriver.await(() -> screen.error != null);
        assertEquals("密码错误", screen.error);
    }

    @Test
    public void serverDownReachesOnErrorForOthers() throws Exception {
        String port = System.getProperty("https.proxyPort");
        // Port 9 replaces the HTTPS proxy port so the request cannot reach the stub. The old value
        // is restored in finally so later tests connect again. setProperty throws
        // NullPointerException on a null value, so the property must already be set when the test
        // starts.
        System.setProperty("https.proxyPort", "9");
        try {
            Screen screen = new Screen();
            new LoginPresenter(screen, new LoginModel()).login("13912345672", RSAUtils.encryByPublicKey("abc12345"));
            AppDriver.await(() -> screen.error != null);
            // A transport failure gives this fixed client message rather than any text from the
            // server.
            assertEquals("网络连接失败", screen.error);
        } finally {
            System.setProperty("https.proxyPort", port);
        }
    }
}
