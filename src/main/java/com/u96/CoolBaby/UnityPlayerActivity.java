/*
 * Hosts the Unity player as the content view and forwards lifecycle, focus, configuration, key and
 * touch events to it. onCreate sets the static activity that the SIM helpers and SDK_LanroRio use,
 * then initialises EgamePay. order saves the code in lcPayCode before it calls SDK_LanroRio.order,
 * and the pay callbacks later pass that code to buySuccess or buyFailed, which message Unity.
 * getType derives a carrier type from the subscriber ID.
 */
package com.u96.CoolBaby;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.LanroRio.SDK_LanroRio;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

public class UnityPlayerActivity extends Activity {

	protected UnityPlayer mUnityPlayer;
	/**
	 * If isCanUseSim runs before onCreate sets this field, it catches the resulting exception and
	 * reports no SIM.
	 */
	public static Activity activity;
	/**
	 * Only the most recent code is kept, so if a second order starts before the first result
	 * arrives, that result reports the newer code.
	 */
	public static String lcPayCode;

	// Setup activity layout
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);
		activity = this;

		getWindow().setFormat(PixelFormat.RGBX_8888);
		mUnityPlayer = new UnityPlayer(this);
		// Fullscreen unless the Unity settings set hide_status_bar to false, because a missing key
		// counts as true.
		if (mUnityPlayer.getSettings().getBoolean("hide_status_bar", true))
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();
		setGamePara();
		SDK_LanroRio.init_LanroRio(activity);
		Log.i("", "apple-onCreate结束");
	}

	public void setGamePara() {
		// Each message goes to the Unity GameObject Intro and names the method to call with a
		// string value.
		UnityPlayer.UnitySendMessage("Intro", "OnGameName", "快乐酷宝神奇飞车"); // (必写)游戏名
		UnityPlayer.UnitySendMessage("Intro", "OnNumber", "4001234567"); // (必写)客服电话
		UnityPlayer.UnitySendMessage("Intro", "OnVersions", "1.0"); // (必写)游戏版本
		UnityPlayer.UnitySendMessage("Intro", "OnCompany", "示例工作室"); // (必写)游戏公司
		UnityPlayer.UnitySendMessage("Intro", "OnGameSprite", "1"); // (必写)游戏中有几个精灵
		UnityPlayer.UnitySendMessage("Intro", "OnSpriteGold", "3"); // (必写)包含角色

		UnityPlayer.UnitySendMessage("Intro", "OnTimeLimitShow", "2"); // 限时道具
		UnityPlayer.UnitySendMessage("Intro", "OnLiBaoGoldShow", "true"); // 礼包表现
		UnityPlayer.UnitySendMessage("Intro", "OnDianXin", "true"); // 电信的三网
	}

	// 支付
	public void order(String payCode) {
		// Saved before the SDK order starts, so the pay callbacks can report against it.
		lcPayCode = payCode;
		Log.i("", "apple-mPaycode=" + payCode);
		SDK_LanroRio.order(activity, payCode);
	}

	// 购买回调
	public static void buySuccess(String payCode) {
		HashMap<String, String> target = PayCode.getObjByCode(payCode);
		UnityPlayer.UnitySendMessage(target.get("arg1"), target.get("arg2"), "true");
	}

	public static void buyFailed(String payCode) {
		// The code is ignored, so every failure or cancel sends the same BuyFail message to
		// ReturnKey.
		UnityPlayer.UnitySendMessage("ReturnKey", "BuyFail", "");
	}

	public void exitGame() {
		Log.i("", "apple-游戏退出");
		// Delegates to SDK_LanroRio.exit_more, which posts an ExitRunnable to the UI thread;
		// exitGame_Game builds its own dialog instead.
		SDK_LanroRio.exit_more(activity);
	}

	public void exitGame_Game() {
		// Dialogs must be built and shown on the UI thread, so the whole builder runs inside
		// runOnUiThread.
		runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setMessage("确定要退出游戏吗?");
				builder.setTitle("提示");
				// Not cancelable, so back presses and outside taps can't dismiss it without
				// telling Unity; Cancel sends SDK.Continue.
				builder.setCancelable(false);
				builder.setPositiveButton("确认",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								try {
									activity.finish();
									System.exit(0);
									android.os.Process.killProcess(android.os.Process
											.myPid());
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						});

				builder.setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								UnityPlayer.UnitySendMessage("SDK",
										"Continue", "true");
								dialog.dismiss();
							}
						});
				builder.create().show();
			}
		});
	}
	
	public String getChannelId() {
		String ChannelId = "ChannelId";
		Log.i("", "YouMeng-渠道id=" + ChannelId);
		return ChannelId;
	}
	
	public String getType()
	{
		String payType = "4";//其他
		// Maps provider IDs 5, 6 and 7 to types 1, 2 and 3, and sends everything else to 4,
		// including the no-SIM default of 1. For example, a subscriber ID starting 46001 gives ID
		// 6 and type 2.
		switch (getProvidersID()) {
		case 5:
			payType = "1"; //:移动
			break;
		case 6:
			payType = "2"; //:联通
			break;
		case 7:
			payType = "3"; //:电信
			break;
		default:
			payType = "4"; //其他
			break;
		}
		
		
		Log.i("", "YouMeng-payType=" + payType);
		return payType;
	}
	
	public static int getProvidersID(){
		// Stays 1 when there is no ready SIM or no subscriber ID, because getProvidersName then
		// returns an empty string.
		int ProvidersID=1;
		if(getProvidersName().length() >0){
			int operatorCode=Integer.parseInt(getProvidersName().substring(0, 5));
			switch(operatorCode){
			case 46020:
			case 46002:
			case 46007:
			case 46000:
				ProvidersID=5;
				break;
			case 46001:
			case 46006:
				ProvidersID=6;
				break;
			case 46003:
			case 46005:
				ProvidersID=7;
				break;
			default: 
				ProvidersID=1;
				break;
			}
			
		}
		return ProvidersID;
	}
	public static String getProvidersName(){
		String IMSI = "";
		// Queries the subscriber ID only when the SIM is ready, and any Throwable from the lookup
		// leaves the empty string.
		if(isCanUseSim()){
			try{
				TelephonyManager telephonyManager = (TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE);
				IMSI = telephonyManager.getSubscriberId();
				if(IMSI==null)
					IMSI = "";
			}catch(Throwable e){
				
			}
		}
		return IMSI;
	}
	public static boolean isCanUseSim() {
		boolean simReady = false;
		try {
			TelephonyManager manager = (TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE);
			// Only SIM_STATE_READY counts: every other state and any exception give false.
			if(TelephonyManager.SIM_STATE_READY == manager.getSimState())
				simReady = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return simReady;
	}


	// Quit Unity
	@Override
	protected void onDestroy() {
		// Unity is shut down before the activity's own teardown.
		mUnityPlayer.quit();
		super.onDestroy();
	}

	// Pause Unity
	@Override
	protected void onPause() {

		super.onPause();

		mUnityPlayer.pause();
	
	}

	// Resume Unity
	@Override
	protected void onResume() {
		super.onResume();

		mUnityPlayer.resume();
		
	}

	// Notify Unity of the configuration change.
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);

	}

	// Notify Unity of the focus change.
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);

	}

	// Force event injection of multiple key events by overriding dispatchKeyEvent().
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only ACTION_MULTIPLE events skip normal dispatch; other events still reach views and
		// then onKeyDown or onKeyUp.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.injectEvent(event);

		return super.dispatchKeyEvent(event);

	}

	// Pass any events not handled by (unfocused) views straight to UnityPlayer
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return mUnityPlayer.injectEvent(event);
	
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return mUnityPlayer.injectEvent(event);
	
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mUnityPlayer.injectEvent(event);
	}

	/* API12 */
	@Override
	public boolean onGenericMotionEvent(MotionEvent event) {
		return mUnityPlayer.injectEvent(event);
		
	}
}
