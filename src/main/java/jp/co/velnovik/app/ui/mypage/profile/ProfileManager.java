/*
 * Process-wide relay that hands a profile or SNS linkage update to the single listener currently
 * registered for that kind of update. Callers register through the setter methods and push data
 * with setProfile or setSnsLinkages. A push made while no listener is set is dropped rather than
 * queued, and registering again replaces the previous listener.
 */
package jp.co.velnovik.app.ui.mypage.profile;

import com.annimon.stream.Optional;

import jp.co.velnovik.app.network.model.User;
import jp.co.ixvomex.retsta.data.Linkage;

public class ProfileManager {
    private static ProfileManager sInstance;
    private OnUpdateProfile mOnUpdateProfile = null;
    private OnUpdateSnsLinkage mOnUpdateSnsLinkage = null;

    public static ProfileManager getInstance() {
        // Created lazily on first call; the private constructor makes this the only way to obtain
        // an instance.
        if (sInstance == null) {
            sInstance = new ProfileManager();
        }
        return sInstance;
    }

    private ProfileManager() {}

    public void setOnUpdateProfile(OnUpdateProfile mOnUpdateProfile) {
        this.mOnUpdateProfile = mOnUpdateProfile;
    }

    public void setProfile(User profile) {
        // Runs the listener synchronously on the caller's thread.
        Optional.ofNullable(mOnUpdateProfile).ifPresent(onUpdateProfile -> onUpdateProfile.onUpdateProfile(profile));
    }

    public void setOnUpdateSnsLinkage(OnUpdateSnsLinkage onUpdateSnsLinkage) {
        this.mOnUpdateSnsLinkage = onUpdateSnsLinkage;
    }

    public void setSnsLinkages(Linkage[] linkages) {
        Optional.ofNullable(mOnUpdateSnsLinkage).ifPresent(onUpdateSnsLinkage -> onUpdateSnsLinkage.onUpdateSnsLinkage(linkages));
    }

    public interface OnUpdateProfile {
        void onUpdateProfile(User profile);
    }

    public interface OnUpdateSnsLinkage {
        void onUpdateSnsLinkage(Linkage[] linkages);
    }
}
