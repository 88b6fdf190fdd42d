/*
 * Takes a list of card models besides the base arguments. It keeps the base binding, which writes
 * the card's data as text.
 */
package app.wellenia.adapter.viewholders

import android.content.Context
import android.view.View
import app.wellenia.adapter.DynamicCardViewHolder
import co.classplus.app.data.model.wellenia.cards.WelleNiaModel

class InfoTwoViewHolder(view: View, viewType: Int, context: Context, optionsList: ArrayList<WelleNiaModel>) :
    DynamicCardViewHolder(view, viewType, context)
