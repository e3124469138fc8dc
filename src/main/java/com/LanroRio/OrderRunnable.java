/*
 * Runnable that starts an EgamePay payment from the shared SDK_LanroRio.payParams, with a
 * PayListener built around this runnable receiving the outcome.
 */
package com.LanroRio;

import android.app.Activity;

import cn.egame.terminal.paysdk.EgamePay;

class OrderRunnable implements Runnable {
	final Activity activity;
	OrderRunnable(Activity activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		EgamePay.pay(activity, SDK_LanroRio.payParams, new PayListener(this));
	}
}
