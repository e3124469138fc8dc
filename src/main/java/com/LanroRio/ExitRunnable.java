/*
 * Runnable that, when run, passes its stored activity to SDK_LanroRio.exit_LanroRio.
 */
package com.LanroRio;

import android.app.Activity;

class ExitRunnable implements Runnable {
	final Activity activity;
	ExitRunnable(Activity activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		SDK_LanroRio.exit_LanroRio(activity);
	}
}
