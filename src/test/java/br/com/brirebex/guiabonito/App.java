package br.com.brirebex.guiabonito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import br.com.brirebex.guiabonito.database.dao.RoteiroDao;
import br.com.brirebex.guiabonito.utils.Utils;

import com.parse.ParseQuery;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test helper: starts the app from its launcher, follows the intents it sends, and stores rows in
 * the local parse-server through its REST API with the master key.
 */
final class App {

	static final String SERVER = "http://localhost:1337/parse/";

	/**
	 * Launches SplashActivity, lets its 2000 ms pass and opens the home screen it starts, with
	 * Parse's query cache empty as on a new install.
	 */
	static MainActivity home() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		MainActivity home = open(splash, MainActivity.class);
		ParseQuery.clearAllCachedResults();
		return home;
	}

	/**
	 * Deletes the app's database and renews RoteiroDao's shared instance on this test's
	 * application, as a new install would: in Robolectric they outlive a test, and a late answer
	 * of an earlier test would otherwise make the instance on its own, older activity.
	 */
	static void newInstall() {
		RuntimeEnvironment.getApplication().deleteDatabase("guiabonito");
		try {
			Field dao = RoteiroDao.class.getDeclaredField("dao");
			dao.setAccessible(true);
			dao.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		RoteiroDao.getInstance(RuntimeEnvironment.getApplication());
	}

	/** Clicks a view of {@code from} and opens the activity that the click starts. */
	static <T extends Activity> T tap(Activity from, int id, Class<T> type) {
		from.findViewById(id).performClick();
		return open(from, type);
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
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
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

	/**
	 * Recycles one row of a new list adapter: first while the cover of item {@code capa} downloads,
	 * for item {@code semCapa}, which has none, then once that cover is cached. The row shows
	 * only its current item's cover. Downloads end in the order they start, so {@code outra}'s
	 * ends after the first.
	 */
	static void recycle(BaseAdapter adapter, int imagem, int capa, int outra, int semCapa) {
		View row = adapter.getView(capa, null, null);
		ImageView rowImagem = row.findViewById(imagem);
		adapter.getView(semCapa, row, null);
		ImageView outraImagem = adapter.getView(outra, null, null).findViewById(imagem);
		await(() -> outraImagem.getDrawable() instanceof BitmapDrawable);
		assertNull(rowImagem.getDrawable());
		adapter.getView(capa, row, null);
		assertTrue(rowImagem.getDrawable() instanceof BitmapDrawable);
		adapter.getView(semCapa, row, null);
		assertNull(rowImagem.getDrawable());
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

	/** Changes the given fields of a row. */
	static void change(String className, String objectId, String json) {
		request("PUT", "classes/" + className + "/" + objectId, "application/json", json.getBytes(StandardCharsets.UTF_8));
	}

	static void delete(String className, String objectId) {
		request("DELETE", "classes/" + className + "/" + objectId, "application/json", null);
	}

	/** Stores an image (one of the app's placeholders) and returns it as a File value for a row. */
	static String photo() {
		try {
			byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/t101.png"));
			JSONObject f = new JSONObject(request("POST", "files/foto.png", "image/png", png));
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
