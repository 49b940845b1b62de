package jp.co.velnovik.app.network.service;

import java.util.List;

import jp.co.velnovik.app.network.ApiDefinition;
import jp.co.velnovik.app.network.model.Exchanger;
import jp.co.velnovik.app.network.model.FctProgramUrl;
import jp.co.velnovik.app.network.model.HomeProgram;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The app's API (paths in ApiDefinition). Obtained through ReTSTADataManager.getService.
 */
public interface FctService {

    /** Tie-in URLs (form, quiz, enquete, prize, bbs) of a programme. */
    @GET(ApiDefinition.FCT_PROGRAM_URL)
    Call<List<FctProgramUrl>> getPUrlList(@Query("program_id") String programId);

    /** The point exchanger URL, a template holding {access_token}. */
    @GET(ApiDefinition.FCT_EXCHANGER_URL)
    Call<Exchanger> getExchanger();

    /** Today's programmes of a category ("tv" or "radio") on air now or later. */
    @GET(ApiDefinition.FCT_PROGRAM_TABLE)
    Call<List<HomeProgram>> getHomeProgramList(@Query("category") String category);
}
