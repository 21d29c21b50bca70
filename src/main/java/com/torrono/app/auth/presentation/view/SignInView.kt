/*
 * Builds the sign-in screen by inflating its layout into this view and wiring each button to a
 * nullable callback property that the owner assigns. The email path checks the credentials input
 * with validate() first. Only if that passes does it hand the email and password to onEmailSignIn
 * and hide the keyboard. The same path runs from the email button and from the input's own confirm
 * action, through submit(). The Google, Facebook and forgot-password buttons just invoke their
 * callbacks. The owner reports rejected credentials back through the two error methods, which pass
 * fixed messages to the input.
 */
package com.torrono.app.auth.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.torrono.app.R
import com.torrono.common.util.DisplayHelper

class SignInView : RelativeLayout {

    /**
     * Owns email and password entry; its validate() result gates both email submit paths, and its
     * email and password values are what onEmailSignIn receives.
     */
    private val credentialsInput: CredentialsInputView

    private val emailSignInButton: View
    private val googleSignInButton: View
    private val facebookSignInButton: View
    private val forgotPasswordButton: View

    /**
     * Invoked when user clicks on email sign in button.
     */
    var onEmailSignIn: ((String, String) -> Unit)? = null

    /**
     * Invoked when user clicks on google sign in button.
     */
    var onGoogleSignIn: (() -> Unit)? = null

    /**
     * Invoked when user clicks on facebook sign in button.
     */
    var onFacebookSignIn: (() -> Unit)? = null

    /**
     * Invoked when user clicks on forgot password button.
     */
    var onForgotPassword: (() -> Unit)? = null

    /**
     * Each constructor repeats the same inflate-then-bind steps because there is no primary
     * constructor or init block, and every val field must be assigned in whichever constructor
     * runs. Inflate must come first, since findViewById only finds the children it just attached.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_sign_in, this)

        credentialsInput = findViewById(R.id.credentials_input)
        emailSignInButton = findViewById(R.id.button_sign_in_email)
        googleSignInButton = findViewById(R.id.button_sign_in_google)
        facebookSignInButton = findViewById(R.id.button_sign_in_facebook)
        forgotPasswordButton = findViewById(R.id.button_forgot_password)

        // The listeners read the callback properties at click time, so the owner may assign them
        // after construction; while a callback is null the click does nothing for that callback.
        emailSignInButton.setOnClickListener {
            if (credentialsInput.validate()) {
                onEmailSignIn?.invoke(credentialsInput.email, credentialsInput.password)
                // Runs only after validation passes, and runs even when onEmailSignIn is null.
                DisplayHelper.hideKeyboard(this)
            }
        }

        googleSignInButton.setOnClickListener { onGoogleSignIn?.invoke() }
        facebookSignInButton.setOnClickListener { onFacebookSignIn?.invoke() }
        forgotPasswordButton.setOnClickListener { onForgotPassword?.invoke() }

        // Lets the credentials input's confirm action submit the form the same way as the email
        // button.
        credentialsInput.onInputConfirm = {
            submit()
        }
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        inflate(context, R.layout.view_sign_in, this)

        credentialsInput = findViewById(R.id.credentials_input)
        emailSignInButton = findViewById(R.id.button_sign_in_email)
        googleSignInButton = findViewById(R.id.button_sign_in_google)
        facebookSignInButton = findViewById(R.id.button_sign_in_facebook)
        forgotPasswordButton = findViewById(R.id.button_forgot_password)

        emailSignInButton.setOnClickListener {
            if (credentialsInput.validate()) {
                onEmailSignIn?.invoke(credentialsInput.email, credentialsInput.password)
                DisplayHelper.hideKeyboard(this)
            }
        }

        googleSignInButton.setOnClickListener { onGoogleSignIn?.invoke() }
        facebookSignInButton.setOnClickListener { onFacebookSignIn?.invoke() }
        forgotPasswordButton.setOnClickListener { onForgotPassword?.invoke() }

        credentialsInput.onInputConfirm = {
            submit()
        }
    }

    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int) : super(context, attributes, defStyleAttr) {
        inflate(context, R.layout.view_sign_in, this)

        credentialsInput = findViewById(R.id.credentials_input)
        emailSignInButton = findViewById(R.id.button_sign_in_email)
        googleSignInButton = findViewById(R.id.button_sign_in_google)
        facebookSignInButton = findViewById(R.id.button_sign_in_facebook)
        forgotPasswordButton = findViewById(R.id.button_forgot_password)

        emailSignInButton.setOnClickListener {
            if (credentialsInput.validate()) {
                onEmailSignIn?.invoke(credentialsInput.email, credentialsInput.password)
                DisplayHelper.hideKeyboard(this)
            }
        }

        googleSignInButton.setOnClickListener { onGoogleSignIn?.invoke() }
        facebookSignInButton.setOnClickListener { onFacebookSignIn?.invoke() }
        forgotPasswordButton.setOnClickListener { onForgotPassword?.invoke() }

        credentialsInput.onInputConfirm = {
            submit()
        }
    }

    /**
     * Both error methods only forward a fixed string resource to the matching field of the
     * credentials input.
     */
    fun showPasswordError() {
        credentialsInput.showPasswordError(R.string.auth_password_input_error_invalid)
    }

    fun showEmailNotFoundError() {
        credentialsInput.showEmailError(R.string.auth_email_input_error_user_does_not_exist)
    }

    /**
     * Same guard as the email button: when validate() returns false nothing is sent and the
     * keyboard stays up.
     */
    private fun submit() {
        if (credentialsInput.validate()) {
            onEmailSignIn?.invoke(credentialsInput.email, credentialsInput.password)
            DisplayHelper.hideKeyboard(this)
        }
    }
}
