package br.com.brirebex.guiabonito;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.brirebex.guiabonito.utils.Utils;

public class InfoActivity extends Activity {
	private ImageView sobreParceiros;
	private TextView sobreTexto;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info);
		sobreParceiros = (ImageView) findViewById(R.activity_info.logo_parceiros);
		sobreParceiros.setImageResource(Utils.getResourceId(getString(R.string.logo_parceiros), "drawable", getPackageName()));
		sobreTexto = (TextView) findViewById(R.activity_info.sobre_texto);				
		String stringPt = "<p>O aplicativo Guia Bonito vai auxiliá-lo a descobrir os melhores lugares e atrativos da capital brasileira do ecoturismo. Fique por dentro das novidades da cidade e organize seu roteiro com os locais que deseja desvendar.\u0003\u0003" +
				"<p></br> <p>Venha conhecer paisagens fascinantes e encantar-se com as maravilhas de Bonito!<p>";	
		String stringEn = "<p>Bonito Guide will help you to discover the best places and attractions from the Brazilian capital of ecotourism.  Keep up with Bonito's news and create your itinerary choosing the places you want to explore.</p></br> <p>Welcome to the wonders of Bonito!</p>";	
		if (getString(R.string.campotitulo).equals("titulo_en")) {
			sobreTexto.setText(Html.fromHtml(stringEn));
		} else {
			sobreTexto.setText(Html.fromHtml(stringPt));
		}
		
		
		
	}
	
	
	
}
