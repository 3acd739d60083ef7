/*
 * Feeds a list view with one row per ParseObject, showing its title, its "date" field formatted
 * with the dateFormat string resource, and a cover from "capaIphone45". Row holders are kept in
 * view tags, and decoded covers are cached by position in an array sized when the adapter is
 * built. A missing cover is downloaded by an AsyncTask that fills the cache. If the row still
 * shows that item, the task draws the image and pins the image view to its current size, so
 * loading a picture does not reflow the row. Unlike the attractions list, these rows have no
 * progress indicator.
 */
package br.com.brirebex.guiabonito.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.brirebex.guiabonito.R;

import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;

import java.text.SimpleDateFormat;
import java.util.List;

public class NovidadesAdapter extends BaseAdapter {

	private List<ParseObject> novidades;
	private Context context;
	private Bitmap[] imagens;

	public NovidadesAdapter(List<ParseObject> novidades, Context context) {
		this.novidades = novidades;
		this.context = context;
		// One slot per item; the list must not grow after construction, or getView would index
		// past the array.
		imagens = new Bitmap[novidades.size()];
	}

	@Override
	public int getCount() {
		return novidades.size();
	}

	@Override
	public Object getItem(int position) {
		return novidades.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ParseObject obj = novidades.get(position);
		NovidadesRow row;
		if(convertView == null){
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.novidades_list_item, null);
			
			row = new NovidadesRow();
			row.data = (TextView) convertView.findViewById(R.novidades_list_item.data);			
			row.imagem = (ImageView) convertView.findViewById(R.novidades_list_item.imagem);			
			row.titulo = (TextView) convertView.findViewById(R.novidades_list_item.titulo);			
			
			convertView.setTag(row);
		}else{
			row = (NovidadesRow) convertView.getTag();
		}
		
		// A new formatter is built on every call, using the pattern from resources.
		SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.dateFormat));
		
		row.titulo.setText(obj.getString(context.getString(R.string.campotitulo)));
		// The row's date text comes from the object's "date" field.
		row.data.setText(sdf.format(obj.getDate("date")));
		// A recycled row drops the image of the item it showed before
		row.posicao = position;
		row.imagem.setImageDrawable(null);
		
		// Cached images are reused; otherwise the cover is downloaded in background
		if(obj.getParseFile("capaIphone45") != null){
			// While a position's download is still running, its cache slot stays null, so another
			// getView call for it starts one more task.
			if(imagens[position] != null)
				row.imagem.setImageBitmap(imagens[position]);
			else
				new ImageDownloadTask(position, row).execute(obj.getParseFile("capaIphone45"));
		}
		
		return convertView;
	}

	private class ImageDownloadTask extends AsyncTask<ParseFile, Void, byte[]>{
		
		private int position;
		private NovidadesRow row;
		
		public ImageDownloadTask(int position, NovidadesRow row) {
			this.position = position;
			this.row = row;
		}
		
		@Override
		protected void onPreExecute() {
			// Nothing is shown before the download; the image view stays empty until a bitmap
			// arrives.
			super.onPreExecute();			
		}
		
		@Override
		protected byte[] doInBackground(ParseFile... files) {
			byte[] imgData = null;
			
			try{
				// Blocking network fetch on the worker thread; on ParseException the stack trace
				// is printed and null is returned.
				imgData = files[0].getData();
			}catch(ParseException e){
				e.printStackTrace();
			}
			
			return imgData;
		}
		
		@Override
		protected void onPostExecute(byte[] result) {
			super.onPostExecute(result);
			
			// A failed download leaves the image empty and the cache slot null, so a later getView
			// retries.
			if(result == null)
				return;
			
			BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
			// These options let the older bitmap decoder free the pixels and decode again from the
			// kept byte array when memory is needed.
			bitmapOptions.inPurgeable = true;
			bitmapOptions.inInputShareable = true;
			bitmapOptions.inDither = true;
			
			Bitmap resultBitmap = BitmapFactory.decodeByteArray(result, 0, result.length, bitmapOptions);
			imagens[position] = resultBitmap;			
			// A row recycled for another item meanwhile keeps that item's image and size
			if(row.posicao != position)
				return;
			
			// Keep the current view size so the loaded image doesn't resize the row
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) row.imagem.getLayoutParams();
			// The cast requires the image view's parent in novidades_list_item to be a
			// RelativeLayout; getHeight and getWidth give the size from the last layout pass.
			params.height = row.imagem.getHeight();
			params.width  = row.imagem.getWidth();
			
			row.imagem.setImageBitmap(resultBitmap);
			row.imagem.setLayoutParams(params);
		}
	}
	
	private class NovidadesRow{
		ImageView imagem;
		TextView titulo;
		TextView data;
		int posicao;
	}
}
