/*
 * Sizes the card's WebView from the WebViewModel's stored height, loads its url and passes a new
 * content height to updateHeight.
 */
package app.wellenia.adapter.viewholders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import app.util.DimensionUtils
import app.wellenia.adapter.DynamicCardViewHolder
import co.classplus.app.data.model.wellenia.cards.WelleNiaModel
import co.classplus.app.data.model.wellenia.webview.WebViewModel

/**
 * Shows the card's page at its stored height, and reports the page's height once it has loaded.
 */
class WebViewViewHolder(
    view: View, viewType: Int, context: Context,
    private val updateHeight: (Int, Int) -> Unit
) : DynamicCardViewHolder(view, viewType, context) {

    override fun bind(model: WelleNiaModel) {
        // If the data is not a WebViewModel, the view is left as it was.
        val webModel = model.data?.data as? WebViewModel ?: return
        val webView = contentView() as WebView
        webView.layoutParams.height =
            if (webModel.height > 0) DimensionUtils.dpToPx(webModel.height.toFloat()).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                // A report is made only when the height differs, so a stored height that matches
                // is not sent again.
                if (view.contentHeight != webModel.height) {
                    updateHeight(adapterPosition, view.contentHeight)
                }
            }
        }
        // Rebinding with the same url, for example after a height update, does not reload the
        // page, and a null url loads nothing.
        if (webView.url != webModel.url) {
            webModel.url?.let { webView.loadUrl(it) }
        }
    }
}
