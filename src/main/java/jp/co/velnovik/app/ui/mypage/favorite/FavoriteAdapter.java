package jp.co.velnovik.app.ui.mypage.favorite;

import android.content.Context;

import jp.co.velnovik.app.ui.program.ProgramListAdapter;

/**
 * Favourite programmes, shown like the programme list; a tap goes to the inherited
 * OnClickItemListener.onClickProgram.
 */
public class FavoriteAdapter extends ProgramListAdapter {

    public FavoriteAdapter(Context context) {
        super(context);
    }
}
