/*
 * Exercises the health section against a local Parse server seeded before each test. The tests go
 * from home to the category list, to one category's entries, to one entry's detail. They check the
 * list order, the extras passed along, bold HTML, a phone link and the switch to English. The
 * helpers chain the same taps, so each test starts from a fresh launch.
 */
package br.com.brirebex.guiabonito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.widget.ListView;
import android.widget.TextView;

import br.com.brirebex.guiabonito.adapters.LocaisAdapter;

import com.parse.ParseObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HealthTest {

	private String hospitais;

	/**
	 * Clears both classes, then stores two categories with one entry each. That way a category
	 * screen that showed every entry would list two rows, not one.
	 */
	@Before
	public void storeHealthServices() {
		App.purge("Saude", "TipoSaude");
		String farmacias = App.create("TipoSaude", "{\"titulo\":\"Farmácias\",\"titulo_en\":\"Pharmacies\"}");
		hospitais = App.create("TipoSaude", "{\"titulo\":\"Hospitais\",\"titulo_en\":\"Hospitals\"}");
		App.create("Saude", "{\"tipo\":" + App.pointer("TipoSaude", hospitais) + ",\"titulo\":\"Hospital Darci\",\"titulo_en\":\"Darci Hospital\","
				+ "\"texto\":\"Tel. (67) 3255-1234, plantão <strong>24 horas</strong>\",\"texto_en\":\"Open <strong>24 hours</strong>\"}");
		App.create("Saude", "{\"tipo\":" + App.pointer("TipoSaude", farmacias) + ",\"titulo\":\"Drogaria\",\"titulo_en\":\"Drugstore\",\"texto\":\"\",\"texto_en\":\"\"}");
	}

	/**
	 * Waits until the ListView has laid out exactly count rows. Fewer or more rows make App.await
	 * fail after its time limit.
	 */
	private static ListView loaded(ListView lista, int count) {
		App.await(() -> lista.getChildCount() == count);
		return lista;
	}

	/**
	 * Reads a row drawn from the locais_list_item layout, the layout LocaisAdapter uses.
	 */
	private static String row(ListView lista, int position) {
		return ((TextView) lista.getChildAt(position).findViewById(R.locais_list_item.texto)).getText().toString();
	}

	private static CategoriasSaudeActivity categorias() {
		return App.tap(App.home(), R.activity_main.saude, CategoriasSaudeActivity.class);
	}

	/** Taps the hospitals, wherever the language's title order puts them. */
	private VerCategoriaSaudeActivity hospitais(CategoriasSaudeActivity categorias) {
		ListView lista = loaded(categorias.findViewById(R.activity_categorias_saude.lista), 2);
		// The row is found by objectId because the order follows the titles of the current
		// language. In Portuguese "Farmácias" comes before "Hospitais", so the hospitals are at 1.
		// In English "Hospitals" comes before "Pharmacies", so they are at 0.
		int i = ((ParseObject) lista.getAdapter().getItem(0)).getObjectId().equals(hospitais) ? 0 : 1;
		// The id argument equals the position, matching LocaisAdapter.getItemId.
		lista.performItemClick(lista.getChildAt(i), i, i);
		return App.open(categorias, VerCategoriaSaudeActivity.class);
	}

	private VerSaudeActivity hospital() {
		VerCategoriaSaudeActivity hospitais = hospitais(categorias());
		// Exactly one row is expected, because Drogaria points to the pharmacies.
		ListView lista = loaded(hospitais.findViewById(R.activity_categorias_saude_ver.lista), 1);
		lista.performItemClick(lista.getChildAt(0), 0, 0);
		return App.open(hospitais, VerSaudeActivity.class);
	}

	@Test
	public void healthCategoriesListInTitleOrderAndOpenTheTappedOne() {
		CategoriasSaudeActivity categorias = categorias();
		assertEquals("Saúde", ((TextView) categorias.findViewById(R.activity_categorias_saude.title)).getText().toString());
		ListView lista = loaded(categorias.findViewById(R.activity_categorias_saude.lista), 2);
		assertTrue(lista.getAdapter() instanceof LocaisAdapter);
		// Alphabetical order in Portuguese puts the pharmacies first.
		assertEquals("Farmácias", row(lista, 0));
		assertEquals("Hospitais", row(lista, 1));

		Bundle extras = hospitais(categorias).getIntent().getExtras();
		// The next screen gets the category's objectId and its Portuguese title.
		assertEquals(hospitais, extras.getString("id"));
		assertEquals("Hospitais", extras.getString("titulo"));
	}

	@Test
	public void categoryShowsItsTitleAndOnlyItsEntries() {
		VerCategoriaSaudeActivity hospitais = hospitais(categorias());
		assertEquals("Hospitais", ((TextView) hospitais.findViewById(R.activity_categorias_saude_ver.title)).getText().toString());
		ListView lista = loaded(hospitais.findViewById(R.activity_categorias_saude_ver.lista), 1);
		assertEquals("Hospital Darci", row(lista, 0));
	}

	/**
	 * The text must end in a newline, and its first bold span must stop where the text stops. For
	 * "Open 24 hours", 13 characters long, the span ends at 13, so exactly the trailing "24 hours"
	 * from the strong tag is bold.
	 */
	private static Spanned assertBoldEnd(String text, TextView dados) {
		Spanned spanned = (Spanned) dados.getText();
		assertEquals(text + "\n", spanned.toString());
		StyleSpan bold = spanned.getSpans(0, spanned.length(), StyleSpan.class)[0];
		assertEquals(Typeface.BOLD, bold.getStyle());
		assertEquals(text.length(), spanned.getSpanEnd(bold));
		return spanned;
	}

	@Test
	public void entryShowsTitleAndBoldTextOfTheAppsLanguage() {
		VerSaudeActivity hospital = hospital();
		assertEquals("Hospital Darci", ((TextView) hospital.findViewById(R.activity_saude_ver.titulo)).getText().toString());
		Spanned dados = assertBoldEnd("Tel. (67) 3255-1234, plantão 24 horas", hospital.findViewById(R.activity_saude_ver.dados));
		// The phone number in the text turns into a tel link carrying only its digits.
		assertEquals("tel:6732551234", dados.getSpans(0, dados.length(), URLSpan.class)[0].getURL());

		// The locale change affects activities built after it, so hospital() walks the whole path
		// again from a new launch.
		RuntimeEnvironment.setQualifiers("en");
		VerSaudeActivity english = hospital();
		assertEquals("Darci Hospital", ((TextView) english.findViewById(R.activity_saude_ver.titulo)).getText().toString());
		assertBoldEnd("Open 24 hours", english.findViewById(R.activity_saude_ver.dados));
	}
}
