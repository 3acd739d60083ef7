package br.com.brirebex.guiabonito;

import android.app.Application;
import android.content.Context;

/**
 * Application of the app. Keeps the application context for code that has no Context of its own,
 * such as Utils.
 */
public class GuiaBonito extends Application {

	private static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
	}

	public static Context getAppContext() {
		return context;
	}
}
