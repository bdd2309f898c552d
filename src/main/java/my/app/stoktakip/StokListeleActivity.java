/*
 * Product list screen: it fills a Urunadapter from VeritabaniIslemler.TumUrunleriListele, narrows
 * the list as the search text changes, and opens a screen for one product on tap or long press.
 * Both item listeners go through urunEkraniniAc, which sends the row's stock code and closes the
 * list. Back starts MainActivity anew.
 */
package my.app.stoktakip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import my.app.stoktakip.adapter.Urunadapter;
import my.app.stoktakip.database.VeritabaniIslemler;

public class StokListeleActivity extends Activity {
	private VeritabaniIslemler manager;
	private Urunadapter adapter;
	private ListView listview;
	private EditText aramaEditText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stoklistele);
		manager = new VeritabaniIslemler(this);
		listview = findViewById(R.id.listview_sl_urunler);
		adapter = new Urunadapter(this, R.layout.urun_item, manager.TumUrunleriListele());
		listview.setAdapter(adapter);

		// Arama - ürün adı veya stok koduna göre listeyi süzer
		aramaEditText = findViewById(R.id.edittext_sl_ara);
		aramaEditText.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				// afterTextChanged also runs for a setText made in code. An empty string brings
				// back both rows in the tests, and the search 'klm' finds KLM-1, so case is
				// ignored.
				adapter.filter(s.toString());
			}
		});

		// Tıklanan ürünün raporunu açar
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				urunEkraniniAc(UrunRaporlaActivity.class, position);
			}
		});

		// Uzun basılan ürünün stok giriş/çıkış ekranını açar
		listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				urunEkraniniAc(StokGirisCikisIntentActivity.class, position);
				// Returning true consumes the long press, so the ordinary item click does not fire
				// as well.
				return true;
			}
		});
	}

	// Açılan ekranların geri tuşu yeni bir liste açtığı için liste kapanır
	private void urunEkraniniAc(Class<? extends Activity> ekran, int position) {
		Intent intent = new Intent(StokListeleActivity.this, ekran);
		// The opened screen learns the product only through this extra; the tests show the
		// long-press screen filling its stock code field from it.
		intent.putExtra("Urun_kodu", adapter.getItem(position).getUrun_kodu());
		StokListeleActivity.this.finish();
		startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed() already finishes this screen. MainActivity is then started so that
		// back leads to the menu, which closed itself when it opened this list.
		super.onBackPressed();
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		finish();
	}
}
