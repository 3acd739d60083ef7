/*
 * Shows a splash logo for two seconds and then replaces itself with MainActivity. The drawable is
 * looked up by name from the logo_splash string resource, so the image follows the active resource
 * set. The delayed task is posted on a Handler held in a field, so that onDestroy can cancel it.
 */
package br.com.brirebex.guiabonito;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import br.com.brirebex.guiabonito.utils.Utils;

public class SplashActivity extends Activity {

    private ImageView logo;
    private Handler h = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFormat(PixelFormat.RGBA_8888);
		setContentView(R.layout.splash);
	
		logo = (ImageView) findViewById(R.splash.logo);
		logo.setImageResource(Utils.getResourceId(getString(R.string.logo_splash), "drawable", getPackageName()));
			
		// After 2000 ms, finish runs before startActivity, so pressing back on the main screen
		// does not return here.
		h.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				finish();
				Intent i = new Intent(SplashActivity.this, MainActivity.class);
				startActivity(i);
			}
		}, 2000);
	}

	@Override
	protected void onDestroy() {
		// Back during the delay closes the splash; the main screen must not open after it
		h.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
