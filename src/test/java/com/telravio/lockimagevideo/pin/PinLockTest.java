/*
 * Tests the PIN lock screen through its keypad in both of its modes. When no PIN is stored, it
 * asks for four digits and then for them again, and stores them in encrypted form under "code" in
 * "settings_pref". When a PIN is stored, it unlocks on the right four digits. Other tests cover
 * deleting digits, the back button, a stored value that cannot be read, the forgot-password reset,
 * fingerprint unlock through the shadow fingerprint service, and the lock screen starting when
 * lock-aware activities come back. Each helper idles the main looper after clicking, because the
 * screen posts its checks.
 */
package com.telravio.lockimagevideo.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.w0_2;

import com.telravio.lockimagevideo.MAppLockActivity;
import com.telravio.lockimagevideo.MApplication;
import com.telravio.lockimagevideo.MainActivity;
import com.telravio.lockimagevideo.R;
import com.telravio.lockimagevideo.model.Album;
import com.telravio.lockimagevideo.ui.album.detail.AlbumDetailActivity;

import java.security.Security;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import keystore.AndroidKeyStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = MApplication.class)
public class PinLockTest {
    /**
     * Indexed by digit, so type maps a character c to DIGITS[c - '0']. For example, '7' - '0' is
     * 7, which picks button_7.
     */
    private static final int[] DIGITS = {R.id.button_0, R.id.button_1, R.id.button_2, R.id.button_3,
            R.id.button_4, R.id.button_5, R.id.button_6, R.id.button_7, R.id.button_8, R.id.button_9};

    private Application app;
    /**
     * Replaced by every call to start, so the helpers always act on the newest lock screen.
     */
    private ActivityController<MAppLockActivity> lock;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Installs the key store provider before any screen starts, so the PIN can be encrypted
        // and read back. The last test removes it to cover failure.
        AndroidKeyStoreProvider.install();
    }

    /**
     * Each call builds a fresh screen. A new instance rereads the stored code, which is how setPin
     * and a second start switch to unlock mode.
     */
    private MAppLockActivity start() {
        // As BaseLockActivity.openLockScreen starts it.
        lock = Robolectric.buildActivity(MAppLockActivity.class, new Intent(app, MAppLockActivity.class)).setup();
        ShadowLooper.idleMainLooper();
        return lock.get();
    }

    private void type(String digits) {
        for (char c : digits.toCharArray()) {
            lock.get().findViewById(DIGITS[c - '0']).performClick();
        }
        // One idle after all digits, so the check that runs on the fourth digit is done before the
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    private void click(int id) {
        lock.get().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String title() {
        return ((TextView) lock.get().findViewById(R.id.title_text_view)).getText().toString();
    }

    private int checkedBoxes() {
        // One checkbox per PIN position, checked as digits are typed, so the count is the number
        // of digits entered.
        ViewGroup codeView = lock.get().findViewById(R.id.code_view);
        int checked = 0;
        for (int i = 0; i < codeView.getChildCount(); i++) {
            checked += ((CheckBox) codeView.getChildAt(i)).isChecked() ? 1 : 0;
        }
        return checked;
    }

    private boolean shown(int id) {
        return lock.get().findViewById(id).getVisibility() == View.VISIBLE;
    }

    private String storedCode() {
        // An empty string when nothing is stored. This is the set-PIN state the tests expect on a
        // first start.
        return app.getSharedPreferences("settings_pref", 0).getString("code", "");
    }

    /**
     * Enters the PIN and presses next, then enters it again and presses next, which finishes the
     * setting screen.
     */
    private void setPin(String pin) {
        start();
        type(pin);
        click(R.id.button_next);
        type(pin);
        click(R.id.button_next);
    }

    private ShadowFingerprintManager reader() {
        // The shadow of the same service the screen asks, so settings made here reach the screen.
        return Shadow.extract(app.getSystemService(Context.FINGERPRINT_SERVICE));
    }

    @Test
    public void firstStartSetsConfirmsAndStoresEncryptedPin() throws Exception {
        start();
        assertEquals(app.getString(R.string.set_pin_code), title());
        assertFalse(shown(R.id.button_next));
        type("1234");
        assertEquals(4, checkedBoxes());
        assertTrue(shown(R.id.button_next));
        click(R.id.button_next);
        assertEquals(app.getString(R.string.confirm_pin_code), title());
        assertEquals(0, checkedBoxes());
        type("1234");
        click(R.id.button_next);

        // The stored value is not the plain digits, yet decoding it gives back the typed PIN.
        assertNotEquals("1234", storedCode());
        assertEquals("1234", w0_2.V.D(storedCode()));
        assertTrue(lock.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock.get()).getResultCode());
    }

    @Test
    public void otherConfirmDigitsShowValidationErrorAndStoreNothing() {
        start();
        type("1234");
        click(R.id.button_next);
        type("5678");
        click(R.id.button_next);
        // A wrong confirmation shows a toast, resets the title and the boxes, and writes nothing.
        assertEquals(app.getString(R.string.code_validation_error), ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.set_pin_code), title());
        assertEquals(0, checkedBoxes());
        assertEquals("", storedCode());
        assertFalse(lock.get().isFinishing());
        // The first entry is still the one to confirm.
        type("1234");
        click(R.id.button_next);
        assertTrue(lock.get().isFinishing());
    }

    @Test
    public void laterStartUnlocksOnlyWithTheRightPin() {
        setPin("2580");
        start();
        assertEquals(app.getString(R.string.unlock_with_pincode), title());
        // In unlock mode the fourth digit is checked at once, without next. A wrong PIN clears the
        // boxes and keeps the screen open.
        type("1111");
        assertEquals(app.getString(R.string.wrong_pin_code), ShadowToast.getTextOfLatestToast());
        assertEquals(0, checkedBoxes());
        assertFalse(lock.get().isFinishing());
        type("2580");
        assertTrue(lock.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock.get()).getResultCode());
    }

    @Test
    public void backLeavesTheLockScreenShowingInBothModes() {
        start();
        // Back is ignored while setting a PIN and while unlocking.
        lock.get().onBackPressed();
        assertFalse(lock.get().isFinishing());
        assertEquals(app.getString(R.string.set_pin_code), title());
        setPin("2580");
        start();
        lock.get().onBackPressed();
        assertFalse(lock.get().isFinishing());
        type("2580");
        assertTrue(lock.get().isFinishing());
    }

    @Test
    public void deleteRemovesLastDigitAndLongPressClearsAll() {
        start();
        assertFalse(shown(R.id.button_delete));
        // The trace: 123, minus one digit, is 12. Adding 45 gives four digits and shows next;
        // deleting again leaves three and hides next. A long press clears everything and hides
        // delete. Of 98765 only four digits are taken, so 9876 confirms.
        type("123");
        click(R.id.button_delete);
        assertEquals(2, checkedBoxes());
        type("45");
        assertTrue(shown(R.id.button_next));
        click(R.id.button_delete);
        assertEquals(3, checkedBoxes());
        assertFalse(shown(R.id.button_next));
        lock.get().findViewById(R.id.button_delete).performLongClick();
        assertEquals(0, checkedBoxes());
        assertFalse(shown(R.id.button_delete));
        type("98765");
        assertEquals(4, checkedBoxes());
        click(R.id.button_next);
        type("9876");
        click(R.id.button_next);
        assertTrue(lock.get().isFinishing());
    }

    @Test
    public void storedCodeThatDoesNotDecryptNeverUnlocks() {
        setPin("2580");
        // Replaces the stored value with one that does not decrypt. Even the right digits then
        // count as wrong.
        app.getSharedPreferences("settings_pref", 0).edit().putString("code", "broken").commit();
        start();
        type("2580");
        assertEquals(app.getString(R.string.wrong_pin_code), ShadowToast.getTextOfLatestToast());
        assertFalse(lock.get().isFinishing());
    }

    @Test
    public void enrolledFingerUnlocksAndUnknownOneIsNotRecognised() {
        // Hardware present with one enrolled finger, so the fingerprint button opens the dialog
        // showing the hint.
        reader().setIsHardwareDetected(true);
        reader().setDefaultFingerprints(1);
        setPin("2580");
        start();
        click(R.id.button_finger_print);
        TextView status = ShadowDialog.getLatestDialog().findViewById(R.id.fingerprint_status);
        assertEquals(app.getString(R.string.fingerprint_hint_pf), status.getText().toString());

        reader().authenticationFails();
        assertEquals(app.getString(R.string.fingerprint_not_recognized_pf), status.getText().toString());
        reader().authenticationSucceeds();
        assertEquals(app.getString(R.string.fingerprint_success_pf), status.getText().toString());
        assertFalse(lock.get().isFinishing());
        // Success does not finish the screen at once. It finishes within 200 ms, with RESULT_OK,
        // and the dialog closes.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(lock.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock.get()).getResultCode());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutEnrolledFingerOffersSecuritySettingsAndWithoutReaderDoesNothing() {
        // Hardware present but no finger enrolled: the button offers a dialog whose positive
        // button opens security settings.
        reader().setIsHardwareDetected(true);
        setPin("2580");
        start();
        click(R.id.button_finger_print);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.no_fingerprints_title_pf), shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("android.settings.SECURITY_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());

        // Resetting the shadows clears the recorded dialogs, so a null below means no new dialog
        // was shown.
        ShadowAlertDialog.reset();
        ShadowDialog.reset();
        reader().setIsHardwareDetected(false);
        click(R.id.button_finger_print);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(lock.get().getSupportFragmentManager().findFragmentByTag("FingerprintDialogFragment"));
    }

    @Test
    public void forgotPasswordClearsCodeAndAsksForNewPin() throws Exception {
        setPin("2580");
        start();
        TextView forgot = lock.get().findViewById(R.id.button_forgot_password);
        assertEquals(app.getString(R.string.forgot_password), forgot.getText().toString());
        // Forgot password empties the stored code and switches the screen back to setting a PIN.
        forgot.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", storedCode());
        assertEquals(app.getString(R.string.set_pin_code), title());
        type("4321");
        click(R.id.button_next);
        type("4321");
        click(R.id.button_next);
        assertEquals("4321", w0_2.V.D(storedCode()));
    }

    @Test
    public void lockOpensWhenLockAwareActivityComesBack() {
        // Clears earlier recorded starts, so each check reads only the start caused by the step
        // before it.
        shadowOf(app).clearNextStartedActivities();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(MAppLockActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        main.pause().stop();
        // MainActivity starts the lock screen on its first setup and again when it restarts.
        main.restart().resume();
        assertEquals(MAppLockActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        main.pause().stop();

        // The album screen locks on return only while "need_lock_ui" is true.
        Album album = new Album("a", "Trip", "", new ArrayList(), false);
        Intent intent = new Intent(app, AlbumDetailActivity.class).putExtra("Album", album);
        ActivityController<AlbumDetailActivity> detail = Robolectric.buildActivity(AlbumDetailActivity.class, intent).setup();
        assertEquals(MAppLockActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The false flag covers only the next return. After the screen resumes and stops again,
        // the following restart locks once more.
        AlbumDetailActivity.setLockOnReturn(app, false);
        detail.pause().stop();
        detail.restart();
        assertNull(shadowOf(app).getNextStartedActivity());
        detail.resume().pause().stop();
        detail.restart();
        assertEquals(MAppLockActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failingKeyStoreShowsCanNotGetPinInfoAndNoKeypad() {
        // With the provider removed, the screen shows can_not_get_pin_info and builds neither the
        // code view nor the fragment.
        Security.removeProvider(AndroidKeyStoreProvider.NAME);
        start();
        assertEquals(app.getString(R.string.can_not_get_pin_info), ShadowToast.getTextOfLatestToast());
        assertNull(lock.get().findViewById(R.id.code_view));
        assertNull(lock.get().getSupportFragmentManager().findFragmentById(R.id.container_view));
    }
}
