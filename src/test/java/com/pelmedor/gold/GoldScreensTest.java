/*
 * Drives the gold screens under Robolectric against the local gold service that the GoldServer
 * class rule keeps running for all tests. Each test opens GoldMainActivity as the host app would,
 * follows the intent its button starts into the setting or apply screen, types codes, presses next
 * and waits for the toast that validation or the service answer produces. Apply tests first set
 * the same user's password, then submit matching or differing codes.
 */
package com.pelmedor.gold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoldScreensTest {

	/**
	 * As a class rule it starts the server once before the first test and stops it after the last.
	 */
	@ClassRule
	public static GoldServer server = new GoldServer();

	/** Opens GoldMainActivity as the host app does, fills its fields and presses one button. */
	private static Intent fromMain(String userId, String bankAccount, String money, int button) {
		// setup() runs create, start and resume, so onCreate has stored userId in the static field
		// before the fields are filled.
		GoldMainActivity main = Robolectric.buildActivity(GoldMainActivity.class,
				new Intent().putExtra("userId", userId)).setup().get();
		type(main, R.id.et_bank_account, bankAccount);
		type(main, R.id.et_money, money);
		main.findViewById(button).performClick();
		// The click only records the intent; getNextStartedActivity hands it back, or null if
		// nothing was started, for open to build the next screen.
		return shadowOf(main).getNextStartedActivity();
	}

	private static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static void type(Activity screen, int field, String text) {
		((EditText) screen.findViewById(field)).setText(text);
	}

	private static void next(Activity screen) {
		screen.findViewById(R.id.bt_next_step).performClick();
	}

	/** Waits for the screen's toast, the answer of a request included, and checks its text. */
	private static void assertToast(int text) throws InterruptedException {
		// Polls up to 200 times at 25 ms, about five seconds, idling the main looper each round so
		// the result posted by the request thread runs and shows its toast.
		for (int i = 0; i < 200 && ShadowToast.shownToastCount() == 0; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(RuntimeEnvironment.getApplication().getString(text), ShadowToast.getTextOfLatestToast());
		// Reset so the next call waits for a fresh toast rather than matching this one.
		ShadowToast.reset();
	}

	private static BaseSettingCodeActivity setPassword(String userId, String code, Intent extras)
			throws InterruptedException {
		// Empty bank and money are fine since only the setting button is pressed; extras add flags
		// to the setting screen's intent.
		BaseSettingCodeActivity screen = open(BaseSettingCodeActivity.class,
				fromMain(userId, "", "", R.id.bt_setting_code).putExtras(extras));
		type(screen, R.id.et_enter_code, code);
		type(screen, R.id.et_reenter_code, code);
		next(screen);
		return screen;
	}

	@Test
	public void startKeepsTheUserAndOpensBothScreens() {
		Intent apply = fromMain("u1", "alipay@example.com", "12.5", R.id.bt_apply);
		assertEquals("u1", GoldMainActivity.userId);
		assertEquals(ApplyCodeActivity.class.getName(), apply.getComponent().getClassName());
		assertEquals("alipay@example.com", apply.getStringExtra("bankAccount"));
		assertEquals("12.5", apply.getStringExtra("money"));
		assertEquals(BaseSettingCodeActivity.class.getName(),
				fromMain("u1", "", "", R.id.bt_setting_code).getComponent().getClassName());
	}

	@Test
	public void settingThePasswordSendsItToTheService() throws InterruptedException {
		BaseSettingCodeActivity screen = setPassword("alice", "abc123", new Intent());
		assertToast(R.string.setpw_succes);
		assertFalse(screen.isFinishing());
	}

	@Test
	public void applyingWithTheSetPasswordSucceeds() throws InterruptedException {
		setPassword("bob", "abc123", new Intent());
		assertToast(R.string.setpw_succes);
		ApplyCodeActivity screen = open(ApplyCodeActivity.class, fromMain("bob", "bob@example.com", "100", R.id.bt_apply));
		type(screen, R.id.et_enter_code, "abc123");
		next(screen);
		assertToast(R.string.apply_success);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void faultySettingEntriesAreRefusedWithNothingSent() throws InterruptedException {
		BaseSettingCodeActivity screen = open(BaseSettingCodeActivity.class, fromMain("carol", "", "", R.id.bt_setting_code));
		next(screen);
		assertToast(R.string.pw_be_empty);

		type(screen, R.id.et_enter_code, "ab!");
		// Moving focus away from et_enter_code is expected to toast pw_mustbe_6to16 for ab! before
		// next is pressed.
		screen.findViewById(R.id.et_enter_code).requestFocus();
		screen.findViewById(R.id.et_reenter_code).requestFocus();
		assertToast(R.string.pw_mustbe_6to16);
		type(screen, R.id.et_reenter_code, "ab!");
		next(screen);
		assertToast(R.string.pw_mustbe_6to16);

		type(screen, R.id.et_enter_code, "abc123");
		type(screen, R.id.et_reenter_code, "abc124");
		next(screen);
		assertToast(R.string.recode_error);

		// 17 typed characters are cut to the first 16 with a pw_mustbe_16 toast, and next stays
		// enabled.
		type(screen, R.id.et_enter_code, "abcdefgh12345678X");
		assertToast(R.string.pw_mustbe_16);
		assertEquals("abcdefgh12345678", ((EditText) screen.findViewById(R.id.et_enter_code)).getText().toString());
		assertTrue(screen.findViewById(R.id.bt_next_step).isEnabled());
	}

	@Test
	public void theServiceAnswerDecidesTheOutcome() throws InterruptedException {
		// The empty user id is the case expected to make the service answer false.
		BaseSettingCodeActivity refused = setPassword("", "abc123", new Intent());
		// Checked before the toast wait: the next button is disabled while the request runs and
		// enabled again once the answer arrives.
		assertFalse(refused.findViewById(R.id.bt_next_step).isEnabled());
		assertToast(R.string.setpw_fails);
		assertTrue(refused.findViewById(R.id.bt_next_step).isEnabled());
		assertTrue(refused.findViewById(R.id.et_enter_code).isEnabled());
		assertFalse(refused.isFinishing());

		// With PasswordReviseDialogMAKE set, a successful setting closes the screen.
		BaseSettingCodeActivity fromDialog = setPassword("dave", "abc123",
				new Intent().putExtra(BaseSettingCodeActivity.PasswordReviseDialogMAKE, true));
		assertToast(R.string.setpw_succes);
		assertTrue(fromDialog.isFinishing());
	}

	@Test
	public void faultyOrWrongApplyCodesAreRefused() throws InterruptedException {
		setPassword("erin", "abc123", new Intent());
		assertToast(R.string.setpw_succes);
		ApplyCodeActivity screen = open(ApplyCodeActivity.class, fromMain("erin", "erin@example.com", "5", R.id.bt_apply));
		next(screen);
		assertToast(R.string.pw_be_empty);
		type(screen, R.id.et_enter_code, "12");
		next(screen);
		assertToast(R.string.pw_mustbe_6to16);
		type(screen, R.id.et_enter_code, "abcdefgh12345678X");
		assertToast(R.string.pw_mustbe_16);
		assertEquals(16, ((EditText) screen.findViewById(R.id.et_enter_code)).length());

		// abc999 passes the format check but differs from erin's set abc123, so only the service
		// can refuse it.
		type(screen, R.id.et_enter_code, "abc999");
		next(screen);
		assertToast(R.string.apply_fails);
		assertFalse(screen.isFinishing());
	}
}
