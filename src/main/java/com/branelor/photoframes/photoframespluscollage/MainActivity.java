/*
 * Runs the photo-frame editor screen. onCreate builds the photo, frame, sticker and text managers
 * over their workspace layouts. Touches and pinches on the workspace go to the selected sticker,
 * the selected text or the photo, and button clicks and panel property changes go to whichever
 * manager owns that property. Picked images come back through onActivityResult and onLoadingFinish
 * and become photos, or a background texture when mForTexture is set. Once consent and the first
 * layout are both in place, a sticky banner is shown and refreshed on a timer that pauses with the
 * activity, and interstitials are preloaded for saving and for the return from the picker.
 */
package com.branelor.photoframes.photoframespluscollage;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.rd.PageIndicatorView;
import com.branelor.photoframes.photoframespluscollage.Adapters.CustomViewPager;
import com.branelor.photoframes.photoframespluscollage.Adapters.OnStartDragListener;
import com.branelor.photoframes.photoframespluscollage.Adapters.ScreenSlidePagerAdapter;
import com.branelor.photoframes.photoframespluscollage.Decor.ItemOfDecor;
import com.branelor.photoframes.photoframespluscollage.Frame.DragFrame;
import com.branelor.photoframes.photoframespluscollage.Frame.PhotoFrame;
import com.branelor.photoframes.photoframespluscollage.Frame.UtilsFrames;
import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextEmboss;
import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextGradient;
import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextShadow;
import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextTexture;
import com.branelor.photoframes.photoframespluscollage.ManagerText.ContainerTextOnPhoto;
import com.branelor.photoframes.photoframespluscollage.ManagerText.ManagerText;
import com.branelor.photoframes.photoframespluscollage.Photo.ItemOfCollage;
import com.branelor.photoframes.photoframespluscollage.Photo.LoadingPhoto;
import com.branelor.photoframes.photoframespluscollage.Photo.LoadingPhotoActivity;
import com.branelor.photoframes.photoframespluscollage.Photo.ManagerPhoto;
import com.branelor.photoframes.photoframespluscollage.Stickers.Sticker;
import com.branelor.photoframes.photoframespluscollage.Stickers.StickerContainer;
import com.branelor.photoframes.photoframespluscollage.Stickers.StickersManager;
import com.branelor.photoframes.photoframespluscollage.Templates.ManagerTemplates;
import com.branelor.photoframes.photoframespluscollage.Templates.ReadyTemplate;
import com.branelor.photoframes.photoframespluscollage.hint.ShapeHint;
import com.branelor.photoframes.photoframespluscollage.imagepicker.model.Image;
import com.branelor.photoframes.photoframespluscollage.settings.SettingActivity;
import com.branelor.photoframes.photoframespluscollage.utils.UtilsResource;
import com.branelor.photoframes.photoframespluscollage.utils.utilsMessages;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, OnStartDragListener, LoadingPhotoActivity {

    /**
     * Created lazily by showPersonalizedAds and set back to null by destroyBanner, so every use
     * checks it for null first.
     */
    private BannerAdView mBannerAdView;
    /**
     * Owns the frames drawn over workSpace and borderSpace; it stays null until onCreate builds
     * it.
     */
    public UtilsFrames utilsFrames = null;
    LoadingPhoto loadingPhoto = null;
    public ManagerPhoto managerPhoto = null;
    /**
     * Full display size in physical pixels from the system resources, set in onCreate and passed
     * to addSticker as the bounds for placing a sticker.
     */
    int widthScreen = 0;
    int heightScreen = 0;

    private FirebaseAnalytics mFirebaseAnalytics;
    private ShapeHint photoHint = new ShapeHint();
    public ManagerText textManager;

    private ScaleGestureDetector mScaleDetector;
    public StickersManager stickersManager;


    /**
     * Touch state of the workspace listener: only DRAG moves the photo, ZOOM marks a pinch, and
     * NONE ignores moves until the next ACTION_DOWN.
     */
    int mode = ListConstants.NONE;
    private boolean isOpenExtendSpace = false;

    /**
     * Last raw pointer position of the drag. Each move shifts the photo by the distance from this
     * point and then resets it, so the shifts add up step by step.
     */
    PointF start = new PointF();

    PanelOfProperties panel;


    /**
     * Comes from the launching intent. In MODE_MAKER it switches to MODE_READY_TEMPLATES once the
     * picker returns at least one photo.
     */
    int mCurrentMode = ListConstants.MODE_MAKER;
    /**
     * In ready-template mode, step 1 means the next template chosen still has to open the image
     * picker. After loadTemplate increments it, later templates only refresh the images already
     * loaded.
     */
    int mStep = 1;

    /**
     * Decides in onLoadingFinish whether a picked image becomes a photo or the background texture.
     * loadUserTextureChoice sets it to true, and changePhotoStart and loadTemplate set it to
     * false.
     */
    private boolean mForTexture = false;
    /**
     * Time of the last ACTION_DOWN, compared on ACTION_UP to tell a short tap from a drag.
     */
    private long mCurrentTime = 0;
    private InterstitialAd mYandexInterstitialAd = null;
    private InterstitialAdLoader mInterstitialAdLoader = null;
    private InterstitialAd mYandexInterstitialHalfAd = null;
    private InterstitialAdLoader mInterstitialHalfAdLoader = null;
    /**
     * Banner refresh period in milliseconds. Remote config gives it in seconds and it is
     * multiplied by 1000; a value of zero or below stops startRefresh from scheduling anything.
     */
    private Long mPeriod = ListConstants.PERIOD_REFRESH;
    /**
     * Cancelled and dropped in onPause, because a cancelled java.util.Timer cannot schedule again;
     * startRefresh creates a new one when needed.
     */
    private Timer mTimer = null;
    /**
     * Moment the current refresh countdown began. It starts at -1 so that onPause adds nothing
     * before the first startRefresh.
     */
    private Long mLastLoadingTime = -1L;
    /**
     * Milliseconds the current banner has already been on screen, summed over pauses. startRefresh
     * subtracts it from the period so a resumed countdown does not start over.
     */
    private Long mCurrentAdShowTime = 0L;
    /**
     * True while a refresh is scheduled or pending; it keeps startRefresh from scheduling a second
     * task.
     */
    private boolean isTimer = false;
    /**
     * Set in onPause and cleared in onResume, so the no-focus path of loadNewAd does not schedule
     * while the activity is paused.
     */
    private boolean isPause = false;


    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    /**
     * Both the consent callback and the direct check in checkConsent call initializeMobileAdsSdk;
     * getAndSet on this flag lets only the first call through.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    /**
     * Set by the first global layout of the ad container. Ads are requested only after it, because
     * the banner width is read from that container.
     */
    private AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Locks the activity to the orientation it opened in, so the screen does not turn while
        // the user edits.
        fixOrientation();

        MobileAds.initialize(this, () -> {});


        managerTemplates = new ManagerTemplates(this);
        panel = new PanelOfProperties(this);
        loadingPhoto = new LoadingPhoto(this);

        RelativeLayout borderSpace = (RelativeLayout) findViewById(R.id.borderSpace);
        // getHeightAds returns the measured height, which is 0 before the first measure pass, so
        // the ad_height dimension serves as a floor.
        int heightAds = getHeightAds();
        int dimenAds = (int)getResources().getDimension(R.dimen.ad_height);
        heightAds = Math.max(heightAds, dimenAds);
        // Photo area height is the display height minus three panel rows and the ad. Example: 2000
        // px display, row_height 150 px, ad 150 px gives 2000 - 450 - 150 = 1400. The int cast
        // applies before the multiply, so a row of 56.5 px counts as 56 × 3 = 168.
        int widthActivity = Resources.getSystem().getDisplayMetrics().widthPixels;
        int heightActivity = Resources.getSystem().getDisplayMetrics().heightPixels -
                (int)getResources().getDimension(R.dimen.row_height) * 3 - heightAds;
        managerPhoto = new ManagerPhoto(this, widthActivity, heightActivity, borderSpace);

        RelativeLayout workSpace = (RelativeLayout) findViewById(R.id.workSpace);
        utilsFrames = new UtilsFrames(this, workSpace, borderSpace);

        RelativeLayout workSpaceStickers = (RelativeLayout) findViewById(R.id.workSpaceStickers);
        stickersManager = new StickersManager(this, workSpaceStickers);

        RelativeLayout workSpaceText = (RelativeLayout) findViewById(R.id.workSpaceText) ;
        textManager = new ManagerText(this, workSpaceText);



        // Without the extra, the intent defaults to maker mode.
        mCurrentMode = getIntent().getIntExtra(ListConstants.TYPE_MODE, ListConstants.MODE_MAKER);
        if (mCurrentMode == ListConstants.MODE_MAKER) {
            // Maker mode starts from a background frame in the default shape and opens the picker
            // for up to MAX_COUNT_PHOTO images; the result arrives in onActivityResult.
            utilsFrames.createBckFrame(ListConstants.DEFAULT_SHAPE);
            loadingPhoto.showImagesPickers(ListConstants.MAX_COUNT_PHOTO);
        } else {
            // In template mode the ready-frame pager opens first and the main property panel is
            // shown, with mStep at 1 so the first chosen template opens the picker.
            showReadyFrameExtension();
            mStep = 1;
            panel.showPanel(ListConstants.PROPERTIES.MAIN, null);
        }

        widthScreen = Resources.getSystem().getDisplayMetrics().widthPixels;
        heightScreen = Resources.getSystem().getDisplayMetrics().heightPixels;

        // Drives panning and the tap-to-menu on the photo workspace. Pinch scaling itself comes
        // from mScaleDetector, which dispatchTouchEvent feeds.
        workSpace.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // ACTION_MASK strips the pointer index from the action, so the POINTER_DOWN and
                // POINTER_UP cases match whichever finger they come from.
                switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen coordinates are used so that moving the photo view under the
                        // finger does not change the measured distance.
                        start.set(motionEvent.getRawX(), motionEvent.getRawY());
                        mode = ListConstants.DRAG;
                        mCurrentTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        // ZOOM marks a pinch. Clearing the current sticker and text makes
                        // ScaleListener fall through to scaling the photo.
                        mode = ListConstants.ZOOM;

                        if (stickersManager.mCurrentSticker != null)
                            stickersManager.mCurrentSticker = null;

                        if (textManager.mCurrentTextContainer != null)
                            textManager.mCurrentTextContainer = null;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (mode == ListConstants.DRAG && managerPhoto != null) {
                            float x = motionEvent.getRawX();
                            float y = motionEvent.getRawY();


                            // Example: start (100, 200) and a move to (130, 190) give a shift of
                            // (30, -10); start then becomes (130, 190) for the next move.
                            float curX = -start.x + x;
                            float curY = -start.y + y;

                            managerPhoto.setShift((int)curX, (int)curY);
                            start.set(x, y);
                        }
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        // Lifting one finger of a pinch does not return to dragging; moves are
                        // ignored until a fresh ACTION_DOWN.
                        mode = ListConstants.NONE;
                        break;
                    case MotionEvent.ACTION_UP:
                        mode = ListConstants.NONE;
                        // a short tap opens the photo menu
                        if ((System.currentTimeMillis() - mCurrentTime) < ListConstants.MAX_DURATION)
                            managerPhoto.showMenu();
                        break;
                }

                // Consuming every event keeps the MOVE and UP events of the same gesture coming to
                // this listener.
                return true;
            }
        });

        // Fed from dispatchTouchEvent rather than from a view listener, so pinches reach
        // ScaleListener wherever they start.
        mScaleDetector = new ScaleGestureDetector(this, new ScaleListener());

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Counts launches of this screen. A count above 1 lets the half-size interstitial load and
        // show, so it never appears on the first start.
        SettingActivity.setNumberOfStart(this, SettingActivity.getNumberOfStart(this) + 1);



        // Runs asynchronously; a new period only takes effect the next time startRefresh
        // schedules.
        fetchPeriod();

        // Starts the consent flow that leads to the banner and interstitial requests.
        checkConsent();
    }

    /**
     * Fetches remote config at most once per 3600 seconds and activates it. On success the refresh
     * parameter, given in seconds, becomes mPeriod in milliseconds, for example 30.0 gives 30000.
     * A failed task keeps the old period, and any exception is swallowed.
     */
    private void fetchPeriod() {
        try {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600)
                    .build();

            remoteConfig.setConfigSettingsAsync(configSettings);

            remoteConfig.fetchAndActivate()
                    .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                        @Override
                        public void onComplete(@NonNull Task<Boolean> task) {
                            if (task.isSuccessful()) {
                                mPeriod = Double.valueOf(remoteConfig.getDouble(ListConstants.MAIN_REFRESH_PARAMETER) * 1000.0).longValue();
                                Log.d(ListConstants.TAG, "ImagePickerView new period = " + String.valueOf(mPeriod));
                            }
                        }
                    });


        } catch (Exception ignore) {}
    }

    /**
     * Schedules the next banner reload. The countdown is the period minus the time the banner was
     * already shown before a pause, and it runs on mTimer's background thread.
     */
    private void startRefresh() {
        if (isTimer)
            return;


        Log.d(ListConstants.TAG, "MainActivity mCurrentAdShowTime " + mCurrentAdShowTime);
        // Marks the start of this countdown so that onPause can add the elapsed time to
        // mCurrentAdShowTime.
        mLastLoadingTime = System.currentTimeMillis();

        // With a period of zero or below nothing is scheduled and isTimer stays false, so
        // refreshing stops until the period changes.
        if (mPeriod > 0) {
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    loadNewAd();
                }
            };

            if (mTimer == null)
                mTimer = new Timer();

            isTimer = true;

            // Example: period 30000 and 35000 ms already shown gives -5000, so the banner reloads
            // at once. isTimer is already true here, and loadNewAd clears it on the UI thread.
            if (mPeriod - mCurrentAdShowTime < 0) {
                loadNewAd();
                return;
            }


            // Example: period 30000 with 12000 ms already shown schedules the reload 18000 ms from
            // now.
            if (mCurrentAdShowTime > 0)
                mTimer.schedule(task, mPeriod - mCurrentAdShowTime);
            else
                mTimer.schedule(task, mPeriod);
        }
    }

    /**
     * Runs on the timer thread and moves its work to the UI thread. With focus it requests a new
     * banner, and the banner listener's onAdLoaded or onAdFailedToLoad calls startRefresh again,
     * which closes the refresh loop.
     */
    private void loadNewAd() {
        if (hasWindowFocus()) {
            runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            Log.d(ListConstants.TAG, "MainActivity Refresh yandex ad");
                            // Clearing the flag and the shown time before loadAd lets the
                            // startRefresh from the banner listener schedule a fresh, full period.
                            isTimer = false;
                            mCurrentAdShowTime = 0L;
                            final AdRequest adRequest = new AdRequest.Builder().build();
                            if (mBannerAdView != null)
                                mBannerAdView.loadAd(adRequest);
                        }


                    });

            return;
        }


        // Without window focus, no request is made. The shown time is reset and a full new period
        // is scheduled, so the check repeats one period later. This runs on the UI thread, like
        // onPause, and not after a pause, whose onResume schedules again.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isPause) return;
                isTimer = false;
                mCurrentAdShowTime = 0L;
                startRefresh();
            }
        });
    }

    /**
     * Creates the full-size interstitial loader and keeps a loaded ad in mYandexInterstitialAd. A
     * failed load is ignored, so showBigAds tries loading again on its next call.
     */
    private void loadBigAd() {
        mInterstitialAdLoader = new InterstitialAdLoader(this);
        mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mYandexInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
            }
        });

        loadInterstitialAd();
    }

    /**
     * Does nothing until loadBigAd has created the loader; after a dismissal it reuses the same
     * loader for the next ad.
     */
    private void loadInterstitialAd() {
        if (mInterstitialAdLoader != null) {
            final AdRequestConfiguration adRequestConfiguration =
                    new AdRequestConfiguration.Builder(getString(R.string.ya_big_banner)).build();
            mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }

    /**
     * Same as loadBigAd for the half-size unit. After this ad is dismissed nothing here asks for
     * another, so showHalfBigAds does nothing until loadHalfBigAd runs again.
     */
    private void loadHalfBigAd() {
        mInterstitialHalfAdLoader = new InterstitialAdLoader(this);
        mInterstitialHalfAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mYandexInterstitialHalfAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
            }
        });

        loadHalfInterstitialAd();
    }

    private void loadHalfInterstitialAd() {
        if (mInterstitialHalfAdLoader != null) {
            final AdRequestConfiguration adRequestConfiguration =
                    new AdRequestConfiguration.Builder(getString(R.string.ya_half_big_banner)).build();
            mInterstitialHalfAdLoader.loadAd(adRequestConfiguration);
        }
    }


    /**
     * Shows the half-size interstitial only if one has loaded; otherwise the call does nothing.
     */
    private void showHalfBigAds() {
        if (mYandexInterstitialHalfAd != null) {
            mYandexInterstitialHalfAd.setAdEventListener(new InterstitialAdEventListener() {
                @Override
                public void onAdShown() {

                }

                @Override
                public void onAdFailedToShow(@NonNull AdError adError) {

                }

                @Override
                public void onAdDismissed() {
                    // Dropping the listener and the reference on dismissal means each loaded ad is
                    // shown at most once.
                    if (mYandexInterstitialHalfAd != null) {
                        mYandexInterstitialHalfAd.setAdEventListener(null);
                        mYandexInterstitialHalfAd = null;
                    }
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdImpression(@Nullable ImpressionData impressionData) {

                }
            });

            mYandexInterstitialHalfAd.show(this);
        }
    }

    /**
     * Created in onCreate; the template buttons and the loadTemplate overloads use it.
     */
    ManagerTemplates managerTemplates;


    public void prepareReplacePhoto(int index) {
        managerPhoto.prepareReplacePhoto(index);
    }

    public void replacePhoto(int index) {
        managerPhoto.replacePhoto(index);
    }


    public void setStatePhoto() {
        managerPhoto.setStatePhoto();
    }

    public void setStateContainer() {
        managerPhoto.setStateContainer();
    }

    /**
     * Returns 0 until onCreate has created managerPhoto.
     */
    public int getQuantityPhotos() {
        if (managerPhoto != null)
            return managerPhoto.getQuantityPhotos();

        return 0;
    }

    /**
     * Routes a pinch to one target in priority order: the selected sticker, then the selected
     * text, then the photo. The scale factor is the ratio since the previous scale event, so 1.1
     * means about 10% larger for this step only.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float factor = detector.getScaleFactor();

            if (stickersManager.mCurrentSticker != null)
                         stickersManager.mCurrentSticker.changeScale(factor);
            else if (textManager.mCurrentTextContainer != null)
                          textManager.mCurrentTextContainer.changeScale(factor);
            else
                         managerPhoto.setScale(factor);
            return true;
        }
    }


    /**
     * Called by startSaving. If no full interstitial has loaded yet, it starts loading one, so a
     * later save may show it; after a dismissal it requests the next ad.
     */
    private void showBigAds() {
        if (mYandexInterstitialAd != null) {
            mYandexInterstitialAd.setAdEventListener(new InterstitialAdEventListener() {
                @Override
                public void onAdShown() {

                }

                @Override
                public void onAdFailedToShow(@NonNull AdError adError) {

                }

                @Override
                public void onAdDismissed() {
                    if (mYandexInterstitialAd != null) {
                        mYandexInterstitialAd.setAdEventListener(null);
                        mYandexInterstitialAd = null;
                    }
                    loadInterstitialAd();
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdImpression(@Nullable ImpressionData impressionData) {
                }
            });

            mYandexInterstitialAd.show(this);

        } else
            loadBigAd();
    }




    /**
     * ManagerPhoto resolves the item to an index, and the same index is used both as the panel's
     * container and as the current frame id.
     */
    public void selectContainer(ItemOfCollage collageItem) {
        int index = managerPhoto.selectContainer(collageItem);
        panel.selectContainer(index);
        selectFrame(index);
    }

    /**
     * Clears the pause flag, re-reads the activated refresh period, and resumes the banner
     * countdown from the time already shown.
     */
    @Override
    public void onResume() {
        super.onResume();

        isPause = false;

        try {
            // Seconds become milliseconds, and the cast drops any fraction, for example 12.5 gives
            // 12500.
            mPeriod = (long) (FirebaseRemoteConfig.getInstance().getDouble(ListConstants.MAIN_REFRESH_PARAMETER) * 1000);
        } catch (Exception ex) {
            Log.d(ListConstants.TAG, "error get refresh parameter");
        }

        startRefresh();
    }

    /**
     * Stops the banner countdown and saves how far it got, so onResume continues it instead of
     * starting over.
     */
    @Override
    public void onPause() {

        isPause = true;

        if (mTimer != null)
            mTimer.cancel();

        // Setting the field to null makes startRefresh create a new Timer, because the cancelled
        // one cannot be used again.
        mTimer = null;
        isTimer = false;


        // remember how long the current banner has been shown so the refresh resumes from there
        if (mLastLoadingTime >= 0)
            mCurrentAdShowTime += (System.currentTimeMillis() - mLastLoadingTime);


        super.onPause();
    }

    /**
     * Cancels any pending refresh before the banner is destroyed, so the timer does not run again
     * after destruction.
     */
    @Override
    public void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }


        destroyBanner();

        super.onDestroy();
    }





    /**
     * Releases the banner and clears the field, so later hideAd or showAd calls see null and do
     * nothing.
     */
    private void destroyBanner() {
        if (mBannerAdView != null) {
            mBannerAdView.destroy();
            mBannerAdView = null;
        }
    }




    /**
     * Consent can allow ads on two paths: through the asynchronous gatherConsent callback, or
     * through the direct canRequestAds check, which may already be true before the callback fires.
     * The layout listener waits for the ad container's first layout. Between these and
     * initializeMobileAdsSdk, ads are requested once both consent and layout are in place,
     * whichever comes last.
     */
    private void checkConsent() {
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        googleMobileAdsConsentManager.gatherConsent(
                this,
                consentError -> {
                    if (consentError != null) {
                        Log.w(ListConstants.TAG, String.format("%s: %s", consentError.getErrorCode(), consentError.getMessage()));
                    }

                    if (googleMobileAdsConsentManager.canRequestAds()) {
                        initializeMobileAdsSdk();
                    }
                });

        if (googleMobileAdsConsentManager.canRequestAds())
            initializeMobileAdsSdk();


        FrameLayout adLayoutFrame = (FrameLayout) findViewById(R.id.adLayout);
        final ViewTreeObserver observer = adLayoutFrame.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(
                () -> {
                    // getAndSet makes only the first layout pass act; the listener stays
                    // registered but does nothing on later passes.
                    if (!initialLayoutComplete.getAndSet(true) && googleMobileAdsConsentManager.canRequestAds()) {
                        showPersonalizedAds();

                        // The half-size ad is preloaded only from the second start on, the same
                        // condition under which it is shown.
                        if (SettingActivity.getNumberOfStart(this) > 1)
                            loadHalfBigAd();
                        loadBigAd();

                    }
                });



    }

    /**
     * Runs its body once. If layout has already finished it requests the ads here; otherwise the
     * layout listener in checkConsent requests them when the first layout completes.
     */
    private void initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) return;

        if (initialLayoutComplete.get()) {
            showPersonalizedAds();

            if (SettingActivity.getNumberOfStart(this) > 1)
                  loadHalfBigAd();
            loadBigAd();


        }
    }

    /**
     * Gives 0 until the ad container has been measured.
     */
    public int getHeightAds() {
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.adLayout);
        return frameLayout.getMeasuredHeight();
    }

    /**
     * Converts the ad container width to dp for a sticky banner, for example 1080 px at density
     * 2.75 gives 392.7, rounded to 393. The display width is used while the container has no width
     * yet.
     */
    private BannerAdSize getAdSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int adWidthPixels =
                ((FrameLayout) findViewById(R.id.adLayout)).getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        int adWidth = Math.round(adWidthPixels / displayMetrics.density);
        return BannerAdSize.stickySize(this, adWidth);
    }

    /**
     * Creates the banner only once, then attaches a listener and requests an ad on every call. A
     * failed load also calls startRefresh, so the next attempt comes one period later.
     */
    private void showPersonalizedAds() {
        try {
            if (mBannerAdView == null) {
                mBannerAdView = new BannerAdView(this);

                mBannerAdView.setAdSize(getAdSize());
                mBannerAdView.setAdUnitId(getString(R.string.ya_main_banner));

                FrameLayout layout = (FrameLayout) findViewById(R.id.adLayout);
                // Clearing the container first leaves the banner as its only child.
                layout.removeAllViews();
                layout.addView(mBannerAdView);
            }


            BannerAdEventListener banner = new BannerAdEventListener() {
                @Override
                public void onAdLoaded() {
                    // A load can finish after the activity is destroyed; the banner is then
                    // destroyed rather than starting another refresh.
                    if (isDestroyed() && mBannerAdView != null)
                        mBannerAdView.destroy();
                    else
                        startRefresh();

                }

                @Override
                public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                    startRefresh();
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onLeftApplication() {

                }

                @Override
                public void onReturnedToApplication() {

                }

                @Override
                public void onImpression(@Nullable ImpressionData impressionData) {

                }
            };

            mBannerAdView.setBannerAdEventListener(banner);



            AdRequest adRequest = new AdRequest.Builder().build();
            if (mBannerAdView != null)
                mBannerAdView.loadAd(adRequest);
        } catch (Exception ignored) {}
    }

    /**
     * Logs one SELECT_CONTENT analytics event per sticker, named by its resource entry name, then
     * the decor and texture of every frame, including the background and outer frames when they
     * exist. Any exception ends the logging quietly, so the caller always continues.
     */
    public void saveStat() {
        try {
            ArrayList<StickerContainer> stickers = stickersManager.getStickers();

            for (StickerContainer container : stickers) {

                Bundle bundle = new Bundle();
                String sticker = UtilsResource.getResourceEntryName(this, container.getResourceId());

                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, sticker);
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            }


            ArrayList<PhotoFrame> frames = utilsFrames.getFrames();


            for (PhotoFrame frame : frames)
                saveStatFrame(frame);


            if (utilsFrames.getBckFrame() != null)
                 saveStatFrame(utilsFrames.getBckFrame());

            if (utilsFrames.getOutterFrame() != null)
                 saveStatFrame(utilsFrames.getOutterFrame());


        } catch (Exception ignored) {

        }
    }


    /**
     * Sends one event per decor item of the frame, plus one for the texture when the frame's
     * filling is a texture.
     */
    public void saveStatFrame(PhotoFrame frame) {
        ArrayList<ItemOfDecor> decoratedItems = frame.getUserItemDecor();

        for (ItemOfDecor item : decoratedItems) {
            Bundle bundle = new Bundle();
            String decor = UtilsResource.getResourceEntryName(this, item.getDetailResource());
            Log.d("TAG", "decor " + decor);
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, decor);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        int filling = frame.getFillingType();

        if (filling == ListConstants.FILLING_TEXTURE) {
            Bundle bundle = new Bundle();
            String strTexture = UtilsResource.getResourceEntryName(this, frame.getTexture().getDetailResource());
            Log.d("TAG", "strTexture " + strTexture);
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, strTexture);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        }
    }


    /**
     * Opens the ready-frame pager. The adapter is built inside post so that it runs after layout,
     * when the pager's width and height are known and not zero.
     */
    public void showReadyFrameExtension() {
        LinearLayout readyFramesSpace = (LinearLayout) findViewById(R.id.expandSpace);
        readyFramesSpace.setVisibility(View.VISIBLE);
        isOpenExtendSpace = true;

        CustomViewPager pager = findViewById(R.id.pager);

        pager.post(new Runnable() {
            @Override
            public void run() {
                ScreenSlidePagerAdapter pagerAdapter = new ScreenSlidePagerAdapter(MainActivity.this, getSupportFragmentManager(), pager.getWidth(), pager.getHeight());
                pager.setAdapter(pagerAdapter);

                PageIndicatorView pageIndicatorView = findViewById(R.id.pageIndicatorView);
                pageIndicatorView.setViewPager(pager);
                pageIndicatorView.setSelection(0);
                pageIndicatorView.setUnselectedColor(Color.GRAY);
                pageIndicatorView.setSelectedColor(Color.CYAN);
            }
        });


    }


    /**
     * Hides the ready-frame area and clears the flag that loadTemplate checks before hiding it.
     */
    public void hideReadyFrameExtension() {
        LinearLayout readyFramesSpace = (LinearLayout) findViewById(R.id.expandSpace);
        readyFramesSpace.setVisibility(View.GONE);
        isOpenExtendSpace = false;
    }

    public int getCurrentShape() {
        return utilsFrames.getCurrentShape();
    }

    public int getShape(int index) {
        return utilsFrames.getShape(index);
    }


    /**
     * Turns the current display rotation into a fixed orientation constant. It first decides
     * whether the device's natural orientation is portrait or landscape by comparing width and
     * height against the rotation.
     */
    private int getScreenOrientation() {
        Display display = getWindowManager().getDefaultDisplay();
        int rotation = display.getRotation();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;


        // natural orientation of the device is portrait
        if ((rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) && height > width ||
                (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) && width > height) {
            switch (rotation) {
                case Surface.ROTATION_0:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_90:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_180:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                case Surface.ROTATION_270:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                default:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
            }
        } else {
            // Here the natural orientation is landscape, so each rotation maps one quarter turn
            // further than in the portrait case; for example, rotation 90 on such a device gives
            // portrait.
            switch (rotation) {
                case Surface.ROTATION_0:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_90:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_180:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                case Surface.ROTATION_270:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                default:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
            }
        }

        return orientation;
    }

    /**
     * Requests the orientation the screen has right now, which keeps it from rotating afterwards.
     */
    public void fixOrientation() {
        setRequestedOrientation(getScreenOrientation());
    }


    /**
     * Click handler for the template buttons: loading shows the saved profiles, and saving passes
     * all four managers so their state can be written out.
     */
    public void onClickButtonTemplates(View view) {
        switch (view.getId()) {
            case R.id.buttonLoadTemplate:
                managerTemplates.showProfilesAndLoad(this, true);
                break;

            case R.id.buttonSaveTemplate:
                managerTemplates.saveTemplateDialog(this, managerPhoto, utilsFrames, textManager, stickersManager);
                break;

        }
    }

    public void openShapeChoice(int shapeId) {
        panel.openShapeChoice(shapeId);
    }


    /**
     * Clears mForTexture before the dialog, so the picked image replaces a photo rather than the
     * background texture.
     */
    public void changePhotoStart() {
        mForTexture = false;
        loadingPhoto.showDialogChangePhoto(this);
    }

    /**
     * Photo toolbar clicks: a positive angle rotates clockwise, and the fit buttons set the canvas
     * aspect, from the screen shape to fixed ratios such as 1:1 or 16:9.
     */
    public void onClickPhotoManager(View view) {
        switch (view.getId()) {
            case R.id.buttonChangePhoto:
                changePhotoStart();
                break;

            case R.id.buttonYourTexture:
                loadUserTextureChoice();
                break;
            case R.id.buttonRotatePhotoCcw:
                managerPhoto.rotatePhoto(-90.0f);
                break;
            case R.id.buttonRotatePhotoCw:
                managerPhoto.rotatePhoto(90.0f);
                break;
            case R.id.buttonFitScreen:
                managerPhoto.setPhotoFit(ListConstants.CANVAS_BY_SCREEN, true);
                break;
            case R.id.buttonFit1to1:
                managerPhoto.setPhotoFit(ListConstants.CANVAS_1_1, true);
                break;
            case R.id.buttonFit3to4:
                managerPhoto.setPhotoFit(ListConstants.CANVAS_3_4, true);
                break;
            case R.id.buttonFit4to3:
                managerPhoto.setPhotoFit(ListConstants.CANVAS_4_3, true);
                break;
            case R.id.buttonFit9to16:
                managerPhoto.setPhotoFit(ListConstants.CANVAS_9_16, true);
                break;
            case R.id.buttonFit16to9:
                managerPhoto.setPhotoFit(ListConstants.CANVAS_16_9, true);
                break;
            case R.id.buttonSave:
                save();
                break;

        }
    }

    public void save() {
        managerPhoto.save();
    }

    /**
     * Shows the full-size interstitial, or starts loading one if none is ready yet.
     */
    public void startSaving() {
        showBigAds();
    }

    /**
     * Only the banner view is hidden, so the ad container keeps its layout space.
     */
    @Override
    public void hideAd() {
        if (mBannerAdView != null)
            mBannerAdView.setVisibility(View.GONE);
    }

    @Override
    public void showAd() {
        if (mBannerAdView != null)
            mBannerAdView.setVisibility(View.VISIBLE);
    }


    /**
     * The banner is hidden while text is typed and shown again after Ready or Cancel; Ready also
     * opens the text property panel.
     */
    public void onClickTextButton(View view) {
        switch (view.getId()) {
            case R.id.buttonText:
                textManager.showNewEnterText(this);
                hideAd();

                break;

            case R.id.buttonReady:
                textManager.readyInputText(this);
                showPropText();
                showAd();
                break;

            case R.id.buttonCancel:
                textManager.cancelInputText(this);
                showAd();

                break;
        }
    }


    public void onClickButton(View view) {
        panel.onClickButton(view);
    }

    /**
     * Adds frames, then resets the panel's property stack to FRAME alone before showing the frame
     * panel.
     */
    public void onAddFrame(int countFrames) {
        utilsFrames.addFrame(countFrames);
        panel.showFramePanel(true);
        panel.listProperties.clear();
        panel.listProperties.add(ListConstants.PROPERTIES.FRAME);
        panel.showPanel(ListConstants.PROPERTIES.FRAME, null);
    }


    public void animationPhoto(int animationType) {
        managerPhoto.animationPhoto(animationType);
    }

    public void animationFrame(int animationType) {
        managerPhoto.animationPhoto(animationType);
    }

    /**
     * Routes a panel value to its owner. Sticker properties go to stickersManager and text
     * properties to textManager. Photo shift, rotation and center go to managerPhoto, which is the
     * only receiver of value2. Everything else goes to utilsFrames, and the size and
     * frame-geometry properties also go to managerPhoto so the photo follows the frame.
     */
    public void setProperty(ListConstants.PROPERTIES property, int value, boolean change, int value2) {
        if (property == ListConstants.PROPERTIES.SIZESTICKER) {
            stickersManager.setCurrentValue(property, value, change);
        } else
        if (property == ListConstants.PROPERTIES.ROTATESTICKER) {
          stickersManager.setCurrentValue(property, value, change);

        } else if (property == ListConstants.PROPERTIES.STICKER_HORIZONTAL_FLIP) {
                stickersManager.setCurrentValue(property, value, change);
        } else if (property == ListConstants.PROPERTIES.STICKER_VERTICAL_FLIP)
            stickersManager.setCurrentValue(property, value, change);
        else if (property == ListConstants.PROPERTIES.TEXTCOLOR)
            textManager.setCurrentValue(property, value, change);
        else if (property == ListConstants.PROPERTIES.TEXTSIZE)
            textManager.setCurrentValue(property, value, change);
        else if (property == ListConstants.PROPERTIES.ROTATETEXT)
            textManager.setCurrentValue(property, value, change);
        else if (property == ListConstants.PROPERTIES.PHOTO_SHIFT_UP
            || property == ListConstants.PROPERTIES.PHOTO_SHIFT_RIGHT
            || property == ListConstants.PROPERTIES.PHOTO_SHIFT_DOWN
            || property == ListConstants.PROPERTIES.PHOTO_SHIFT_LEFT
            || property == ListConstants.PROPERTIES.PHOTO_ROTATION
            || property == ListConstants.PROPERTIES.PHOTO_ROTATION_PLUS_90
            || property == ListConstants.PROPERTIES.PHOTO_ROTATION_MINUS_90
            || property == ListConstants.PROPERTIES.CENTER_X
            || property == ListConstants.PROPERTIES.CENTER_Y
            ) {
            managerPhoto.setCurrentVal(property, value, value2, change);
        } else {
            utilsFrames.setCurrentVal(property, value, change);

            if (property == ListConstants.PROPERTIES.SIZEX
                    || property == ListConstants.PROPERTIES.SIZEY
                    || property == ListConstants.PROPERTIES.ROUNDED_SIZE
                    || property == ListConstants.PROPERTIES.INNER_RADIUS
                    || property == ListConstants.PROPERTIES.SCREEN_WIDTH
                    || property == ListConstants.PROPERTIES.SCREEN_HEIGHT
                    || property == ListConstants.PROPERTIES.FRAME_THICKNESS
                    || property == ListConstants.PROPERTIES.DECOR_SIZE
                    || property == ListConstants.PROPERTIES.DECOR_SCATTER
                    ) {
                managerPhoto.setCurrentVal(property, value, value2, change);
            }
        }
    }

    /**
     * The float offsets are truncated toward zero, for example 12.7 becomes 12.
     */
    public void setAbsoluteFrameShift(float left, float top, int idFrame) {
        if (utilsFrames != null)
            utilsFrames.setAbsoluteFrameShift((int)left, (int)top, idFrame);
    }

    public void setFrameShift(int left, int top, int idFrame) {
        if (utilsFrames != null)
            utilsFrames.setFrameShift(left, top, idFrame);
    }

    public void showButtonsShape() {
        if (managerPhoto != null)
            managerPhoto.showButtonsShape();
    }

    public void hideButtonsShape() {
        if (managerPhoto != null)
            managerPhoto.hideButtonsShape();
    }

    public void showButtonMove(int whichContainer) {
        if (managerPhoto != null)
            managerPhoto.showButtonMove(whichContainer);
    }

    public void showButtonRotate(int whichContainer) {
        if (managerPhoto != null)
            managerPhoto.showButtonRotate(whichContainer);
    }

    public void showButtonChangeSize(int whichContainer) {
        if (managerPhoto != null)
            managerPhoto.showButtonChangeSize(whichContainer);
    }

    public void hideButtonMove(int whichContainer) {
        if (managerPhoto != null)
            managerPhoto.hideButtonMove(whichContainer);
    }

    public void hideButtonRotate(int whichContainer) {
        if (managerPhoto != null)
            managerPhoto.hideButtonRotate(whichContainer);
    }

    public void hideButtonChangeSize(int whichContainer) {
        if (managerPhoto != null)
            managerPhoto.hideButtonChangeSize(whichContainer);
    }

    /**
     * Returns the current value for the panel. Sticker size and rotation are read from
     * stickersManager, text color and size from textManager, and photo size and rotation from
     * managerPhoto; every other property is answered by utilsFrames.
     */
    public int getCurrentVal(ListConstants.PROPERTIES property, int idFrame) {

        if (property == ListConstants.PROPERTIES.ROTATESTICKER)
            return stickersManager.getCurrentVal(property);
        if (property == ListConstants.PROPERTIES.SIZESTICKER)
            return stickersManager.getCurrentVal(property);
        if (property == ListConstants.PROPERTIES.TEXTCOLOR)
            return textManager.getCurrentVal(property);
        if (property == ListConstants.PROPERTIES.TEXTSIZE)
            return textManager.getCurrentVal(property);
        if (property == ListConstants.PROPERTIES.SIZEX)
            return managerPhoto.getCurrentVal(property, idFrame);
        if (property == ListConstants.PROPERTIES.SIZEY)
            return managerPhoto.getCurrentVal(property, idFrame);
        if (property == ListConstants.PROPERTIES.PHOTO_ROTATION)
            return managerPhoto.getCurrentVal(property, idFrame);

        return  utilsFrames.getCurrentVal(property, idFrame);
    }

    public void setWithBck(boolean isBck) {
        utilsFrames.setWithBck(isBck, true);
    }

    public void setGradient(ListConstants.PROPERTIES property, TextGradient gradient) {
        utilsFrames.setGradient(gradient);
    }

    public void setTexture(ListConstants.PROPERTIES property, TextTexture texture) {
        utilsFrames.setTexture(texture);
    }

    public void setEmboss(ListConstants.PROPERTIES property, TextEmboss emboss) {
        utilsFrames.setEmboss(emboss);
    }

    public void setShadow(ListConstants.PROPERTIES property, TextShadow shadow) {
        utilsFrames.setShadow(shadow);
    }

    /**
     * Applies the shape to the photo first, then records it on the current frame, then opens that
     * shape's parameter panel.
     */
    public void setShape(int shape, int variant) {
        managerPhoto.setShape(shape, variant);
        utilsFrames.setCurrentVal(ListConstants.PROPERTIES.SHAPE, shape, true);
        panel.openParamShapeChoice(shape);
    }

    /**
     * The count is checked before adding. Once it has reached MAX_COUNT_DECOR, nothing is added
     * and a toast tells the user instead.
     */
    public void setItemDecor(ItemOfDecor item, boolean selected) {
        if (utilsFrames.getCountOfItemDecor() < ListConstants.MAX_COUNT_DECOR) {
            utilsFrames.setItemDecor(item, selected);
            panel.setItemDecor();
        } else
            Toast.makeText(this, R.string.is_decor_max, Toast.LENGTH_LONG).show();
    }

    public void deleteDecor(int index) {
        utilsFrames.deleteDecor(index);
    }

    public void replaceItemsOfDecor(int start, int finish) {
        utilsFrames.replaceItemsOfDecor(start,finish);
    }

    public void reDrawCurrentFrame() {
        utilsFrames.reDrawCurrentFrame();
    }

    public void setBckFrame() {
        utilsFrames.setBckFrame();
    }

    public void setOutterFrame() {
        utilsFrames.setOutterFrame();
    }

    public ArrayList<ItemOfDecor> getUserItemDecor() {
        return utilsFrames.getUserItemDecor();
    }

    public void selectDecoratedItem(int index) {
        utilsFrames.selectDecoratedItem(index);
    }


    public void unSelectDecoratedItem(int index) {
        utilsFrames.unSelectDecoratedItem(index);
    }


    public void selectDecorateAll() {
        utilsFrames.selectDecorateAll();
    }



    /**
     * Sets mForTexture before the dialog, so the picked image goes to loadTexture instead of the
     * photo.
     */
    public void loadUserTextureChoice() {
        mForTexture = true;
        loadingPhoto.showDialogChangePhoto(this);
    }



    /**
     * Reacts only to the folders spinner; selections from any other spinner are ignored.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.folders_spinner) {
           panel.spinnerItemSelect(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        panel.startDrag(viewHolder);
    }

    /**
     * Back never closes the screen directly. It asks whether to exit, save or stay, and only Exit
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setMessage(R.string.exit_in_main_menu);

        alert.setPositiveButton(R.string.menu_exit, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                MainActivity.this.finish();
            }
        });

        alert.setNeutralButton(R.string.menu_save, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                save();
            }
        });

        alert.setNegativeButton(R.string.menu_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });

        alert.show();
    }

    public void doSameDecor() {
        utilsFrames.doSameDecor();
    }


    /**
     * The full screen size is passed as the area the sticker is placed in.
     */
    public void addSticker(Sticker sticker, float curX, float curY) {
        stickersManager.addSticker(sticker, curX, curY, widthScreen, heightScreen);
    }

    /**
     * Selecting a sticker clears the text selection, so a pinch scales the sticker. A null
     * container deselects without changing the panel.
     */
    public void selectStickerContainer(StickerContainer stickerContainer) {
        stickersManager.selectStickerContainer(stickerContainer);
        managerPhoto.hideReplacePhotoHere();
        if (stickerContainer != null) {
            panel.showPanel(ListConstants.PROPERTIES.STICKERPROP, null);
        }

        if (textManager.mCurrentTextContainer != null)
            textManager.mCurrentTextContainer = null;
    }

    public void hideReplacePhotoHere() {
        managerPhoto.hideReplacePhotoHere();
    }


    public void deleteStickerContainer(StickerContainer stickerContainer) {
        stickersManager.deleteStickerContainer(stickerContainer);
    }

    public void startRotateTextContainer() {
        panel.showPanel(ListConstants.PROPERTIES.ROTATETEXT, null);
    }


    public void showPropText() {
        panel.showPanel(ListConstants.PROPERTIES.TEXT, null);
    }

    /**
     * Mirrors selectStickerContainer: it clears the sticker selection so a pinch scales the text,
     * and opens the text panel only for a non-null container.
     */
    public void selectTextContainer(ContainerTextOnPhoto containerTextOnPhoto) {
        textManager.selectTextContainer(containerTextOnPhoto);
        managerPhoto.hideReplacePhotoHere();
        if (containerTextOnPhoto != null)
            showPropText();


        if (stickersManager.mCurrentSticker != null)
            stickersManager.mCurrentSticker = null;
    }

    public void deleteTextContainer(ContainerTextOnPhoto containerTextOnPhoto) {
        textManager.deleteTextContainer(containerTextOnPhoto);

    }

    /**
     * After the frame is removed, the frame panel closes and the main properties panel is shown.
     */
    public void deleteFrame(int index) {
        utilsFrames.deleteFrame(index);
        panel.showFramePanel(false);
        panel.showPanel(ListConstants.PROPERTIES.MAIN, null);
    }

    public void removeViewFromContainer(int index) {
        managerPhoto.removeViewFromContainer(index);
    }

    public void addViewToContainer(int index) {
            managerPhoto.addViewToContainer(index);
    }

    /**
     * Hides the banner while the text is edited, matching the new-text path in onClickTextButton.
     */
    public void editTextContainer() {
        hideAd();
        textManager.editTextContainer(this);
        showPropText();
    }


    public ArrayList<String> getArrayFonts() {
        return textManager.getArrayFonts();
    }

    public void setCurrentTextProperty(ListConstants.PROPERTIES textProperty, String value) {
        textManager.setCurrentValue(textProperty, value);
    }

    public ArrayList<DragFrame> getFrames(boolean getBckFrame) {
        return utilsFrames.getFrames(getBckFrame);
    }

    public void selectFrame(int frameId) {
        utilsFrames.setCurrentFrame(frameId);
    }

    public void changeShift(int containerId) {
        panel.showPanel(ListConstants.PROPERTIES.SHIFT, null);
    }

    public void changeSize(int containerId) {
        panel.showPanel(ListConstants.PROPERTIES.PHOTO_SIZE, null);
    }

    public void changeRotation(int containerId) {
        panel.showPanel(ListConstants.PROPERTIES.PHOTO_ROTATION, null);
    }


    /**
     * Makes the frame current and resets the panel to FRAME. A removed frame, or a state where all
     * frames are removed, shows FRAME_REMOVED instead. A negative id skips the per-frame check.
     */
    public void setCurrentFrame(int id) {
        utilsFrames.setCurrentFrame(id);
        panel.listProperties.clear();
        panel.listProperties.add(ListConstants.PROPERTIES.FRAME);
        if (id >= 0 && utilsFrames.getRemoved(id)) {
            panel.showPanel(ListConstants.PROPERTIES.FRAME_REMOVED, null);
        } else {
            if (utilsFrames.isAllRemoved()) {
                panel.showPanel(ListConstants.PROPERTIES.FRAME_REMOVED, null);
            } else {
                panel.showPanel(ListConstants.PROPERTIES.FRAME, null);
            }
        }
        panel.showFramePanel(true);
    }

    public void setCurrentPhoto(int id) {
        managerPhoto.selectContainer(id);
        panel.showPhotoPanel(true);
    }


    public void layerUp(int id) {
        managerPhoto.layerUp(id);
    }

    public void layerDown(int id) {
        managerPhoto.layerDown(id);
    }

    public void layerToTop(int id) {
        managerPhoto.layerToTop(id);
    }

    public void layerOnBottom(int id) {
        managerPhoto.layerOnBottom(id);
    }

    public int getCountOfItemDecor() {
        return utilsFrames.getCountOfItemDecor();
    }

    /**
     * Permission results go to loadingPhoto, which handles the picker's permission requests.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        loadingPhoto.onRequestPermissionsResult(requestCode, permissions, grantResults);

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }



    /**
     * Picker results go to loadingPhoto first, so getImages reflects the latest pick. In maker
     * mode, an empty pick returns to FirstActivity. Otherwise the photos are loaded, the mode
     * switches, and the shape panel opens, so this branch runs only once. In template mode, every
     * result can be followed by the half-size interstitial.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (loadingPhoto != null) {
            loadingPhoto.onActivityResult(requestCode, resultCode, data);
            showAd();
        }

        super.onActivityResult(requestCode, resultCode, data);

        if (mCurrentMode == ListConstants.MODE_MAKER) {
            ArrayList<String> arrayPhotos = new ArrayList<>();
            ArrayList<Image> arrayLoadedImages = loadingPhoto.getImages();

            for (Image image : arrayLoadedImages)
                arrayPhotos.add(image.getPath());

            if (arrayPhotos.size() == 0) {
                startActivity(new Intent(this, FirstActivity.class));
                finish();

            } else {
                mCurrentMode = ListConstants.MODE_READY_TEMPLATES;
                managerPhoto.onLoadingFinish(arrayPhotos, utilsFrames);
                panel.listProperties.add(ListConstants.PROPERTIES.SHAPE);
                panel.showPanel(ListConstants.PROPERTIES.SHAPE, null);

                if (SettingActivity.getNumberOfStart(this) > 1)
                    showHalfBigAds();

                return;
            }
        } else if (SettingActivity.getNumberOfStart(this) > 1)
            showHalfBigAds();

    }

    /**
     * Gives the scale detector every touch before the views handle it, so a pinch is seen even
     * when a child view consumes the events.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mScaleDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * A single picked image becomes a photo, or the background texture when mForTexture is set.
     */
    @Override
    public void onLoadingFinish(Uri uri, String path) {
        if (!mForTexture) {
            if (managerPhoto != null)
                managerPhoto.onLoadingFinish(uri, path);
        } else
            loadTexture(uri, path);
    }

    @Override
    public void onFewFilesLoadingFinish(ArrayList<String> listImages) {
        managerPhoto.fewFilesLoad(listImages);
    }

    /**
     * Makes the background frame current before setting the texture, so the texture fills that
     * frame.
     */
    private void loadTexture(Uri uri, String path) {
        utilsFrames.setCurrentFrame(ListConstants.NUMBER_BCK_FRAME);
        TextTexture texture = new TextTexture(uri);
        setTexture(ListConstants.PROPERTIES.BCK_TEXTURE_FILLING, texture);
    }


    /**
     * Canvas and container sizes and the photo center, all read from managerPhoto.
     */
    public int getPhotoWidth() {
        return managerPhoto.getCanvasWidth();
    }

    public int getPhotoHeight() {
        return managerPhoto.getCanvasHeight();
    }

    public int getContainerWidth() {
        return managerPhoto.getContainerWidth();
    }

    public int getContainerHeight() {
        return managerPhoto.getContainerHeight();
    }

    public int getPhotoCenterX() {
        return managerPhoto.getPhotoCenterX();
    }



    /**
     * User templates are read from their file path and built-in ones from assets under
     * TEMPLATE_PATH. If reading fails, the photo count stays at MAX_COUNT_PHOTO. The first
     * template in template mode opens the picker for that many photos; later ones refill the
     * layout with the images already loaded.
     */
    public void loadTemplate(ReadyTemplate template) {
        int countPhotos = ListConstants.MAX_COUNT_PHOTO;
        try {
            InputStream is = null;
            if (template.isFromUser())
                is = new FileInputStream(template.getPath());
            else
                is = getAssets().open(ListConstants.TEMPLATE_PATH + "/" + template.getPath());


            countPhotos = loadTemplate(is);

            is.close();


        } catch (IOException e) {
            e.printStackTrace();
        }

        if (isOpenExtendSpace)
            hideReadyFrameExtension();

        if (mCurrentMode == ListConstants.MODE_READY_TEMPLATES && mStep == 1) {
            mStep++;
            mForTexture = false;
            loadingPhoto.showImagesPickers(countPhotos);
            panel.showFramePanel(false);
        } else
            managerPhoto.updateImages();
    }

    /**
     * Clears the template frames, the photo containers' frames, and the stickers and text not
     * added by the user, then parses the template. It returns the photo count the template asks
     * for, or MAX_COUNT_PHOTO if parsing throws. The caller closes the stream.
     */
    public int loadTemplate(InputStream is) {
        int countPhotos = ListConstants.MAX_COUNT_PHOTO;
        try {


            utilsFrames.deleteAllFramesForTemplates();
            managerPhoto.deleteAllFramesForTemplates();
            stickersManager.deleteNotByUser();
            textManager.deleteNotByUser();

            countPhotos = managerTemplates.readJsonStream(is, this);
        } catch (Exception ex) {}

        return countPhotos;
    }


    /**
     * Loads a template file by path and refills it with the current images. A missing file shows
     * an alert and leaves the current layout untouched.
     */
    public void loadTemplate(String path) {
        try {
            Log.d("TAG", "path " + path);
            File file = new File(path);

            if (file.exists()) {

                utilsFrames.deleteAllFramesForTemplates();
                managerPhoto.deleteAllFramesForTemplates();
                stickersManager.deleteNotByUser();
                textManager.deleteNotByUser();

                managerTemplates.readJsonStream(file, this);
                managerPhoto.updateImages();
            } else {
                String error_file_doesnt_exist= getString(R.string.error_file_doesnt_exist);
                utilsMessages.alert(this, error_file_doesnt_exist);
            }
        } catch (Exception ignored) {}

    }


    public int getPhotoCenterY() {
        return managerPhoto.getPhotoCenterY();
    }

    /**
     * The delete icon turns light gray when there are no containers and dark gray when there is at
     * least one.
     */
    public void updateBasket(int countContainers) {
        ImageView imageView = (ImageView) findViewById(R.id.basket_delete);
        if (countContainers == 0) {
            int color = ContextCompat.getColor(this, R.color.lightGray);
            imageView.setColorFilter(color);
        } else {
            int color = ContextCompat.getColor(this, R.color.darkGray);
            imageView.setColorFilter(color);
        }
    }


    /**
     * Shows the touch hint for the photo shape.
     */
    public void showHint() {
        photoHint.showHint(this, ShapeHint.HINT_TOUCH);
    }

    public void checkTemplatesPanel() {
    }



}
