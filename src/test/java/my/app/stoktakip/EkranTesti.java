/*
 * Base class for the Robolectric screen tests. It types into views, clicks and then drains the
 * main looper, and answers the latest dialog. It also reads the latest toast and the next started
 * activity. Subclasses pair these helpers with direct database calls.
 */
package my.app.stoktakip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import my.app.stoktakip.database.VeritabaniIslemler;
import my.app.stoktakip.object.Urun;

// Ekran testlerinin ortak adımları: alana yazmak, butona basmak, Toast ve açılan ekranı okumak
@RunWith(RobolectricTestRunner.class)
public abstract class EkranTesti {

	protected VeritabaniIslemler veritabani() {
		return new VeritabaniIslemler(RuntimeEnvironment.getApplication());
	}

	/**
	 * Stores a product with buy price 10 and sell price 15, which later assertions expect. The
	 * stored product also gets one report row for its starting quantity.
	 */
	protected void urunKaydet(String adi, String kodu, String adet) {
		Urun urun = new Urun();
		urun.setUrun_adi(adi);
		urun.setUrun_kodu(kodu);
		urun.setUrun_adet(adet);
		urun.setUrun_alis_fiyati("10");
		urun.setUrun_satis_fiyati("15");
		veritabani().urunEkleme(urun);
	}

	protected static void yaz(Activity ekran, int id, String metin) {
		((TextView) ekran.findViewById(id)).setText(metin);
	}

	protected static String oku(Activity ekran, int id) {
		return ((TextView) ekran.findViewById(id)).getText().toString();
	}

	protected static void tikla(Activity ekran, int id) {
		ekran.findViewById(id).performClick();
		// Idling the main looper runs the work the click queued, so toasts, dialogs and started
		// activities are visible to the next assertion.
		shadowOf(Looper.getMainLooper()).idle();
	}

	// Açık onay penceresinde "Evet" ya da "Hayır"
	protected static void onayla(int buton) {
		AlertDialog pencere = ShadowAlertDialog.getLatestAlertDialog();
		pencere.getButton(buton).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	protected static Intent acilanEkran(Activity ekran) {
		// getNextStartedActivity removes the intent it returns and gives null when nothing was
		// started. StokGuncelleSilActivityTest relies on that null to spot a failed search.
		return shadowOf(ekran).getNextStartedActivity();
	}
}
