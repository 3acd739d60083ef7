package br.com.brirebex.guiabonito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import br.com.brirebex.guiabonito.utils.Utils;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test helper: starts the app from its launcher, follows the intents it sends, and stores rows in
 * the local parse-server through its REST API with the master key.
 */
final class App {

	static final String SERVER = "http://localhost:1337/parse/";

	/** Launches SplashActivity, lets its 2000 ms pass and opens the home screen it starts. */
	static MainActivity home() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		return open(splash, MainActivity.class);
	}

	/** Opens the activity that {@code from} has just started, checking that it is {@code type}. */
	static <T extends Activity> T open(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Runs the main looper until {@code done} holds, while the backend answers. */
	static void await(BooleanSupplier done) {
		for (int i = 0; i < 400; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			sleep(50);
		}
		fail("the backend's answer did not arrive");
	}

	/** Runs the main looper for a while, for an answer that changes nothing on screen. */
	static void settle() {
		for (int i = 0; i < 30; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			sleep(50);
		}
	}

	static int drawable(String name) {
		return Utils.getResourceId(name, "drawable", "br.com.brirebex.guiabonito");
	}

	static int shown(ImageView view) {
		Drawable d = view.getDrawable();
		return d == null ? 0 : shadowOf(d).getCreatedFromResId();
	}

	/** Deletes every row of the given classes. */
	static void purge(String... classes) {
		for (String c : classes) {
			request("DELETE", "purge/" + c, "application/json", null);
		}
	}

	/** Stores a row and returns its objectId. */
	static String create(String className, String json) {
		try {
			return new JSONObject(request("POST", "classes/" + className, "application/json", json.getBytes(StandardCharsets.UTF_8))).getString("objectId");
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** Stores a file and returns it as a File value for a row. */
	static String file(String name, byte[] bytes) {
		try {
			JSONObject f = new JSONObject(request("POST", "files/" + name, "image/png", bytes));
			return "{\"__type\":\"File\",\"name\":\"" + f.getString("name") + "\",\"url\":\"" + f.getString("url") + "\"}";
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	static String pointer(String className, String objectId) {
		return "{\"__type\":\"Pointer\",\"className\":\"" + className + "\",\"objectId\":\"" + objectId + "\"}";
	}

	private static String request(String method, String path, String type, byte[] body) {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
			c.setRequestMethod(method);
			c.setRequestProperty("X-Parse-Application-Id", "YOUR_PARSE_APPLICATION_ID");
			c.setRequestProperty("X-Parse-Master-Key", "guiabonito-master-key");
			c.setRequestProperty("Content-Type", type);
			if (body != null) {
				c.setDoOutput(true);
				try (OutputStream out = c.getOutputStream()) {
					out.write(body);
				}
			}
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
				in.transferTo(answer);
			}
			if (c.getResponseCode() >= 400) {
				throw new AssertionError(method + " " + path + ": " + answer);
			}
			return answer.toString(StandardCharsets.UTF_8);
		} catch (java.io.IOException e) {
			throw new AssertionError(e);
		}
	}

	private static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
