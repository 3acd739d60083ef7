/*
 * Shows a menu of six image buttons for city information. Four of them open VerInformacaoActivity,
 * each with a translated title and a fixed tipo key. The map and decorations buttons open
 * MapaActivity and CondecoracoesActivity with no extras.
 */
package br.com.brirebex.guiabonito;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class InformacoesActivity extends Activity{
	private ImageView servicosSociais;
	private ImageView sobreBonito;
	private ImageView mapa;
	private ImageView telefonesUteis;
	private ImageView voosParaBonito;
	private ImageView condecoracoes;
	
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_informacoes);
		servicosSociais = (ImageView) findViewById(R.activity_informacoes.servicos_sociais);
		servicosSociais.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The title comes from a string resource, so it follows the device language, while
				// tipo stays the same in every language.
				Intent i = new Intent(InformacoesActivity.this, VerInformacaoActivity.class);
				i.putExtra("titulo", getString(R.string.servicossociais));
				i.putExtra("tipo", "servicos");
				startActivity(i);
				
			}
		});
		sobreBonito = (ImageView) findViewById(R.activity_informacoes.sobre_bonito);
		sobreBonito.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(InformacoesActivity.this, VerInformacaoActivity.class);
				i.putExtra("titulo", getString(R.string.sobrebonito));
				i.putExtra("tipo", "sobre");
				startActivity(i);
				
			}
		});
		mapa = (ImageView) findViewById(R.activity_informacoes.mapa);
		mapa.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The map screen gets no extras, unlike the four VerInformacaoActivity launches.
				Intent i = new Intent(InformacoesActivity.this, MapaActivity.class);
				startActivity(i);
			}
		});
		telefonesUteis = (ImageView) findViewById(R.activity_informacoes.telefones_uteis);
		telefonesUteis.setOnClickListener(new View.OnClickListener() {						
			@Override
			public void onClick(View v) {
				Intent i = new Intent(InformacoesActivity.this, VerInformacaoActivity.class);
				i.putExtra("titulo", getString(R.string.telefonesuteis));
				// The tipo strings, like telefoneuteis here, are passed exactly as written. Apart
				// from the title, they are all that differ between the four launches of
				// VerInformacaoActivity, so renaming one changes what that screen receives.
				i.putExtra("tipo", "telefoneuteis");
				startActivity(i);				
			}
		});
		voosParaBonito = (ImageView) findViewById(R.activity_informacoes.voos);
		voosParaBonito.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(InformacoesActivity.this, VerInformacaoActivity.class);
				i.putExtra("titulo", getString(R.string.voosparabonito));
				i.putExtra("tipo", "voos");
				startActivity(i);				
			}
		});
		condecoracoes = (ImageView) findViewById(R.activity_informacoes.condecoracoes);
		condecoracoes.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// CondecoracoesActivity loads its own data from Parse, Info rows whose tipo is
				// condecoracao, so nothing is passed here.
				Intent i = new Intent(InformacoesActivity.this, CondecoracoesActivity.class);
				startActivity(i);
				
			}
		});
	}
}
