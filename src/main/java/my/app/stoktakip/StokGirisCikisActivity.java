/*
 * Screen for adding stock to, or taking stock out of, a product picked by its stock code. Each
 * button reads the stock code and quantity fields into an Urun, hands it to VeritabaniIslemler and
 * turns the returned status code into a toast. On success both fields are cleared for the next
 * entry. The helper and the listeners are set up in onResume, so they are built again every time
 * the screen comes back to the foreground.
 */
package my.app.stoktakip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import my.app.stoktakip.database.VeritabaniIslemler;
import my.app.stoktakip.object.Urun;

public class StokGirisCikisActivity extends Activity {
	private EditText urunAdetiEditText;
	private EditText urunStokkoduEditText;
	private VeritabaniIslemler manager;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stokgiriscikis);
	}

	@Override
	public void onResume() {
		super.onResume();
		// A new helper is made on each resume. The listeners read this field at click time, so
		// they use the latest instance.
		manager = new VeritabaniIslemler(this);
		urunStokkoduEditText = findViewById(R.id.edittext_sgc_stokkodu);
		urunAdetiEditText = findViewById(R.id.edittext_sgc_stokadet);

		// Stok Giriş Butonu Dinleyicisi
		Button button_stokgiris = findViewById(R.id.button_stokgiris);
		button_stokgiris.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Urun eklenecekUrun = ekranDegerleriniOku();
				int sonuc = manager.urunStokEkle(eklenecekUrun);
				// Stock entry checks only the success, validation and unknown-code results. Any
				// other code falls through to the generic error toast.
				if (sonuc == VeritabaniIslemler.BASARILI) {
					Toast.makeText(getApplicationContext(), "Stok ekleme i\u015flemi ba\u015far\u0131yla tamamland\u0131", Toast.LENGTH_SHORT).show();
					urunAdetiEditText.getText().clear();
					urunStokkoduEditText.getText().clear();
				} else if (sonuc == VeritabaniIslemler.URUN_VALIDASYON_HATASI)
					Toast.makeText(getApplicationContext(), "Eksik bilgi girdiniz", Toast.LENGTH_SHORT).show();
				else if (sonuc == VeritabaniIslemler.URUN_STOKKODU_YOK)
					Toast.makeText(getApplicationContext(), "Bu stok kodu na ait veri bulunamad\u0131", Toast.LENGTH_SHORT).show();
				else
					Toast.makeText(getApplicationContext(), "Bilinmeyen Hata", Toast.LENGTH_SHORT).show();
			}
		});

		// Stok Çıkış Butonu Dinleyicisi
		Button button_stokcikis = findViewById(R.id.button_stokcikis);
		button_stokcikis.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Urun cikartilacakUrun = ekranDegerleriniOku();
				int sonuc = manager.urunStokCikart(cikartilacakUrun);
				// Stock exit also handles the insufficient-stock result before it reaches the
				// generic fallback.
				if (sonuc == VeritabaniIslemler.BASARILI) {
					Toast.makeText(getApplicationContext(), "Stok \u00e7\u0131k\u0131\u015f\u0131 i\u015flemi ba\u015far\u0131yla tamamland\u0131", Toast.LENGTH_SHORT).show();
					urunAdetiEditText.getText().clear();
					urunStokkoduEditText.getText().clear();
				} else if (sonuc == VeritabaniIslemler.URUN_VALIDASYON_HATASI)
					Toast.makeText(getApplicationContext(), "Eksik bilgi girdiniz", Toast.LENGTH_SHORT).show();
				else if (sonuc == VeritabaniIslemler.URUN_STOKKODU_YOK)
					Toast.makeText(getApplicationContext(), "Bu stok kodu na ait veri bulunamad\u0131", Toast.LENGTH_SHORT).show();
				else if (sonuc == VeritabaniIslemler.URUN_YETERLI_STOK_YOK)
					Toast.makeText(getApplicationContext(), "\u00dcr\u00fcne ait yeterli stok bulunamad\u0131", Toast.LENGTH_SHORT).show();
				else
					Toast.makeText(getApplicationContext(), "Bilinmeyen Hata", Toast.LENGTH_SHORT).show();
			}
		});
	}

	// Ekrandan Gelen Değerleri Göndermek İçin Hazırlıyoruz
	private Urun ekranDegerleriniOku() {
		// Only the stock code and quantity are filled in. The quantity is passed on as raw text,
		// so an empty field reaches the helper as an empty string.
		Urun urun = new Urun();
		if (urunStokkoduEditText.getText() != null) {
			urun.setUrun_kodu(urunStokkoduEditText.getText().toString());
		}
		if (urunAdetiEditText.getText() != null) {
			urun.setUrun_adet(urunAdetiEditText.getText().toString());
		}
		return urun;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The default back handling runs first. Then MainActivity is started and this screen is
		// finished, so going back lands on the main screen.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		finish();
	}
}
