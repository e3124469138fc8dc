/*
 * Loads the native library megjb when the application process starts.
 */
package com.LanroRio;

import android.app.Application;
import android.util.Log;

public class migu extends Application {
	@Override
	public void onCreate() {
		System.loadLibrary("megjb");
		Log.i("", "apple-加载megjb");
	}

}
