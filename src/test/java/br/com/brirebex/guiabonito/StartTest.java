/*
 * Robolectric tests for the splash and home screens. The splash timer is checked by advancing the
 * main looper in two steps. Each home button is clicked and the activity it starts is compared by
 * class name. The weather box is checked first without a stored "Weather" record and then with
 * one.
 */
package br.com.brirebex.guiabonito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashShowsItsLogoThenOpensHomeAfterTwoSeconds() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertEquals(App.drawable("logo_bonito"), App.shown((ImageView) splash.findViewById(R.splash.logo)));

		// Advancing 1800 ms and then 200 ms brackets the two-second delay: nothing may start
		// before it, and the splash must be finishing once 2000 ms have passed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
		assertNull(shadowOf(splash).peekNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertTrue(splash.isFinishing());
		App.open(splash, MainActivity.class);
	}

	@Test
	public void homeShowsItsLogoAndEachButtonOpensItsScreen() {
		MainActivity home = App.home();
		assertEquals(App.drawable("bg_menu_inicial"), App.shown((ImageView) home.findViewById(R.activity_main.logo)));
		int[] buttons = {R.activity_main.oque_fazer, R.activity_main.novidades, R.activity_main.roteiro,
				R.activity_main.informacoes, R.activity_main.info, R.activity_main.saude};
		Class<?>[] screens = {LocaisActivity.class, NovidadesActivity.class, RoteiroActivity.class,
				InformacoesActivity.class, InfoActivity.class, CategoriasSaudeActivity.class};
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			// getNextStartedActivity consumes the intent, so each iteration sees only the screen
			// its own click started; buttons and screens are paired by index.
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void weatherBoxShowsTheStoredWeatherAndStaysHiddenWithout() {
		App.purge("Weather");
		MainActivity home = App.home();
		App.settle();
		assertEquals(View.GONE, home.findViewById(R.activity_main.temp_holder).getVisibility());

		App.create("Weather", "{\"temp\":28,\"code\":105}");
		// A new home screen is built so it reads the record created just before.
		MainActivity again = App.home();
		View holder = again.findViewById(R.activity_main.temp_holder);
		// The box turns visible asynchronously, so the test waits on that condition rather than
		// asserting at once.
		App.await(() -> holder.getVisibility() == View.VISIBLE);
		assertEquals("28ºC", ((TextView) again.findViewById(R.activity_main.temp)).getText().toString());
		assertEquals(App.drawable("t105"), App.shown((ImageView) again.findViewById(R.activity_main.img_weather)));
	}
}
