/*
 * Robolectric tests of the payment path: order fills the shared SDK_LanroRio.payParams,
 * PayListener outcomes reach Unity as messages, and PayCode maps codes to Unity receivers.
 * Messages are read back through UnityPlayerActivityTest.unity(). The EgamePay stub answers every
 * pay with payFailed at once, which the expected lists allow for.
 */
package com.LanroRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.u96.CoolBaby.PayCode;
import com.u96.CoolBaby.UnityPlayerActivity;
import com.u96.CoolBaby.UnityPlayerActivityTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
	final UnityPlayerActivity activity = Robolectric.setupActivity(UnityPlayerActivity.class);
	final PayListener listener = new PayListener(new OrderRunnable(activity));

	@Test
	public void unpaidOrCancelledOrderTellsUnityItFailed() {
		ShadowLog.clear();
		activity.order("015");
		assertEquals("TOOL14", SDK_LanroRio.payParams.get("toolsAlias"));
		listener.payCancel(SDK_LanroRio.payParams);
		// Two failures are expected: the stub's pay already answers payFailed during order, and
		// payCancel adds the second.
		assertEquals(List.of("ReturnKey.BuyFail()", "ReturnKey.BuyFail()"), UnityPlayerActivityTest.unity());
	}

	@Test
	public void paidOrderCreditsTheLastOrderedCode() {
		activity.order("005");
		activity.order("015");
		// Clearing here drops the failures reported for both orders, so only the credit for the
		// later code 015 is left.
		ShadowLog.clear();
		listener.paySuccess(SDK_LanroRio.payParams);
		assertEquals(List.of("TongGuan.LiBao15(true)"), UnityPlayerActivityTest.unity());
	}

	@Test
	public void codesMapToAliasAndUnityReceiver() {
		activity.order("001");
		// Code 001 sets no alias, while 015 sets TOOL14; code 017 and null give empty maps rather
		// than throwing.
		assertNull(SDK_LanroRio.payParams.get("toolsAlias"));
		assertEquals("LiBaoOK", PayCode.getObjByCode("001").get("arg1"));
		assertEquals("Libao1", PayCode.getObjByCode("001").get("arg2"));
		assertTrue(PayCode.getObjByCode("017").isEmpty());
		assertTrue(PayCode.getObjByCode(null).isEmpty());
	}
}
