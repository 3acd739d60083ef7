/*
 * Shows a zoomable map centred on fixed coordinates, with two radio buttons switching it between
 * map and satellite views. The MapView is built in code, added to the layout's container, then
 * centred and zoomed through its controller; the button listeners reach the map and each other's
 * button through the fields.
 */
package br.com.brirebex.guiabonito;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;

public class MapaActivity extends MapActivity {

	private RadioButton mapa;
	private RadioButton satelite;
	private RelativeLayout container;
	private MapView map;

	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mapa);

		// Cria o mapa e pusheia ele na view
		map = new MapView(this, "YOUR_MAPS_API_KEY");
		// MATCH_PARENT on both sides makes the map fill the container it is added to below.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		map.setBuiltInZoomControls(true);
		map.setClickable(true);
		map.setLayoutParams(params);
		container = (RelativeLayout) findViewById(R.activity_mapa.container);
		container.addView(map);

		MapController mController = map.getController();

		String coordenadas[] = {"-21.120833", "-56.481944"};

		double lat = Double.parseDouble(coordenadas[0]);
		double lng = Double.parseDouble(coordenadas[1]);

		// GeoPoint takes microdegrees: -21.120833 * 1E6 gives -21120833.0, cast to the int
		// -21120833, and the cast truncates toward zero past six decimals.
		GeoPoint geo = new GeoPoint((int) (lat * 1E6), (int) (lng * 1E6));
		mController.animateTo(geo);
		mController.setZoom(15);
		
		mapa = (RadioButton) findViewById(R.activity_mapa.mapa);
		satelite = (RadioButton) findViewById(R.activity_mapa.satelite);

		// Each listener acts only on a check and unchecks the other button, so one stays selected;
		// that uncheck reaches the other listener with false, which does nothing, so they never
		// loop.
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

	}

}
