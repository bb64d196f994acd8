/*
 * Hosts a two-screen flow in one fragment container, drawn over the current theme's background.
 * The hexagram data load starts in a coroutine. A start fragment shows first, and showResult swaps
 * in a result fragment and pushes it onto the back stack. restart puts a fresh start fragment in
 * place without adding a back-stack entry.
 */
package com.syvavan.sleep.thinking

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.syvavan.sleep.R
import com.syvavan.sleep.databinding.ActivityHeartInsightBinding
import com.syvavan.sleep.theme.ThemeManager
import com.syvavan.sleep.thinking.fragment.HeartInsightResultFragment
import com.syvavan.sleep.thinking.fragment.HeartInsightStartFragment
import kotlinx.coroutines.launch

class HeartInsightActivity : AppCompatActivity() {
    private lateinit var binding: ActivityHeartInsightBinding
    private lateinit var hexagramManager: HexagramManager
    private lateinit var themeManager: ThemeManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHeartInsightBinding.inflate(layoutInflater)
        setContentView(binding.root)

        hexagramManager = HexagramManager.getInstance()
        themeManager = ThemeManager.getInstance()
        // initialize must run before getCurrentTheme, so that a saved theme choice replaces the
        // default first theme.
        themeManager.initialize(this)
        binding.backgroundImage.setImageResource(themeManager.getCurrentTheme().background)

        // The load is launched and not awaited, so the fragments may appear before the data has
        // loaded.
        lifecycleScope.launch{
            // 加载六十四卦数据
            hexagramManager.loadHexagramsData(applicationContext)
        }

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        // This runs only on first creation. After recreation the fragment manager restores the
        // shown fragment, and replacing it here would reset the screen.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.heartInsightContainer, HeartInsightStartFragment())
                .commit()
        }
    }

    fun showResult(mainHexagram: Hexagram, transformedHexagram: Hexagram) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.heartInsightContainer, HeartInsightResultFragment.newInstance(mainHexagram, transformedHexagram))
            .addToBackStack(null)
            .commit()
    }

    fun restart() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.heartInsightContainer, HeartInsightStartFragment())
            .commit()
    }
}
