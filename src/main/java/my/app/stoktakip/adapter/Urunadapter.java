/*
 * Shows products (name, code, quantity) in a list and narrows them by a search text. The
 * constructor keeps a snapshot copy of all products in arraylist, while urunList is the live list
 * shared with ArrayAdapter. filter rebuilds urunList from that snapshot and then notifies the
 * view.
 */
package my.app.stoktakip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import my.app.stoktakip.R;
import my.app.stoktakip.object.Urun;

public class Urunadapter extends ArrayAdapter<Urun> {

	private Context context;
	private int layoutResourceId;
	private List<Urun> urunList;
	private ArrayList<Urun> arraylist;

	public Urunadapter(Context context, int layoutResourceId,
			List<Urun> urunList) {
		super(context, layoutResourceId, urunList);
		this.context = context;
		this.layoutResourceId = layoutResourceId;
		this.urunList = urunList;
		// The copy must be taken here, before any filter call empties urunList, because it is the
		// only full source that filter restores from.
		this.arraylist = new ArrayList<Urun>();
		this.arraylist.addAll(urunList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = convertView;
		if (view == null) {
			LayoutInflater li = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = li.inflate(layoutResourceId, null);
		}

		Urun urun = urunList.get(position);

		TextView t_adi = view.findViewById(R.id.textview_sl_urunadi);
		TextView t_kodu = view
				.findViewById(R.id.textview_sl_urunkodu);
		TextView t_adeti = view
				.findViewById(R.id.textview_sl_urunadeti);

		t_kodu.setText(urun.getUrun_kodu());
		t_adi.setText(urun.getUrun_adi());
		t_adeti.setText(urun.getUrun_adet());

		return view;
	}

	// Filters the list by product name or product code
	public void filter(String charText) {
		// charText must not be null. Matching is a case-insensitive substring test on the name
		// first, then on the code, so each product is added at most once: typing "ab" keeps one
		// named "Kablo" or one coded "AB-1".
		charText = charText.toLowerCase(Locale.getDefault());
		urunList.clear();
		if (charText.length() == 0) {
			urunList.addAll(arraylist);
		} else {
			for (Urun urun : arraylist) {
				if (urun.getUrun_adi().toLowerCase(Locale.getDefault())
						.contains(charText)) {
					urunList.add(urun);
				} else if (urun.getUrun_kodu().toLowerCase(Locale.getDefault())
						.contains(charText)) {
					urunList.add(urun);
				}
			}
		}
		notifyDataSetChanged();
	}

}
