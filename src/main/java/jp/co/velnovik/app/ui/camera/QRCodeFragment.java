/*
 * Scans QR codes from the back camera into a preview surface and acts on the first non-empty value
 * in each batch of detections. Values that start with "qrcard" are checked as stamp-card codes
 * against the user's cards and master data, and any other value is sent to the server as a QR code
 * use. The single flag mIsLoading gates the detector callback. It is set when a value is taken and
 * cleared when the user closes the resulting dialog, when a malformed stamp code is skipped, or
 * before navigating to the card screen. The camera and detector are built in onResume and torn
 * down in onPause, and the camera starts only once the surface exists and camera permission is
 * granted. Guests get login and registration buttons and no camera.
 */
package jp.co.velnovik.app.ui.camera;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDirections;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import jp.co.velnovik.app.Preferences;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.QrCodeBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.ui.top.LoginActivity;
import jp.co.velnovik.app.util.DisplayUtil;
import jp.co.velnovik.app.util.FctUrlUtil;
import jp.co.velnovik.app.util.InfoDialogFragment;
import jp.co.velnovik.app.util.Logger;
import jp.co.ixvomex.WebViewFragment2;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.QrCard;
import jp.co.ixvomex.retsta.data.QrCardMaster;
import jp.co.ixvomex.retsta.data.QrCodeUseResponse;
import jp.co.ixvomex.retsta.network.ApiResponse;

/**
 * 二次元コードカメラ画面
 */
public class QRCodeFragment extends BaseFragment
        implements SurfaceHolder.Callback {

    /**
     * Request codes passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    public @interface PermissionRequestCode {
        int CAMERA = 1;
    }

    /**
     * Becomes true once any camera permission result has arrived, so that onResume does not ask
     * again on every resume after the user has answered.
     */
    private boolean mIsRequestedPermission = false;
    /**
     * Read from the navigation arguments; when true, a successful stamp scan pops back to the
     * previous card screen instead of pushing a new one.
     */
    private boolean mPrevQrCardFragment = false;

    private Preferences mPref;

    private QrCodeBinding mBinding = null;

    private SurfaceHolder mSurfaceHolder = null;

    /**
     * Both the camera source and the detector are built in onResume, then released and set to null
     * in onPause.
     */
    private CameraSource mCameraSource = null;
    private BarcodeDetector mBarcodeDetector = null;

    private int mTotalPoint = 0;

    /**
     * Starts as true, so detections are dropped until camera permission is confirmed; true means a
     * scanned value is being handled or its dialog is open.
     */
    private boolean mIsLoading = true;

    /**
     * Lets onResume clear mIsLoading only the first time it sees a granted permission, so a dialog
     * still open across a pause and resume keeps scanning blocked.
     */
    private boolean mIsCameraPermitted = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setTitle("二次元コードカメラ");

        // The binding is cleared only in onDestroy, so when the view is recreated the existing
        // view tree is returned and argument parsing and button wiring are skipped.
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mPref = getPreferences();

        mBinding = DataBindingUtil.inflate(inflater, R.layout.qr_code, container, false);

        // If argument parsing fails, the error is logged and mPrevQrCardFragment stays false.
        Optional.ofNullable(getArguments()).ifPresent(b -> {
            try {
                QRCodeFragmentArgs args = QRCodeFragmentArgs.fromBundle(b);
                mPrevQrCardFragment = args.getIsPrevQrCardFragment();
            } catch(Exception e) {
                Logger.error(getClassName(), e.getMessage(), e);
            }
        });

        // Login state at creation time decides which layout the binding shows; click listeners are
        // wired only for the guest layout.
        boolean isLoggedIn = getPreferences().loadIsLoggedIn();

        mBinding.setIsLoggedIn(isLoggedIn);
        if (!isLoggedIn) {
            mBinding.guestLayout.showLoginButton.setOnClickListener(v -> showLogInScreen());
            mBinding.guestLayout.showRegisterNewUserButton.setOnClickListener(v -> showRegisterUserScreen());
        }

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Camera setup runs only for logged-in users, and reads login state again because it may
        // have changed since the view was created.
        if (mBinding != null && getPreferences().loadIsLoggedIn()) {
            mSurfaceHolder = mBinding.loginLayout.surfaceView.getHolder();

            if (ContextCompat.checkSelfPermission(
                    getContext(),
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // Registering the callback makes surfaceCreated start the camera once the surface
                // exists.
                mSurfaceHolder.addCallback(this);
                if (!mIsCameraPermitted) {
                    mIsCameraPermitted = true;
                    mIsLoading = false;
                }
            } else {
                // The permission is requested at most until a result arrives, so a user who denied
                // it is not prompted again on each resume.
                if (!mIsRequestedPermission) {
                    requestPermissions(
                            new String[]{Manifest.permission.CAMERA},
                            PermissionRequestCode.CAMERA);
                }
            }

            // The detector is built before the camera source because the source feeds its frames
            // to mBarcodeDetector; both are built even without permission, and surfaceCreated
            // checks permission again before starting.
            initBarcodeDetector();
            initCameraSource();

            // Making the view visible gives it a surface, which is what triggers surfaceCreated
            // for a registered callback.
            mBinding.loginLayout.surfaceView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // The camera is stopped before the detector is released, so no frame reaches a released
        // detector.
        if (mCameraSource != null) {
            mCameraSource.stop();
            mCameraSource.release();
        }

        if (mBarcodeDetector != null) {
            mBarcodeDetector.setProcessor(null);
            mBarcodeDetector.release();
        }

        // Unregistering keeps a later surface event from reaching a camera source that has already
        // been released.
        if (mSurfaceHolder != null) {
            mSurfaceHolder.removeCallback(this);
        }

        mCameraSource = null;
        mBarcodeDetector = null;

        // Hiding the view gives up its surface; onResume makes it visible again.
        mBinding.loginLayout.surfaceView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // The binding is dropped only here, which is what lets onCreateView reuse it across view
        // recreation.
        mBinding = null;

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PermissionRequestCode.CAMERA) {
            // Recorded for any answer, so onResume stops requesting.
            mIsRequestedPermission = true;

            // On denial a dialog points the user to the app settings and the screen stays open.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                InfoDialogFragment fragment = new InfoDialogFragment();
                fragment.setText("カメラへのアクセスが許可されていません<br>アプリの設定からアクセスを許可してください。");
                fragment.show(getChildFragmentManager(), getClassName());
            } else {
                // On a grant the camera can start from the surface callback, and clearing
                // mIsLoading lets detections through.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mSurfaceHolder.addCallback(this);
                    mIsCameraPermitted = true;
                    mIsLoading = false;
                } else {
                    // An empty result array, as when the request is interrupted, leaves the screen
                    // by navigating up.
                    Optional.ofNullable(getActivity()).ifPresent(FragmentActivity::onNavigateUp);
                }
            }
        }
    }

    private void initBarcodeDetector() {
        BarcodeDetector.Builder builder = new BarcodeDetector.Builder(getContext());
        // Only QR codes are reported; other barcode formats are not detected.
        builder.setBarcodeFormats(Barcode.QR_CODE);

        mBarcodeDetector = builder.build();
        mBarcodeDetector.setProcessor(new DetectorProcessor());
    }

    private void initCameraSource() {
        CameraSource.Builder cameraBuilder = new CameraSource.Builder(getContext(), mBarcodeDetector);
        cameraBuilder.setAutoFocusEnabled(true);
        cameraBuilder.setFacing(CameraSource.CAMERA_FACING_BACK);
        mCameraSource = cameraBuilder.build();
    }

    /**
     * Receives each batch of detections from the camera source and turns the first usable value
     * into a server call or a stamp-card check.
     */
    private class DetectorProcessor implements Detector.Processor<Barcode> {
        @RequiresPermission(Manifest.permission.CAMERA)
        @Override
        public void receiveDetections(Detector.Detections<Barcode> detections) {
            // Every batch is dropped while a value is being handled, so a code held in front of
            // the camera is processed only once.
            if (mIsLoading) {
                return;
            }

            try {
                if (mBinding != null) {
                    List<Barcode> transformedBarcodes = new ArrayList<>();

                    // getDetectedItems returns a SparseArray, so items are read by index with
                    // valueAt.
                    int size = detections.getDetectedItems().size();

                    for (int i = 0; i < size; i++) {
                        Barcode barcode = detections.getDetectedItems().valueAt(i);
                        Rect rect = barcode.getBoundingBox();

                        Rect previewRect = getPreviewRect();

                        transformedBarcodes.add(barcode);
                    }

                    // Only the first barcode with a non-empty display value is handled; the break
                    // skips the rest of the batch.
                    for (Barcode e : transformedBarcodes) {
                        String v = e.displayValue;

                        if (v != null && !v.isEmpty()) {
                            // Set before dispatching, so later batches are ignored until a dialog
                            // close or navigation clears it.
                            mIsLoading = true;

                            int pos = v.indexOf("qrcard");

                            if (pos != 0) {
                                useQrCode(v, false);
                            } else {
                                useQrStampCode(v);
                            }
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                // 検出処理中の例外は無視する
            }
        }

        /**
         * Shows a progress dialog and sends the value to the server with the agreement flag as
         * "false" or "true"; when the response names a sponsor, the user's OK repeats the call
         * with "true".
         */
        private void useQrCode(String value, boolean agreementSponsor) {
            final ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();

            progressDialogFragment.show(getChildFragmentManager(), getClassName());

            getReTSTADataManager().useQrCode(getContext(), value, String.valueOf(agreementSponsor), new ReTSTADataManager.ApiResult<QrCodeUseResponse>() {
                @Override
                public void onSuccess(QrCodeUseResponse response) {
                    progressDialogFragment.dismiss();
                    // A null context means the fragment was detached during the request; the
                    // progress dialog is dismissed first, and no other dialog is shown.
                    if (getContext() == null) {
                        return;
                    }

                    if (response == null) {
                        // A null response is routed to onError as 404, so the user sees the "not a
                        // code issued by this app" message.
                        onError(new ApiResponse(HttpURLConnection.HTTP_NOT_FOUND, "not found"));
                        return;
                    }

                    // When a sponsor is present, its details are shown instead of the result:
                    // closing resumes scanning, and OK resends the same value with consent.
                    if (response.mSponsor != null) {
                        QRCodeSponsorInfoDialogFragment fragment = new QRCodeSponsorInfoDialogFragment();

                        fragment.setSponsorName(response.mSponsor.mSponsorData.mName);
                        fragment.setReason(response.mSponsor.mSponsorData.mReason);
                        fragment.setContents(response.mSponsor.mSponsorData.mContents);
                        fragment.setEtc(response.mSponsor.mSponsorData.mEtc);

                        fragment.setOnClickCloseListener(new QRCodeSponsorInfoDialogFragment.OnClickCloseListener() {
                            @Override
                            public void onClickClose() {
                                mIsLoading = false;
                            }
                        });

                        fragment.setOnClickOKListener(new QRCodeSponsorInfoDialogFragment.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                                // Keeps scanning blocked while the consented request runs.
                                mIsLoading = true;

                                useQrCode(value, true);
                            }
                        });

                        fragment.show(getChildFragmentManager(), getClassName());
                        return;
                    }

                    // Without a sponsor, the result dialog shows the returned title, image and
                    // detail text.
                    InfoDialogFragment fragment = new InfoDialogFragment();

                    fragment.setTitle(response.mQrcodeTitle);
                    fragment.setImageUrl(response.mQrcodeImg);
                    fragment.setText(response.mQrcodeDetail);

                    fragment.setClickCloseListener(new InfoDialogFragment.OnClickCloseListener() {
                        @Override
                        public void onClickClose() {
                            mIsLoading = false;
                        }
                    });

                    // The detail button gets an action only when the response has a non-empty
                    // redirect URL.
                    if (response.mRedirectUrl != null && !response.mRedirectUrl.isEmpty()) {
                        fragment.setClickDetailListener(new InfoDialogFragment.OnClickDetailListener() {
                            @Override
                            public void onClickDetail() {
                                mIsLoading = false;

                                // The redirect URL is first resolved by FctUrlUtil; an external
                                // URL opens through an ACTION_VIEW intent, and any other opens in
                                // the in-app web view screen.
                                String url = FctUrlUtil.getWebUrl(getContext(), response.mRedirectUrl);
                                if (FctUrlUtil.isExternalUrl(url)) {
                                    // 外部URL
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(url));
                                    startActivity(intent);
                                } else {
                                    // FCTアプリ内ページ
                                    NavDirections nextScreen = WebViewFragment2.getNavDirections(url, "", true);
                                    showNextScreen(nextScreen, false);
                                }
                            }
                        });
                    }

                    fragment.show(getChildFragmentManager(), getClassName());
                }

                @Override
                public void onError(ApiResponse response) {
                    progressDialogFragment.dismiss();
                    if (getContext() == null) {
                        return;
                    }

                    // This default is kept for a null response and for any status code not listed
                    // below.
                    String message = "通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。";

                    // Maps status codes to reasons: 404 means not issued by this app, 405 or 406
                    // means outside the valid period, 500 means already used, 501 means the
                    // planned count is reached, and 502 means data-sharing consent was withdrawn.
                    if (response != null) {
                        if (response.mCode == HttpURLConnection.HTTP_NOT_FOUND) {
                            message = "当アプリで発行している二次元コードではないためご利用いただけません。";
                        } else if (response.mCode == 405 ||
                                response.mCode == 406) {
                            message = "こちらの二次元コードは有効期間外のためご利用いただけません。";
                        } else if (response.mCode == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                            message = "こちらの二次元コードは既にご利用いただいております。";
                        } else if (response.mCode == 501) {
                            message = "こちらの二次元コードは予定数に達したためご利用いただけません。";
                        } else if (response.mCode == 502) {
                            message = "こちらの二次元コードはデータ提供に対する同意が撤回されているためご利用いただけません。";
                        }
                    }

                    InfoDialogFragment fragment = new InfoDialogFragment();

                    fragment.setText(message);

                    fragment.setClickCloseListener(new InfoDialogFragment.OnClickCloseListener() {
                        @Override
                        public void onClickClose() {
                            mIsLoading = false;
                        }
                    });

                    fragment.show(getChildFragmentManager(), getClassName());
                }
            });
        }

        /**
         * Left empty; the detector itself is released in onPause.
         */
        @Override
        public void release() {
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The surface can appear while permission is still missing; in that case the camera is not
        // started, and the callback registered after a grant starts it later.
        if (ContextCompat.checkSelfPermission(
                getContext(),
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Both objects are null between onPause and the next onResume.
        if (mBarcodeDetector != null && mCameraSource != null) {
            try {
                // The source is stopped before starting so that it runs on the holder it is given.
                mCameraSource.stop();
                mCameraSource.start(holder);
            } catch (Exception e) {
                Logger.error(getClassName(), e.getMessage(), e);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Scales the camera preview to cover the surface and crops the overflow. Example: surface
        // 1080x2160, source 720x1280 gives scales 1.5 and 1.6875; the larger one gives a 1215x2160
        // preview with 135 px extra width.
        try {
            Size sourceSize = getCameraSourcePreviewSize();
            float scaleWidth = (float) width / sourceSize.getWidth();
            float scaleHeight = (float) height / sourceSize.getHeight();
            float scale = Math.max(scaleWidth, scaleHeight);
            Size previewSize = new Size(Math.round(sourceSize.getWidth() * scale), Math.round(sourceSize.getHeight() * scale));
            float diffWidth = previewSize.getWidth() - width;
            float diffHeight = previewSize.getHeight() - height;

            // After the view is resized to the preview size, the next surfaceChanged computes a
            // difference of 0 here, which ends the relayout cycle.
            if (diffWidth == 0 && diffHeight == 0) {
                return;
            }

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.loginLayout.surfaceView.getLayoutParams();

            params.width = previewSize.getWidth();
            params.height = previewSize.getHeight();
            // Margins are the negative overflow, so the view spills past the left and top edges;
            // in the example, leftMargin becomes 1080-1215 = -135 and topMargin becomes 0.
            params.leftMargin = width - params.width;
            params.topMargin = height - params.height;

            mBinding.loginLayout.surfaceView.setLayoutParams(params);
        } catch (Exception e) {
            // Failures, for example a null camera source or preview size, are logged and the
            // layout is left unchanged.
            Logger.error(getClassName(), e.getMessage(), e);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * Returns the camera preview size turned to match the display orientation. Example: a 1280x720
     * preview on a 1080x2160 display becomes 720x1280. If the display size is unknown, the size is
     * returned as given.
     */
    private Size getCameraSourcePreviewSize() {
        Size previewSize = mCameraSource.getPreviewSize();

        Point size = DisplayUtil.getRealDisplaySize(getActivity());
        if (size != null) {
            if (previewSize.getWidth() > previewSize.getHeight() && size.x > size.y ||
                    previewSize.getWidth() < previewSize.getHeight() && size.x < size.y) {
                // 画面とプレビューの向きが一致しているのでそのまま
            } else {
                previewSize = new Size(previewSize.getHeight(), previewSize.getWidth());
            }
        }

        return previewSize;
    }

    /**
     * Maps the view's margins and size into preview pixels using scale = preview width / view
     * width. Example: preview width 720, view width 1215 and marginStart -135 give a scale of
     * about 0.593, left = 80 and right = 720.
     */
    private Rect getPreviewRect() {
        Size previewSize = getCameraSourcePreviewSize();

        float scale = (float) previewSize.getWidth() / mBinding.loginLayout.surfaceView.getWidth();

        Rect rect = new Rect();

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.loginLayout.surfaceView.getLayoutParams();

        rect.left = Math.round(-params.getMarginStart() * scale);
        rect.right = Math.round((mBinding.loginLayout.surfaceView.getWidth() + params.getMarginEnd()) * scale);
        // The vertical edges use the same scale as the width, derived from the preview width.
        rect.top = Math.round(-params.topMargin * scale);
        rect.bottom = Math.round((mBinding.loginLayout.surfaceView.getHeight() + params.bottomMargin) * scale);

        return rect;
    }

    private void showLogInScreen() {
        // Login and registration both open LoginActivity, passing 2 for login and 1 for
        // registration.
        LoginActivity.startActivity(getContext(), 2);
    }

    private void showRegisterUserScreen() {
        LoginActivity.startActivity(getContext(), 1);
    }

    /**
     * A stamp code must split on '|' into exactly four fields; fetchQrCards reads field 1 as the
     * card key and field 3 as the cell code. Trailing empty fields are dropped by split, so
     * "qrcard|K|x|" gives three fields and is rejected.
     */
    private void useQrStampCode(String qrcode) {
        String[] datas = qrcode.split("\\|");

        if (datas.length != 4) {
            // A malformed code is ignored without a dialog, and scanning resumes.
            mIsLoading = false;
            return;
        }

        fetchQrCards(datas);
    }

    /**
     * Tells the user that the scanned code belongs to no card they hold; closing it resumes
     * scanning.
     */
    private void showUnusableCodeDialog() {
        InfoDialogFragment fragment = new InfoDialogFragment();

        fragment.setText("こちらの二次元コードはご利用いただけません。所持しているスタンプカードをご確認ください。");

        fragment.setClickCloseListener(new InfoDialogFragment.OnClickCloseListener() {
            @Override
            public void onClickClose() {
                mIsLoading = false;
            }
        });

        fragment.show(getChildFragmentManager(), getClassName());
    }

    /**
     * Fetches the user's stamp cards, with no progress dialog, and checks the scanned cell against
     * them before navigating to the card.
     */
    private void fetchQrCards(String[] datas) {
        final String readCardKey = datas[1];

        getReTSTADataManager().fetchQrCard(getContext(), new ReTSTADataManager.ApiResult<QrCard[]>() {
            @Override
            public void onSuccess(QrCard[] qrCards) {
                if (getContext() == null) {
                    return;
                }
                String cardId = null;
                QrCard targetCard = null;

                // The card whose key matches is taken even if none of its cells matches the code;
                // if several cards match, the last one wins, and an already-pushed matching cell
                // stops everything with an "already read" dialog.
                for (QrCard card : qrCards) {
                    if (card.mQrCardKey.equals(readCardKey)) {
                        for (QrCard.QrCardCell.Cell cell : card.mQrCardCell.mCell) {
                            if (cell.mCode.equals(datas[3])) {
                                if (cell.mIsPush.equals("true")) {
                                    InfoDialogFragment fragment = new InfoDialogFragment();

                                    fragment.setText("こちらの二次元コードは既に読み取りされています。");

                                    fragment.setClickCloseListener(new InfoDialogFragment.OnClickCloseListener() {
                                        @Override
                                        public void onClickClose() {
                                            mIsLoading = false;
                                        }
                                    });

                                    fragment.show(getChildFragmentManager(), getClassName());
                                    return;
                                }

                                break;
                            }
                        }

                        cardId = card.mId;
                        targetCard = card;
                    }
                }

                // cardId is set only when the user holds a card with the scanned key.
                if (cardId != null) {
                    // Finds the first master entry whose key equals the scanned key, with a null
                    // key compared as an empty string.
                    QrCardMaster qrCardMaster = Stream.ofNullable(ReTSTADataManager.getInstance(getContext()).getQrCardMaster())
                            .filter(q -> q != null)
                            .filter(q -> Objects.toString(q.mQrCardKey, "").equals(readCardKey))
                            .findFirst()
                            .orElseGet(() -> null)
                            ;

                    if (qrCardMaster != null) {
                        // For type "card", stamps go in order: the first unpushed cell must be the
                        // scanned one. Example: cells C01 pushed, C02 and C03 not; scanning C03
                        // shows the order dialog, while scanning C02 passes.
                        if (qrCardMaster.mQrCardType.equals("card") && targetCard != null) {
                            for (QrCard.QrCardCell.Cell cell : targetCard.mQrCardCell.mCell) {
                                if (cell.mIsPush.equals("false")) {
                                    if (!cell.mCode.equals(datas[3])) {
                                        InfoDialogFragment fragment = new InfoDialogFragment();

                                        fragment.setText("こちらのスタンプカードは左上のスタンプから順に押印する必要があります。");

                                        fragment.setClickCloseListener(new InfoDialogFragment.OnClickCloseListener() {
                                            @Override
                                            public void onClickClose() {
                                                mIsLoading = false;
                                            }
                                        });

                                        fragment.show(getChildFragmentManager(), getClassName());
                                        return;
                                    }

                                    break;
                                }
                            }
                        }

                        // Scanning is unblocked before navigating, and the cell code and card id
                        // are stored in preferences.
                        mIsLoading = false;

                        mPref.saveQrCardCode(datas[3]);
                        mPref.saveQrCardId(cardId);

                        if (mPrevQrCardFragment) {
                            showPreviousScreen(QRCodeFragmentDirections.backToQrCardFragment());
                        } else {
                            showNextScreen(QRCodeFragmentDirections.showQrCardFragment(cardId));
                        }
                    } else {
                        // The user holds the card but it has no master entry.
                        showUnusableCodeDialog();
                    }
                } else {
                    QrCardMaster qrCardMaster = Stream.ofNullable(ReTSTADataManager.getInstance(getContext()).getQrCardMaster())
                            .filter(q -> q != null)
                            .filter(q -> Objects.toString(q.mQrCardKey, "").equals(readCardKey))
                            .findFirst()
                            .orElseGet(() -> null)
                            ;

                    // Both branches show the same dialog.
                    if (qrCardMaster != null) {
                        // マスタはあるが、所持しているカードに該当がない場合
                        showUnusableCodeDialog();
                    } else {
                        // マスタにも該当がない場合
                        showUnusableCodeDialog();
                    }
                }
            }

            @Override
            public void onError(ApiResponse response) {
                if (getContext() == null) {
                    return;
                }
                if (response != null) {
                    // Logs the status code and body, or a connection error when there is no
                    // response, then shows the generic communication error dialog.
                    Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code: %d, Body: %s", response.mCode, response.mBody));
                } else {
                    Logger.warn(getClassName(), "Connection Error");
                }

                InfoDialogFragment fragment = new InfoDialogFragment();

                fragment.setText("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");

                fragment.setClickCloseListener(new InfoDialogFragment.OnClickCloseListener() {
                    @Override
                    public void onClickClose() {
                        mIsLoading = false;
                    }
                });

                fragment.show(getChildFragmentManager(), getClassName());
            }
        });
    }
}
