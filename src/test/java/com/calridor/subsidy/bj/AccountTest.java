/*
 * Drives the account screens with Robolectric against a test backend and checks toasts, started
 * screens and the login_message preferences. Each test builds its screens, types into fields,
 * clicks buttons, and uses waitFor wherever the result comes from a server reply rather than at
 * once. SMS codes are read back with backend.lastSmsCode, so a code can be typed only after a send
 * succeeded. newPassword holds the shared code-and-password steps used both for changing and for
 * resetting a password.
 */
package com.calridor.subsidy.bj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.calridor.subsidy.bj.activity.AuditDataAct;
import com.calridor.subsidy.bj.activity.AuditMainAct;
import com.calridor.subsidy.bj.activity.LoginAct;
import com.calridor.subsidy.bj.activity.PersonalMessageAct;
import com.calridor.subsidy.bj.activity.RegisterAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** A1 login, A2 register, A3 change / reset password, A6 the auditor's data. */
public class AccountTest extends AppTest {

    @Test
    public void loginOpensTheAuditorHomeOrTheMainScreenAndRefusesAWrongPassword() {
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        type(login, R.id.edit_tel, "13800000010");
        login.findViewById(R.id.btn_login).performClick();
        // The missing password is reported without waiting, unlike the server's refusal below.
        assertEquals("请输入密码", toastText());
        type(login, R.id.edit_pass, "farmer2023");
        login.findViewById(R.id.btn_login).performClick();
        waitFor("the refusal", () -> "密码错误".equals(toastText()));
        // A refused login leaves the login screen open.
        assertFalse(login.isFinishing());

        next(login("13800000010", "farmer2024"), MainActivity.class);
        // Each account lands on its own home screen and leaves its own values in the store.
        assertEquals(10, prefs().getInt("signin_type", 0));
        next(login("13800000020", "audit2024"), AuditMainAct.class);
        assertEquals("1001", prefs().getString("user_id", ""));
        assertEquals("王审核", prefs().getString("login_name", ""));
    }

    @Test
    public void registerSendsACodeChecksItAndLogsTheNewAccountIn() {
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        RegisterAct register = next(login, RegisterAct.class);
        Button code = register.findViewById(R.id.btn_code);
        type(register, R.id.edit_tel, "1390000003");
        // Ten digits keep the code button disabled; the eleventh enables it.
        assertFalse(code.isEnabled());
        type(register, R.id.edit_tel, "13900000031");
        assertTrue(code.isEnabled());
        code.performClick();
        waitFor("the code", () -> "验证码发送成功".equals(toastText()));
        // The button's label is the assertion message, so a failure shows what it read.
        assertTrue(code.getText().toString(), code.getText().toString().startsWith("重新发送"));
        String sent = backend.lastSmsCode("13900000031");

        type(register, R.id.edit_pass, "new-pass");
        // A code one character short keeps the register button disabled.
        type(register, R.id.edit_code, sent.substring(1));
        assertFalse(register.findViewById(R.id.btn_register).isEnabled());
        // A full-length code that differs from the sent one reaches the server and is refused.
        type(register, R.id.edit_code, wrong(sent));
        register.findViewById(R.id.btn_register).performClick();
        waitFor("the code refusal", () -> "验证码错误".equals(toastText()));
        type(register, R.id.edit_code, sent);
        register.findViewById(R.id.btn_register).performClick();
        waitFor("the signup", register::isFinishing);

        PersonalMessageAct profile = next(register, PersonalMessageAct.class);
        assertEquals("register", profile.getIntent().getStringExtra("flag"));
        String userId = prefs().getString("user_id", "");
        assertTrue(prefs().getBoolean("is_login", false) && !userId.isEmpty());
        // The mobile number is stored later than user_id, so it is polled instead of asserted.
        waitFor("the new profile", () -> "13900000031".equals(prefs().getString("login_mobile", "")));
        next(login("13900000031", "new-pass"), MainActivity.class);
        assertEquals(userId, prefs().getString("user_id", ""));
    }

    @Test
    public void changedPasswordLogsInTheOldIsRefusedAndForgetSetsItBack() {
        next(login("13800000010", "farmer2024"), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_container_personal).performClick();
        idle();
        main.findViewById(R.id.ll_change).performClick();
        RegisterAct change = next(main, RegisterAct.class);
        assertEquals("更改密码", ((Button) change.findViewById(R.id.btn_register)).getText().toString());
        LoginAct login = newPassword(change, "13800000010", "farmer2025");
        assertEquals("修改成功，请重新登录", toastText());
        // A successful change empties the whole login store.
        assertTrue(prefs().getAll().isEmpty());

        type(login, R.id.edit_tel, "13800000010");
        type(login, R.id.edit_pass, "farmer2024");
        login.findViewById(R.id.btn_login).performClick();
        // The old password now fails and the new one logs in.
        waitFor("the refusal", () -> "密码错误".equals(toastText()));
        next(login("13800000010", "farmer2025"), MainActivity.class);

        login.findViewById(R.id.tv_forget).performClick();
        RegisterAct forget = next(login, RegisterAct.class);
        assertEquals("找回密码", ((Button) forget.findViewById(R.id.btn_register)).getText().toString());
        // Setting farmer2024 back leaves this account with the password the first test logs in
        // with.
        newPassword(forget, "13800000010", "farmer2024");
        next(login("13800000010", "farmer2024"), MainActivity.class);
    }

    @Test
    public void auditorsMinePageKeepsDataVersionAndExitAndItsDataShowsNameRoleAndUnit() {
        AuditMainAct home = next(login("13800000020", "audit2024"), AuditMainAct.class);
        home.findViewById(R.id.btn_container_personal).performClick();
        idle();
        // Texts are collected from the whole window root, and the list is the failure message.
        List<String> texts = Screens.visibleTexts(home.findViewById(R.id.ll_check).getRootView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("个人资料", "当前版本")) && !texts.contains("修改密码"));

        View row = home.findViewById(R.id.ll_personal_messsage);
        assertTrue(row.isShown());
        row.performClick();
        AuditDataAct data = next(home, AuditDataAct.class);
        texts = Screens.visibleTexts(data.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("王审核", "区级审核员", "顺义区农机推广站")));
    }

    /** Asks for a code for mobile and sets the new password; returns the login screen opened. */
    private static LoginAct newPassword(RegisterAct register, String mobile, String password) {
        type(register, R.id.edit_tel, mobile);
        register.findViewById(R.id.btn_code).performClick();
        waitFor("the code", () -> "验证码发送成功".equals(toastText()));
        type(register, R.id.edit_code, backend.lastSmsCode(mobile));
        type(register, R.id.edit_pass, password);
        register.findViewById(R.id.btn_register).performClick();
        // Waits until the form starts the next screen, which must be the login screen.
        waitFor("the change", () -> shadowOf(register).peekNextStartedActivity() != null);
        return next(register, LoginAct.class);
    }

    private static String wrong(String code) {
        // Returns "0000" for any code but "0000" itself, which gets "1111", so the result always
        // differs; for "4821" it is "0000".
        return code.equals("0000") ? "1111" : "0000";
    }

    /**
     * setText triggers the field's text watchers as typing does, so a screen's enable checks run.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static SharedPreferences prefs() {
        // Reads the "login_message" store the app's login data lives in, as the assertions above
        // expect.
        return RuntimeEnvironment.getApplication().getSharedPreferences("login_message", Context.MODE_PRIVATE);
    }
}
