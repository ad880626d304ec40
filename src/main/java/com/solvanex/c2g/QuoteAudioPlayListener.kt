/*
 * Swaps the quote bar's audio icon between an animated drawable while playback runs and the static
 * record tag icon once playback ends.
 */
package com.solvanex.c2g

import com.solvanex.c2g.databinding.LayoutGroupChatQuoteBinding
import com.solvanex.ui.audiorecorder.IAudioPlayListener
import com.solvanex.util.ImageLoadUtils

/**
 * 音频播放监听
 */
class QuoteAudioPlayListener internal constructor(
    private val activity: GroupChatActivity, private val quoteBinding: LayoutGroupChatQuoteBinding
) : IAudioPlayListener {
    /**
     * Playback start loads the animated play drawable through ImageLoadUtils into ivAudio.
     */
    override fun onStart(path: String) {
        ImageLoadUtils.loadImageRes(
            activity, com.solvanex.theme.R.drawable.anim_play_audio, quoteBinding.ivAudio
        )
    }

    /**
     * Stop and complete both restore the same static icon.
     */
    override fun onStop(path: String) {
        quoteBinding.ivAudio.setImageResource(com.solvanex.theme.R.drawable.ic_record_audio_tag)
    }

    override fun onComplete(path: String) {
        quoteBinding.ivAudio.setImageResource(com.solvanex.theme.R.drawable.ic_record_audio_tag)
    }
}
