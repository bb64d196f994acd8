/*
 * Binds a fixed list of Theme items into RecyclerView rows, showing each thumbnail and marking the
 * row whose id equals currentThemeId with an indicator and an overlay. A click is only forwarded
 * to onThemeSelected. The highlight moves only when the caller then passes the new id to
 * updateCurrentThemeId, which rebinds just the old and new rows.
 */
package com.syvavan.sleep.theme

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.syvavan.sleep.R

/**
 * 主题适配器
 * 只负责显示主题列表
 */
class ThemeAdapter(
    private val themes: List<Theme>,
    private var currentThemeId: String,
    private val onThemeSelected: (Theme) -> Unit
) : RecyclerView.Adapter<ThemeAdapter.ThemeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_theme, parent, false)
        return ThemeViewHolder(view)
    }

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        val theme = themes[position]
        
        holder.thumbnail.setImageResource(theme.thumbnail)
        
        // Selection is matched by id string, so if currentThemeId matches no theme, no row is
        // highlighted.
        val isSelected = theme.id == currentThemeId
        holder.selectedIndicator.visibility = if (isSelected) View.VISIBLE else View.GONE
        // 显示/隐藏遮罩层
        holder.selectedOverlay.visibility = if (isSelected) View.VISIBLE else View.GONE
        
        // The listener is replaced on every bind, so a recycled view reports the theme it
        // currently displays.
        holder.itemView.setOnClickListener {
            onThemeSelected(theme)
        }
    }

    override fun getItemCount() = themes.size
    
    /**
     * 更新当前主题ID
     * 只在ID确实发生变化时更新UI
     */
    fun updateCurrentThemeId(newThemeId: String) {
        if (currentThemeId != newThemeId) {
            // Both indexes are found before currentThemeId is overwritten because the old row can
            // only be located with the old id. A result of -1 means that id is not in the list,
            // and that row is skipped.
            val oldIndex = themes.indexOfFirst { it.id == currentThemeId }
            val newIndex = themes.indexOfFirst { it.id == newThemeId }
            
            currentThemeId = newThemeId
            
            if (oldIndex != -1) notifyItemChanged(oldIndex)
            if (newIndex != -1) notifyItemChanged(newIndex)
        }
    }

    class ThemeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = view.findViewById(R.id.themeThumbnail)
        val selectedIndicator: ImageView = view.findViewById(R.id.selectedIndicator)
        val themeCard: CardView = view.findViewById(R.id.themeCard)
        val selectedOverlay: View = view.findViewById(R.id.selectedOverlay)
    }
}
