/*
 * Binds report rows (date, description, quantity) into list items for the report screen, inflating
 * the given item layout only when the ListView has no view to recycle.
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

import my.app.stoktakip.R;
import my.app.stoktakip.object.Rapor;

public class Raporadapter extends ArrayAdapter<Rapor> {

	private Context context;
	private int layoutResourceId;

	private List<Rapor> raporList;
	private ArrayList<Rapor> arraylist;
	
	public Raporadapter(Context context, int layoutResourceId, List<Rapor> raporList) {
		super(context, layoutResourceId, raporList);
		this.context = context;
		this.layoutResourceId = layoutResourceId;
		this.raporList = raporList;
		this.arraylist = new ArrayList<Rapor>();
		this.arraylist.addAll(raporList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = convertView;
		if (view == null) {
			LayoutInflater li = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflating with a null parent means the item root's layout parameters from XML are
			// not applied.
			view = li.inflate(layoutResourceId, null);
		}

		// Reads from the list passed to the constructor, which is also the list ArrayAdapter
		// holds, so position indexes the same rows that getCount reports.
		Rapor rapor = raporList.get(position);

		TextView r_tarih = view.findViewById(R.id.textview_tarih);
		TextView r_aciklama = view.findViewById(R.id.textview_rapor);
		TextView r_adet = view.findViewById(R.id.textview_adet);

		r_tarih.setText(rapor.getRapor_tarih());
		r_aciklama.setText(rapor.getRapor_aciklama());
		r_adet.setText(rapor.getRapor_adet());

		return view;
	}

}
