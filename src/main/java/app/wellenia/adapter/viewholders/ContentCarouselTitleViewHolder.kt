/*
 * Uses only the base binding, which writes the card's data as text into a text view.
 */
package app.wellenia.adapter.viewholders

import android.content.Context
import android.view.View
import app.wellenia.adapter.DynamicCardViewHolder

class ContentCarouselTitleViewHolder(view: View, viewType: Int, context: Context) : DynamicCardViewHolder(view, viewType, context)
