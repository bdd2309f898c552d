/*
 * Collects a new product from five text fields and saves it through VeritabaniIslemler.urunEkleme
 * when the save button is tapped. ekranKontrolleriniOlustur wires the views and the click handler
 * once, from onCreate. ekranDegerleriniOku turns the current field text into an Urun, and the
 * status code that urunEkleme returns picks which toast is shown. Back navigation opens
 * MainActivity.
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

public class YeniUrunActivity extends Activity {

	private EditText urunAdiEditText;
	private EditText urunAlisFiyatiEditText;
	private EditText urunSatisFiyatiEditText;
	private EditText urunadetEditText;
	private EditText urunstokkoduEditText;
	private VeritabaniIslemler manager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yenistokkaydi);
		ekranKontrolleriniOlustur();
	}


	/**
	 * Must run after setContentView, since each findViewById looks up views in that layout. It
	 * also creates the database helper that the click handler uses.
	 */
	private void ekranKontrolleriniOlustur() {
		manager = new VeritabaniIslemler(this);

		urunAdiEditText = findViewById(R.id.yeniurun_adi);
		urunstokkoduEditText = findViewById(R.id.yeniurun_stokkodu);
		urunadetEditText = findViewById(R.id.yeniurun_adet);
		urunAlisFiyatiEditText = findViewById(R.id.yeniurun_afiyati);
		urunSatisFiyatiEditText = findViewById(R.id.yeniurun_sfiyati);

		Button yeniurun_kaydetButton = findViewById(R.id.yeniurun_kayit);
		yeniurun_kaydetButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Urun kaydedilecekUrun = ekranDegerleriniOku();
				long sonuc = manager.urunEkleme(kaydedilecekUrun);
				// Fields are cleared only on success, so after a validation or duplicate-code
				// result the user can correct the entries instead of retyping them.
				if (sonuc == VeritabaniIslemler.BASARILI) {
					urunadetEditText.getText().clear();
					urunAdiEditText.getText().clear();
					urunstokkoduEditText.getText().clear();
					urunAlisFiyatiEditText.getText().clear();
					urunSatisFiyatiEditText.getText().clear();
					Toast.makeText(getApplicationContext(), "İşleminiz Başarıyla Tamamlandı", Toast.LENGTH_SHORT)
							.show();
				} else if (sonuc == VeritabaniIslemler.URUN_VALIDASYON_HATASI) {
					Toast.makeText(getApplicationContext(),
							"Zorunlu Alanları Doldurmadınız",
							Toast.LENGTH_SHORT).show();
				} else if (sonuc == VeritabaniIslemler.URUN_STOKKODU_YOK) {
					Toast.makeText(getApplicationContext(),
							"Bu Stok Kodu Zaten Kullanılıyor",
							Toast.LENGTH_SHORT).show();

				} else {
					// Any status other than the three named constants falls through to this
					// generic error message.
					Toast.makeText(getApplicationContext(),
							"İşlem Sırasında Hata Oluştu",
							Toast.LENGTH_SHORT).show();

				}

			}
		});

	}

	/**
	 * Copies the text of each field into a fresh Urun. A field whose getText() returns null leaves
	 * that property at Urun's default. Empty fields are passed on as empty strings.
	 */
	private Urun ekranDegerleriniOku() {
		Urun urun = new Urun();

		if (urunAdiEditText.getText() != null)
			urun.setUrun_adi(urunAdiEditText.getText().toString());
		if (urunstokkoduEditText.getText() != null)
			urun.setUrun_kodu(urunstokkoduEditText.getText().toString());
		if (urunadetEditText.getText() != null)
			urun.setUrun_adet(urunadetEditText.getText().toString());
		if (urunAlisFiyatiEditText.getText() != null)
			urun.setUrun_alis_fiyati(urunAlisFiyatiEditText.getText().toString());
		if (urunSatisFiyatiEditText.getText() != null)
			urun.setUrun_satis_fiyati(urunSatisFiyatiEditText.getText()
					.toString());
		return urun;
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent = new Intent(YeniUrunActivity.this,
				MainActivity.class);
		startActivity(intent);
		finish();
	}
	


}
