/*
 * Shows one product's details and its report history. The product code arrives as the "Urun_kodu"
 * intent extra. The product's fields are looked up through VeritabaniIslemler and written into
 * text views. The report rows for the same code are listed through Raporadapter. Back navigation
 * opens the stock list screen.
 */
package my.app.stoktakip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import my.app.stoktakip.adapter.Raporadapter;
import my.app.stoktakip.database.VeritabaniIslemler;
import my.app.stoktakip.object.Rapor;
import my.app.stoktakip.object.Urun;

public class UrunRaporlaActivity extends Activity {
	
	ArrayList<Rapor> arraylist = new ArrayList<Rapor>();
	private VeritabaniIslemler veriislem;
	Raporadapter adapter;

	ListView listview;
	List<Rapor> urunler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_rapor);
		veriislem = new VeritabaniIslemler(this);
		// The extra key must match the one the caller sets, case included, because this one code
		// drives every lookup below.
		String urun_kodu = getIntent().getStringExtra("Urun_kodu");
		Urun urun = veriislem.urunGetir(urun_kodu);
		TextView t_adi = findViewById(R.id.textView3);
		TextView t_adet = findViewById(R.id.textView9);
		TextView t_alis_fiyati = findViewById(R.id.textView10);
		TextView t_satis_fiyati = findViewById(R.id.textView11);

		TextView t_t_giris = findViewById(R.id.textView13);
		TextView t_t_cikis = findViewById(R.id.textView14);

		t_adi.setText((urun.getUrun_adi()));
		// Each of these fields is read from its own urunGetir call with the same code, not from
		// the urun object above.
		t_adet.setText(veriislem.urunGetir(urun_kodu).getUrun_adet());

		t_t_giris.setText(veriislem.urunGetir(urun_kodu).getUrun_toplam_giris());
		t_t_cikis.setText(veriislem.urunGetir(urun_kodu).getUrun_toplam_cikis());

		t_alis_fiyati.setText(veriislem.urunGetir(urun_kodu)
				.getUrun_alis_fiyati());
		t_satis_fiyati.setText(veriislem.urunGetir(urun_kodu)
				.getUrun_satis_fiyati());

		// Replaces the empty list built at field initialisation, and the adapter receives this
		// list.
		arraylist = veriislem.RaporListele(urun_kodu);
		listview = findViewById(R.id.rapor_listesi);
		adapter = new Raporadapter(this, R.layout.rapor_item, arraylist);
		listview.setAdapter(adapter);

	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent = new Intent(UrunRaporlaActivity.this,
				StokListeleActivity.class);
		startActivity(intent);
		finish();
	}
	

}
