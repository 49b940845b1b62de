/*
 * Lets a guest choose an area and carries it to the confirm screen as an argument. The chosen key
 * is kept in mRegion on the fragment rather than in the view, so when the view is rebuilt after
 * coming back from the confirm screen, the button shows the earlier pick. pick is a static helper
 * that the registration form also uses for its area and job lists.
 */
package jp.co.velnovik.app.ui.top;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import java.util.Map;
import java.util.function.Consumer;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.GuestLogInBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.CityMap;

/**
 * ゲストログイン: the guest picks the area (optional) whose weather and alerts home shows.
 */
public class GuestLogInFragment extends BaseFragment {
    /**
     * Argument key that GuestLogInConfirmFragment reads the area from.
     */
    static final String KEY_REGION = "region";

    /**
     * Stays empty until a pick is made; tapping next without picking passes the empty value on as
     * is.
     */
    private String mRegion = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("ゲストログイン");
        GuestLogInBinding binding = DataBindingUtil.inflate(inflater, R.layout.guest_log_in, container, false);
        // Restores the label after the view is recreated; with no pick, the button keeps its
        // layout text.
        if (!mRegion.isEmpty()) {
            binding.regionButton.setText(CityMap.getAlertAreaMap().get(mRegion));
        }
        binding.regionButton.setOnClickListener(v -> pick(getContext(), CityMap.getAlertAreaMap(), key -> {
            mRegion = key;
            binding.regionButton.setText(CityMap.getAlertAreaMap().get(key));
        }));
        binding.nextButton.setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putString(KEY_REGION, mRegion);
            showNextScreen(R.id.show_guest_log_in_confirm, args, null);
        });
        return binding.getRoot();
    }

    /** Lets the user pick one of the map's values and hands over its key. */
    public static void pick(Context context, Map<String, String> items, Consumer<String> onPicked) {
        // The keys and the displayed values come from the same map, so the tapped row's index
        // which is looked up in keys to get the matching key. This relies on keySet and values
        // iterating in the same order.
        String[] keys = items.keySet().toArray(new String[0]);
        // Closing the dialog without tapping a row does not call onPicked, so the previous choice
        // stays.
        new AlertDialog.Builder(context)
                .setItems(items.values().toArray(new String[0]), (dialog, which) -> onPicked.accept(keys[which]))
                .show();
    }
}
