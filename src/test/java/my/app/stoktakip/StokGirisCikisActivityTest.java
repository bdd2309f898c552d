/*
 * Drives StokGirisCikisActivity through hareket, which types a stock code and an amount and
 * presses the entry or exit button. The tests then check the toast, the stored product and its
 * report rows in the database.
 */
package my.app.stoktakip;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import my.app.stoktakip.object.Rapor;
import my.app.stoktakip.object.Urun;

public class StokGirisCikisActivityTest extends EkranTesti {

	private void hareket(Activity ekran, String kodu, String adet, int buton) {
		yaz(ekran, R.id.edittext_sgc_stokkodu, kodu);
		yaz(ekran, R.id.edittext_sgc_stokadet, adet);
		tikla(ekran, buton);
	}

	@Test
	public void stokGirisVeCikisiMiktariVeRaporuDegistirir() {
		urunKaydet("Kalem", "K1", "10");
		Activity ekran = Robolectric.buildActivity(StokGirisCikisActivity.class).setup().get();

		hareket(ekran, "K1", "5", R.id.button_stokgiris);
		assertEquals("Stok ekleme işlemi başarıyla tamamlandı", toast());
		assertEquals("", oku(ekran, R.id.edittext_sgc_stokkodu));
		hareket(ekran, "K1", "3", R.id.button_stokcikis);
		assertEquals("Stok çıkışı işlemi başarıyla tamamlandı", toast());

		// Worked numbers: stock 10 + 5 - 3 = 12, total in 10 + 5 = 15, total out 3.
		Urun urun = veritabani().urunGetir("K1");
		assertEquals("12", urun.getUrun_adet());
		assertEquals("15", urun.getUrun_toplam_giris());
		assertEquals("3", urun.getUrun_toplam_cikis());
		// Reports come newest first: index 0 is the exit, 1 is the entry, and 2 is the row
		// urunKaydet wrote.
		List<Rapor> raporlar = veritabani().RaporListele("K1");
		assertEquals(3, raporlar.size());
		assertEquals("Stok çıkışı", raporlar.get(0).getRapor_aciklama());
		assertEquals("3", raporlar.get(0).getRapor_adet());
		assertEquals("Stok girişi", raporlar.get(1).getRapor_aciklama());
		assertEquals("5", raporlar.get(1).getRapor_adet());
	}

	@Test
	public void yetersizStokBilinmeyenKodVeEksikAlanReddedilir() {
		urunKaydet("Kalem", "K1", "4");
		Activity ekran = Robolectric.buildActivity(StokGirisCikisActivity.class).setup().get();

		// Taking 5 from a stock of 4 is refused. An unknown code fails for entry and exit alike,
		// and an empty code or amount is also refused.
		hareket(ekran, "K1", "5", R.id.button_stokcikis);
		assertEquals("Ürüne ait yeterli stok bulunamadı", toast());
		hareket(ekran, "X9", "1", R.id.button_stokgiris);
		assertEquals("Bu stok kodu na ait veri bulunamadı", toast());
		hareket(ekran, "X9", "1", R.id.button_stokcikis);
		assertEquals("Bu stok kodu na ait veri bulunamadı", toast());
		hareket(ekran, "K1", "", R.id.button_stokgiris);
		assertEquals("Eksik bilgi girdiniz", toast());
		hareket(ekran, "", "1", R.id.button_stokcikis);
		assertEquals("Eksik bilgi girdiniz", toast());

		// None of the refused moves changed the stock or added a report; only the starting row
		// remains.
		assertEquals("4", veritabani().urunGetir("K1").getUrun_adet());
		assertEquals(1, veritabani().RaporListele("K1").size());
	}

	@Test
	public void yirmiBesRaporSatirindaEnEskisiSilinir() {
		urunKaydet("Kalem", "K1", "7");
		urunKaydet("Silgi", "S1", "1");
		Activity ekran = Robolectric.buildActivity(StokGirisCikisActivity.class).setup().get();
		// The starting row plus 24 entries make 25 rows, with the starting amount 7 last.
		for (int i = 0; i < 24; i++)
			hareket(ekran, "K1", "1", R.id.button_stokgiris);
		List<Rapor> raporlar = veritabani().RaporListele("K1");
		assertEquals(25, raporlar.size());
		assertEquals("7", raporlar.get(24).getRapor_adet());

		// A 26th move keeps the count at 25. The oldest row (7) drops and the first entry (1)
		// becomes last. S1 still has its single row, so the limit counts per stock code.
		hareket(ekran, "K1", "1", R.id.button_stokcikis);
		raporlar = veritabani().RaporListele("K1");
		assertEquals(25, raporlar.size());
		assertEquals("1", raporlar.get(24).getRapor_adet());
		assertEquals("Stok çıkışı", raporlar.get(0).getRapor_aciklama());
		assertEquals(1, veritabani().RaporListele("S1").size());
	}
}
