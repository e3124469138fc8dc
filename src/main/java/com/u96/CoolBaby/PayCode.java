/*
 * Translates a pay code into the Unity GameObject and method names that buySuccess messages after
 * a purchase. The result is one static map that is cleared and refilled on every call, so a caller
 * must read it before the next call. A null or unrecognised code returns it empty.
 */
package com.u96.CoolBaby;

import java.util.HashMap;

public class PayCode {
	/**
	 * Handed straight to callers rather than copied, so each call's result replaces the last one.
	 */
	static HashMap<String, String> map = new HashMap<String, String>();

	public static HashMap<String, String> getObjByCode(String payCode) {
		map.clear();
		if (payCode == null)
			return map;

		if (payCode.equals("001")) {
			map.put("arg1", "LiBaoOK");
			map.put("arg2", "Libao1");
		}

		else if (payCode.equals("002")) {
			map.put("arg1", "LiBaoOK");
			map.put("arg2", "Libao2");
		} else if (payCode.equals("003")) {
			map.put("arg1", "LiBaoOK");
			map.put("arg2", "Libao3");
		} else if (payCode.equals("004")) {
			map.put("arg1", "LiBao_4567");
			map.put("arg2", "Libao4");
		} else if (payCode.equals("005")) {
			map.put("arg1", "LiBao_4567");
			map.put("arg2", "Libao5");
		} else if (payCode.equals("006")) {
			map.put("arg1", "LiBao_4567");
			map.put("arg2", "Libao6");
		}

		else if (payCode.equals("007")) {
			map.put("arg1", "LiBao_4567");
			map.put("arg2", "Libao7");
		}

		else if (payCode.equals("008")) {
			map.put("arg1", "LiBaoOK");
			map.put("arg2", "Libao8");
		}

		else if (payCode.equals("009")) {
			map.put("arg1", "LiBaoOK");
			map.put("arg2", "Libao9");
		}

		else if (payCode.equals("010")) {
			map.put("arg1", "LiBaoOK");
			map.put("arg2", "Libao10");
		}

		else if (payCode.equals("011")) {
			map.put("arg1", "LiBao_11");
			map.put("arg2", "Libao11");
		}

		else if (payCode.equals("012")) {
			map.put("arg1", "LiBaoOK");
			map.put("arg2", "Libao12");
		}

		else if (payCode.equals("013")) {
			map.put("arg1", "LiBaoOK");
			map.put("arg2", "Libao13");
		}

		else if (payCode.equals("014")) {
			map.put("arg1", "LiBaoOK");
			map.put("arg2", "Libao14");
		}

		else if (payCode.equals("015")) {
			// 015 is the only code whose target is TongGuan: 015 yields arg1 TongGuan and arg2
			// LiBao15.
			map.put("arg1", "TongGuan");
			map.put("arg2", "LiBao15");
		}

		else if (payCode.equals("016")) {
			map.put("arg1", "LiBaoOK");
			map.put("arg2", "Libao16");
		}

		return map;
	}
}
