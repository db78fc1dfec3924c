/*
 * Shows a centred dialog where the user enters a one-time code, and fills the code field from
 * three sources: a value saved in Hawk under "OTP_SAVED", an SMS read through the SMS User Consent
 * API, or an InfoOTPMessageEvent posted on the default EventBus. onCreate starts the consent
 * listener and registers smsReceiver. When a matching SMS arrives, the receiver opens the consent
 * screen, and its result comes back to onActivityResult under consentRequestCode, where the digits
 * are pulled out. onStart registers for EventBus events, onDestroy undoes both registrations, and
 * onViewCreated asks the server for a code through sendOtp2 when none is saved.
 */
package app.dialog.otp

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.orhanobut.hawk.Hawk
import com.dravivo.sureportal.R
import com.dravivo.sureportal.models.eventbus.InfoOTPMessageEvent
import com.dravivo.sureportal.models.smart_otp.SendOtpRequest
import com.dravivo.sureportal.network.SurePortalApi
import com.dravivo.sureportal.views.widgets.timer_button.TimerButton
import app.authorize.handler.RetrofitFactory
import app.delegation.ProgressDialogFragment
import app.dialog.common.state.DialogState
import app.ui.helpers.UiHelper
import app.util.LanguageUtils
import java.util.regex.Pattern
import org.greenrobot.eventbus.Subscribe

class OtpDialogFragment2 : ProgressDialogFragment() {
    @JvmField var listener: OtpCallback? = null
    @JvmField val dialogState = DialogState()
    /**
     * Ties the consent activity started by smsReceiver to the branch in onActivityResult that
     * reads its result, so both places must use this same value.
     */
    val consentRequestCode = 2
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == consentRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val message: String? =
                    data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)

                // Extract the four-digit one-time code from the message
                val pattern = "(\\d{4})"
                // A null or empty message gives no matcher, so the find below is skipped and the
                // field is set to an empty string.
                val r = if (message != null && !message.isEmpty()) {
                    Pattern.compile(pattern).matcher(message)
                } else {
                    null
                }
                // find takes the first run of four digits anywhere in the text, so "Code 4821
                // valid 5 min" gives "4821". With no match the field is cleared to an empty
                // string.
                val tranferOtp = if (r?.find() == true) {
                    r?.group(1)
                } else {
                    ""
                }
                kotlin.requireNotNull<EditText>((requireView().findViewById<EditText>(R.id.edt_otp))).setText(tranferOtp)
            }
        }
    }

    /**
     * Handles the SMS Retriever broadcast; only a SUCCESS status leads to the consent screen, and
     * any other status code, such as a timeout, is ignored.
     */
    val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras: Bundle? = intent.extras
                val status: Status? = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

                when (status?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get consent intent
                        val consentIntent = extras!!.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        // The consent intent is started from this fragment so its result reaches
                        // onActivityResult. isAdded stops the launch once the fragment is
                        // detached, and an ActivityNotFoundException is caught and dropped.
                        try {
                            // Start activity to show consent dialog to user
                            if (isAdded) startActivityForResult(
                                consentIntent!!, consentRequestCode
                            )
                        } catch (e: ActivityNotFoundException) {
                        }
                    }

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null sender lets an SMS from any number trigger the consent prompt. This runs in
        // onCreate, before onViewCreated can ask the server to send a code.
        SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The receiver is registered only on API 26 and above, and onDestroy unregisters it under
        // the same check, so the two calls stay paired. SEND_PERMISSION limits broadcasts to
        // senders that hold that permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().registerReceiver(
                smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog!!.window!!.setGravity(Gravity.CENTER)
        // requestFeature must run before the dialog's content is set, which the DialogFragment
        // does with the view returned here, so this call cannot move to onStart.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        dialog!!.window!!.attributes.windowAnimations = R.style.DialogAnimation
        // Inflated with a null parent, so the root's XML layout size is not applied; onStart sizes
        // the window instead.
        return inflater.inflate(R.layout.dialog_input_otp, null)
    }

    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().unregisterReceiver(smsReceiver)
        }
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Any InfoOTPMessageEvent posted between onStart and onDestroy overwrites the code field with
     * its otp.
     */
    @Subscribe
    fun onMessageBackEvent(messageEvent: InfoOTPMessageEvent) {
        kotlin.requireNotNull<EditText>((requireView().findViewById<EditText>(R.id.edt_otp))).setText(messageEvent.otp)
    }

    override fun onStart() {
        super.onStart()
        // register throws if this subscriber is already registered, and onStart runs again each
        // time the dialog comes back to the foreground, so the check is needed.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }
        // The window takes 90% of the screen width, for example 1080 px becomes 972 px, and its
        // height fits the content.
        val widthLcl = (resources.displayMetrics.widthPixels * 0.9).toInt()
        val dialogWindow = dialog!!.window
        UiHelper.setWindowBackground(Color.TRANSPARENT, dialogWindow!!)
        dialogWindow.setLayout(widthLcl, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        kotlin.requireNotNull(
            (requireView().findViewById<TimerButton>(R.id.btn_send))
        ).setBeforeAnimationText(
            LanguageUtils.getLocalizedString(
                context,
                R.string.text_workflow_otp_guiotp
            )
        )
        kotlin.requireNotNull(
            (requireView().findViewById<TimerButton>(R.id.btn_send))
        ).setOnAnimationCompleteText(
            LanguageUtils.getLocalizedString(
                context,
                R.string.text_workflow_otp_guilai
            )
        )

        kotlin.requireNotNull(
            (requireView().findViewById<TimerButton>(R.id.btn_send))
        ).setDuration(59000L)
        kotlin.requireNotNull(
            (requireView().findViewById<TextView>(R.id.txt_title))
        ).setText(
            (LanguageUtils.getLocalizedString(
                context,
                R.string.text_workflow_otp_nhapmaotp
            ))
        )
        kotlin.requireNotNull<EditText>((requireView().findViewById<EditText>(R.id.edt_otp))).hint = LanguageUtils.getLocalizedString(
            context,
            R.string.text_workflow_otp_maotp
        )

        kotlin.requireNotNull(
            (requireView().findViewById<TextView>(R.id.txt_ok))
        ).text = LanguageUtils.getLocalizedString(
            context,
            R.string.text_workflow_otp_dongy
        )
        kotlin.requireNotNull(
            (requireView().findViewById<TextView>(R.id.txt_cancel))
        ).text = LanguageUtils.getLocalizedString(
            context,
            R.string.text_workflow_otp_huy
        )
        // A saved code takes precedence: it is shown at once and no request is sent. The empty
        // default means nothing is stored.
        val tmp_otp = Hawk.get<String>("OTP_SAVED", "")

        if (tmp_otp.length > 0) {
             kotlin.requireNotNull<EditText>((requireView().findViewById<EditText>(R.id.edt_otp))).setText(
                 tmp_otp
            )
        } else {
         sendOtp2(false)
        }

        // The cancel and OK labels share OtpButtonClickListener and are told apart by the first
        // argument: NONE (0) for cancel, 1 for OK.
        kotlin.requireNotNull(
            (requireView().findViewById<TextView>(R.id.txt_cancel))
        ).setOnClickListener(
            OtpButtonClickListener(
                NONE, this
            )
        )
        kotlin.requireNotNull(
            (requireView().findViewById<TextView>(R.id.txt_ok))
        ).setOnClickListener(
            OtpButtonClickListener(1, this)
        )
        kotlin.requireNotNull(
            (requireView().findViewById<TimerButton>(R.id.btn_send))
        ).setButtonAnimationListener(OtpActionHandler(this))
    }

    /**
     * Builds the request with the given resend flag, runs the call on the RxJava IO scheduler and
     * delivers the response on the main thread to a new OtpSendObserver.
     */
    fun sendOtp2(resend: Boolean) {
        val sendOTPRequest = SendOtpRequest(resend)
        RetrofitFactory.buildSmartOtpRetrofit(context).create(SurePortalApi::class.java)
            .sendOtp(sendOTPRequest)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                OtpSendObserver()
            )
    }

    /**
     * Replaces any callback set earlier.
     */
    fun setInputOtpListener(listener: OtpCallback) {
        this.listener = listener
    }

    /** The view with this id in the dialog's layout, or null before the view exists. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    interface OtpCallback

    companion object {
        const val NONE = 0
    }
}
