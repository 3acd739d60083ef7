/*
 * Home screen: it initializes Parse, sets the logo from a drawable whose name comes from a string
 * resource, and wires six buttons to the app's main screens. It then fetches the current weather
 * from the Parse cloud function getWeather. The weather shows only after a reply that has both a
 * temperature and a code with a matching icon drawable.
 */
package br.com.brirebex.guiabonito;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.brirebex.guiabonito.utils.Utils;

import com.parse.FunctionCallback;
import com.parse.Parse;
import com.parse.ParseCloud;
import com.parse.ParseException;

import java.util.HashMap;

public class MainActivity extends Activity {
	private ImageButton oqueFazer;
	private ImageButton novidades;
	private ImageButton roteiro;
	private ImageButton informacoes;
	private ImageButton info;
	private ImageButton saude;
	private ImageView logo;
	private TextView temperatura;
	private ImageView imgTempo;
	private LinearLayout tempHolder;	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Parse is initialized before any Parse call in this activity, and getWeather at the end
		// of onCreate depends on it.
		Parse.initialize(this, "YOUR_PARSE_APPLICATION_ID", "YOUR_PARSE_CLIENT_KEY");
		setContentView(R.layout.activity_main);
		logo = (ImageView) findViewById(R.activity_main.logo);
		// The logo is looked up by a name taken from strings, so each language's resources can
		// name a different image.
		logo.setImageResource(Utils.getResourceId(getString(R.string.logo_menu_inicial), "drawable", getPackageName()));
		oqueFazer = (ImageButton) findViewById(R.activity_main.oque_fazer);
		novidades = (ImageButton) findViewById(R.activity_main.novidades);
		roteiro = (ImageButton) findViewById(R.activity_main.roteiro);
		informacoes = (ImageButton) findViewById(R.activity_main.informacoes);
		info = (ImageButton) findViewById(R.activity_main.info);
		saude = (ImageButton) findViewById(R.activity_main.saude);
		oqueFazer.setOnClickListener(new View.OnClickListener() {						
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MainActivity.this, LocaisActivity.class);
				startActivity(intent);
			}
		});
		
		novidades.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this, NovidadesActivity.class);
				startActivity(i);
				
			}
		});
		
		roteiro.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this, RoteiroActivity.class);
				startActivity(i);
			}
		});
		
		informacoes.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this, InformacoesActivity.class);
				startActivity(i);
				
			}
		});
		
		info.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent i = new Intent(MainActivity.this, InfoActivity.class);
						startActivity(i);
						
					}
		});
		
		saude.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this, CategoriasSaudeActivity.class);
				startActivity(i);
				
			}
		});
		tempHolder = (LinearLayout) findViewById(R.activity_main.temp_holder);
		temperatura = (TextView) findViewById(R.activity_main.temp);
		imgTempo = (ImageView) findViewById(R.activity_main.img_weather);
		// Runs last, after the three weather views are found, because its callback writes to them.
		getWeather();
		
	}

	private void getWeather() {	
	     
		ParseCloud.callFunctionInBackground("getWeather", new HashMap<String,String>(), new FunctionCallback<HashMap<String,Object>>() {
			
			@Override
			public void done(HashMap<String, Object> obj, ParseException e) {
				if (e == null) {
					// Both keys must be present. A reply missing either one leaves the weather
					// views untouched.
					if (obj.containsKey("temp") && obj.containsKey("code")) {
						temperatura.setText(obj.get("temp")
								.toString()+"ºC");
						int code = (Integer) obj.get("code");
						// The icon name is t followed by the code; for example, a code of 28 looks
						// up the drawable named t28. A result of -1 is treated as no icon.
						int resource = Utils.getResourceId("t"+ code, "drawable", getPackageName());
						// Without an icon, the temperature text is still set, but tempHolder is
						// made visible only on this path.
						if (resource != -1) {
							imgTempo.setImageResource(resource);
							tempHolder.setVisibility(View.VISIBLE);
						}
					}
				} else {
					Log.e("getWeather", "failed");
					// On any error the function is called again at once, with no delay or limit on
					// attempts, so the request repeats until a call succeeds.
					getWeather();
				}
			}
		});
		
		
	}

}
