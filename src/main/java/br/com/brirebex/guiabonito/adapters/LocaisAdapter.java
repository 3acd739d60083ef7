/*
 * Backs a ListView with a list of ParseObjects, one row per object showing a single text field.
 * The field's name comes from the string resource campotitulo. getItem hands back the ParseObject
 * itself, so click handlers can read any of its fields.
 */
package br.com.brirebex.guiabonito.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.brirebex.guiabonito.R;

import com.parse.ParseObject;

import java.util.List;

/**
 * Lists ParseObjects by their title alone, the field named by campotitulo; getItem returns the
 * ParseObject.
 */
public class LocaisAdapter extends BaseAdapter {

	private List<ParseObject> locais;
	private Context context;

	/**
	 * The list is kept as given, not copied, so later changes to it show on the next redraw.
	 */
	public LocaisAdapter(List<ParseObject> locais, Context context) {
		this.locais = locais;
		this.context = context;
	}

	@Override
	public int getCount() {
		return locais.size();
	}

	@Override
	public Object getItem(int position) {
		return locais.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position, so ids change when the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as is. Only the text is set again, so any other view in the row
		// keeps what it showed before.
		if(convertView == null){
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.locais_list_item, null);
		}
		TextView texto = (TextView) convertView.findViewById(R.locais_list_item.texto);
		// The field name is looked up on every call. A row whose object lacks that field gets
		// whatever getString returns for it.
		texto.setText(locais.get(position).getString(context.getString(R.string.campotitulo)));
		
		return convertView;
	}
}
