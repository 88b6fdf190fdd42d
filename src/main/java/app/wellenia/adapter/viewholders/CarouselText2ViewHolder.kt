/*
 * Uses only the base binding, which writes the card's data as text when possible.
 */
package app.wellenia.adapter.viewholders

import android.content.Context
import android.view.View
import app.wellenia.adapter.DynamicCardViewHolder

class CarouselText2ViewHolder(view: View, viewType: Int, context: Context) : DynamicCardViewHolder(view, viewType, context)
