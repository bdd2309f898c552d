/*
 * Covers the search page StokGuncelleSilAnaSayfaActivity and the edit screen it opens. The tests
 * search by stock code, update after a yes/no dialog, change a product's code, and delete a
 * product with its reports. ara returns the built edit screen, or null when the search opened
 * nothing.
 */
package my.app.stoktakip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import my.app.stoktakip.database.VeritabaniIslemler;
import my.app.stoktakip.object.Urun;

public class StokGuncelleSilActivityTest extends EkranTesti {

	// Ana sayfada stok kodunu arar, bulunursa açılan güncelleme ekranını kurar
	private Activity ara(String kodu) {
		Activity anaSayfa = Robolectric.buildActivity(StokGuncelleSilAnaSayfaActivity.class).setup().get();
		yaz(anaSayfa, R.id.edittext_gs_stokkodu, kodu);
		tikla(anaSayfa, R.id.button_gs);
		Intent acilan = acilanEkran(anaSayfa);
		// A null intent means the search page started no screen, which happens for an unknown or
		// an empty code.
		if (acilan == null)
			return null;
		assertEquals(StokGuncelleSilActivity.class.getName(), acilan.getComponent().getClassName());
		assertTrue(anaSayfa.isFinishing());
		// The edit screen is built from the captured intent, so it receives the same extras the
		// search page put in.
		return Robolectric.buildActivity(StokGuncelleSilActivity.class, acilan).setup().get();
	}

	@Test
	public void aramaBilinenKoduAcarDigerleriniReddeder() {
		urunKaydet("Kalem", "K1", "10");
		assertNull(ara("X9"));
		assertEquals("Stok Kodu Bulunamadı", toast());
		assertNull(ara(""));
		assertEquals("Boş Değer Girdiniz", toast());

		Activity ekran = ara("K1");
		assertEquals("Kalem", oku(ekran, R.id.gs_adi));
		assertEquals("K1", oku(ekran, R.id.gs_stokkodu));
		assertEquals("10", oku(ekran, R.id.gs_adet));
		// The prices 10 and 15 come from urunKaydet.
		assertEquals("10", oku(ekran, R.id.gs_alisfiyati));
		assertEquals("15", oku(ekran, R.id.gs_satisfiyati));
	}

	@Test
	public void evetGuncellerHayirDegistirmez() {
		urunKaydet("Kalem", "K1", "10");
		Activity ekran = ara("K1");
		yaz(ekran, R.id.gs_adi, "Kurşun Kalem");
		yaz(ekran, R.id.gs_adet, "8");
		tikla(ekran, R.id.button_guncelle);
		// Answering no keeps the typed fields, so the second click below sends the same edits.
		onayla(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("Güncelleme İşlemi İptal Edildi", toast());
		assertEquals("Kalem", veritabani().urunGetir("K1").getUrun_adi());

		tikla(ekran, R.id.button_guncelle);
		onayla(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Güncelleme İşlemi Tamamlandı", toast());
		// A confirmed update clears the form. Pressing update on the empty form then gives the
		// no-product toast instead of a dialog.
		assertEquals("", oku(ekran, R.id.gs_adi));
		Urun urun = veritabani().urunGetir("K1");
		assertEquals("Kurşun Kalem", urun.getUrun_adi());
		assertEquals("8", urun.getUrun_adet());
		tikla(ekran, R.id.button_guncelle);
		assertEquals("Geçerli Bir Ürün Yok", toast());
	}

	@Test
	public void yeniKodRaporlariTasirVarOlanKodReddedilir() {
		urunKaydet("Kalem", "K1", "10");
		urunKaydet("Silgi", "S1", "3");
		Activity ekran = ara("K1");
		yaz(ekran, R.id.gs_stokkodu, "S1");
		// A code already used by another product, or an empty code, is refused before any dialog,
		// so no onayla follows.
		tikla(ekran, R.id.button_guncelle);
		assertEquals("Güncellenecek Stok Kodu Zaten Var", toast());
		yaz(ekran, R.id.gs_stokkodu, "");
		tikla(ekran, R.id.button_guncelle);
		assertEquals("Stok Kodu Giriniz", toast());
		// Veritabanı da başka ürünün koduna güncellemeyi reddeder
		Urun ayniKodlu = veritabani().urunGetir("K1");
		ayniKodlu.setUrun_kodu("S1");
		// urunGuncelle gets the edited product plus its old code. A new code that belongs to S1
		// yields URUN_STOKKODU_YOK and leaves both stored products as they were.
		assertEquals(VeritabaniIslemler.URUN_STOKKODU_YOK, veritabani().urunGuncelle(ayniKodlu, "K1"));
		assertEquals("Kalem", veritabani().urunGetir("K1").getUrun_adi());
		assertEquals("Silgi", veritabani().urunGetir("S1").getUrun_adi());

		yaz(ekran, R.id.gs_stokkodu, "K2");
		tikla(ekran, R.id.button_guncelle);
		onayla(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Güncelleme İşlemi Tamamlandı", toast());
		// Changing K1 to K2 moves its report row to K2 and leaves S1's row alone.
		assertFalse(veritabani().kayitSorgula("K1"));
		assertEquals("Kalem", veritabani().urunGetir("K2").getUrun_adi());
		assertEquals(0, veritabani().RaporListele("K1").size());
		assertEquals(1, veritabani().RaporListele("K2").size());
		assertEquals(1, veritabani().RaporListele("S1").size());
	}

	@Test
	public void evetUrunuVeRaporlariniSiler() {
		urunKaydet("Kalem", "K1", "10");
		urunKaydet("Silgi", "S1", "3");
		Activity ekran = ara("K1");
		tikla(ekran, R.id.button_sil);
		onayla(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("Silme İşlemi İptal Edildi", toast());
		assertTrue(veritabani().kayitSorgula("K1"));

		tikla(ekran, R.id.button_sil);
		onayla(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Ürününüz Başarıyla Silindi", toast());
		// Deleting removes only this product and its reports; S1 and its row remain.
		assertFalse(veritabani().kayitSorgula("K1"));
		assertEquals(0, veritabani().RaporListele("K1").size());
		assertEquals(1, veritabani().TumUrunleriListele().size());
		assertEquals(1, veritabani().RaporListele("S1").size());
	}
}
