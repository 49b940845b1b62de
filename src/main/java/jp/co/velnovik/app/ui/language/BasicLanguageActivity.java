/*
 * Hosts the language selection layout as the whole screen. Back simply finishes it, and
 * LanguageFragment opens LoginActivity when it runs inside this activity.
 */
package jp.co.velnovik.app.ui.language;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.LanguageActivityBinding;
import jp.co.velnovik.app.ui.BaseActivity;

public class BasicLanguageActivity extends BaseActivity {


    private LanguageActivityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent because the binding root becomes the entire content view.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.language_activity, null, false);
        setContentView(mBinding.getRoot());
    }

    @Override
    public void onBackPressed() {
        // 言語選択画面を終了
        finish();
    }

    @Override
    protected void onDestroy() {

        mBinding = null;

        super.onDestroy();
    }
}
