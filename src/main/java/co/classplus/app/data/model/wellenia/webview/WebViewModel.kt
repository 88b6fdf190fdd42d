package co.classplus.app.data.model.wellenia.webview

/**
 * A web-view card's page and its height in dp, 0 until the page reports it.
 */
class WebViewModel(val url: String?, var height: Int = 0)
