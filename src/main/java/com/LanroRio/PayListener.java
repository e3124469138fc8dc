/*
 * Receives the EgamePay result callbacks and reports each outcome to the game through
 * UnityPlayerActivity, using the pay code saved in the static lcPayCode rather than anything in
 * payInfo.
 */
package com.LanroRio;

import android.util.Log;

import cn.egame.terminal.paysdk.EgamePayListener;

import com.u96.CoolBaby.UnityPlayerActivity;

import java.util.Map;

class PayListener implements EgamePayListener {
	final OrderRunnable outer;
	PayListener(OrderRunnable outer){
		this.outer = outer;
	}
	@Override
	public void paySuccess(Map<String, String> payInfo) {
		// 支付成功
		UnityPlayerActivity.buySuccess(UnityPlayerActivity.lcPayCode);
		Log.i("", "apple-LanroRio-支付成功");
	}

	/**
	 * Failure and cancel tell Unity through buyFailed.
	 */
	@Override
	public void payFailed(Map<String, String> payInfo, int error) {
		// 支付失败
		UnityPlayerActivity.buyFailed(UnityPlayerActivity.lcPayCode);
		Log.i("", "apple-LanroRio-支付失败-error=" + error);
	}

	@Override
	public void payCancel(Map<String, String> payInfo) {
		// 支付取消
		UnityPlayerActivity.buyFailed(UnityPlayerActivity.lcPayCode);
		Log.i("", "apple-LanroRio-支付取消");
	}
}
