/*
 * Robolectric tests of UnityPlayerActivity that read what reached the engine from the "Unity" log
 * tag, which the UnityPlayer stub writes. They check start-up (application class, player view,
 * fullscreen, settings messages), that lifecycle and input calls are forwarded, and the two exit
 * dialogs. The exit checks trap System.exit with a temporary SecurityManager. The last test covers
 * how getType picks a pay type from the SIM.
 */
package com.u96.CoolBaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.LanroRio.migu;
import com.unity3d.player.UnityPlayer;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
	/**
	 * setup() drives the activity through create, start and resume, so the start-up messages are
	 * already logged when a test begins.
	 */
	final ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
	final UnityPlayerActivity activity = controller.get();

	/** What the Unity stand-in was told, in order. */
	public static List<String> unity() {
		// Only the message text is kept; ShadowLog holds entries until cleared, so callers clear
		// it before the steps they compare.
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity"))
			messages.add(item.msg);
		return messages;
	}

	@Test
	public void startsWithUnityAndItsSettings() {
		assertTrue(activity.getApplication() instanceof migu);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof UnityPlayer);
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// The first nine messages are the start-up settings; subList cuts off any later entries so
		// only these are pinned.
		assertEquals(List.of("Intro.OnGameName(快乐酷宝神奇飞车)", "Intro.OnNumber(4001234567)", "Intro.OnVersions(1.0)",
				"Intro.OnCompany(示例工作室)", "Intro.OnGameSprite(1)", "Intro.OnSpriteGold(3)",
				"Intro.OnTimeLimitShow(2)", "Intro.OnLiBaoGoldShow(true)", "Intro.OnDianXin(true)"),
				unity().subList(0, 9));
	}

	@Test
	public void inputAndLifecycleReachUnity() {
		// Drop the start-up messages so the list starts with pause.
		ShadowLog.clear();
		controller.pause().resume().windowFocusChanged(false);
		Configuration landscape = new Configuration(activity.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// ORIENTATION_LANDSCAPE is 2, which the stub logs as configurationChanged 2.
		controller.configurationChange(landscape);
		// Both halves of the back key are expected to reach injectEvent rather than be handled by
		// the activity.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		long now = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		// Destroying the activity must end with quit on the player.
		controller.destroy();
		assertEquals(List.of("pause", "resume", "windowFocusChanged false", "configurationChanged 2",
				"injectEvent KeyEvent", "injectEvent KeyEvent", "injectEvent MotionEvent", "quit"), unity());
	}

	/** Clicks a dialog's button with System.exit trapped; tells whether the code asked to exit. */
	static boolean clickTrappingExit(AlertDialog dialog, int button) {
		// An array so the anonymous SecurityManager can set the flag.
		final boolean[] exited = { false };
		SecurityManager before = System.getSecurityManager();
		// The empty checkPermission allows everything else, including restoring the old manager;
		// only checkExit is turned into an exception.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				exited[0] = true;
				throw new SecurityException("exit " + status);
			}
		});
		try {
			dialog.getButton(button).performClick();
			// Runs work the click posted to the main looper, so an exit requested from posted code
			// is trapped too.
			shadowOf(Looper.getMainLooper()).idle();
		} catch (SecurityException trapped) {
		} finally {
			// Restored in finally so the trap never leaks into later tests, even when the click
			// throws something other than the trapped exit.
			System.setSecurityManager(before);
		}
		return exited[0];
	}

	@Test
	public void sdkExitDialogCancelsOrEnds() {
		// Through the EgamePay stub this shows its Exit/Cancel dialog; Cancel must neither exit
		// nor finish, while Exit must do both.
		activity.exitGame();
		assertFalse(clickTrappingExit(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE));
		assertFalse(activity.isFinishing());
		activity.exitGame();
		assertTrue(clickTrappingExit(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void gameExitDialogContinuesOrEnds() {
		// The game's own dialog is checked for its title, message and buttons, and that it cannot
		// be dismissed by cancelling.
		activity.exitGame_Game();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ShadowAlertDialog shadow = shadowOf(dialog);
		assertEquals("提示", shadow.getTitle().toString());
		assertEquals("确定要退出游戏吗?", shadow.getMessage().toString());
		assertFalse(shadow.isCancelable());
		assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		ShadowLog.clear();
		assertFalse(clickTrappingExit(dialog, DialogInterface.BUTTON_NEGATIVE));
		// Cancelling tells Unity to continue and asks for no exit.
		assertEquals(List.of("SDK.Continue(true)"), unity());
		assertFalse(activity.isFinishing());

		activity.exitGame_Game();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确认", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertTrue(clickTrappingExit(dialog, DialogInterface.BUTTON_POSITIVE));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void payTypeFollowsTheSimCarrier() {
		assertEquals("ChannelId", activity.getChannelId());
		ShadowTelephonyManager telephony = shadowOf(activity.getSystemService(TelephonyManager.class));
		// A ready SIM and the phone-state permission are set first so that the subscriber id can
		// be read.
		telephony.setSimState(TelephonyManager.SIM_STATE_READY);
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		// The first five digits of the IMSI choose the type: 46020 gives 1, 46001 gives 2, 46005
		// gives 3, and any other prefix gives 4.
		String[][] cases = { { "460201234567890", "1" }, { "460011234567890", "2" }, { "460051234567890", "3" },
				{ "310260123456789", "4" } };
		for (String[] imsiAndType : cases) {
			telephony.setSubscriberId(imsiAndType[0]);
			// The IMSI is the failure message, naming the case that broke.
			assertEquals(imsiAndType[0], imsiAndType[1], activity.getType());
		}
		// With no SIM the type falls back to 4, as for an unknown prefix.
		telephony.setSimState(TelephonyManager.SIM_STATE_ABSENT);
		assertEquals("4", activity.getType());
	}
}
