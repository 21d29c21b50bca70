/*
 * Renders a stateless email-and-password sign-in screen with Compose Material: the caller owns the
 * field values, validation errors and any pending error message, and gets edits and clicks back
 * through callbacks. AuthCredentialsScreen builds a scaffold with a back-arrow top bar, stacks the
 * two fields with optional error captions, and places caller-supplied action, provider and footer
 * slots around them. It shows a snackbar while a message resource id is set. EmailField and
 * PasswordField differ only in label, keyboard type and masking, and both provider buttons
 * delegate to one private icon surface.
 */
package app.auth.ui

import app.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp

import theme.PreviewWrapper

/**
 * Keeps no state besides the scaffold state, so a field changes only when the caller passes the
 * new value back in. errorMessageRes is a string resource id, or null when no message is pending.
 */
@Composable
fun AuthCredentialsScreen(
    emailValue: String,
    emailError: String?,
    onEmailValueChange: (String) -> Unit,
    passwordValue: String,
    passwordError: String?,
    onPasswordValueChange: (String) -> Unit,
    actions: @Composable () -> Unit,
    authProvidersTitle: String,
    authProviders: @Composable () -> Unit,
    footer: @Composable () -> Unit = {},
    errorMessageRes: Int?,
    onDismissErrorMessage: () -> Unit,
    onBackClick: () -> Unit,
) = PreviewWrapper {
    val scaffoldState = rememberScaffoldState()
    // The effect below can outlive a recomposition. Reading the callback through
    // rememberUpdatedState makes it call the newest lambda rather than the one captured when the
    // snackbar started.
    val currentOnDismissErrorMessage by rememberUpdatedState(onDismissErrorMessage)

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = {
                    Text(stringResource(R.string.auth_email))
                },
                modifier = Modifier.statusBarsPadding(),
                navigationIcon = {
                    IconButton(
                        onClick = onBackClick,
                    ) {
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = stringResource(R.string.cd_back),
                        )
                    }
                },
                backgroundColor = Color.Transparent,
                elevation = 0.dp,
            )
        },
    ) { paddingValues ->
        if (errorMessageRes != null) {
            // Resolved here because stringResource is composable and cannot be called inside the
            // effect's coroutine.
            val message = stringResource(errorMessageRes)
            // Keyed on the id, so the snackbar runs once per id and is not shown again while the
            // same id stays set. showSnackbar suspends until the message is dismissed or times
            // out, and only then does the caller get told, so it can clear the id. If the id turns
            // null first, the effect is cancelled and the callback is skipped.
            LaunchedEffect(errorMessageRes) {
                scaffoldState.snackbarHostState.showSnackbar(message)
                currentOnDismissErrorMessage()
            }
        }

        Box(modifier = Modifier.padding(paddingValues)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The weights 1, 0.2 and 1 split whatever height is left over. With 110dp free,
                // that gives 50dp above the email field, 10dp above the footer and 50dp below it.
                Spacer(modifier = Modifier.weight(1f))
                EmailField(
                    value = emailValue,
                    onValueChange = onEmailValueChange,
                )
                // Shown only when non-null. An empty string still adds a Text and another 8dp gap
                // from spacedBy.
                emailError?.let { error ->
                    Text(
                        text = error,
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(R.color.thegist_error),
                        style = MaterialTheme.typography.caption,
                    )
                }
                PasswordField(
                    value = passwordValue,
                    onValueChange = onPasswordValueChange,
                )
                passwordError?.let { error ->
                    Text(
                        text = error,
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(R.color.thegist_error),
                        style = MaterialTheme.typography.caption,
                    )
                }
                // Together with the column's 8dp spacing on each side, this puts 18dp between the
                // password block and the actions.
                Spacer(modifier = Modifier.height(2.dp))
                actions()
                Divider(modifier = Modifier.padding(vertical = 16.dp))
                Text(
                    text = authProvidersTitle,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Whatever the slot emits is laid out side by side with 16dp between items,
                    // for example the provider buttons below.
                    authProviders()
                }
                Spacer(modifier = Modifier.weight(0.2f))
                footer()
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

/**
 * KeyboardType.Email only picks the soft keyboard layout; nothing here checks the address.
 */
@Composable
fun EmailField(
    value: String,
    onValueChange: (String) -> Unit,
) = OutlinedTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = Modifier.fillMaxWidth(),
    label = { Text(stringResource(R.string.email)) },
    shape = RoundedCornerShape(12.dp),
    colors = TextFieldDefaults.outlinedTextFieldColors(
        unfocusedBorderColor = colorResource(R.color.thegist_text_field_border),
    ),
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
)

/**
 * The masking changes only what is drawn, so onValueChange still receives the plain password text.
 */
@Composable
fun PasswordField(
    value: String,
    onValueChange: (String) -> Unit,
) = OutlinedTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = Modifier.fillMaxWidth(),
    label = { Text(stringResource(R.string.password)) },
    shape = RoundedCornerShape(12.dp),
    colors = TextFieldDefaults.outlinedTextFieldColors(
        unfocusedBorderColor = colorResource(R.color.thegist_text_field_border),
    ),
    visualTransformation = PasswordVisualTransformation(),
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
)

/**
 * The label serves only as the icon's content description, since AuthProviderButton draws no text.
 */
@Composable
fun GoogleProviderButton(
    onClick: () -> Unit,
) = AuthProviderButton(
    containerColor = Color.White,
    label = "Google",
    icon = painterResource(R.drawable.ic_launcher_google),
    onClick = onClick,
)

/**
 * Unlike the Google button, its container colour comes from a colour resource rather than a
 * literal.
 */
@Composable
fun FacebookProviderButton(
    onClick: () -> Unit,
) = AuthProviderButton(
    containerColor = colorResource(R.color.thegist_google_button_blue),
    label = "Facebook",
    icon = painterResource(R.drawable.ic_launcher_facebook),
    onClick = onClick,
)

/**
 * Surface with an onClick is the experimental Material overload, hence the opt-in. The button
 * takes no modifier from callers, so its size is fixed at 20dp padding on each side of a 32dp
 * icon, a 72dp square.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun AuthProviderButton(
    containerColor: Color,
    label: String,
    icon: Painter,
    onClick: () -> Unit,
) = Surface(
    onClick = onClick,
    modifier = Modifier,
    elevation = 1.dp,
    shape = RoundedCornerShape(8.dp),
    color = containerColor,
) {
    Box(
        modifier = Modifier.padding(20.dp),
    ) {
        Image(
            painter = icon,
            contentDescription = label,
            modifier = Modifier.size(32.dp)
        )
    }
}
