/*
 * Exercises the news section against a local Parse server: the list order and covers, the detail
 * screen, a repeat visit after new rows arrive, and recycled rows. The setup stores two news items
 * with the same uploaded photo. It then opens the list from home and waits for both rows, keeping
 * home, the list activity and its ListView for the tests to share.
 */
package br.com.brirebex.guiabonito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import br.com.brirebex.guiabonito.adapters.NovidadesAdapter;

import com.parse.ParseObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

	private MainActivity home;
	private NovidadesActivity novidades;
	private ListView lista;

	/**
	 * Every item gets the same author and bold text, an intro built from its title, and the given
	 * date. foto is written raw into both image fields, so passing "null" stores an item without
	 * images.
	 */
	private static void novidade(String titulo, String iso, String foto) {
		App.create("Novidades", "{\"titulo\":\"" + titulo + "\",\"autor\":\"Prefeitura\",\"introducao\":\"Intro de " + titulo
				+ "\",\"texto\":\"Texto <strong>forte</strong>\",\"date\":{\"__type\":\"Date\",\"iso\":\"" + iso
				+ "\"},\"capaIphone45\":" + foto + ",\"imgIphone45\":" + foto + "}");
	}

	/**
	 * Uploads one photo and reuses it for both items, so each item's cover and image point to the
	 * same file.
	 */
	@Before
	public void openTheNews() {
		App.purge("Novidades");
		String foto = App.photo();
		novidade("Festival de Inverno", "2026-01-05T12:00:00.000Z", foto);
		novidade("Nova trilha", "2026-03-10T12:00:00.000Z", foto);
		home = App.home();
		novidades = App.tap(home, R.activity_main.novidades, NovidadesActivity.class);
		lista = novidades.findViewById(R.activity_novidades.lista);
		App.await(() -> lista.getChildCount() == 2);
	}

	private String text(int row, int id) {
		return ((TextView) lista.getChildAt(row).findViewById(id)).getText().toString();
	}

	@Test
	public void newsListsNewestFirstWithDateAndCover() {
		assertTrue(lista.getAdapter() instanceof NovidadesAdapter);
		// Newest first: 10 March comes before 5 January, though it was stored second.
		assertEquals("Nova trilha", text(0, R.novidades_list_item.titulo));
		assertEquals("10/03/2026", text(0, R.novidades_list_item.data));
		assertEquals("Festival de Inverno", text(1, R.novidades_list_item.titulo));
		ImageView capa = lista.getChildAt(0).findViewById(R.novidades_list_item.imagem);
		App.await(() -> capa.getDrawable() instanceof BitmapDrawable);
	}

	@Test
	public void tappedNewsShowsItsAuthorDateIntroductionBoldTextAndImage() {
		lista.performItemClick(lista.getChildAt(0), 0, 0);
		VerNovidadeActivity ver = App.open(novidades, VerNovidadeActivity.class);
		assertEquals("Nova trilha", ((TextView) ver.findViewById(R.activity_novidades_ver.titulo)).getText().toString());
		// The info line joins the author and the day-first date with " - ".
		assertEquals("Prefeitura - 10/03/2026", ((TextView) ver.findViewById(R.activity_novidades_ver.info)).getText().toString());
		assertEquals("Intro de Nova trilha", ((TextView) ver.findViewById(R.activity_novidades_ver.introducao)).getText().toString());
		Spanned dados = (Spanned) ((TextView) ver.findViewById(R.activity_novidades_ver.dados)).getText();
		assertEquals("Texto forte", dados.toString());
		StyleSpan forte = dados.getSpans(0, dados.length(), StyleSpan.class)[0];
		assertEquals(Typeface.BOLD, forte.getStyle());
		// The bold span starts after "Texto ", which is 6 characters long.
		assertEquals(6, dados.getSpanStart(forte));
		ImageView imagem = ver.findViewById(R.activity_novidades_ver.imagem);
		App.await(() -> imagem.getDrawable() instanceof BitmapDrawable);
	}

	@Test
	public void aRepeatVisitShowsTheRowsTheServerHasNow() {
		// Stored after the first list has loaded. The second visit reuses the same home screen
		// without clearing Parse's cache again, and must still show three rows with the June item
		// first.
		novidade("Feira", "2026-06-01T12:00:00.000Z", "null");
		ListView again = App.tap(home, R.activity_main.novidades, NovidadesActivity.class).findViewById(R.activity_novidades.lista);
		App.await(() -> again.getChildCount() == 3);
		assertEquals("Feira", ((TextView) again.getChildAt(0).findViewById(R.novidades_list_item.titulo)).getText().toString());
	}

	@Test
	public void aRecycledRowShowsOnlyTheCoverOfItsOwnNews() {
		List<ParseObject> itens = new ArrayList<>();
		itens.add((ParseObject) lista.getAdapter().getItem(0));
		itens.add((ParseObject) lista.getAdapter().getItem(1));
		// Built locally with only a title and a date and no image fields, so it is the coverless
		// item at index 2 for App.recycle.
		ParseObject feira = new ParseObject("Novidades");
		feira.put("titulo", "Feira");
		feira.put("date", new Date());
		itens.add(feira);
		App.recycle(new NovidadesAdapter(itens, novidades), R.novidades_list_item.imagem, 0, 1, 2);
	}
}
