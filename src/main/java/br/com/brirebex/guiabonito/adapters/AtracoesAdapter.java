/*
 * Feeds a list view with one row per ParseObject, showing its title field and a cover decoded from
 * its "capaIphone45" file. Rows are recycled through a holder kept in the view's tag. Decoded
 * covers are cached in an array indexed by position, so each image is downloaded only once. A
 * cover missing from the cache is fetched by an AsyncTask, which shows the row's progress bar
 * while it runs. When the download ends, the task stores the bitmap in the cache and draws it only
 * if the row still shows the same position.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.brirebex.guiabonito.R;

import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;

import java.util.List;

public class AtracoesAdapter extends BaseAdapter {

	private List<ParseObject> atracoes;
	private Context context;
	/**
	 * The cache is sized from the list in the constructor, so positions beyond that initial size
	 * have no slot.
	 */
	private Bitmap[] imagens;

	public AtracoesAdapter(List<ParseObject> atracoes, Context context) {
		this.atracoes = atracoes;
		this.context = context;
		imagens = new Bitmap[atracoes.size()];
	}

	@Override
	public int getCount() {
		return atracoes.size();
	}

	@Override
	public Object getItem(int position) {
		return atracoes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ParseObject obj = atracoes.get(position);
		AtracoesRow row;
		// A new row is inflated only when there is no view to recycle; its holder is stored as the
		// tag so later calls skip findViewById.
		if(convertView == null){
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.atracoes_list_item, null);
			
			row = new AtracoesRow();
			row.imagem = (ImageView) convertView.findViewById(R.atracoes_list_item.imagem);			
			row.titulo = (TextView) convertView.findViewById(R.atracoes_list_item.titulo);
			row.progress = (ProgressBar) convertView.findViewById(R.atracoes_list_item.progress);
			
			convertView.setTag(row);
		}else{
			row = (AtracoesRow) convertView.getTag();
		}
		
		row.titulo.setText(obj.getString(context.getString(R.string.campotitulo)));
		// A recycled row drops the cover of the item it showed before
		row.posicao = position;
		row.imagem.setImageDrawable(null);
		
		// Cached images are reused; otherwise the cover is downloaded in background
		if(obj.getParseFile("capaIphone45") != null){
			// A position whose download is still running has no cache entry yet, so a repeated
			// getView call for it starts a second task.
			if(imagens[position] != null)
				row.imagem.setImageBitmap(imagens[position]);
			else
				new ImageDownloadTask(position, row).execute(obj.getParseFile("capaIphone45"));
		}
		
		return convertView;
	}

	/**
	 * Runs one cover download: the file is fetched on a worker thread, and the decoded result is
	 * applied to the row on the UI thread.
	 */
	private class ImageDownloadTask extends AsyncTask<ParseFile, Void, byte[]>{
		
		private int position;
		private AtracoesRow row;
		
		public ImageDownloadTask(int position, AtracoesRow row) {
			this.position = position;
			this.row = row;
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();			
			row.progress.setVisibility(View.VISIBLE);
		}
		
		@Override
		protected byte[] doInBackground(ParseFile... files) {
			byte[] imgData = null;
			
			try{
				// getData blocks, which is why it runs here; a ParseException is printed and
				// yields null.
				imgData = files[0].getData();
			}catch(ParseException e){
				e.printStackTrace();
			}
			
			return imgData;
		}
		
		@Override
		protected void onPostExecute(byte[] result) {
			super.onPostExecute(result);
			
			// A failed download hides the spinner and leaves the cache empty, so the next getView
			// for this position tries again.
			if(result == null){
				row.progress.setVisibility(View.INVISIBLE);
				return;
			}
			
			BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
			// These options let the older bitmap decoder free the pixel memory and decode again
			// from the shared byte array when needed.
			bitmapOptions.inPurgeable = true;
			bitmapOptions.inInputShareable = true;
			bitmapOptions.inDither = true;
			
			Bitmap resultBitmap = BitmapFactory.decodeByteArray(result, 0, result.length, bitmapOptions);
			// The cache is filled even when the row has moved on, so scrolling back shows the
			// cover without a new download.
			imagens[position] = resultBitmap;
			// Shown only if the row was not recycled for another item meanwhile
			if(row.posicao == position)
				row.imagem.setImageBitmap(resultBitmap);			
			
			row.progress.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Holds a row's views, plus posicao, the item the row currently shows, which download tasks
	 * compare against.
	 */
	private class AtracoesRow{
		ImageView imagem;
		TextView titulo;
		ProgressBar progress;
		int posicao;
	}
}
