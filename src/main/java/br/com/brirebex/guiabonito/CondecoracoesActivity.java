package br.com.brirebex.guiabonito;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.parse.FindCallback;
import com.parse.GetDataCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Shows every Info entry with tipo "condecoracao" as one inflated item, with a date, a caption and
 * an image.
 */
public class CondecoracoesActivity extends Activity {
	private LinearLayout container;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_condecoracoes);
		container = (LinearLayout)findViewById(R.activity_condecoracoes.container);
		final ProgressDialog p = new ProgressDialog(this);
		p.setMessage("Aguarde...");
		p.show();
		//cria uma consulta no banco de dados.
		ParseQuery query = ParseQuery.getQuery("Info");
		//Define qual é a coluna que vai ser comparada com o valor que será consultado.
		query.whereEqualTo("tipo", "condecoracao");
		// No cache policy is set, so the callback runs once and the dialog is closed even when the
		// query fails.
		query.findInBackground(new FindCallback<ParseObject>() {

			@Override
			public void done(List<ParseObject> list, ParseException e) {
				if (e == null) {	
					montaCondecoracoes(list);
				}
				p.dismiss();
			}			
		});
	}

	private void montaCondecoracoes(List<ParseObject>list) {
		// An empty result adds nothing and leaves the container as it was.
		if (list.size() > 0) {
			//LayoutIflater nos permite preencher qualquer view que foi definida na xml com objetos do java.
			LayoutInflater inflater = getLayoutInflater();
			//Desenha cada condecoração na tela em um item diferente da lista. No caso se for adicionada mais condecorações no parse, a lista será
			//alterada dinamicamente.
			for (int i = 0 ; i < list.size() ; i++) {
					View v = inflater.inflate(R.layout.condecoracoes_item, null);
					TextView data = (TextView) v.findViewById(R.condecoracoes_item.data);
					final ImageView imagem = (ImageView) v.findViewById(R.condecoracoes_item.imagem);
					TextView legenda = (TextView) v.findViewById(R.condecoracoes_item.legenda);
					final ProgressBar progress = (ProgressBar) v.findViewById(R.condecoracoes_item.progress);
					ParseObject obj = list.get(i);
					// The date pattern comes from a string resource, so the format can differ per
					// locale.
					SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.dateFormat));
					data.setText(sdf.format(obj.getDate("date")));
					legenda.setText(obj.getString(getString(R.string.campotexto)));		
					ParseFile file = obj.getParseFile("image");
					// Each image downloads on its own. Items are added right away, and their
					// images appear as each download finishes.
					file.getDataInBackground(new GetDataCallback(){

						@Override
						public void done(byte[] bytes, ParseException e) {
								// O Parse por padrão transforma a imagem em um array de bytes.
								// Converte o array em um bitmap e seta no imageView.
								if (e == null && bytes != null) {
									Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);	
									imagem.setImageBitmap(bitmap);
								}
								// The spinner is hidden on failure as well, which leaves the image
								// unset.
								progress.setVisibility(View.INVISIBLE);
						}
						
					});
					container.addView(v);
			}
		}
	}
}
