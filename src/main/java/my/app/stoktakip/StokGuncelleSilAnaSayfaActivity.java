/*
 * Search step before editing. The user types a stock code, and the edit/delete screen opens with
 * that code in the "Urun_kodu" extra only if VeritabaniIslemler reports the code as recorded.
 * Empty input and unknown codes get a toast, and the screen stays open.
 */
package my.app.stoktakip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import my.app.stoktakip.database.VeritabaniIslemler;

public class StokGuncelleSilAnaSayfaActivity extends Activity {
	private EditText urunKodu;
	private VeritabaniIslemler manager;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.urun_gunsil);
		manager = new VeritabaniIslemler(this);
		urunKodu = findViewById(R.id.edittext_gs_stokkodu);

		// Ara Butonu - Stok kodu kayıtlıysa güncelleme/silme ekranını açar
		Button button_ara = findViewById(R.id.button_gs);
		button_ara.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (!TextUtils.isEmpty(urunKodu.getText().toString())) {
					boolean durum = manager.kayitSorgula(urunKodu.getText().toString());
					if (durum) {
						Intent intenturun = new Intent(StokGuncelleSilAnaSayfaActivity.this, StokGuncelleSilActivity.class);
						intenturun.putExtra("Urun_kodu", urunKodu.getText().toString());
						// This screen is finished before the edit screen starts, so back from
						// there does not return here. That screen routes back to MainActivity
						// itself.
						StokGuncelleSilAnaSayfaActivity.this.finish();
						startActivity(intenturun);
					} else {
						Toast.makeText(getApplicationContext(), "Stok Kodu Bulunamad\u0131", Toast.LENGTH_SHORT).show();
					}

				} else {
					Toast.makeText(getApplicationContext(), "Bo\u015f De\u011fer Girdiniz", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		// After the default handling, MainActivity is started and this screen is finished.
		super.onBackPressed();
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		finish();
	}
}
