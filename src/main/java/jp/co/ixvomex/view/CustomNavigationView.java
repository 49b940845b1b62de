package jp.co.ixvomex.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.IdRes;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Objects;
import com.annimon.stream.Stream;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.co.velnovik.app.Preferences;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.DrawerMenuItemBinding;
import jp.co.velnovik.app.language.LanguageResource;
import jp.co.velnovik.app.util.FctUrlUtil;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.AppSettings;

public class CustomNavigationView extends NavigationView {
	/**
	 * Maps a menu item ID to a LanguageResource key; each item found in the menu has its title
	 * replaced on attach.
	 */
	private static final Map<Integer, String> RESOURCE_LIST = new HashMap<Integer, String>() {
		{
			put(R.id.topics_fragment, "topics");
		}
	};
	/**
	 * Item IDs whose rows are flagged as external links and given the site-opening click listener.
	 */
	private static final List<Integer> EXTERNAL_LINKS = new ArrayList<Integer>() {
		{
			add(R.id.official_site_link);
		}
	};
	/**
	 * Item IDs handed to initWebLink; the list is empty as declared, so that branch runs only once
	 * IDs are added.
	 */
	private static final List<Integer> WEB_LINKS = new ArrayList<Integer>() {
		{
		}
	};

	public CustomNavigationView(Context context) {
		this(context, null);
	}

	public CustomNavigationView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CustomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		// With no child views there is nothing to decorate, so the menu is left as it is.
		if (this.getChildCount() == 0) {
			return;
		}

		Menu menu = this.getMenu();

		// RESOURCE_LISTに定義されたメニューのタイトルを設定する。
		for (Map.Entry<Integer, String> entry : RESOURCE_LIST.entrySet()) {
			if (menu.findItem(entry.getKey()) != null) {
				menu.findItem(entry.getKey()).setTitle(LanguageResource.get("6_1_menu",entry.getValue()));
			}
		}

		String versionText = String.format(
				Locale.getDefault(),
				"%s %s",LanguageResource.get("6_1_menu","application_version"), "2.0.8");
		// findItem is not null-checked here, so the menu must contain application_version.
		menu.findItem(R.id.application_version).setTitle(versionText);

		initExternalLink(R.id.official_site_link);

		// DataBindingでビューを丸ごと設定する
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			if (item == null) {
				continue;
			}

			// Items with a null or empty title are skipped, including those cleared by an earlier
			// attach. On a re-attach, only titles set again above, the RESOURCE_LIST entries and
			// the version, are rebuilt.
			String title = Objects.toString(item.getTitle(), "");
			if (title.isEmpty()) {
				continue;
			}
			// Clearing the title leaves the action view's text as the only visible label.
			item.setTitle(null);

			// Inflated with no parent because setActionView attaches it to the item.
			DrawerMenuItemBinding binding =
					DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.drawer_menu_item, null, false);
			item.setActionView(binding.getRoot());
			binding.setTitle(title);
			// These four destinations get one background color, and every other item gets the
			// other.
			switch (item.getItemId()) {
				case R.id.point_exchange_fragment :
				case R.id.present_fragment :
				case R.id.reporter_fragment :
				case R.id.tv_guide_fragment :
					binding.getRoot().setBackgroundColor(Color.parseColor("#F2F4F8"));
					break;
				default :
					binding.getRoot().setBackgroundColor(Color.parseColor("#FFFFFF"));
					break;
			}

			// バージョン番号のみ文字スタイルを変更
			if (item.getItemId() != R.id.application_version) {
				binding.setTextStyle(1);
			} else {
				binding.setTextStyle(0);
			}

			// 外部リンク・Webリンク・著作権表示の設定
			if (Stream.of(EXTERNAL_LINKS)
					.filter(integer -> integer != null && integer.equals(item.getItemId()))
					.count() > 0) {
				initExternalLink(item.getItemId());
				binding.setIsExternalLink(true);
			} else if (Stream.of(WEB_LINKS)
					.filter(integer -> integer != null && integer.equals(item.getItemId()))
					.count() > 0) {
				initWebLink(item.getItemId());
			} else if (item.getItemId() == R.id.copyright) {
				binding.setIsCopyright(true);
			}
		}
	}

	private void initExternalLink(@IdRes int menuResId) {
		MenuItem item = getMenu().findItem(menuResId);
		// The try covers only installing the listener; exceptions raised later, when the item is
		// tapped, are not caught here.
		try {
			item.setOnMenuItemClickListener(menuItem -> {
				switch (menuResId) {
					case R.id.official_site_link:
						// 公式サイトリンクの場合
						AppSettings[] appSettings = (new Preferences(getContext())).loadAppSettings();
						// Takes the officialSite value from the link map of the first stored app
						// settings entry, and FctUrlUtil.getOfficialWebUrl turns it into the URL
						// opened below.
						String url = FctUrlUtil.getOfficialWebUrl(getContext(), (String) appSettings[0].mApp.get("link").get("officialSite"));

						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse(url));

						// No FLAG_ACTIVITY_NEW_TASK is set, so this needs a context that can start
						// activities directly, such as an Activity.
						getContext().startActivity(intent);
						break;
					case R.id.copyright:
						break;
					default:
						break;
				}
				// Returning false lets NavigationView's usual item selection run after this
				// listener.
				return false;
			});
		} catch (Exception e) {

		}
	}

	private void initWebLink(@IdRes int menuResId) {
		MenuItem item = getMenu().findItem(menuResId);
		// On tap it reads the preferences, the user access token from ReTSTADataManager and the
		// stored app settings, swallowing any failure. It then returns false so normal item
		// selection still proceeds.
		item.setOnMenuItemClickListener(menuItem -> {
			try {
				Preferences preferences = new Preferences(getContext());
				ReTSTADataManager retstaDataManager = ReTSTADataManager.getInstance(getContext());
				String token = retstaDataManager.getUserAccessToken();
				AppSettings[] appSettings = (new Preferences(getContext())).loadAppSettings();
			} catch (Exception e) {

			}

			return false;
		});
	}
}
