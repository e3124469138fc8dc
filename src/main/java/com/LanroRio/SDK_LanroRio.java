/*
 * Wraps the EgamePay calls the game uses: init runs once at start, then order resolves a
 * three-digit code to its tool alias, stores it in the shared payParams and posts an OrderRunnable
 * to the UI thread, while the exit paths show the EgamePay exit dialog.
 */
package com.LanroRio;

import android.app.Activity;
import android.util.Log;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;

import java.util.HashMap;

public class SDK_LanroRio {

	/**
	 * Shared across orders, so each order overwrites the previous toolsAlias entry.
	 */
	static HashMap<String, String> payParams = new HashMap<String, String>();
	
	/**包含所有aiyouxi计费点的code(3位)以及对应alias
	 * tool1----tool15*/
	public static HashMap<String, String> egameCodes_ALIAS = new HashMap<String, String>() {
		{
			// Codes 002 to 016 map in order to TOOL1 to TOOL15, and 001 has no entry.
			put("002", "TOOL1");
			put("003", "TOOL2");
			put("004", "TOOL3");
			put("005", "TOOL4");
			put("006", "TOOL5");
			put("007", "TOOL6");
			put("008", "TOOL7");
			put("009", "TOOL8");
			put("010", "TOOL9");
			put("011", "TOOL10");
			put("012", "TOOL11");
			put("013", "TOOL12");
			put("014", "TOOL13");
			put("015", "TOOL14");
			put("016", "TOOL15");
		}
	};
	
public static void init_LanroRio(Activity activity) {
	EgamePay.init(activity);
    }

	/**lanrorio_计费
	 * 
	 * @param activity
	 * @param payCode
	 *            ，计费点code（3位）
	 */
	public static void order(Activity activity, String payCode) {
		Log.i("", "apple-爱游戏购买");
		// 设置计费参数 String
		payParams.put("toolsAlias", egameCodes_ALIAS.get(payCode));
		// 启动支付，并传计费参数和支付监听变量
		activity.runOnUiThread(new OrderRunnable(activity));
	}

	/**多接口_退出
	 * 
	 * @param activity
	 */
	public static void exit_more(Activity activity) {
		// 启动退出
		 activity.runOnUiThread(new ExitRunnable(activity));
	}
	
	/**lanrorio_退出
	 * 
	 * @param activity
	 */
	public static void exit_LanroRio(final Activity activity) {
		Log.i("", "apple-爱游戏退出");
		EgamePay.exit(activity, new EgameExitListener() {

			/**
			 * 取消退出
			 */
			public void cancel() {
			}

			/**
			 * 确认退出
			 */
			public void exit() {
				activity.finish();
				System.exit(0);
			}
		});
	}

}
