/*
 * Plays one video, given by the "url" intent extra, full screen and looping, through a local
 * caching proxy. initData builds the proxy address and starts playback, and initView hides the
 * system bars, wires a state listener that switches the progress, play and back views, and routes
 * taps on the player or the play icon to playOrPause. The activity's lifecycle callbacks pause and
 * resume the player, and onDestroy releases it and shows the navigation bar again.
 */
package com.solvanex.open

import android.view.View
import com.drake.logcat.LogCat
import com.drake.statusbar.setFullscreen
import com.drake.statusbar.setNavigationBar
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.manager.VideoCacheManager
import com.solvanex.open.databinding.ActivityMovieBinding
import xyz.doikki.videoplayer.player.BaseVideoView
import com.therouter.router.Route

@Route(path = "/chat/chat_movie")
class MovieActivity : BaseActivity<ActivityMovieBinding>(R.layout.activity_movie) {

    /**
     * Read once from the launching intent on first access; null if the extra was not supplied.
     */
    val url: String? by lazy { intent.getStringExtra("url") }

    override fun initData() {
        // The player is given the proxy's URL, not the raw one, so the video is fetched through
        // VideoCacheManager.
        val proxyUrl = VideoCacheManager.getProxy(this).getProxyUrl(url)
        binding.player.setUrl(proxyUrl)
        binding.player.setLooping(true)
        binding.player.setScreenScaleType(5)
        binding.player.start()
    }

    override fun initView() {
        setFullscreen(true)
        setNavigationBar(false)
        binding.player.addOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                super.onPlayStateChanged(playState)
                // Player states: -1 error, 0..2 loading, 3 playing, 4 paused
                when (playState) {
                    -1 -> {
                        LogCat.d("url", "错误")
                        toast("视频播放失败")
                        binding.progress.visibility = View.GONE
                        binding.ivPlay.visibility = View.GONE
                        binding.ivBack.visibility = View.VISIBLE
                    }
                    // Loading shows the spinner but leaves the play icon as it was.
                    0, 1, 2 -> {
                        binding.progress.visibility = View.VISIBLE
                        binding.ivBack.visibility = View.VISIBLE
                    }
                    3 -> {
                        binding.progress.visibility = View.GONE
                        binding.ivPlay.visibility = View.GONE
                        binding.ivBack.visibility = View.VISIBLE
                    }
                    4 -> {
                        binding.progress.visibility = View.GONE
                        binding.ivPlay.visibility = View.VISIBLE
                        binding.ivBack.visibility = View.VISIBLE
                    }
                }
            }
        })
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.player.setOnClickListener {
            playOrPause()
        }
        binding.ivPlay.setOnClickListener {
            playOrPause()
        }
    }

    private fun playOrPause() {
        // Sets the play icon here too, so it tracks the tap without waiting for a state callback.
        if (binding.player.isPlaying) {
            binding.player.pause()
            binding.ivBack.visibility = View.VISIBLE
            binding.ivPlay.visibility = View.VISIBLE
        } else {
            binding.player.resume()
            binding.ivBack.visibility = View.VISIBLE
            binding.ivPlay.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        binding.player.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.player.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.player.release()
        // Undoes the navigation bar hiding done in initView.
        setNavigationBar(true)
    }
}
