/*
 * Tests the product list with two stored products. It checks the rows and the search filter, that
 * a tap opens the report screen for the tapped product, and that a long press opens the stock
 * entry/exit screen with the code filled in.
 */
package my.app.stoktakip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class StokListeleActivityTest extends EkranTesti {
	private Activity liste;
	private ListView listview;

	@Before
	public void hazirla() {
		urunKaydet("Kurşun Kalem", "KLM-1", "10");
		urunKaydet("Silgi", "SLG-7", "3");
		liste = Robolectric.buildActivity(StokListeleActivity.class).setup().get();
		listview = liste.findViewById(R.id.listview_sl_urunler);
	}

	// Listenin bir satırında görünen ad, kod ve adet
	private String satir(int sira) {
		// getView with a null convertView inflates a fresh row, so the text read belongs to that
		// position alone.
		View satir = listview.getAdapter().getView(sira, null, listview);
		return ((TextView) satir.findViewById(R.id.textview_sl_urunadi)).getText() + "|"
				+ ((TextView) satir.findViewById(R.id.textview_sl_urunkodu)).getText() + "|"
				+ ((TextView) satir.findViewById(R.id.textview_sl_urunadeti)).getText();
	}

	@Test
	public void listeUrunleriGosterirVeAramaSuzer() {
		assertEquals(2, listview.getCount());
		assertEquals("Kurşun Kalem|KLM-1|10", satir(0));
		assertEquals("Silgi|SLG-7|3", satir(1));

		// The setText in yaz fires the screen's TextWatcher at once, so the count is checked
		// without idling. 'sil' matches the name Silgi and 'klm' the code KLM-1 despite the case.
		yaz(liste, R.id.edittext_sl_ara, "sil");
		assertEquals(1, listview.getCount());
		assertEquals("Silgi|SLG-7|3", satir(0));
		yaz(liste, R.id.edittext_sl_ara, "klm");
		assertEquals(1, listview.getCount());
		assertEquals("Kurşun Kalem|KLM-1|10", satir(0));
		yaz(liste, R.id.edittext_sl_ara, "");
		assertEquals(2, listview.getCount());
	}

	@Test
	public void dokunmaUrununRaporunuAcar() {
		// The exit uses the fetched Silgi object. Its report row shows 3, which is that object's
		// whole quantity, and the report screen then shows 0 next to the prices 10 and 15.
		veritabani().urunStokCikart(veritabani().urunGetir("SLG-7"));
		// Position 1 is Silgi, the second row of the unfiltered list.
		shadowOf(listview).performItemClick(1);
		Intent acilan = acilanEkran(liste);
		assertEquals(UrunRaporlaActivity.class.getName(), acilan.getComponent().getClassName());
		assertTrue(liste.isFinishing());

		Activity rapor = Robolectric.buildActivity(UrunRaporlaActivity.class, acilan).setup().get();
		assertEquals("Silgi", oku(rapor, R.id.textView3));
		assertEquals("0", oku(rapor, R.id.textView9));
		assertEquals("10", oku(rapor, R.id.textView10));
		assertEquals("15", oku(rapor, R.id.textView11));
		assertEquals("3", oku(rapor, R.id.textView13));
		assertEquals("3", oku(rapor, R.id.textView14));
		ListView hareketler = rapor.findViewById(R.id.rapor_listesi);
		assertEquals(2, hareketler.getCount());
		View enYeni = hareketler.getAdapter().getView(0, null, hareketler);
		assertEquals("Stok çıkışı", ((TextView) enYeni.findViewById(R.id.textview_rapor)).getText().toString());
		assertEquals("3", ((TextView) enYeni.findViewById(R.id.textview_adet)).getText().toString());
		View enEski = hareketler.getAdapter().getView(1, null, hareketler);
		assertEquals("Stok girişi", ((TextView) enEski.findViewById(R.id.textview_rapor)).getText().toString());
		// Only the date format is checked, two digits per part, because the time of the move
		// varies.
		assertTrue(((TextView) enEski.findViewById(R.id.textview_tarih)).getText().toString().matches("\\d\\d/\\d\\d/\\d\\d - \\d\\d:\\d\\d"));
	}

	@Test
	public void uzunBasmaStokGirisCikisiniKoduylaAcar() {
		// The listener is called directly with a null view; urunEkraniniAc uses only the position,
		// here 0 for KLM-1.
		listview.getOnItemLongClickListener().onItemLongClick(listview, null, 0, 0);
		Intent acilan = acilanEkran(liste);
		assertEquals(StokGirisCikisIntentActivity.class.getName(), acilan.getComponent().getClassName());
		assertTrue(liste.isFinishing());

		Activity ekran = Robolectric.buildActivity(StokGirisCikisIntentActivity.class, acilan).setup().get();
		assertEquals("KLM-1", oku(ekran, R.id.edittext_sgc_stokkodu));
		yaz(ekran, R.id.edittext_sgc_stokadet, "4");
		// Taking 4 from the starting 10 leaves 6.
		tikla(ekran, R.id.button_stokcikis);
		assertEquals("Stok çıkışı işlemi başarıyla tamamlandı", toast());
		assertEquals("6", veritabani().urunGetir("KLM-1").getUrun_adet());
	}
}
