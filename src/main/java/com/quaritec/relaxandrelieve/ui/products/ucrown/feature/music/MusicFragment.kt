/*
 * Drives the music screen: taps on previous, play, next and the two playlist tabs go to MusicVM,
 * and streams from the VM update the buttons, thumbnail, description, elapsed-time label and a
 * download dialog. Each tap first passes an A2DP check, and a Bluetooth settings prompt is shown
 * instead of the action when the VM asks for it. initView must run before initObservable, because
 * the download observer uses the dialog and DownloaderView that initView creates. On the OSIM tab,
 * a fetched track that is not yet on disk brings up a mobile-data warning. Accepting it starts a
 * download whose progress fills the dialog and whose end taps the play button.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.common.MusicTab
import com.quaritec.relaxandrelieve.common.extension.alertDialog
import com.quaritec.relaxandrelieve.common.extension.audioManager
import com.quaritec.relaxandrelieve.common.extension.autoShow
import com.quaritec.relaxandrelieve.common.extension.customView
import com.quaritec.relaxandrelieve.common.extension.negativeButton
import com.quaritec.relaxandrelieve.common.extension.neutralButton
import com.quaritec.relaxandrelieve.common.extension.notCancellable
import com.quaritec.relaxandrelieve.common.extension.positiveButton
import com.quaritec.relaxandrelieve.common.extension.toastNetworkFailed
import com.quaritec.relaxandrelieve.common.extension.transparent
import com.quaritec.relaxandrelieve.common.extension.isDevelopment
import com.quaritec.relaxandrelieve.common.extension.hide
import com.quaritec.relaxandrelieve.common.extension.loadUrl
import com.quaritec.relaxandrelieve.common.extension.selected
import com.quaritec.relaxandrelieve.common.extension.setBackgroundAndTag
import com.quaritec.relaxandrelieve.common.extension.show
import com.quaritec.relaxandrelieve.common.extension.startBlinking
import com.quaritec.relaxandrelieve.common.extension.unselected
import com.quaritec.relaxandrelieve.common.view.DownloaderView
import com.quaritec.relaxandrelieve.databinding.FragmentMusicBinding
import com.quaritec.relaxandrelieve.shared.data.local.Music
import com.quaritec.ucrown.UcrownData
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Asset URL of the bundled thumbnail; the repository also uses it as the banner in development
 * builds.
 */
const val LOCAL_MUSIC_URL = "file:///android_asset/resource/music_thumbnail.png"

@AndroidEntryPoint
class MusicFragment : Hilt_MusicFragment() {
    private val vm: MusicVM by viewModels()
    private var _binding: FragmentMusicBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Set on every resume from AudioManager.isMusicActive, which reports music from any app, not
     * only from this screen.
     */
    private var isPlaying = false

    /**
     * Both are created once in initView and reused for every download; the downloadState observer
     * shows, fills and dismisses them.
     */
    private lateinit var downloaderView: DownloaderView
    lateinit var dialog: AlertDialog

    @Inject
    lateinit var ucrownData: UcrownData

    companion object {
        /**
         * Action string of the system Bluetooth settings screen, opened from the A2DP prompt.
         */
        private const val BLUETOOTH_SETTINGS = "android.settings.BLUETOOTH_SETTINGS"

        fun newInstance(): MusicFragment {
            return MusicFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMusicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated() {
        super.onViewCreated()
        initView()
        initObservable()
    }

    override fun onResume() {
        super.onResume()
        isPlaying = audioManager().isMusicActive
    }


    private fun showNoA2DPAlertDialog() {
        // Cancel only closes the dialog; the neutral Settings button opens the Bluetooth settings
        // screen.
        alertDialog(
            message = resources.getString(R.string.a2dp_dialog_message)
        ).positiveButton(resources.getString(R.string.a2dp_bluetooth_button_cancel))
            .neutralButton(resources.getString(R.string.a2dp_dialog_button_settings)) { _, _ -> gotoSettings() }
            .autoShow()
    }

    private fun gotoSettings() {
        val intent = Intent(BLUETOOTH_SETTINGS)
        startActivity(intent)
    }

    private fun initView() {
        downloaderView = DownloaderView(requireActivity())

        // notCancellable stops a back press or an outside tap from hiding the progress while a
        // download runs, so only downloadState closes it.
        this.dialog = alertDialog()
            .customView(this.downloaderView)
            .notCancellable()
            .create()
            .transparent()

        binding.vFeatureHeader.vStatusBackground.startBlinking()
        // In development builds the time label shows 0 minutes at once instead of waiting for the
        // first vm.time value.
        if (isDevelopment())
            binding.vFeatureHeader.tvTimeStatus.text =
                String.format(
                    resources.getString(R.string.progress_status),
                    0,
                    resources.getString(R.string.progress_mins),
                    resources.getString(R.string.progress_label)
                )

        // throttleFirst passes only the first click of each one-second window, so two taps 300 ms
        // apart run one action.
        addDisposable(binding.btnPreviousMusic.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // While the VM asks for the A2DP prompt, the tap is not forwarded: the prompt is
                // shown and onA2dpPromptShown is reported. The same check guards every button
                // below.
                if (vm.shouldPromptA2dp()) {
                    Timber.tag("A2dp").d("not connected : ${vm.shouldPromptA2dp()}")
                    showNoA2DPAlertDialog()
                    vm.onA2dpPromptShown()
                } else vm.previous()
            })

        addDisposable(binding.btnPlayMusic.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (vm.shouldPromptA2dp()) {
                    Timber.tag("A2dp").d("not connected : ${vm.shouldPromptA2dp()}")
                    showNoA2DPAlertDialog()
                    vm.onA2dpPromptShown()
                } else {
                    // The tag holds the drawable id last set by the isPlaying observer. The pause
                    // icon means playing, so the tap pauses. The play icon means paused, so the
                    // tap resumes. Any other tag, as before the first isPlaying value, starts
                    // fresh playback.
                    when (binding.btnPlayMusic.tag) {
                        R.drawable.pause_music_btn -> vm.pause()
                        R.drawable.play_music_btn -> vm.resume()
                        else -> vm.play()
                    }
                }
            })

        addDisposable(binding.btnNextMusic.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (vm.shouldPromptA2dp()) {
                    Timber.tag("A2dp").d("not connected : ${vm.shouldPromptA2dp()}")
                    showNoA2DPAlertDialog()
                    vm.onA2dpPromptShown()
                } else {
                    vm.next()
                }
            })

        addDisposable(binding.vFeatureHeader.btnOsimMusic.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (vm.shouldPromptA2dp()) {
                    Timber.tag("A2dp").d("not connected : ${vm.shouldPromptA2dp()}")
                    showNoA2DPAlertDialog()
                    vm.onA2dpPromptShown()
                } else vm.osimPlaylist()
            })

        addDisposable(binding.vFeatureHeader.btnMyPlaylist.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (vm.shouldPromptA2dp()) {
                    Timber.tag("A2dp").d("not connected : ${vm.shouldPromptA2dp()}")
                    showNoA2DPAlertDialog()
                    vm.onA2dpPromptShown()
                } else vm.devicePlaylist()
            })

    }

    private fun initObservable() {
        addDisposable(vm.isPlaying.subscribe {
            // The background and the tag are set together so that the play button's click handler
            // can read the state back from the tag.
            binding.btnPlayMusic.setBackgroundAndTag(if (it) R.drawable.pause_music_btn else R.drawable.play_music_btn)
        })

        // 1: OSIM playlist, 2: device playlist
        addDisposable(vm.musicTab.subscribe {
            // The OSIM tab shows one described track without next or previous and fetches it. The
            // device tab shows the stock thumbnail and the skip buttons, and starts playback
            // through the VM at once.
            when (it) {
                MusicTab.OSIM_MUSIC -> {
                    binding.vFeatureHeader.btnOsimMusic.selected()
                    binding.vFeatureHeader.btnMyPlaylist.unselected()
                    binding.btnNextMusic.hide()
                    binding.btnPreviousMusic.hide()
                    binding.tvMusicDescription.show()
                    vm.getMusic()
                }
                MusicTab.PLAYLIST -> {
                    binding.ivThumbnailMusic.loadUrl("file:///android_asset/resource/music_thumbnail.png")
                    binding.vFeatureHeader.btnMyPlaylist.selected()
                    binding.vFeatureHeader.btnOsimMusic.unselected()
                    binding.btnNextMusic.show()
                    binding.btnPreviousMusic.show()
                    binding.tvMusicDescription.hide()
                    vm.play()
                }
            }
        })

        addDisposable(vm.currentMusic.subscribe {
            Timber.tag("Music").d("$it")
            binding.tvMusicDescription.text = it.description

            // The bundled thumbnail asset is passed as the second image source next to the banner.
            binding.ivThumbnailMusic.loadUrl(
                it.banner,
                "file:///android_asset/resource/music_thumbnail.png"
            )
        })

        vm.time.observe(viewLifecycleOwner) {
            // Fills progress_status with the elapsed value, the minutes unit and a label;
            // development builds show 0 in the same format.
            binding.vFeatureHeader.tvTimeStatus.text = String.format(
                resources.getString(R.string.progress_status),
                it,
                resources.getString(R.string.progress_mins),
                resources.getString(R.string.progress_label)
            )
        }

        vm.musicObservable.observe(viewLifecycleOwner) {
            when (it.success) {
                true -> {
                    Timber.tag("Music").d("${it.result}")
                    // A successful response with a null result changes nothing on screen.
                    it.result?.apply {
                        binding.tvMusicDescription.text = description
                        binding.ivThumbnailMusic.loadUrl(
                            banner,
                            "file:///android_asset/resource/music_thumbnail.png"
                        )

                        // A track not yet on disk needs the user's consent before it is
                        // downloaded; a downloaded one plays at once.
                        if (!downloaded) showDownloadOptionDialog(this)
                        else vm.play()
                    };
                }
                false -> {
                    // A failed fetch only shows the network-failure toast, and the previous
                    // description and thumbnail stay.
                    toastNetworkFailed()
                }
            }
        }

        // 1: download started, 2: download finished, 3: download failed
        vm.downloadState.observe(viewLifecycleOwner) {
            // Values of several types arrive here, matching what MusicRepository.downloadMusic
            // posts: the Int codes from DownloadState, DownloadProgress during the transfer, and
            // the Music itself when the downloader finishes. postValue keeps only the latest
            // pending value, so a quick END may be replaced by the Music before it is seen; both
            // close the dialog.
            when (it) {
                DownloadState.START -> dialog.show()
                DownloadState.END -> dialog.dismiss()
                DownloadState.FAILED -> {
                    dialog.dismiss()
                    toastNetworkFailed()
                }
                is DownloadProgress -> downloaderView.updateProgress(it.bytesWritten, it.totalSize)
                is Music -> {
                    dialog.dismiss()
                    // Replays a tap on play, so the A2DP check and the tag-based play or resume
                    // choice apply just as they do for a user tap.
                    binding.btnPlayMusic.performClick()
                }
            }
        }

    }

    /**
     * notCancellable forces a choice. Download hands the track to vm.downloadMusic, while Cancel
     * leaves it undownloaded and nothing plays.
     */
    private fun showDownloadOptionDialog(music: Music) {
        alertDialog(
            title = getString(R.string.mobile_data_warning_title),
            message = getString(R.string.mobile_data_warning_message)
        ).positiveButton(getString(R.string.btn_download)) { _, _ ->
            vm.downloadMusic(music)
        }.negativeButton(getString(R.string.btn_cancel)).notCancellable().autoShow()
    }
}
