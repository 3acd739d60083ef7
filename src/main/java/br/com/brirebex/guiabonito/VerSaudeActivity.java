/*
 * Shows a title and an HTML-formatted text taken from the launching intent's extras, under the
 * keys named by the campotitulo and campotexto string resources. Web addresses, email addresses
 * and phone numbers in the text are made clickable.
 */
package br.com.brirebex.guiabonito;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.util.Linkify;
import android.widget.TextView;

public class VerSaudeActivity extends Activity {

	private TextView titulo, dados;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_saude_ver);
		
		titulo = (TextView) findViewById(R.activity_saude_ver.titulo);
		dados  = (TextView) findViewById(R.activity_saude_ver.dados);
		
		Bundle extras = getIntent().getExtras();
		
		// Each field is optional: a missing title leaves the layout's own text, and a missing body
		// leaves an empty builder.
		if(extras.containsKey(getString(R.string.campotitulo)))
			titulo.setText(extras.getString(getString(R.string.campotitulo)));
		
		SpannableStringBuilder dadosStr = new SpannableStringBuilder();
		
		// Strong tags are rewritten to b before Html.fromHtml parses the text, so they render as
		// bold.
		if(extras.containsKey(getString(R.string.campotexto)))
			dadosStr.append(Html.fromHtml(extras.getString(getString(R.string.campotexto)).replace("<strong>", "<b>").replace("</strong>", "</b>"))).append("\n");	
		
		// The mask is set before setText because TextView detects links when the text is applied.
		dados.setAutoLinkMask(Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
		dados.setText(dadosStr);
	}
}
