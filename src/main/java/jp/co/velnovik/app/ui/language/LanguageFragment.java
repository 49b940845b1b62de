/*
 * Offers one button per language code (ja, en, zh-tw, zh-cn, kr, vi). A tap loads a resource map
 * from the raw JSON file language_ja into LanguageResource, then stores the tapped code under the
 * preference key language_code. Only when hosted by BasicLanguageActivity does it then open
 * LoginActivity and finish the host.
 */
package jp.co.velnovik.app.ui.language;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Map;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.LanguageBinding;
import jp.co.velnovik.app.language.LanguageResource;
import jp.co.velnovik.app.network.model.ControlLanguageInfoItem;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.ui.top.LoginActivity;
import jp.co.velnovik.app.util.GsonUtil;
import jp.co.velnovik.app.util.Logger;

/**
 * 言語選択画面
 */
public class LanguageFragment extends BaseFragment {

    private LanguageBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.language, container, false);

        // 言語選択リスナーのセット
        mBinding.japanese.setOnClickListener(view -> selectLanguage("ja"));
        mBinding.english.setOnClickListener(view -> selectLanguage("en"));
        mBinding.chineseTraditional.setOnClickListener(view -> selectLanguage("zh-tw"));
        mBinding.chineseSimplified.setOnClickListener(view -> selectLanguage("zh-cn"));
        mBinding.korean.setOnClickListener(view -> selectLanguage("kr"));
        mBinding.vietnamese.setOnClickListener(view -> selectLanguage("vi"));

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;
        super.onDestroy();
    }

    private void selectLanguage(String language) {

        try (InputStream is = getResources().openRawResource(R.raw.language_ja)) {
            Writer writer = new StringWriter();
            // Lines are joined without their breaks, which JSON parsing tolerates because breaks
            // between tokens are only whitespace.
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                writer.write(line);
            }

            String jsonText = writer.toString();
            Logger.debug(getClassName(), "LanguageResource : " + jsonText);

            //JSONからモデルに変換!
            Gson gson = new Gson();
            // Parsed as an object that maps each key to an array of ControlLanguageInfoItem.
            Map<String, ControlLanguageInfoItem[]> languageMap = gson.fromJson(jsonText, GsonUtil.getMapType(String.class, ControlLanguageInfoItem[].class));
            // A null or empty result returns here, before the preference is saved and before any
            // navigation, so the tap has no visible effect.
            if (languageMap == null || languageMap.size() == 0) {
                return;
            }
            LanguageResource.setResourceMap(languageMap);
        } catch (Exception e) {
            // Read or parse failures are only logged. Unlike the empty case, the code below still
            // saves the language and navigates.
            Logger.error(getClassName(), e.getMessage(), e);
        }

        getPreferences().savePreference("language_code", language);

        // In any other host, the fragment stays on screen after saving.
        if (getActivity() instanceof BasicLanguageActivity) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivity(intent);
            getActivity().finish();
        }
    }
}
