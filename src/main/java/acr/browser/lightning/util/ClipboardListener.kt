package acr.browser.lightning.util

import android.content.ClipboardManager

/**
 * The dashboards' clipboard watcher; each supplies onPrimaryClipChanged.
 */
abstract class ClipboardListener : ClipboardManager.OnPrimaryClipChangedListener
