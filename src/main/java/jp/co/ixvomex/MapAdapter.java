package jp.co.ixvomex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Map;

/**
 * Lists the entries of a map in its iteration order; each row shows the entry's value. The row
 * layout's root must be a TextView.
 */
public class MapAdapter<K, V> extends ArrayAdapter<Map.Entry<K, V>> {

    public MapAdapter(Context context, int resource, Map<K, V> map) {
        super(context, resource, new ArrayList<>(map.entrySet()));
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(String.valueOf(getItem(position).getValue()));
        return view;
    }
}
