/*
 * Exercises the information section against a local Parse server whose Info class is emptied
 * before each test. The tests cover the tiles' targets, and the services list with its optional
 * website links. They also cover the HTML page picked for a tipo, the city map and its view
 * switch, the awards list, and the about screen in both languages. Each test reaches its screen
 * through App.home and taps, as a user would.
 */
package br.com.brirebex.guiabonito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.webkit.WebView;
import android.view.View;

import com.google.android.maps.MapView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InformationTest {

	@Before
	public void emptyInfo() {
		App.purge("Info");
	}

	private static InformacoesActivity informacoes() {
		return App.tap(App.home(), R.activity_main.informacoes, InformacoesActivity.class);
	}

	@Test
	public void informationTilesOpenTheirScreens() {
		InformacoesActivity informacoes = informacoes();
		// The two arrays pair by index: each tile must start VerInformacaoActivity with the title
		// and tipo at the same index in extras.
		int[] pages = {R.activity_informacoes.servicos_sociais, R.activity_informacoes.sobre_bonito, R.activity_informacoes.telefones_uteis, R.activity_informacoes.voos};
		String[][] extras = {{"Serviços sociais", "servicos"}, {"Sobre Bonito", "sobre"}, {"Telefones úteis", "telefoneuteis"}, {"Voos para Bonito", "voos"}};
		for (int i = 0; i < pages.length; i++) {
			VerInformacaoActivity page = App.tap(informacoes, pages[i], VerInformacaoActivity.class);
			assertEquals(extras[i][0], page.getIntent().getStringExtra("titulo"));
			assertEquals(extras[i][1], page.getIntent().getStringExtra("tipo"));
		}
		// These two tiles are checked only for which activity they start.
		App.tap(informacoes, R.activity_informacoes.mapa, MapaActivity.class);
		App.tap(informacoes, R.activity_informacoes.condecoracoes, CondecoracoesActivity.class);
	}

	@Test
	public void servicesListTheirNamesAndOpenTheWebsiteOfThoseThatHaveOne() {
		// Two rows have tipo servicos and one has voos. Waiting for exactly two children shows the
		// list is filtered by tipo.
		App.create("Info", "{\"tipo\":\"servicos\",\"titulo\":\"CRAS\",\"website\":\"http://cras.bonito.br\"}");
		App.create("Info", "{\"tipo\":\"servicos\",\"titulo\":\"Conselho Tutelar\"}");
		App.create("Info", "{\"tipo\":\"voos\",\"titulo\":\"Azul\"}");
		VerInformacaoActivity servicos = App.tap(informacoes(), R.activity_informacoes.servicos_sociais, VerInformacaoActivity.class);
		assertEquals("Serviços sociais", ((TextView) servicos.findViewById(R.activity_sobre_bonito.titulo)).getText().toString());
		LinearLayout container = servicos.findViewById(R.activity_sobre_bonito.container);
		App.await(() -> container.getChildCount() == 2);
		// The services page hides its WebView and shows the rows in the container instead.
		assertEquals(View.INVISIBLE, servicos.findViewById(R.activity_sobre_bonito.web).getVisibility());
		TextView cras = (TextView) container.getChildAt(0);
		TextView conselho = (TextView) container.getChildAt(1);
		assertEquals("CRAS", cras.getText().toString());
		assertEquals("Conselho Tutelar", conselho.getText().toString());

		// A row without a website starts nothing when tapped, so the next started activity is
		// null.
		conselho.performClick();
		assertNull(shadowOf(servicos).getNextStartedActivity());
		cras.performClick();
		Intent site = shadowOf(servicos).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("http://cras.bonito.br", site.getDataString());
	}

	@Test
	public void informationPageShowsTheHtmlOfTheFirstRowOfItsTipo() {
		// "B" is stored before "A", yet A's HTML is expected. The page takes the first row by
		// title order, not by creation. The voos row titled "0" would come first overall but is
		// filtered out by tipo.
		App.create("Info", "{\"tipo\":\"telefoneuteis\",\"titulo\":\"B\",\"html\":\"<p>Segundo</p>\"}");
		App.create("Info", "{\"tipo\":\"telefoneuteis\",\"titulo\":\"A\",\"html\":\"<p>Bombeiros 193</p>\"}");
		App.create("Info", "{\"tipo\":\"voos\",\"titulo\":\"0\",\"html\":\"<p>Voos</p>\"}");
		VerInformacaoActivity telefones = App.tap(informacoes(), R.activity_informacoes.telefones_uteis, VerInformacaoActivity.class);
		WebView web = telefones.findViewById(R.activity_sobre_bonito.web);
		App.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
		// The page's HTML is loaded with a style block placed in front of it.
		assertEquals("<style type='text/css'>body{background:#f2f7f7}</style><p>Bombeiros 193</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
		assertEquals("text/html", shadowOf(web).getLastLoadDataWithBaseURL().mimeType);
	}

	@Test
	public void cityMapCentresOnBonitoAndSwitchesBetweenMapAndSatellite() {
		MapaActivity mapa = App.tap(informacoes(), R.activity_informacoes.mapa, MapaActivity.class);
		MapView map = (MapView) ((RelativeLayout) mapa.findViewById(R.activity_mapa.container)).getChildAt(0);
		// The expected centre is in microdegrees, with zoom 15, the same level VerMapaActivity
		// uses.
		assertEquals(-21120833, map.getMapCenter().getLatitudeE6());
		assertEquals(-56481944, map.getMapCenter().getLongitudeE6());
		assertEquals(15, map.getZoomLevel());

		RadioButton normal = mapa.findViewById(R.activity_mapa.mapa);
		RadioButton satelite = mapa.findViewById(R.activity_mapa.satelite);
		// Checking one radio button must switch the map and uncheck the other, in both directions.
		satelite.performClick();
		assertTrue(map.isSatellite());
		assertFalse(normal.isChecked());
		normal.performClick();
		assertFalse(map.isSatellite());
		assertFalse(satelite.isChecked());
	}

	@Test
	public void awardsShowOneItemEachWithDateCaptionAndImage() {
		// The award row carries an uploaded image and a date at noon UTC. The noon time keeps the
		// calendar day the same in time zones within twelve hours of UTC.
		App.create("Info", "{\"tipo\":\"condecoracao\",\"texto\":\"Melhor destino\",\"image\":" + App.photo()
				+ ",\"date\":{\"__type\":\"Date\",\"iso\":\"2025-11-20T12:00:00.000Z\"}}");
		// A row of another tipo, which must not show up in the awards.
		App.create("Info", "{\"tipo\":\"sobre\",\"texto\":\"Outro\"}");
		CondecoracoesActivity condecoracoes = App.tap(informacoes(), R.activity_informacoes.condecoracoes, CondecoracoesActivity.class);
		LinearLayout container = condecoracoes.findViewById(R.activity_condecoracoes.container);
		App.await(() -> container.getChildCount() == 1);
		View item = container.getChildAt(0);
		// The date is shown day first, so 2025-11-20 becomes "20/11/2025".
		assertEquals("20/11/2025", ((TextView) item.findViewById(R.condecoracoes_item.data)).getText().toString());
		assertEquals("Melhor destino", ((TextView) item.findViewById(R.condecoracoes_item.legenda)).getText().toString());
		ImageView imagem = item.findViewById(R.condecoracoes_item.imagem);
		App.await(() -> imagem.getDrawable() instanceof BitmapDrawable);
		// Once the bitmap has arrived, the item's progress bar is hidden.
		assertEquals(View.INVISIBLE, ((ProgressBar) item.findViewById(R.condecoracoes_item.progress)).getVisibility());
	}

	@Test
	public void aboutShowsThePartnersAndTheTextOfTheAppsLanguage() {
		// The about screen picks both the partners' logo drawable and the text by locale, so the
		// logo resource changes along with the text.
		InfoActivity info = App.tap(App.home(), R.activity_main.info, InfoActivity.class);
		assertEquals(App.drawable("logos_parceiros"), App.shown((ImageView) info.findViewById(R.activity_info.logo_parceiros)));
		assertTrue(((TextView) info.findViewById(R.activity_info.sobre_texto)).getText().toString().startsWith("O aplicativo Guia Bonito"));

		// A fresh launch after switching qualifiers shows the English logo variant and text.
		RuntimeEnvironment.setQualifiers("en");
		InfoActivity english = App.tap(App.home(), R.activity_main.info, InfoActivity.class);
		assertEquals(App.drawable("logos_parceiros_en"), App.shown((ImageView) english.findViewById(R.activity_info.logo_parceiros)));
		assertTrue(((TextView) english.findViewById(R.activity_info.sobre_texto)).getText().toString().startsWith("Bonito Guide will help you"));
	}
}
