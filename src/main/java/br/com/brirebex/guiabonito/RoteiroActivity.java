/*
 * Shows the places the user saved to the itinerary, read from RoteiroDao and grouped into four
 * sections by category object id. onCreate binds the views and calls montarRoteiro, which rebuilds
 * every section from scratch. onResume repeats that once a list has been loaded, so changes made
 * on the detail screen appear on return. addLocal inflates one row per entry, and tapping a row
 * opens VerLocalActivity with that entry's data as extras. When the list is empty, the scroll area
 * is hidden and a placeholder is shown instead.
 */
package br.com.brirebex.guiabonito;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import br.com.brirebex.guiabonito.beans.Roteiro;
import br.com.brirebex.guiabonito.database.dao.RoteiroDao;
import br.com.brirebex.guiabonito.enums.TipoLocal;
import br.com.brirebex.guiabonito.utils.Utils;

import java.util.List;

public class RoteiroActivity extends Activity {

	/**
	 * Last list read from the DAO. It is non-null only after montarRoteiro has run, and onResume
	 * uses that as its signal to rebuild.
	 */
	private List<Roteiro> roteiro;
	private LinearLayout agenciasContainer;
	private LinearLayout atrativosContainer;
	private LinearLayout gastronomiaContainer;
	private LinearLayout hoteisContainer;
	private LayoutInflater inflater;
	private ImageView oqueFazer;
	
	private LinearLayout container;
	private LinearLayout holderVazio;
	private ScrollView scroll;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_roteiro);
		
		scroll = (ScrollView) findViewById(R.activity_roteiro.scroll);
		container = (LinearLayout) findViewById(R.activity_roteiro.container);
		holderVazio = (LinearLayout) findViewById(R.activity_roteiro.holder_vazio);
		
		agenciasContainer = (LinearLayout) findViewById(R.activity_roteiro.container_agencias);
		atrativosContainer = (LinearLayout) findViewById(R.activity_roteiro.container_atrativos);
		gastronomiaContainer = (LinearLayout) findViewById(R.activity_roteiro.container_gastronomia);
		hoteisContainer = (LinearLayout) findViewById(R.activity_roteiro.container_hoteis);
		
		oqueFazer = (ImageView) findViewById(R.activity_roteiro.oquefazer);
		// Finishes this screen before opening the places list, so going back from that list skips
		// the itinerary.
		oqueFazer.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				Intent i = new Intent(RoteiroActivity.this, LocaisActivity.class);
				startActivity(i);
			}
		});
		
		montarRoteiro();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume after the first build, so entries added or removed on the detail
		// screen show up here on return.
		if (roteiro != null) {
			montarRoteiro();
		}
	}
	
	private void montarRoteiro() {
		// Each call re-reads the DAO and empties all four containers. Without the removeAllViews
		// calls, every resume would append a duplicate set of rows.
		roteiro = RoteiroDao.getInstance(this).getRoteiro();
		inflater = getLayoutInflater();
		agenciasContainer.removeAllViews();
		atrativosContainer.removeAllViews();
		gastronomiaContainer.removeAllViews();
		hoteisContainer.removeAllViews();
		// Entries whose category matches none of the first three ids fall through to the hotels
		// section.
		if (roteiro.size() > 0) {
			holderVazio.setVisibility(View.GONE);
			scroll.setVisibility(View.VISIBLE);
			for (final Roteiro r : roteiro) {
				if (r.getCategoriaObjectId().equals(TipoLocal.AGENCIATURISMO.getObjectId())) {
					addLocal(agenciasContainer, r);
				}
				else if (r.getCategoriaObjectId().equals(TipoLocal.ATRATIVOSTURISTICOS.getObjectId())) {
					addLocal(atrativosContainer, r);
				}
				else if (r.getCategoriaObjectId().equals(TipoLocal.GASTRONOMIA.getObjectId())) {
					addLocal(gastronomiaContainer, r);
				}
				else {
					addLocal(hoteisContainer, r);
				}
			}
		}
		else {
			holderVazio.setVisibility(View.VISIBLE);
			scroll.setVisibility(View.INVISIBLE);
		}
	}
	
	
	/**
	 * Adds one row to the given section. The campotitulo string resource holds the title column
	 * for the current language: when it reads titulo_en the English title is shown, otherwise the
	 * Portuguese one.
	 */
	private void addLocal(final LinearLayout container, final Roteiro roteiro) {
		View v = inflater.inflate(R.layout.roteiro_list_item, null);
		TextView tv = (TextView) v.findViewById(R.roteiro_list_item.texto);
		if (getString(R.string.campotitulo).equals("titulo_en")) {
			tv.setText(roteiro.getTituloEn());
		}
		else {
			tv.setText(roteiro.getTitulo());
		}
		v.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The category label is worked out at tap time from the same ids used for
				// sectioning. An unknown id gets the hotels label, which matches the section it
				// was placed in.
				Intent i = new Intent(RoteiroActivity.this, VerLocalActivity.class);
				String categoria;
				if (roteiro.getCategoriaObjectId().equals(TipoLocal.AGENCIATURISMO.getObjectId())) {
					categoria = getString(R.string.agenciasturismo);
				}
				else if (roteiro.getCategoriaObjectId().equals(TipoLocal.GASTRONOMIA.getObjectId())) {
					categoria = getString(R.string.gastronomia);
				}
				else if (roteiro.getCategoriaObjectId().equals(TipoLocal.ATRATIVOSTURISTICOS.getObjectId())) {
					categoria = getString(R.string.atrativosturisticos);
				}
				else {
					categoria = getString(R.string.hoteisepousadas);
				}
				
				// Both language variants of title and text are sent, along with the category id as
				// parent. The detail screen can then choose its language and insert the itinerary
				// entry with these same values.
				i.putExtra("objectId", roteiro.getObjectId());
				i.putExtra("categoria", categoria);
				i.putExtra("titulo", roteiro.getTitulo());
				i.putExtra("titulo_en", roteiro.getTituloEn());
				i.putExtra("texto", roteiro.getTexto());
				i.putExtra("texto_en", roteiro.getTextoEn());
				i.putExtra("parent", roteiro.getCategoriaObjectId());
				
				startActivity(i);
			}
		});
		// A separator is built for every row but added only when the section already has children.
		// For example, three rows get two dividing lines between them and none above the first.
		View separator = new View(this);
		separator.setBackgroundColor(0xFFDAE6E8);
		separator.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Utils.convertDpToPixel(1f)));
		if (container.getChildCount() > 0) {
			container.addView(separator);
		}
		container.addView(v);
	}
	
	
}
