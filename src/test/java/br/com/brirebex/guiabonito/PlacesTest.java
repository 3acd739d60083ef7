/*
 * Exercises the places section against a local Parse server, from the category tiles through
 * lists, detail, map and the saved itinerary. Before each test the app's database and RoteiroDao
 * are reset, and the four TipoLocal rows are stored under the objectIds the TipoLocal enum holds,
 * so the app's fixed categories find them. Places are stored per test through local. Itinerary
 * tests write to RoteiroDao either through the eu_vou button or directly through salvar, then read
 * it back on RoteiroActivity.
 */
package br.com.brirebex.guiabonito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.brirebex.guiabonito.adapters.AtracoesAdapter;
import br.com.brirebex.guiabonito.adapters.LocaisAdapter;
import br.com.brirebex.guiabonito.beans.Roteiro;
import br.com.brirebex.guiabonito.database.dao.RoteiroDao;
import br.com.brirebex.guiabonito.enums.TipoLocal;

import com.google.android.maps.MapView;
import com.parse.ParseObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlacesTest {

	/**
	 * Taken from the enum so the stored rows, the intents' "parent" extras and the itinerary's
	 * category ids all use the same values.
	 */
	private static final String ATRATIVOS = TipoLocal.ATRATIVOSTURISTICOS.getObjectId();
	private static final String HOTEIS = TipoLocal.HOTEISEPOUSADAS.getObjectId();
	private static final String AGENCIAS = TipoLocal.AGENCIATURISMO.getObjectId();
	private static final String GASTRONOMIA = TipoLocal.GASTRONOMIA.getObjectId();

	@Before
	public void storeTheCategories() {
		// Must come first, so the reset database and DAO start each test with an empty itinerary.
		App.newInstall();
		App.purge("Local", "TipoLocal");
		App.create("TipoLocal", "{\"objectId\":\"" + ATRATIVOS + "\",\"nome\":\"Atrativos\"}");
		App.create("TipoLocal", "{\"objectId\":\"" + HOTEIS + "\",\"nome\":\"Hotéis\"}");
		App.create("TipoLocal", "{\"objectId\":\"" + AGENCIAS + "\",\"nome\":\"Agências\"}");
		App.create("TipoLocal", "{\"objectId\":\"" + GASTRONOMIA + "\",\"nome\":\"Gastronomia\"}");
	}

	/**
	 * more is raw JSON appended after texto, so it must start with a comma or be empty. The
	 * English title is always the Portuguese one plus " (en)", for example "Gruta" becomes "Gruta
	 * (en)".
	 */
	private static String local(String tipo, String titulo, String more) {
		return App.create("Local", "{\"tipo\":" + App.pointer("TipoLocal", tipo) + ",\"titulo\":\"" + titulo
				+ "\",\"titulo_en\":\"" + titulo + " (en)\",\"texto\":\"Sobre " + titulo + "\"" + more + "}");
	}

	/**
	 * Uploads a fresh copy of the photo on every call and returns a ",\"field\":{...}" fragment
	 * ready for more.
	 */
	private static String image(String field) {
		return ",\"" + field + "\":" + App.photo();
	}

	private static LocaisActivity locais() {
		return App.tap(App.home(), R.activity_main.oque_fazer, LocaisActivity.class);
	}

	/** Opens the place at {@code position} of a category's list, as a tap on it does. */
	private static VerLocalActivity verLocal(int tile, int count, int position) {
		CategoriasLocaisActivity categoria = App.tap(locais(), tile, CategoriasLocaisActivity.class);
		ListView lista = categoria.findViewById(R.activity_categorias_locais.lista);
		// getAdapter is null until the query answers, and the adapter count can be right before
		// the rows are laid out, so both counts are checked.
		App.await(() -> lista.getAdapter() != null && lista.getAdapter().getCount() == count && lista.getChildCount() == count);
		lista.performItemClick(lista.getChildAt(position), position, position);
		return App.open(categoria, VerLocalActivity.class);
	}

	@Test
	public void eachCategoryTileOpensItsPlacesWithItsTipoLocalId() {
		LocaisActivity locais = locais();
		// The tile order differs from the order of the constants: agencia pairs with AGENCIAS and
		// hospedagem with HOTEIS.
		int[] tiles = {R.activity_locais.atrativos, R.activity_locais.agencia, R.activity_locais.hospedagem, R.activity_locais.gastronomia};
		String[] ids = {ATRATIVOS, AGENCIAS, HOTEIS, GASTRONOMIA};
		for (int i = 0; i < tiles.length; i++) {
			// Only the started intents are checked; no activity is built, so the four clicks queue
			// four intents, read in turn.
			locais.findViewById(tiles[i]).performClick();
			Intent intent = shadowOf(locais).getNextStartedActivity();
			assertEquals(CategoriasLocaisActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(ids[i], intent.getStringExtra("parent"));
		}
	}

	@Test
	public void categoryListsItsOwnPlacesInTitleOrderAndOpensTheTappedOne() {
		// Gruta is stored before Abismo, yet Abismo is expected first, so the list is sorted by
		// title. The hotel row must not appear among the attractions.
		local(ATRATIVOS, "Gruta do Lago Azul", image("capaIphone45"));
		String abismo = local(ATRATIVOS, "Abismo Anhumas", ",\"email\":\"a@b.br\",\"latitude\":\"-21.1\",\"longitude\":\"-56.5\"" + image("capaIphone45"));
		local(HOTEIS, "Pousada Olho d'Água", "");

		CategoriasLocaisActivity atrativos = App.tap(locais(), R.activity_locais.atrativos, CategoriasLocaisActivity.class);
		assertEquals("Atrativos turísticos", ((TextView) atrativos.findViewById(R.activity_categorias_locais.title)).getText().toString());
		ListView lista = atrativos.findViewById(R.activity_categorias_locais.lista);
		// Also waits for the first cover to be set, so the rows are fully bound before they are
		// read.
		App.await(() -> lista.getChildCount() == 2 && ((ImageView) lista.getChildAt(0).findViewById(R.atracoes_list_item.imagem)).getDrawable() != null);
		// Attractions use AtracoesAdapter, while hotels further down use LocaisAdapter.
		assertTrue(lista.getAdapter() instanceof AtracoesAdapter);
		assertEquals("Abismo Anhumas", ((TextView) lista.getChildAt(0).findViewById(R.atracoes_list_item.titulo)).getText().toString());
		assertEquals("Gruta do Lago Azul", ((TextView) lista.getChildAt(1).findViewById(R.atracoes_list_item.titulo)).getText().toString());

		lista.performItemClick(lista.getChildAt(0), 0, 0);
		Bundle extras = App.open(atrativos, VerLocalActivity.class).getIntent().getExtras();
		assertEquals(abismo, extras.getString("objectId"));
		assertEquals("Atrativos turísticos", extras.getString("categoria"));
		assertEquals("Abismo Anhumas (en)", extras.getString("titulo_en"));
		assertEquals("a@b.br", extras.getString("email"));
		// A place without a website still passes the extra, as an empty string.
		assertEquals("", extras.getString("website"));
		assertEquals("-56.5", extras.getString("longitude"));
		assertEquals(ATRATIVOS, extras.getString("parent"));

		CategoriasLocaisActivity hoteis = App.tap(locais(), R.activity_locais.hospedagem, CategoriasLocaisActivity.class);
		assertEquals("Hotéis e pousadas", ((TextView) hoteis.findViewById(R.activity_categorias_locais.title)).getText().toString());
		ListView hoteisLista = hoteis.findViewById(R.activity_categorias_locais.lista);
		App.await(() -> hoteisLista.getChildCount() == 1);
		assertTrue(hoteisLista.getAdapter() instanceof LocaisAdapter);
		assertEquals("Pousada Olho d'Água", ((TextView) hoteisLista.getChildAt(0).findViewById(R.locais_list_item.texto)).getText().toString());
		assertEquals("Pousada Olho d'Água", ((ParseObject) hoteisLista.getAdapter().getItem(0)).getString("titulo"));
	}

	@Test
	public void aRecycledRowShowsOnlyTheCoverOfItsOwnPlace() {
		local(ATRATIVOS, "Abismo Anhumas", image("capaIphone45"));
		local(ATRATIVOS, "Gruta do Lago Azul", image("capaIphone45"));
		// Rio da Prata has no cover. Sorted by title the list is Abismo, Gruta, Rio, which gives
		// App.recycle indices 0 and 1 with covers and 2 without.
		local(ATRATIVOS, "Rio da Prata", "");
		CategoriasLocaisActivity atrativos = App.tap(locais(), R.activity_locais.atrativos, CategoriasLocaisActivity.class);
		ListView lista = atrativos.findViewById(R.activity_categorias_locais.lista);
		App.await(() -> lista.getAdapter() != null && lista.getAdapter().getCount() == 3);
		List<ParseObject> itens = new ArrayList<>();
		for (int i = 0; i < 3; i++)
			itens.add((ParseObject) lista.getAdapter().getItem(i));
		App.recycle(new AtracoesAdapter(itens, atrativos), R.atracoes_list_item.imagem, 0, 1, 2);
	}

	@Test
	public void placeDetailShowsItsTextImageAndMapButtonOnlyWithBothCoordinates() {
		// The texto in more follows the one written by local. The detail expects this later value,
		// so the server keeps the last of two equal keys.
		local(AGENCIAS, "Agência Ar", ",\"texto\":\"Passeios <strong>todo dia</strong>\",\"email\":\"ar@bonito.br\",\"website\":\"ar.com.br\",\"latitude\":\"-21.12\",\"longitude\":\"-56.48\"" + image("imgIphone45"));
		// Has a latitude but an empty longitude, so the map button must stay hidden.
		local(AGENCIAS, "Agência Bê", ",\"latitude\":\"-21.12\",\"longitude\":\"\"");

		VerLocalActivity ar = verLocal(R.activity_locais.agencia, 2, 0);
		assertEquals("Agências de turismo", ((TextView) ar.findViewById(R.activity_locais_ver.categoria)).getText().toString());
		assertEquals("Agência Ar", ((TextView) ar.findViewById(R.activity_locais_ver.titulo)).getText().toString());
		Spanned dados = (Spanned) ((TextView) ar.findViewById(R.activity_locais_ver.dados)).getText();
		// The text is followed by an Email line and a Website line, each ending in a newline.
		assertEquals("Passeios todo dia\nEmail: ar@bonito.br\nWebsite: ar.com.br\n", dados.toString());
		// The bold span starts after "Passeios ", which is 9 characters long.
		assertEquals(9, dados.getSpanStart(dados.getSpans(0, dados.length(), StyleSpan.class)[0]));
		URLSpan[] links = dados.getSpans(0, dados.length(), URLSpan.class);
		assertEquals("mailto:ar@bonito.br", links[0].getURL());
		assertEquals("http://ar.com.br", links[1].getURL());
		assertEquals(View.VISIBLE, ar.findViewById(R.activity_locais_ver.ver_mapa).getVisibility());
		ImageView imagem = ar.findViewById(R.activity_locais_ver.imagem);
		App.await(() -> imagem.getDrawable() instanceof BitmapDrawable);
		assertEquals(View.VISIBLE, imagem.getVisibility());

		VerLocalActivity be = verLocal(R.activity_locais.agencia, 2, 1);
		assertEquals(View.GONE, be.findViewById(R.activity_locais_ver.ver_mapa).getVisibility());
	}

	@Test
	public void euVouTogglesThePlaceInAndOutOfTheItinerary() {
		String gruta = local(ATRATIVOS, "Gruta", "");
		VerLocalActivity ver = verLocal(R.activity_locais.atrativos, 1, 0);
		ImageView euVou = ver.findViewById(R.activity_locais_ver.eu_vou);
		RoteiroDao dao = RoteiroDao.getInstance(ver);
		// The button image reflects whether the place is in the itinerary. It starts off because
		// the database was reset.
		assertEquals(App.drawable("eu_vou_off"), App.shown(euVou));

		euVou.performClick();
		assertTrue(dao.isInRoteiro(gruta));
		assertEquals(App.drawable("eu_vou_on"), App.shown(euVou));
		// The saved row keeps the English title and the category objectId from the place.
		Roteiro r = dao.getRoteiro().get(0);
		assertEquals("Gruta (en)", r.getTituloEn());
		assertEquals(ATRATIVOS, r.getCategoriaObjectId());

		euVou.performClick();
		assertFalse(dao.isInRoteiro(gruta));
		assertEquals(App.drawable("eu_vou_off"), App.shown(euVou));
	}

	@Test
	public void placeDetailRefreshesTheSavedCopyAndDropsAPlaceTheServerNoLongerHas() {
		// The Cantina row is saved first, then renamed on the server before the itinerary opens it
		// again.
		String cantina = local(GASTRONOMIA, "Cantina", "");
		VerLocalActivity ver = verLocal(R.activity_locais.gastronomia, 1, 0);
		RoteiroDao dao = RoteiroDao.getInstance(ver);
		ver.findViewById(R.activity_locais_ver.eu_vou).performClick();

		App.change("Local", cantina, "{\"titulo\":\"Cantina Nova\"}");
		RoteiroActivity roteiro = App.tap(App.home(), R.activity_main.roteiro, RoteiroActivity.class);
		LinearLayout secao = roteiro.findViewById(R.activity_roteiro.container_gastronomia);
		secao.getChildAt(0).performClick();
		VerLocalActivity again = App.open(roteiro, VerLocalActivity.class);
		// Opening the detail from the itinerary fetches the place and writes the new title into
		// the saved copy.
		App.await(() -> "Cantina Nova".equals(dao.getRoteiro().get(0).getTitulo()));
		assertEquals(View.VISIBLE, again.findViewById(R.activity_locais_ver.eu_vou).getVisibility());

		// After the server deletion, the same itinerary row is tapped again. The detail then
		// removes the saved entry and hides eu_vou.
		App.delete("Local", cantina);
		secao.getChildAt(0).performClick();
		VerLocalActivity gone = App.open(roteiro, VerLocalActivity.class);
		App.await(() -> !dao.isInRoteiro(cantina));
		assertEquals(View.INVISIBLE, gone.findViewById(R.activity_locais_ver.eu_vou).getVisibility());
	}

	@Test
	public void placeMapCentresOnThePlaceSwitchesViewsAndGivesDirections() {
		local(HOTEIS, "Pousada", ",\"latitude\":\"-21.13\",\"longitude\":\"-56.49\"");
		// -21.13 and -56.49 become -21130000 and -56490000 microdegrees in the asserts below.
		VerMapaActivity mapa = App.tap(verLocal(R.activity_locais.hospedagem, 1, 0), R.activity_locais_ver.ver_mapa, VerMapaActivity.class);
		MapView map = (MapView) ((RelativeLayout) mapa.findViewById(R.activity_ver_mapa.map_fragment)).getChildAt(0);
		assertEquals(-21130000, map.getMapCenter().getLatitudeE6());
		assertEquals(-56490000, map.getMapCenter().getLongitudeE6());

		RadioButton normal = mapa.findViewById(R.activity_ver_mapa.mapa);
		mapa.findViewById(R.activity_ver_mapa.satelite).performClick();
		assertTrue(map.isSatellite());
		assertFalse(normal.isChecked());
		normal.performClick();
		assertFalse(map.isSatellite());
		assertFalse(((RadioButton) mapa.findViewById(R.activity_ver_mapa.satelite)).isChecked());

		mapa.findViewById(R.activity_ver_mapa.get_directions).performClick();
		Intent directions = shadowOf(mapa).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, directions.getAction());
		assertEquals("-21.13,-56.49", directions.getData().getQueryParameter("daddr"));
	}

	/**
	 * Writes straight to the DAO with the application context, skipping the detail screen. Titles
	 * and texts follow the same pattern as local.
	 */
	private static void salvar(String objectId, String titulo, String categoria) {
		RoteiroDao.getInstance(GuiaBonito.getAppContext()).insertInRoteiro(objectId, titulo, titulo + " (en)", "Sobre " + titulo, "", categoria, "");
	}

	@Test
	public void itineraryGroupsSavedPlacesByCategoryAndIsRebuiltOnReturn() {
		// With nothing saved, the placeholder is shown, and its button leads to the places tiles.
		RoteiroActivity vazio = App.tap(App.home(), R.activity_main.roteiro, RoteiroActivity.class);
		assertEquals(View.VISIBLE, vazio.findViewById(R.activity_roteiro.holder_vazio).getVisibility());
		App.tap(vazio, R.activity_roteiro.oquefazer, LocaisActivity.class);

		salvar("a1", "Agência", AGENCIAS);
		salvar("t1", "Gruta", ATRATIVOS);
		salvar("t2", "Abismo", ATRATIVOS);
		salvar("g1", "Cantina", GASTRONOMIA);
		salvar("h1", "Pousada", HOTEIS);
		// Its category matches none of the four tiles, and it shows up in the hotels section, as
		// asserted below.
		salvar("x1", "Camping", "outro");
		MainActivity home = App.home();
		home.findViewById(R.activity_main.roteiro).performClick();
		// The controller is kept so the activity can be paused and resumed later in this test.
		ActivityController<RoteiroActivity> controller = Robolectric.buildActivity(RoteiroActivity.class, shadowOf(home).getNextStartedActivity()).setup();
		RoteiroActivity roteiro = controller.get();
		assertEquals(View.GONE, roteiro.findViewById(R.activity_roteiro.holder_vazio).getVisibility());
		assertEquals(List.of("Agência"), titulos(roteiro, R.activity_roteiro.container_agencias));
		// Within a section, entries follow the order they were saved (Gruta, then Abismo), not
		// title order.
		assertEquals(List.of("Gruta", "Abismo"), titulos(roteiro, R.activity_roteiro.container_atrativos));
		assertEquals(List.of("Cantina"), titulos(roteiro, R.activity_roteiro.container_gastronomia));
		assertEquals(List.of("Pousada", "Camping"), titulos(roteiro, R.activity_roteiro.container_hoteis));

		// Removes the entry behind the activity's back. The pause and resume must rebuild the
		// sections from the database.
		RoteiroDao.getInstance(roteiro).deleteFromRoteiro("h1");
		controller.pause().resume();
		assertEquals(List.of("Camping"), titulos(roteiro, R.activity_roteiro.container_hoteis));

		LinearLayout hoteis = roteiro.findViewById(R.activity_roteiro.container_hoteis);
		hoteis.getChildAt(0).performClick();
		Bundle extras = App.open(roteiro, VerLocalActivity.class).getIntent().getExtras();
		assertEquals("x1", extras.getString("objectId"));
		// An entry shown among the hotels opens with the hotels' title but keeps its own category
		// id as parent.
		assertEquals("Hotéis e pousadas", extras.getString("categoria"));
		assertEquals("outro", extras.getString("parent"));
	}

	/**
	 * The English qualifier applies to the whole test, so the itinerary shows the English titles.
	 */
	@Test
	@Config(qualifiers = "en")
	public void itineraryInEnglishShowsTheEnglishTitles() {
		salvar("t1", "Gruta", ATRATIVOS);
		RoteiroActivity roteiro = App.tap(App.home(), R.activity_main.roteiro, RoteiroActivity.class);
		assertEquals(List.of("Gruta (en)"), titulos(roteiro, R.activity_roteiro.container_atrativos));
	}

	/** The titles shown in a section, skipping the separators between rows. */
	private static List<String> titulos(RoteiroActivity roteiro, int secao) {
		LinearLayout container = roteiro.findViewById(secao);
		List<String> titulos = new ArrayList<>();
		for (int i = 0; i < container.getChildCount(); i++) {
			if (container.getChildAt(i) instanceof TextView) {
				titulos.add(((TextView) container.getChildAt(i)).getText().toString());
			}
		}
		return titulos;
	}
}
