package app.common

import android.os.Bundle

// The extension forms that Kotlin callers use, handing on to BundleConverter.
fun Map<String, *>.toBundle(): Bundle = BundleConverter.toBundle(this)

@Suppress("UNCHECKED_CAST")
fun Bundle.toMap(): Map<String, String> = BundleConverter.toMap(this) as Map<String, String>
