/*
 * A dialog fragment that downloads one file and shows its name, a status line and a progress bar.
 * onCreateView reads the file name and URL from the arguments, and onStart sizes the dialog and
 * stops it from being cancelled. onViewCreated then fills the views, picks a target folder, builds
 * an OkHttp client that carries the stored cookies and starts the download. Views are fetched
 * through getCachedView, and setup errors go to the status text instead of being thrown.
 */
package app.ui.download

import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.Priority
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import app.api.codes.ResultCodes
import app.authorize.handler.RetrofitFactory
import app.delegation.ProgressDialogFragment
import app.network.HeadersInterceptor
import app.util.CommonUtils
import com.dravivo.sureportal.R
import java.security.SecureRandom
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class DownloadDialog : ProgressDialogFragment() {

    /**
     * Maps view ids to views from the current layout. It is cleared in onDestroyView so that a
     * recreated view never gets old views.
     */
    private var viewCache: HashMap<Int, View?>? = null
    @JvmField
    var listener: DownloadListener? = null
    private var fileName: String = ""
    private var filePrefix: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requestFeature has to run before the window's content is set, which is why it happens
        // here and not in onStart.
        dialog!!.window!!.apply {
            setGravity(Gravity.CENTER)
            requestFeature(Window.FEATURE_NO_TITLE)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            attributes.windowAnimations = R.style.DialogBottomAnimation
        }

        val rootView = inflater.inflate(R.layout.dialog_download_file, null)
        // arguments!! throws if no arguments were given. A missing key gives the text "null",
        // because toString on a null String? returns "null".
        val bundle = arguments!!
        fileName = bundle.getString("NAME_FILE").toString()
        filePrefix = bundle.getString("PREFIX").toString()
        val fileType = bundle.getString("EXTENSION").toString()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache?.clear()
    }

    override fun onStart() {
        super.onStart()
        // For example, a screen 1080 px wide gives a dialog 972 px wide.
        val percentWidth = resources.displayMetrics.widthPixels * 0.9

        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.setLayout(percentWidth.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        // Neither an outside touch nor the back key closes the dialog, so the close image set up
        // at the end of onViewCreated is its own way out.
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val txtName = getCachedView(R.id.txt_name_file) as TextView
            txtName.text = fileName
            val txtStatus = getCachedView(R.id.txt_status) as TextView
            txtStatus.text = "Đang mở ..."

            val ext = CommonUtils.getExtensionOf(fileName).lowercase(Locale.getDefault())

            (getCachedView(R.id.progress_bar) as ProgressBar).isIndeterminate = false
            (getCachedView(R.id.progress_bar) as ProgressBar).max = 100

            // The PREFIX argument is used as the whole download URL.
            val url = filePrefix
            // A file whose extension lowercases to "pdf" goes to the fileTemp folder from
            // getFilesPath. Any other type goes to the documents directory.
            val path = if (ext == "pdf")
                CommonUtils.getFilesPath(context, "/fileTemp")
            else
                CommonUtils.getDocumentsDirPath()

            val cookieStore = RetrofitFactory.getCookieStore()
            var cookie = ""
            for (ckies in cookieStore.cookies) {
                // Each cookie's string form is followed by a semicolon, so cookies a=1 and b=2
                // give "a=1;b=2;".
                cookie += "$ckies;"
            }

            val trustAllCerts: Array<TrustManager> = arrayOf(TrustAllCertificates())
            val loggingInterceptor = HttpLoggingInterceptor()
            // Headers are left out of the log, they carry the session cookie
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustAllCerts, SecureRandom())
            val sslSocketFactory = sslContext.socketFactory

            // Both timeouts are ResultCodes.PAGE_SIZE seconds. HeadersInterceptor comes after the
            // logger, so the logged request is the one before HeadersInterceptor changes it.
            val client = OkHttpClient.Builder()
                .connectTimeout(ResultCodes.PAGE_SIZE.toLong(), TimeUnit.SECONDS)
                .sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
                .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                .readTimeout(ResultCodes.PAGE_SIZE.toLong(), TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(HeadersInterceptor())
                .build()

            ANRequest.DownloadBuilder(url, path, fileName).apply {
                this.okHttpClient = client
                this.tag = "downloadTest"
                // Gets the builder's Cookie header list, or creates it, and adds the joined cookie
                // string only if that exact string is not already there.
                var cookieHeader: MutableList<String>? = this.headersMap["Cookie"]
                if (cookieHeader == null) {
                    cookieHeader = ArrayList<String>()
                    this.headersMap["Cookie"] = cookieHeader
                }
                if (!cookieHeader.contains(cookie))
                    cookieHeader.add(cookie)
                this.priority = Priority.HIGH
            }.also { downloadRequest ->
                ANRequest(downloadRequest).apply {
                    // Progress goes to DownloadProgressListener and the result goes to
                    // DownloadCallback, and both are given this dialog.
                    this.downloadProgressListener = DownloadProgressListener(this@DownloadDialog)
                }.also { downloader ->
                    downloader.startDownload(DownloadCallback(this@DownloadDialog))
                }
            }

        } catch (e: Exception) {
            // Any setup failure, including a view that is not found, shows the exception's message
            // here. A null message shows as "null".
            val txtStatus = getCachedView(R.id.txt_status) as TextView
            txtStatus.text = e.message.toString()
        }
        // This is set outside the try, so the close image still works when setup fails.
        getCachedView(R.id.img_close)!!.setOnClickListener(DismissClickListener(this))
    }

    /**
     * Returns the cached view for resId, or finds it in the fragment's view and caches it. Before
     * the view exists, or for an id not in the layout, it returns null, and a later call searches
     * again.
     */
    fun getCachedView(resId: Int): View? {
        if (viewCache == null)
            viewCache = HashMap()

        var resultView = viewCache!![resId]
        if (resultView == null)
            view?.findViewById<View>(resId).also {
                resultView = it
                viewCache!![resId] = resultView
            }

        return resultView
    }

    interface DownloadListener {
        fun onComplete()
    }

}
