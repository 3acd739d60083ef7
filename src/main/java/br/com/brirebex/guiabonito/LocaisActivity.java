/*
 * Shows four image buttons, one per place category. Each opens CategoriasLocaisActivity with the
 * objectId of a TipoLocal constant in the parent extra. That screen uses parent to filter Local
 * rows by tipo and to choose its title and list adapter.
 */
package br.com.brirebex.guiabonito;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import br.com.brirebex.guiabonito.enums.TipoLocal;

public class LocaisActivity extends Activity{
	private ImageView atrativos;
	private ImageView agencia;
	private ImageView hospedagem;
	private ImageView gastronomia;
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_locais);
		atrativos = (ImageView) findViewById(R.activity_locais.atrativos);
		agencia = (ImageView) findViewById(R.activity_locais.agencia);
		hospedagem = (ImageView) findViewById(R.activity_locais.hospedagem);
		gastronomia = (ImageView) findViewById(R.activity_locais.gastronomia);
		
		atrativos.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(LocaisActivity.this, CategoriasLocaisActivity.class);
				// ATRATIVOSTURISTICOS is the only category for which CategoriasLocaisActivity uses
				// AtracoesAdapter instead of LocaisAdapter.
				i.putExtra("parent", TipoLocal.ATRATIVOSTURISTICOS.getObjectId());
				startActivity(i);
				
			}
		});
		agencia.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent i = new Intent(LocaisActivity.this, CategoriasLocaisActivity.class);
						i.putExtra("parent", TipoLocal.AGENCIATURISMO.getObjectId());
						startActivity(i);
						
					}
				});
		hospedagem.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent i = new Intent(LocaisActivity.this, CategoriasLocaisActivity.class);
						// CategoriasLocaisActivity has no explicit check for HOTEISEPOUSADAS. Any
						// parent that matches none of the other three gets the hotels title, so
						// this value relies on that fallback.
						i.putExtra("parent", TipoLocal.HOTEISEPOUSADAS.getObjectId());
						startActivity(i);
						
					}
				});
		gastronomia.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(LocaisActivity.this, CategoriasLocaisActivity.class);
				i.putExtra("parent", TipoLocal.GASTRONOMIA.getObjectId());
				startActivity(i);
				
			}
		});
	}
	
}
