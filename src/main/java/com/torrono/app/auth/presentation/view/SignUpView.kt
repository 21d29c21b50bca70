/*
 * Builds the sign-up screen by inflating its layout into this view and wiring the Google, Facebook
 * and email buttons to nullable callbacks that the owner assigns. The email path, from the button
 * or from the input's confirm action, calls onEmailSignUp only after the credentials input
 * validates. Focus listeners on both fields hide the social buttons and the email header while
 * either field is focused. They bring them back with an animated transition once neither field
 * holds focus. revealSocialButtonsIfHidden lets the owner restore them from outside, and the three
 * error methods pass fixed messages to the input.
 */
package com.torrono.app.auth.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.torrono.app.R
import com.torrono.common.util.DisplayHelper
import com.transitionseverywhere.TransitionManager

class SignUpView : RelativeLayout {

    /**
     * Root of the inflated layout; it scopes the animated transitions and is asked for focus when
     * the social buttons come back.
     */
    private val layoutRoot: ViewGroup
    private val credentialsInput: CredentialsInputView

    /**
     * Header that is shown and hidden together with the two social buttons.
     */
    private val emailHeader: View
    private val googleSignUpButton: View
    private val facebookSignUpButton: View
    private val emailSignUpButton: View

    /**
     * Invoked when user clicks on email sign up button.
     */
    var onEmailSignUp: ((String, String) -> Unit)? = null

    /**
     * Invoked when user clicks on google sign up button.
     */
    var onGoogleSignUp: (() -> Unit)? = null

    /**
     * Invoked when user clicks on facebook sign up button.
     */
    var onFacebookSignUp: (() -> Unit)? = null

    /**
     * Every constructor repeats the same binding because there is no primary constructor or init
     * block, and each val must be assigned in whichever constructor runs; inflate must come before
     * findViewById.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_sign_up, this)

        layoutRoot = findViewById(R.id.layout_sign_up_root)
        credentialsInput = findViewById(R.id.credentials_input)

        emailHeader = findViewById(R.id.text_sign_up_email_header)

        // Inside apply, this is the button, which is why the email handlers below pass
        // this@SignUpView to the keyboard helper.
        googleSignUpButton = findViewById<View>(R.id.button_sign_up_google).apply {
            setOnClickListener { onGoogleSignUp?.invoke() }
        }

        facebookSignUpButton = findViewById<View>(R.id.button_sign_up_facebook).apply {
            setOnClickListener { onFacebookSignUp?.invoke() }
        }

        emailSignUpButton = findViewById<View>(R.id.button_sign_up_email).apply {
            setOnClickListener {
                if (credentialsInput.validate()) {
                    onEmailSignUp?.invoke(credentialsInput.email, credentialsInput.password)
                    DisplayHelper.hideKeyboard(this@SignUpView)
                }
            }
        }

        // Confirm from the keyboard runs the same validate-then-submit path as the email button.
        credentialsInput.onInputConfirm = {
            if (credentialsInput.validate()) {
                onEmailSignUp?.invoke(credentialsInput.email, credentialsInput.password)
                DisplayHelper.hideKeyboard(this@SignUpView)
            }
        }

        // While either field has focus, the social buttons and header are gone. On losing focus,
        // the check on the other field skips the reveal when focus simply moved from email to
        // password, so the buttons stay hidden. Only when neither field holds focus are they shown
        // and the keyboard hidden. Here this is SignUpView, since this lambda does not rebind it.
        credentialsInput.emailField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                hideSocialButtons()
            } else {
                if (!credentialsInput.passwordField.hasFocus()) {
                    showSocialButtons()
                    DisplayHelper.hideKeyboard(this)
                }
            }
        }

        // Mirror of the email listener with the two fields swapped.
        credentialsInput.passwordField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                hideSocialButtons()
            } else {
                if (!credentialsInput.emailField.hasFocus()) {
                    showSocialButtons()
                    DisplayHelper.hideKeyboard(this)
                }
            }
        }
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        inflate(context, R.layout.view_sign_up, this)

        layoutRoot = findViewById(R.id.layout_sign_up_root)
        credentialsInput = findViewById(R.id.credentials_input)

        emailHeader = findViewById(R.id.text_sign_up_email_header)

        googleSignUpButton = findViewById<View>(R.id.button_sign_up_google).apply {
            setOnClickListener { onGoogleSignUp?.invoke() }
        }

        facebookSignUpButton = findViewById<View>(R.id.button_sign_up_facebook).apply {
            setOnClickListener { onFacebookSignUp?.invoke() }
        }

        emailSignUpButton = findViewById<View>(R.id.button_sign_up_email).apply {
            setOnClickListener {
                if (credentialsInput.validate()) {
                    onEmailSignUp?.invoke(credentialsInput.email, credentialsInput.password)
                    DisplayHelper.hideKeyboard(this@SignUpView)
                }
            }
        }

        credentialsInput.onInputConfirm = {
            if (credentialsInput.validate()) {
                onEmailSignUp?.invoke(credentialsInput.email, credentialsInput.password)
                DisplayHelper.hideKeyboard(this@SignUpView)
            }
        }

        credentialsInput.emailField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                hideSocialButtons()
            } else {
                if (!credentialsInput.passwordField.hasFocus()) {
                    showSocialButtons()
                    DisplayHelper.hideKeyboard(this)
                }
            }
        }

        credentialsInput.passwordField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                hideSocialButtons()
            } else {
                if (!credentialsInput.emailField.hasFocus()) {
                    showSocialButtons()
                    DisplayHelper.hideKeyboard(this)
                }
            }
        }
    }

    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int) : super(context, attributes, defStyleAttr) {
        inflate(context, R.layout.view_sign_up, this)

        layoutRoot = findViewById(R.id.layout_sign_up_root)
        credentialsInput = findViewById(R.id.credentials_input)

        emailHeader = findViewById(R.id.text_sign_up_email_header)

        googleSignUpButton = findViewById<View>(R.id.button_sign_up_google).apply {
            setOnClickListener { onGoogleSignUp?.invoke() }
        }

        facebookSignUpButton = findViewById<View>(R.id.button_sign_up_facebook).apply {
            setOnClickListener { onFacebookSignUp?.invoke() }
        }

        emailSignUpButton = findViewById<View>(R.id.button_sign_up_email).apply {
            setOnClickListener {
                if (credentialsInput.validate()) {
                    onEmailSignUp?.invoke(credentialsInput.email, credentialsInput.password)
                    DisplayHelper.hideKeyboard(this@SignUpView)
                }
            }
        }

        credentialsInput.onInputConfirm = {
            if (credentialsInput.validate()) {
                onEmailSignUp?.invoke(credentialsInput.email, credentialsInput.password)
                DisplayHelper.hideKeyboard(this@SignUpView)
            }
        }

        credentialsInput.emailField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                hideSocialButtons()
            } else {
                if (!credentialsInput.passwordField.hasFocus()) {
                    showSocialButtons()
                    DisplayHelper.hideKeyboard(this)
                }
            }
        }

        credentialsInput.passwordField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                hideSocialButtons()
            } else {
                if (!credentialsInput.emailField.hasFocus()) {
                    showSocialButtons()
                    DisplayHelper.hideKeyboard(this)
                }
            }
        }
    }

    /**
     * Returns true only if there was something to reveal, so the caller can tell whether the call
     * changed the screen. The Google button's visibility stands for all three views, since show
     * and hide always change them together. For example, after a field gains focus the button is
     * GONE, so this shows them and returns true; a second call then returns false.
     */
    fun revealSocialButtonsIfHidden(): Boolean =
        if (googleSignUpButton.visibility == View.GONE) {
            showSocialButtons()
            true
        } else {
            false
        }

    private fun showSocialButtons() {
        // Must run before the visibility changes so the transition records the starting layout and
        // animates to the new one.
        TransitionManager.beginDelayedTransition(layoutRoot)
        googleSignUpButton.visibility = View.VISIBLE
        facebookSignUpButton.visibility = View.VISIBLE
        emailHeader.visibility = View.VISIBLE
        // If the root takes focus, the field that held it loses focus and its listener runs. That
        // repeats the reveal with no further change and hides the keyboard. If the root cannot
        // take focus, the request changes nothing.
        layoutRoot.requestFocus()
    }

    /**
     * Sets GONE rather than INVISIBLE so the hidden views give up their space in the layout.
     */
    private fun hideSocialButtons() {
        TransitionManager.beginDelayedTransition(layoutRoot)
        googleSignUpButton.visibility = View.GONE
        facebookSignUpButton.visibility = View.GONE
        emailHeader.visibility = View.GONE
    }

    /**
     * These three methods only forward a fixed string resource to the email or password field of
     * the credentials input.
     */
    fun showEmailInvalidError() {
        credentialsInput.showEmailError(R.string.auth_email_input_error_invalid)
    }

    fun showPasswordWeakError() {
        credentialsInput.showPasswordError(R.string.auth_password_input_error_weak)
    }

    fun showEmailAlreadyExistsError() {
        credentialsInput.showEmailError(R.string.auth_email_input_error_user_already_exists)
    }
}
