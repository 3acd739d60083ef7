/*
 * Shows one place from the extras passed by the lists or the itinerary, and lets the user toggle
 * it in the local itinerary through RoteiroDao. Category, title and text are taken from the extras
 * immediately. A query on the Local class then refreshes the stored itinerary entry, or removes it
 * and hides the toggle when no Local has that id, and loads the image on demand. The map button
 * appears only when both coordinates are present and non-empty, and it opens VerMapaActivity with
 * them.
 */
package br.com.brirebex.guiabonito;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.brirebex.guiabonito.database.dao.RoteiroDao;
import br.com.brirebex.guiabonito.utils.Utils;

import com.parse.FindCallback;
import com.parse.GetDataCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.List;

public class VerLocalActivity extends Activity {

	private ImageButton verMapa;
	private TextView categoria, titulo, dados;
	private ImageView imagem;
	private ProgressBar progress;
	private ImageButton euVou;
	/**
	 * Id of the shown place and the key for every RoteiroDao call in this screen.
	 */
	private String objectId;
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_locais_ver);
		
		verMapa = (ImageButton) findViewById(R.activity_locais_ver.ver_mapa);
		categoria = (TextView) findViewById(R.activity_locais_ver.categoria);
		titulo = (TextView) findViewById(R.activity_locais_ver.titulo);
		dados = (TextView) findViewById(R.activity_locais_ver.dados);
		imagem = (ImageView) findViewById(R.activity_locais_ver.imagem);
		progress = (ProgressBar) findViewById(R.activity_locais_ver.progress);
		
		final Bundle b = getIntent().getExtras();
		
		if (b.containsKey("categoria")) {
			categoria.setText(b.getString("categoria"));
		}
		// The extra key is the title column name for the current language, so the title shown
		// follows the locale. Callers send both titulo and titulo_en.
		if (b.containsKey(getString(R.string.campotitulo))) {
			titulo.setText(b.getString(getString(R.string.campotitulo)));
		}
		// Each containsKey check comes before its getString, so equals never runs on a missing
		// key. Both coordinates must be non-empty.
		if (b.containsKey("latitude") && !b.getString("latitude").equals("") && b.containsKey("longitude") && !b.getString("longitude").equals("")) {
			verMapa.setVisibility(View.VISIBLE);
		}
		
		verMapa.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(VerLocalActivity.this, VerMapaActivity.class);
				i.putExtra("latitude", b.getString("latitude"));
				i.putExtra("longitude", b.getString("longitude"));
				startActivity(i);
			}
		});
		
		objectId = b.getString("objectId");
		euVou = (ImageButton) findViewById(R.activity_locais_ver.eu_vou);
		euVou.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Membership is asked from the DAO on every tap rather than kept in a field, and
				// the icon is switched after the write. An insert stores both languages plus the
				// parent category id and name taken from the extras.
				if (RoteiroDao.getInstance(VerLocalActivity.this).isInRoteiro(objectId)) {
					RoteiroDao.getInstance(VerLocalActivity.this).deleteFromRoteiro(objectId);
					desmarcarEuVou();
				}
				else {
					RoteiroDao.getInstance(VerLocalActivity.this).insertInRoteiro(objectId, b.getString("titulo"), b.getString("titulo_en"), b.getString("texto"), b.getString("texto_en"), b.getString("parent"), b.getString("categoria"));
					marcarEuVou();
				}
			}
		});
		
		// Sets the starting icon from the stored state.
		if (RoteiroDao.getInstance(this).isInRoteiro(objectId)) {
			marcarEuVou();
		}
		else {
			desmarcarEuVou();
		}
		
		ParseQuery query = ParseQuery.getQuery("Local");
	    query.whereEqualTo("objectId", b.getString("objectId"));
	    query.include("tipo");
	    query.setCachePolicy(ParseQuery.CachePolicy.CACHE_THEN_NETWORK);
	    query.findInBackground(new FindCallback<ParseObject>() {
			
			@Override
			public void done(List<ParseObject> objs, ParseException e) {
				if (e == null) {
					if (objs.size() > 0) {
						ParseObject obj = objs.get(0);
						// The fresh values go into the stored itinerary copy, so RoteiroActivity
						// shows current titles. Missing text fields become empty strings, and the
						// category id and name come from the tipo pointer that include("tipo")
						// fetched along with the query.
						RoteiroDao.getInstance(VerLocalActivity.this).updateRoteiro(objectId, obj.containsKey("titulo") ? obj.getString("titulo") : "", obj.containsKey("titulo_en") ? obj.getString("titulo_en") : "", obj.containsKey("texto") ? obj.getString("texto") : "", obj.containsKey("texto_en") ? obj.getString("texto_en") : "", obj.getParseObject("tipo").getObjectId(), obj.getParseObject("tipo").getString("nome"));
						
						// The GONE check limits the image to one load. Under CACHE_THEN_NETWORK
						// the callback can run twice, and after the first load the view is no
						// longer GONE.
						if (objs.get(0).getParseFile("imgIphone45") != null && imagem.getVisibility() == View.GONE) {
							imagem.setVisibility(View.VISIBLE);
							progress.setVisibility(View.VISIBLE);
		        			objs.get(0).getParseFile("imgIphone45").getDataInBackground(new GetDataCallback() {
		        				
		        				@Override
		        				public void done(byte[] data, ParseException e) {
		        					// A failed or empty download returns early and leaves the view
		        					// as it is.
		        					if (e != null || data == null) {
		        						return;
		        					}
		        					BitmapFactory.Options options = new BitmapFactory.Options();
		        					options.inPurgeable = true;
		        					options.inInputShareable = true;
		        					options.inDither = true;
		        					Bitmap resultBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
		        					imagem.setImageBitmap(resultBitmap);
		        					progress.setVisibility(View.INVISIBLE);
		        				}
		        			});
		        		}
					}
					else {
						// An empty result means no Local has this id. The place is removed from
						// the itinerary and the toggle is hidden, so it cannot be added back.
						RoteiroDao.getInstance(VerLocalActivity.this).deleteFromRoteiro(objectId);
						euVou.setVisibility(View.INVISIBLE);
					}
				}
			}
		});
        
		SpannableStringBuilder dadosStr = new SpannableStringBuilder();
		// The text key also follows the language column name. strong tags are rewritten to b
		// before Html.fromHtml runs, and each part ends with a newline.
		if (b.containsKey(getString(R.string.campotexto))) {
			dadosStr.append(Html.fromHtml(b.getString(getString(R.string.campotexto)).replace("<strong>", "<b>").replace("</strong>", "</b>"))).append("\n");
		}
		// Email and website lines are added only when the extra exists and is non-empty.
		if (b.containsKey("email")) {
			if (!b.getString("email").equals("")) {
				dadosStr.append("Email: " + b.getString("email") + "\n");
			}
		}
		if (b.containsKey("website")) {
			if (!b.getString("website").equals("")) {
				dadosStr.append("Website: " + b.getString("website") + "\n");
			}
		}
		// Web addresses, emails and phone numbers in the text become tappable links. The mask
		// applies to text set after it.
		dados.setAutoLinkMask(Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
		dados.setText(dadosStr);
	}
	
	private void marcarEuVou() {
		euVou.setImageResource(Utils.getResourceId(getString(R.string.eu_vou), "drawable", getPackageName()));
	}

	private void desmarcarEuVou() {
		euVou.setImageResource(Utils.getResourceId(getString(R.string.eu_vou_off), "drawable", getPackageName()));
	}
}
