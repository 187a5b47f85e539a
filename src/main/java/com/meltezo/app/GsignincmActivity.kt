/*
 * Runs an account-chooser screen that animates the logo and signs the user in with Google, handing
 * the resulting ID token to FirebaseAuth. onCreate binds the views, reads the theme and styles the
 * layout. onPostCreate starts the logo animators, schedules a timer task and tries a credential
 * request. If setting up that request throws, it falls back to the sign-in intent, whose result
 * returns through onActivityResult under request code 101. Every failure or cancellation path that
 * is handled ends in cancelAndFinish, and onDestroy marks the activity destroyed and stops the
 * shared timer.
 */
package com.meltezo.app

import android.animation.ObjectAnimator
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.firebase.auth.FirebaseAuth

import de.hdodenhof.circleimageview.CircleImageView

import apimapper.ExceptionMapper
import auth.GoogleTokenCredential
import authapi.AuthApis
import collections.CollectionUtils
import core.ContextHelper
import credential.CredentialClient
import credentials.CredentialSource
import credentials.PlatformCredentialSource
import credentials.SignInCredentialRequest
import errors.CredentialError
import factory.ProviderFactory
import googleauth.GoogleAccountClient
import identity.GoogleIdOption
import registry.ServiceRegistry
import signin.SignInHelper
import ui.CompatActivity

class GsignincmActivity : CompatActivity() {

    /**
     * Target of the scale and rotation animators in onPostCreate, so it must already be bound by
     * onCreate.
     */
    lateinit var logoImage: ImageView
    lateinit var contentLayout: LinearLayout

    lateinit var credentialManager: CredentialClient
    lateinit var firebaseAuth: FirebaseAuth
    lateinit var preferences: SharedPreferences

    lateinit var avatarImage: CircleImageView
    lateinit var titleText: TextView
    lateinit var animationView: LottieAnimationView
    lateinit var emailLayout: LinearLayout
    lateinit var guestLayout: LinearLayout

    /**
     * One Timer serves every task in the activity; after onDestroy cancels it, any further
     * schedule call on it throws IllegalStateException.
     */
    val timer = java.util.Timer()
    lateinit var timeoutTask: ActivityTimerTask
    lateinit var retryTask: ActivityTimerTask

    var emailAddress = ""
    /**
     * Starts false, so the back button does nothing until this is set to true.
     */
    var canCancel = false
    /**
     * Set only in onDestroy, so a callback that arrives late can check it before touching the
     * views.
     */
    var destroyed = false

    init {
        Intent()
    }

    /**
     * Kept as fields so cancelAndFinish stops the same instances that onPostCreate started.
     */
    val fadeAnimator = ObjectAnimator()
    val scaleXAnimator = ObjectAnimator()
    val scaleYAnimator = ObjectAnimator()
    val rotationAnimator = ObjectAnimator()
    val pulseAnimator = ObjectAnimator()

    /**
     * Only request code 101 is handled, which matches startGoogleSignIn; resultCode -1 is
     * Activity.RESULT_OK, so a cancelled picker (0) goes straight to cancelAndFinish.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 101) {
            if (resultCode == -1) {
                val task = SignInHelper.accountFromIntent(data)
                try {
                    // getResult rethrows a failed sign-in as ApiException, which the catch below
                    // turns into cancelAndFinish.
                    val account = task.getResult(ApiException::class.java) as GoogleSignInAccount
                    val idToken = account.c

                    // Passing the activity as the first argument scopes the completion listener to
                    // this activity's lifecycle.
                    firebaseAuth.c(GoogleTokenCredential(idToken, null))
                        .addOnCompleteListener(this, SignInCompleteListener(this, 2))

                } catch (e: ApiException) {
                    val errorMessage = e.message
                    cancelAndFinish()
                }
            } else {
                cancelAndFinish()
            }
        }
    }

    /**
     * Overrides the default back behaviour, so the screen cannot be dismissed while canCancel is
     * false.
     */
    override fun onBackPressed() {
        if (canCancel) cancelAndFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.chooseaccount)

        val rootLayout = findViewById<RelativeLayout>(R.id.parent)

        logoImage = findViewById(R.id.logo)
        contentLayout = findViewById(R.id.contentlayout)
        val buttonsLayout = findViewById<LinearLayout>(R.id.buttonslayout)
        val providersLayout = findViewById<LinearLayout>(R.id.providerslayout)
        emailLayout = findViewById(R.id.emaillayout)
        guestLayout = findViewById(R.id.guestlayout)
        avatarImage = findViewById(R.id.avatar)
        titleText = findViewById(R.id.title)
        animationView = findViewById(R.id.animation)
        val descriptionText = findViewById<TextView>(R.id.description)

        firebaseAuth = FirebaseAuth.getInstance()
        // Private preferences file "caidat"; only this app can read it.
        preferences = getSharedPreferences("caidat", MODE_PRIVATE)

        // Attached in onCreate so the listener is in place before anything starts the fade
        // animator.
        fadeAnimator.addListener(ActivityAnimatorListener(this, 0))

        ServiceRegistry.initialize(this)
        MobileAds.a(this)

        // The background line below keeps the theme's RGB and replaces its alpha, e.g.
        // primaryColor 0xFF3366AA becomes 0xCC3366AA.
        UIController.styleLayout(contentLayout)
        UIController.styleActivity(this)

        // Theme colour with a fixed 0xCC alpha
        contentLayout.setBackgroundColor((UIController.primaryColor and 0xffffff) or 0xcc000000.toInt())
        // The bundled logo is used only when the theme supplies no custom one.
        if (!UIController.hasCustomLogo) {
            logoImage.setImageResource(R.drawable.logo)
        }

        UIController.styleAnimationView(animationView)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
        timer.cancel()
    }

    /**
     * Runs after onCreate, so every view used here is already bound.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The logo grows from 1x to 3x over 5 s while it turns from 0 to 45 degrees over 10 s, and
        // every animator decelerates toward its end value.
        scaleXAnimator.target = logoImage
        scaleXAnimator.propertyName = "scaleX"
        scaleXAnimator.setFloatValues(1f, 3f)
        scaleXAnimator.duration = 5000L
        scaleXAnimator.interpolator = DecelerateInterpolator()
        scaleXAnimator.start()

        scaleYAnimator.target = logoImage
        scaleYAnimator.propertyName = "scaleY"
        scaleYAnimator.setFloatValues(1f, 3f)
        scaleYAnimator.duration = 5000L
        scaleYAnimator.interpolator = DecelerateInterpolator()
        scaleYAnimator.start()

        rotationAnimator.target = logoImage
        rotationAnimator.propertyName = "rotation"
        rotationAnimator.setFloatValues(0f, 45f)
        rotationAnimator.duration = 10000L
        rotationAnimator.interpolator = DecelerateInterpolator()
        rotationAnimator.start()

        // Scheduled to fire after 10000 ms, the same length as the rotation animation.
        timeoutTask = ActivityTimerTask(this, 8)
        timer.schedule(timeoutTask, 10000L)

        // Only exceptions thrown synchronously fall back to the older sign-in intent; errors
        // reported later go to CredentialCallback instead.
        try {
            credentialManager = CredentialClient()
            requestCredential()
        } catch (_: Throwable) {
            startGoogleSignIn()
        }
    }

    /**
     * The cancels share one try block, so an uninitialized lateinit task or any other exception
     * skips the cancels after it but still reaches finish(). The animators and timeoutTask come
     * first, so they are stopped before retryTask is touched.
     */
    fun cancelAndFinish() {
        try {
            scaleXAnimator.cancel()
            rotationAnimator.cancel()
            scaleYAnimator.cancel()
            timeoutTask.cancel()
            retryTask.cancel()
        } catch (_: Exception) {}
        finish()
    }

    /**
     * Builds a request holding a single GoogleIdOption, picks a credential source and delivers the
     * outcome to CredentialCallback on the main thread's executor.
     */
    fun requestCredential() {
        val googleIdOption = GoogleIdOption()
        val options = ArrayList<GoogleIdOption>()
        options.add(googleIdOption)
        val googleOptions = CollectionUtils.toList(options)
        val request = SignInCredentialRequest(googleOptions)

        val mainExecutor = ContextHelper.getMainExecutor(this)
        val callback = CredentialCallback(this, 5)

        val builderConfig = ProviderFactory(this, 13)

        // Prefer the platform provider on API 34+, otherwise fall back to the library provider
        var provider: CredentialSource? = null
        if (request.equals("androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL")) {
            provider = builderConfig.getProvider()
        } else {
            for (option in googleOptions) {}

            // On SDK 34 and above, the platform source is used when isAvailableOnDevice() is true;
            // otherwise builderConfig's provider is used. For example, SDK 34 without platform
            // support and SDK 30 both end up with builderConfig.getProvider().
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 34) {
                val platformProvider = PlatformCredentialSource(builderConfig.context as GsignincmActivity)
                val platformProvider2: CredentialSource? = if (platformProvider.isAvailableOnDevice()) platformProvider else null
                provider = platformProvider2
                if (platformProvider2 == null) {
                    provider = builderConfig.getProvider()
                }
            } else {
                if (sdkInt <= 33) {
                    provider = builderConfig.getProvider()
                } else {
                    provider = null
                }
            }
        }

        // A missing provider is reported through callback.onError with code 3 rather than thrown,
        // so the fallback in onPostCreate is not triggered.
        if (provider == null) {
            val error = CredentialError("getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added", 3)
            callback.onError(error)
            return
        }

        // The result or error arrives later in the callback, on mainExecutor.
        provider.onGetCredential(this, request, null, mainExecutor, callback)
    }

    /**
     * Builds sign-in options from the defaults plus two extra scopes and a server client id, then
     * launches the sign-in intent.
     */
    fun startGoogleSignIn() {
        val getDefaultSignIn = GoogleSignInOptions.A

        val googleSignInOptions = HashSet<Scope>()
        val scopeUrlMap = HashMap<Any, Any>()

        com.google.android.gms.common.internal.H_2.h(getDefaultSignIn)
        // Copies the default scope set, so the adds and removes below leave the shared default
        // untouched.
        val hashSet = HashSet(getDefaultSignIn.b)

        val account = getDefaultSignIn.c
        val logSessionId = getDefaultSignIn.z
        val loginHint = getDefaultSignIn.x
        val hashMapNew = GoogleSignInOptions.o(getDefaultSignIn.y)
        val serverClientId = getDefaultSignIn.w

        hashSet.add(GoogleSignInOptions.C)
        hashSet.add(GoogleSignInOptions.B)

        val oAuthClientId = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
        com.google.android.gms.common.internal.H_2.e(oAuthClientId)

        // True when the defaults carry no server client id or the same one, e.g. null passes while
        // a different id fails the check on the next line.
        val isEquals = serverClientId == null || serverClientId.equals(oAuthClientId)
        com.google.android.gms.common.internal.H_2.a("two different server client ids provided", isEquals)

        if (hashSet.contains(GoogleSignInOptions.F)) {
            val scope = GoogleSignInOptions.E
            if (hashSet.contains(scope)) {
                hashSet.remove(scope)
            }
        }

        if (account == null || !hashSet.isEmpty()) {
            hashSet.add(GoogleSignInOptions.D)
        }

        val newList = ArrayList(hashSet)
        // The new options keep the default's account, login hint, extensions and log session id,
        // and use the scope list built above.
        val newOptions = GoogleSignInOptions(3, newList, account, true, getDefaultSignIn.e, getDefaultSignIn.f, oAuthClientId, loginHint, hashMapNew, logSessionId)

        val signInClient = GoogleAccountClient(this, AuthApis.GOOGLE_SIGN_IN, newOptions, ExceptionMapper())
        // Request code 101 must match the check in onActivityResult, or the result is ignored.
        startActivityForResult(signInClient.createSignInIntent(), 101)
    }
}
