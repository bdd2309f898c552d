/*
 * Edit-or-delete screen for one product, whose stock code arrives in the "Urun_kodu" extra.
 * onCreate loads the product through VeritabaniIslemler and fills five fields. onResume wires the
 * update and delete buttons, and each one acts only after a yes/no confirmation dialog. The
 * urun_kodu field holds the code of the loaded record and is passed to every update and delete
 * call. After a confirmed update or delete it is set to null and the fields are cleared, and from
 * then on both buttons only report that no valid product is selected.
 */
package my.app.stoktakip;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import my.app.stoktakip.database.VeritabaniIslemler;
import my.app.stoktakip.object.Urun;

public class StokGuncelleSilActivity extends Activity {
	private EditText urunAdiEditText;
	private EditText urunAdetiEditText;
	private EditText urunKoduEditText;
	private EditText urunAlisfiyatiEditText;
	private EditText urunSatisfiyatiEditText;
	private VeritabaniIslemler manager;
	/**
	 * Code of the record as it was loaded, not as currently typed. It is compared with the code
	 * field to tell a plain edit from a code change.
	 */
	private String urun_kodu;
	/**
	 * Inside the anonymous listeners "this" refers to the listener, so the activity is kept here
	 * for AlertDialog.Builder.
	 */
	Context context = this;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stokguncllesil);
		// Stok Bilgilerini Veritabanından Çekiyoruz
		manager = new VeritabaniIslemler(this);
		Intent intent = getIntent();
		urun_kodu = intent.getStringExtra("Urun_kodu");
		// The product is looked up only once, here. Later resumes do not refresh the fields.
		Urun urun = manager.urunGetir(urun_kodu);

		// Stok Bilgilerimizi Ekrana Yazıyoruz
		urunAdiEditText = findViewById(R.id.gs_adi);
		urunAdetiEditText = findViewById(R.id.gs_adet);
		urunKoduEditText = findViewById(R.id.gs_stokkodu);
		urunAlisfiyatiEditText = findViewById(R.id.gs_alisfiyati);
		urunSatisfiyatiEditText = findViewById(R.id.gs_satisfiyati);
		urunAdiEditText.setText(urun.getUrun_adi());
		urunAdetiEditText.setText(urun.getUrun_adet());
		urunKoduEditText.setText(urun.getUrun_kodu());
		urunAlisfiyatiEditText.setText(urun.getUrun_alis_fiyati());
		urunSatisfiyatiEditText.setText(urun.getUrun_satis_fiyati());
	}

	@Override
	public void onResume() {
		super.onResume();
		// A new helper is made on each resume and replaces the one built in onCreate for the first
		// lookup.
		manager = new VeritabaniIslemler(this);

		// Güncellemeyi tamamlamak için Güncelle Butonunu Çalıştırıyoruz
		Button button_guncelle = findViewById(R.id.button_guncelle);
		button_guncelle.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (urun_kodu != null) {
					final Urun guncellenecekUrun = ekranDegerleriniOku();
					// If the code is unchanged, the update is offered without a duplicate check,
					// because the record keeps its own code.
					if (urun_kodu.equals(guncellenecekUrun.getUrun_kodu())) {
						AlertDialog.Builder ad = new AlertDialog.Builder(context);
						ad.setTitle("Stok Takip");
						ad.setMessage("G\u00fcncelleme \u0130\u015flemini Onayl\u0131yormusunuz");
						ad.setCancelable(false);

						ad.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								// The originally loaded code is passed as the second argument,
								// next to the new values.
								manager.urunGuncelle(guncellenecekUrun, urun_kodu);
								Toast.makeText(getApplicationContext(), "G\u00fcncelleme \u0130\u015flemi Tamamland\u0131", Toast.LENGTH_SHORT).show();
								// Clearing urun_kodu ends the edit. Further presses of either
								// button reach the "no valid product" branch until the screen is
								// opened again with a code.
								urun_kodu = null;
								urunAdiEditText.getText().clear();
								urunAdetiEditText.getText().clear();
								urunKoduEditText.getText().clear();
								urunAlisfiyatiEditText.getText().clear();
								urunSatisfiyatiEditText.getText().clear();
							}
						});

						ad.setNegativeButton("Hay\u0131r", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								Toast.makeText(getApplicationContext(), "G\u00fcncelleme \u0130\u015flemi \u0130ptal Edildi", Toast.LENGTH_SHORT).show();
							}
						});
						AlertDialog alertdialog = ad.create();
						alertdialog.show();
					} else {
						// If the code changed, the new code must be non-empty and not already
						// recorded before the update is offered. The lookup runs first, but an
						// empty code is reported before its answer is checked.
						boolean durum = manager.kayitSorgula(guncellenecekUrun.getUrun_kodu());
						if (TextUtils.isEmpty(guncellenecekUrun.getUrun_kodu())) {
							Toast.makeText(getApplicationContext(), "Stok Kodu Giriniz", Toast.LENGTH_SHORT).show();

						} else if (durum) {
							Toast.makeText(getApplicationContext(), "G\u00fcncellenecek Stok Kodu Zaten Var", Toast.LENGTH_SHORT).show();

						} else {
							AlertDialog.Builder ad = new AlertDialog.Builder(context);
							ad.setTitle("Stok Takip");
							ad.setMessage("G\u00fcncelleme \u0130\u015flemini Onayl\u0131yormusunuz");
							ad.setCancelable(false);

							ad.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									manager.urunGuncelle(guncellenecekUrun, urun_kodu);
									// Only the code-change path also calls raporGuncelle, with the
									// same new values and old code as the product update.
									manager.raporGuncelle(guncellenecekUrun, urun_kodu);
									Toast.makeText(getApplicationContext(), "G\u00fcncelleme \u0130\u015flemi Tamamland\u0131", Toast.LENGTH_SHORT).show();
									urun_kodu = null;
									urunAdiEditText.getText().clear();
									urunAdetiEditText.getText().clear();
									urunKoduEditText.getText().clear();
									urunAlisfiyatiEditText.getText().clear();
									urunSatisfiyatiEditText.getText().clear();
								}
							});

							ad.setNegativeButton("Hay\u0131r", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									Toast.makeText(getApplicationContext(), "G\u00fcncelleme \u0130\u015flemi \u0130ptal Edildi", Toast.LENGTH_SHORT).show();
								}
							});
							AlertDialog alertdialog = ad.create();
							alertdialog.show();
						}
					}
				} else {
					Toast.makeText(getApplicationContext(), "Ge\u00e7erli Bir \u00dcr\u00fcn Yok", Toast.LENGTH_SHORT).show();

				}
			}
		});

		// Ürünü Silmek için Sil Butonunu Çalıştırıyoruz
		Button button_sil = findViewById(R.id.button_sil);
		button_sil.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (urun_kodu != null) {
					AlertDialog.Builder ad = new AlertDialog.Builder(context);
					ad.setTitle("Stok Takip");
					ad.setMessage("Silme \u0130\u015flemini Onayl\u0131yormusunuz");
					ad.setCancelable(false);

					ad.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Deletes by the loaded code, not by what is in the code field, so
							// editing that field before deleting does not change which record is
							// removed.
							manager.urunSil(urun_kodu);
							Toast.makeText(getApplicationContext(), "\u00dcr\u00fcn\u00fcn\u00fcz Ba\u015far\u0131yla Silindi", Toast.LENGTH_SHORT).show();
							urunAdiEditText.getText().clear();
							urunAdetiEditText.getText().clear();
							urunKoduEditText.getText().clear();
							urunAlisfiyatiEditText.getText().clear();
							urunSatisfiyatiEditText.getText().clear();
							urun_kodu = null;
						}
					});

					ad.setNegativeButton("Hay\u0131r", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							Toast.makeText(getApplicationContext(), "Silme \u0130\u015flemi \u0130ptal Edildi", Toast.LENGTH_SHORT).show();
						}
					});
					AlertDialog alertdialog = ad.create();
					alertdialog.show();
				} else {
					Toast.makeText(getApplicationContext(), "Ge\u00e7erli Bir \u00dcr\u00fcn Yok", Toast.LENGTH_SHORT).show();
				}

			}
		});
	}

	// Ekrandaki Değerleri Okuyup Bir Stok Nesnesi Döndürüyoruz
	private Urun ekranDegerleriniOku() {
		// Copies all five fields as raw text. The quantity and prices are passed as strings and
		// are not parsed here.
		Urun urun = new Urun();
		if (urunAdiEditText.getText() != null) {
			urun.setUrun_adi(urunAdiEditText.getText().toString());
		}
		if (urunKoduEditText.getText() != null) {
			urun.setUrun_kodu(urunKoduEditText.getText().toString());
		}
		if (urunAdetiEditText.getText() != null) {
			urun.setUrun_adet(urunAdetiEditText.getText().toString());
		}
		if (urunAlisfiyatiEditText.getText() != null) {
			urun.setUrun_alis_fiyati(urunAlisfiyatiEditText.getText().toString());
		}
		if (urunSatisfiyatiEditText.getText() != null) {
			urun.setUrun_satis_fiyati(urunSatisfiyatiEditText.getText().toString());
		}
		return urun;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The search screen finishes itself before opening this one. So back starts MainActivity
		// and closes this screen.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		finish();
	}
}
