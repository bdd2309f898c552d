/*
 * Checks the main menu as the launcher starts it. For each button a fresh MainActivity is built
 * and the button's position is compared with the action bar. A click must then open the matching
 * screen and finish the menu.
 */
package my.app.stoktakip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends EkranTesti {

	// Uygulamayı manifestteki başlatıcıdan açar
	private Activity baslat() throws Exception {
		Context uygulama = RuntimeEnvironment.getApplication();
		Intent baslat = uygulama.getPackageManager().getLaunchIntentForPackage(uygulama.getPackageName());
		// Taking the class from the launch intent makes the test fail if the manifest's launcher
		// is not MainActivity.
		Class<? extends Activity> ekran = Class.forName(baslat.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(ekran, baslat).setup().get();
	}

	@Test
	public void anaMenununHerButonuKendiEkraniniAcar() throws Exception {
		int[] butonlar = { R.id.button_yeniurun, R.id.button_stokgiriscikis, R.id.button_guncellesil, R.id.button_stoklistele };
		Class<?>[] ekranlar = { YeniUrunActivity.class, StokGirisCikisActivity.class, StokGuncelleSilAnaSayfaActivity.class, StokListeleActivity.class };
		for (int i = 0; i < butonlar.length; i++) {
			// A new instance per button is needed because each click finishes the menu.
			Activity ana = baslat();
			assertTrue(ana instanceof MainActivity);
			// Butonlar başlık çubuğunun altında kalmalı, üstü örtülmemeli
			int[] konum = new int[2];
			ana.findViewById(butonlar[i]).getLocationInWindow(konum);
			assertTrue(konum[1] >= ana.getActionBar().getHeight());
			tikla(ana, butonlar[i]);
			assertEquals(ekranlar[i].getName(), acilanEkran(ana).getComponent().getClassName());
			assertTrue(ana.isFinishing());
		}
	}
}
