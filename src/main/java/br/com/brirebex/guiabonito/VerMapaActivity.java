/*
 * Shows one place on a map and offers directions to it. The place comes as two string extras,
 * "latitude" and "longitude", read from the starting Intent. A MapView is built in code and added
 * to a RelativeLayout from the layout. Two radio buttons switch between map and satellite views.
 * An image button sends a geo URL to whatever app handles ACTION_VIEW.
 */
package br.com.brirebex.guiabonito;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapView;

/**
 * Map of one place, centred on the "latitude" and "longitude" extras, with a button that asks for
 * directions to it.
 */
public class VerMapaActivity extends MapActivity {

	private RadioButton mapa;
	private RadioButton satelite;
	private RelativeLayout container;
	private MapView map;

	/**
	 * MapActivity requires this method; no route is drawn, so it returns false.
	 */
	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ver_mapa);

		// Kept final so the directions listener below can read the same extras later. If the
		// Intent has no extras, b is null and the parse at the next step fails.
		final Bundle b = getIntent().getExtras();

		// The MapView is created here rather than inflated, then sized MATCH_PARENT and added as
		// the only child of the container. PlacesTest reaches the map as that container's child 0.
		map = new MapView(this, "YOUR_MAPS_API_KEY");
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		map.setBuiltInZoomControls(true);
		map.setClickable(true);
		map.setLayoutParams(params);
		container = (RelativeLayout) findViewById(R.activity_ver_mapa.map_fragment);
		container.addView(map);

		// parseDouble throws on a missing or empty extra, so a place must have both coordinates
		// before this screen is started.
		double lat = Double.parseDouble(b.getString("latitude"));
		double lng = Double.parseDouble(b.getString("longitude"));
		// GeoPoint takes microdegrees. The int cast truncates toward zero, so latitude "-21.13"
		// becomes -21130000.
		map.getController().animateTo(new GeoPoint((int) (lat * 1E6), (int) (lng * 1E6)));
		map.getController().setZoom(15);

		mapa = (RadioButton) findViewById(R.activity_ver_mapa.mapa);
		satelite = (RadioButton) findViewById(R.activity_ver_mapa.satelite);

		// The two buttons uncheck each other. Only the checked case acts, so the uncheck that
		// setChecked(false) fires on the other button does nothing and the listeners do not loop.
		mapa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					map.setSatellite(false);
					satelite.setChecked(false);
				}
			}
		});

		satelite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					map.setSatellite(true);
					mapa.setChecked(false);
				}
			}
		});

		ImageButton getDirections = (ImageButton) findViewById(R.activity_ver_mapa.get_directions);
		getDirections.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The coordinates go into daddr exactly as they arrived. For -21.13 and -56.49 the
				// parameter reads "-21.13,-56.49".
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + b.getString("latitude") + "," + b.getString("longitude")));
				startActivity(i);
			}
		});
	}
}
