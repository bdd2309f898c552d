/*
 * Tests YeniUrunActivity through kayitEkrani. It builds a fresh screen, fills the name, code and
 * quantity with fixed prices 2.5 and 4, and presses save.
 */
package my.app.stoktakip;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import my.app.stoktakip.object.Rapor;
import my.app.stoktakip.object.Urun;

public class YeniUrunActivityTest extends EkranTesti {

	private Activity kayitEkrani(String adi, String kodu, String adet) {
		Activity ekran = Robolectric.buildActivity(YeniUrunActivity.class).setup().get();
		yaz(ekran, R.id.yeniurun_adi, adi);
		yaz(ekran, R.id.yeniurun_stokkodu, kodu);
		yaz(ekran, R.id.yeniurun_adet, adet);
		yaz(ekran, R.id.yeniurun_afiyati, "2.5");
		yaz(ekran, R.id.yeniurun_sfiyati, "4");
		tikla(ekran, R.id.yeniurun_kayit);
		return ekran;
	}

	@Test
	public void yeniUrunKaydedilirVeStokGirisiRaporlanir() {
		Activity ekran = kayitEkrani("Kalem", "K1", "12");
		assertEquals("İşleminiz Başarıyla Tamamlandı", toast());
		assertEquals("", oku(ekran, R.id.yeniurun_adi));
		// A new product starts with total in equal to its quantity (12) and total out 0, and the
		// prices are stored as the typed text.
		Urun urun = veritabani().urunGetir("K1");
		assertEquals("Kalem", urun.getUrun_adi());
		assertEquals("12", urun.getUrun_adet());
		assertEquals("12", urun.getUrun_toplam_giris());
		assertEquals("0", urun.getUrun_toplam_cikis());
		assertEquals("2.5", urun.getUrun_alis_fiyati());
		assertEquals("4", urun.getUrun_satis_fiyati());
		// Saving also writes one entry report for the starting quantity.
		List<Rapor> raporlar = veritabani().RaporListele("K1");
		assertEquals(1, raporlar.size());
		assertEquals("Stok girişi", raporlar.get(0).getRapor_aciklama());
		assertEquals("12", raporlar.get(0).getRapor_adet());
	}

	@Test
	public void eksikAlanVeKullanilanStokKoduReddedilir() {
		// An empty quantity alone is enough to block the save.
		kayitEkrani("Kalem", "K1", "");
		assertEquals("Zorunlu Alanları Doldurmadınız", toast());
		assertEquals(0, veritabani().TumUrunleriListele().size());

		kayitEkrani("Kalem", "K1", "5");
		// The second save with K1 is refused and the first product's name stays, so the existing
		// product is not overwritten.
		kayitEkrani("Silgi", "K1", "3");
		assertEquals("Bu Stok Kodu Zaten Kullanılıyor", toast());
		assertEquals(1, veritabani().TumUrunleriListele().size());
		assertEquals("Kalem", veritabani().urunGetir("K1").getUrun_adi());
	}
}
