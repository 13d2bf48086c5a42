/*
 * A minimal activity that inflates the bottom navigator bar page layout through view binding and
 * shows it, with no listeners, data or other behaviour.
 */
package com.cyvato.musicplayer.page.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyvato.musicplayer.databinding.ActivityBottomNavigatorBarPageBinding

class CeShi : AppCompatActivity() {
    private lateinit var binding : ActivityBottomNavigatorBarPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBottomNavigatorBarPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }
}
