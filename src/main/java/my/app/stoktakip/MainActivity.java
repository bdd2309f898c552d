/*
 * Main menu screen: onCreate wires four buttons through ekranButonu, and each tap closes the menu
 * and then starts that button's screen, so the menu does not stay underneath it.
 */
package my.app.stoktakip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Ana Menü Butonları - her biri kendi ekranını açar
		ekranButonu(R.id.button_yeniurun, YeniUrunActivity.class);
		ekranButonu(R.id.button_stokgiriscikis, StokGirisCikisActivity.class);
		ekranButonu(R.id.button_guncellesil, StokGuncelleSilAnaSayfaActivity.class);
		ekranButonu(R.id.button_stoklistele, StokListeleActivity.class);
	}

	// Ekranların geri tuşu yeni bir ana sayfa açtığı için ana sayfa kapanır
	private void ekranButonu(int butonId, final Class<? extends Activity> ekran) {
		// Every id passed in must exist in activity_main, because the view found here is used
		// without a null check.
		Button button = findViewById(butonId);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(MainActivity.this, ekran);
				MainActivity.this.finish();
				startActivity(intent);
			}
		});
	}
}
