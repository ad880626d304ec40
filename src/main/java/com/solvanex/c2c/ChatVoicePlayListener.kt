/*
 * Swaps the icon in a left-side voice item: an animated drawable while audio plays, and the static
 * record icon when playback stops or finishes. Every callback ignores the audio path.
 */
package com.solvanex.c2c

import com.solvanex.c2c.databinding.ItemChatVoiceLeftBinding
import com.solvanex.ui.audiorecorder.IAudioPlayListener
import com.solvanex.util.ImageLoadUtils

class ChatVoicePlayListener(
    private val activity: ChatActivity,
    private val binding: ItemChatVoiceLeftBinding
) : IAudioPlayListener {
    override fun onStart(audioPath: String) {
        ImageLoadUtils.loadImageRes(activity, com.solvanex.theme.R.drawable.anim_play_audio, binding.ivAudio)
    }

    override fun onStop(audioPath: String) {
        // Stopping and completing restore the same icon, so an interrupted playback looks the same
        // as a finished one.
        binding.ivAudio.setImageResource(com.solvanex.theme.R.drawable.ic_record_audio_tag)
    }

    override fun onComplete(audioPath: String) {
        binding.ivAudio.setImageResource(com.solvanex.theme.R.drawable.ic_record_audio_tag)
    }
}
