/*
 * Switches the quote layout's audio icon between an animated image while playback runs and a
 * static tag icon once it ends.
 */
package com.solvanex.c2c

import com.solvanex.c2c.databinding.LayoutChatQuoteBinding
import com.solvanex.theme.R as RCommon
import com.solvanex.ui.audiorecorder.IAudioPlayListener
import com.solvanex.util.ImageLoadUtils

class QuoteAudioPlayListener(
    private val activity: ChatCSActivity,
    private val quoteBinding: LayoutChatQuoteBinding
) : IAudioPlayListener {
    /**
     * Uses ImageLoadUtils rather than setImageResource, which is needed for the drawable to
     * animate.
     */
    override fun onStart(path: String) {
        ImageLoadUtils.loadImageRes(
            activity,
            RCommon.drawable.anim_play_audio,
            quoteBinding.ivAudio
        )
    }

    /**
     * Stop and completion both restore the same static icon, and path is ignored.
     */
    override fun onStop(path: String) {
        quoteBinding.ivAudio.setImageResource(RCommon.drawable.ic_record_audio_tag)
    }

    override fun onComplete(path: String) {
        quoteBinding.ivAudio.setImageResource(RCommon.drawable.ic_record_audio_tag)
    }
}
