/*
 * Takes a callback besides the base arguments. It keeps the base binding, which writes the card's
 * data as text.
 */
package app.wellenia.adapter.viewholders

import android.content.Context
import android.view.View
import app.wellenia.adapter.DynamicCardViewHolder
import app.wellenia.adapter.WelleNiaCallback

class LiveClassesViewHolder(view: View, viewType: Int, context: Context, welleNiaView: WelleNiaCallback?) :
    DynamicCardViewHolder(view, viewType, context)
