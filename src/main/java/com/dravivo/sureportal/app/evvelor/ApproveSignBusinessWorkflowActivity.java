/*
 * Drives approval of a business-workflow document with a signature. setupViews reads the intent
 * extras (title, document id, comment flag, action type) and prepares the signature-area list.
 * loadData fetches the attachments to sign, starts a smart OTP check when the header's Sign item
 * is tapped, and sends an OTP to the sign server when the timer button hides. The static methods
 * take the activity as argument; continueSignProcess and onOtpSaved both end in approveDocument,
 * which picks the endpoint and result observer from actionType. onResume and onPause attach and
 * detach one global-layout listener through the shared LayoutHelper.
 */
package com.dravivo.sureportal.app.evvelor;

import app.adapter.PageSignatureAdapter;
import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.evvelor.callback.ApproveSignAttachmentsObserver;
import app.evvelor.callback.ApproveSignObserver;
import app.evvelor.callback.ApproveSignStringObserver;
import app.evvelor.callback.ApproveSignVizaObserver;
import app.evvelor.callback.ApproveSignatureObserver;
import app.evvelor.callback.LoadPageImagesObserver;
import app.evvelor.callback.ResetPinObserver;
import com.dravivo.sureportal.app.config.NetworkConfig;
import app.network.Authenticators;
import app.network.HeadersInterceptor;
import app.network.SurePortalRequests;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import com.dravivo.sureportal.app.util.LayoutChangeListener;
import app.util.LayoutHelper;
import app.header.adv.HeaderAdvItem;
import app.ui.widgets.DividerItemDecoration;
import ui.overlay.ToggleCallback;
import net.garvevia.PersistentCookieJar;
import app.prefs.PrefsHelper;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.evvelor.ApproveWithThirdPartySignatureActionRequest;
import com.dravivo.sureportal.models.evvelor.AttachmentForSignModel;
import com.dravivo.sureportal.models.evvelor.GetPageImageByAttachmentIdRequest;
import com.dravivo.sureportal.models.evvelor.GetSignAreasModel;
import com.dravivo.sureportal.models.sign_server.SendOtpRequest;
import com.dravivo.sureportal.models.smart_otp.CheckOtpRequest;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.BusinessWorkflowAreaSignatureView;
import com.dravivo.sureportal.views.widgets.header.SpHeaderAdv;
import com.dravivo.sureportal.views.widgets.new_ui.spinner.SPSpinnerView;
import com.dravivo.sureportal.views.widgets.timer_button.TimerButton;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApproveSignBusinessWorkflowActivity extends BaseAuthorizeActivity
        implements BusinessWorkflowAreaSignatureView.OnSignAreaSelectedListener {

    /**
     * Values for actionType: approveDocument sends 23 to the sign endpoint, 24 to the viza
     * endpoint, and anything else, including this default 0, to approveWithSignatureAction.
     */
    public static final int ACTION_NONE = 0;
    private static final int ACTION_SIGN = 23;
    private static final int ACTION_VIZA = 24;

    public int actionType;
    /**
     * Starts true and is overwritten from the IS_HAVING_COMMENT extra, which also defaults to true
     * when absent.
     */
    public boolean isHavingComment = true;
    public String documentId;
    /**
     * Handed to PageSignatureAdapter when the adapter is built in setupViews.
     */
    public ArrayList<GetSignAreasModel> signAreas;
    public ArrayList<GetSignAreasModel> pendingSignAreas;
    /**
     * Created in setupViews; onResume and onPause dereference it without a null check.
     */
    public LayoutHelper globalLayoutHelper;

    @BindView(R.id.spHeader)
    public SpHeaderAdv spHeader;

    @BindView(R.id.sp_user_signature)
    public SPSpinnerView spinnerUserSignature;

    @BindView(R.id.rcv_list_signature)
    public RecyclerView rcvListSignature;

    @BindView(R.id.text_workflow_approvebs_danhsachvungky)
    public TextView textViewTitleListSignature;

    @BindView(R.id.btn_send)
    public TimerButton timerButton;

    @BindView(R.id.text_workflow_approvebs_nhapykien)
    public EditText editTextReason;

    @BindView(R.id.text_workflow_approvebs_taptinky)
    public TextView textWorkflowApprovebsTaptinky;

    @BindView(R.id.layout_loading)
    public RelativeLayout layoutLoading;

    public PageSignatureAdapter signatureAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_approve_sign_evvelor;
    }

    @Override
    public void setupViews() {
        PrefsHelper.getLangCurrent();
        spHeader.setTitleName(getIntent().getStringExtra("DATA_TITLE"));
        ArrayList<HeaderAdvItem> headerItems = new ArrayList<>();
        // The first argument "Sign" is the key onItemClick switches on, while the second is the
        // localized label; renaming the key means changing that case too.
        headerItems.add(new HeaderAdvItem("Sign",
                LanguageUtils.getLocalizedString(this.context, R.string.text_workflow_approvebs_kyso)));
        spHeader.setData(headerItems);

        documentId = getIntent().getStringExtra("ID_DOCUMENT");
        isHavingComment = getIntent().getBooleanExtra("IS_HAVING_COMMENT", true);
        getIntent().getBooleanExtra("IS_SCREEN_STAMP", false);
        // A missing ACTION_TYPE falls back to ACTION_NONE, which approveDocument routes to its
        // default branch.
        actionType = getIntent().getIntExtra("ACTION_TYPE", ACTION_NONE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        rcvListSignature.setLayoutManager(linearLayoutManager);
        rcvListSignature.setNestedScrollingEnabled(false);
        signAreas = new ArrayList<>();
        signatureAdapter = new PageSignatureAdapter(signAreas);
        signatureAdapter.listener = new PageSignatureAdapter.PageSignatureListener() {
        };
        rcvListSignature.setHasFixedSize(true);
        rcvListSignature.setAdapter(signatureAdapter);
        rcvListSignature.addItemDecoration(new DividerItemDecoration(this.context));

        // Hiding the reason field does not stop approveDocument from reading its text into the
        // request.
        if (isHavingComment) {
            editTextReason.setVisibility(View.VISIBLE);
        } else {
            editTextReason.setVisibility(View.GONE);
        }

        // The timer button gets 29 * 1000, that is 29000, as its duration.
        timerButton.setDuration(29 * 1000);
        globalLayoutHelper = new LayoutHelper(this);
    }

    @Override
    public void onAreaSelected(Rect rect) {

    }

    @Override
    public void loadData() {
        LanguageUtils.translateLayout(getWindow().getDecorView(), context);

        // Attachments are fetched on the io scheduler and delivered on the main thread, so
        // ApproveSignAttachmentsObserver can touch the views of the activity it receives.
        RetrofitFactory.buildBusinessWorkflowRetrofit(context)
                .create(SurePortalApi.class)
                .getAttachmentForSign(documentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApproveSignAttachmentsObserver(this));

        spHeader.setOnSpHeaderListener(new SpHeaderAdv.SpHeaderListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onItemClick(HeaderAdvItem item) {
                // Only the "Sign" title is handled; any other header item does nothing.
                switch (item.title) {
                    case "Sign":
                        // The progress dialog goes up before the smart OTP check, whose result
                        // ResetPinObserver receives along with this activity.
                        showProgressDialog();
                        SurePortalRequests.checkSmartOtp2(context, new CheckOtpRequest(""))
                                .subscribe(new ResetPinObserver(ApproveSignBusinessWorkflowActivity.this));
                        break;
                }
            }
        });
        // The OTP send happens in hide(), not show(); show() does nothing.
        timerButton.setButtonAnimationListener(new ToggleCallback() {
            @Override
            public void show() {

            }

            @Override
            public void hide() {
                // The signer is read when the button hides, so the spinner's selection at that
                // moment is the one the OTP is requested for.
                String signerId = getSelectedSignerId();
                SendOtpRequest request = new SendOtpRequest(signerId);
                // The sign server has its own base URL, so it gets a dedicated client
                Retrofit retrofit;
                try {
                    TrustManagerFactory trustManagerFactory =
                            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    // A null KeyStore makes the factory use the platform's default trusted
                    // certificates.
                    trustManagerFactory.init((KeyStore) null);
                    TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                    interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                    SSLContext sslContext = SSLContext.getInstance("SSL");
                    sslContext.init(null, trustManagers, new SecureRandom());
                    SSLSocketFactory socketFactory = sslContext.getSocketFactory();
                    // The same NetworkConfig value, in seconds, bounds both connecting and
                    // reading.
                    Integer timeout = NetworkConfig.TIMEOUT;
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(timeout.intValue(), TimeUnit.SECONDS)
                            .cookieJar(new PersistentCookieJar(RetrofitFactory.cookieStore))
                            .sslSocketFactory(socketFactory, (X509TrustManager) trustManagers[0])
                            .authenticator(new Authenticators.ReloginAuthenticator(context))
                            .readTimeout(timeout.intValue(), TimeUnit.SECONDS)
                            .addInterceptor(interceptor)
                            .addInterceptor(new HeadersInterceptor())
                            .build();
                    String serverUrl = PrefsHelper.getServerUrl();
                    // Adds the sign-server path with or without a leading slash so exactly one
                    // slash joins them: "x/" gives "x/Sure/api/..." and "x" gives the same. The
                    // result ends with a slash, as Retrofit requires of a base URL. An empty
                    // server URL makes substring(-1) throw, which the catch below rethrows.
                    String baseUrl = serverUrl + (serverUrl.substring(serverUrl.length() - 1).equals("/")
                            ? "Sure/api/organizationChart/signServer/"
                            : "/Sure/api/organizationChart/signServer/");
                    retrofit = new Retrofit.Builder()
                            .baseUrl(baseUrl)
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .client(client)
                            .build();
                } catch (Exception e) {
                    // Any failure while building the client or Retrofit, such as a missing TLS
                    // algorithm or an empty or malformed URL, is rethrown unchecked inside hide(),
                    // so no OTP request is sent.
                    throw new RuntimeException(e);
                }
                // The OTP response is delivered on the main thread to ApproveSignStringObserver.
                retrofit.create(SurePortalApi.class)
                        .sendOtp(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApproveSignStringObserver(ApproveSignBusinessWorkflowActivity.this));
            }
        });
    }

    /**
     * Returns the code of the spinner's selected item; the OTP request and every approval request
     * in approveDocument take the signer from here.
     */
    public final String getSelectedSignerId() {
        return spinnerUserSignature.getItemSelected().code;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the decor view right after super.onCreate; a layout id
        // missing at this point makes the binding throw.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        LayoutHelper layoutHelper = this.globalLayoutHelper;
        // Removes the listener onResume added, so it does not fire while paused; the reference is
        // kept, and onResume removes it again before adding a new one.
        if (layoutHelper.layoutListener != null) {
            layoutHelper.view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutHelper.layoutListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume redraws the signature-area list from the adapter's data.
        signatureAdapter.notifyDataSetChanged();
        LayoutHelper layoutHelper = this.globalLayoutHelper;
        LayoutHelper.LayoutMarker layoutMarker = new LayoutHelper.LayoutMarker() {
            @Override
            public void onKeyboardVisibilityChanged(boolean isVisible) {
            }
        };
        // The content root is stored in the helper on every resume, so onPause removes the
        // listener from the same view it was added to.
        View rootView = layoutHelper.view = findViewById(android.R.id.content);
        // Dropping any earlier listener first keeps at most one registered across repeated
        // resumes.
        if (layoutHelper.layoutListener != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutHelper.layoutListener);
        }
        // The marker given here ignores keyboard visibility changes.
        layoutHelper.layoutListener = new LayoutChangeListener(layoutHelper, layoutMarker);
        layoutHelper.view.getViewTreeObserver().addOnGlobalLayoutListener(layoutHelper.layoutListener);
    }

    /**
     * Requests the page image for the attachment's id and sign page on the io scheduler;
     * LoadPageImagesObserver gets both the activity and the attachment on the main thread.
     */
    public static void loadSignPage(final ApproveSignBusinessWorkflowActivity activity, AttachmentForSignModel attachment) {
        RetrofitFactory.buildBusinessWorkflowRetrofit(activity.context)
                .create(SurePortalApi.class)
                .getPageImageByAttachmentId(new GetPageImageByAttachmentIdRequest(attachment.getId(), attachment.getPageSign()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadPageImagesObserver(activity, attachment));
    }

    /**
     * The smart OTP check passed (or a fresh OTP was just saved): the approval with signature is
     * sent for the selected signer.
     */
    public static void continueSignProcess(ApproveSignBusinessWorkflowActivity activity) {
        approveDocument(activity);
    }

    /**
     * Called by the OTP dialog once the entered OTP is accepted and stored under "OTP_SAVED";
     * signing goes on as after a passed check.
     */
    public static void onOtpSaved(ApproveSignBusinessWorkflowActivity activity) {
        continueSignProcess(activity);
    }

    /**
     * The page images of an attachment could not be fetched: the user is told, and the loading
     * overlay is taken down so the areas already loaded can be used.
     */
    public static void onLoadPageImagesFailed(ApproveSignBusinessWorkflowActivity activity, AttachmentForSignModel attachment) {
        CommonUtils.showWarningToast(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
        activity.layoutLoading.setVisibility(View.GONE);
    }

    /**
     * Shows progress, then posts one approval built from documentId, the current reason text, the
     * selected signer and a fixed string. The endpoint and observer follow actionType: ACTION_SIGN
     * uses approveWithSignAction with ApproveSignatureObserver, ACTION_VIZA uses
     * approveWithVizaAction with ApproveSignVizaObserver, and every other value uses
     * approveWithSignatureAction with ApproveSignObserver. The names in the first and last pair
     * are similar and easy to swap when editing.
     */
    public static void approveDocument(ApproveSignBusinessWorkflowActivity activity) {
        activity.showProgressDialog();

        switch (activity.actionType) {
            case ACTION_SIGN:
                RetrofitFactory.buildBusinessWorkflowRetrofit(activity.context)
                        .create(SurePortalApi.class)
                        .approveWithSignAction(new ApproveWithThirdPartySignatureActionRequest(
                                activity.documentId,
                                activity.editTextReason.getText().toString(),
                                activity.getSelectedSignerId(),
                                "2.0.42"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApproveSignatureObserver(activity));
                break;
            case ACTION_VIZA:
                RetrofitFactory.buildBusinessWorkflowRetrofit(activity.context)
                        .create(SurePortalApi.class)
                        .approveWithVizaAction(new ApproveWithThirdPartySignatureActionRequest(
                                activity.documentId,
                                activity.editTextReason.getText().toString(),
                                activity.getSelectedSignerId(),
                                "2.0.42"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApproveSignVizaObserver(activity));
                break;
            // Reached for ACTION_NONE and for any action type from the intent that is neither 23
            // nor 24.
            default:
                RetrofitFactory.buildBusinessWorkflowRetrofit(activity.context)
                        .create(SurePortalApi.class)
                        .approveWithSignatureAction(new ApproveWithThirdPartySignatureActionRequest(
                                activity.documentId,
                                activity.editTextReason.getText().toString(),
                                activity.getSelectedSignerId(),
                                "2.0.42"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApproveSignObserver(activity));
        }
    }
}
