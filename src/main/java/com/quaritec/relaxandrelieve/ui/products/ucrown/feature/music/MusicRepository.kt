/*
 * Holds the playback state for the music screen as a singleton: the OSIM tab plays a downloaded
 * track through a local MediaPlayer, while the device playlist tab forwards play, pause, next and
 * previous to UcrownSDK. Every control method branches on the current value of _musicTab, which
 * init seeds from currentMusicTab. Results go out through BehaviorSubjects for the tab, the
 * current track, the playing flag and playlist readiness, and through the downloadState LiveData.
 * getMusicFromApi fetches the track and checks whether its file is on disk, downloadMusic saves it
 * under the same name, and both put it into musicList, which play reads by currentMusicIndex. OSIM
 * playback holds audio focus; the device tab abandons it.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.AudioManager.AUDIOFOCUS_GAIN
import android.media.AudioManager.AUDIOFOCUS_LOSS
import android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
import android.media.AudioManager.AUDIOFOCUS_REQUEST_DELAYED
import android.media.AudioManager.AUDIOFOCUS_REQUEST_GRANTED
import android.media.MediaPlayer

import androidx.lifecycle.MutableLiveData

import com.evtara.FileDownloader
import com.evtara.listener.OnFailedListener
import com.evtara.listener.OnFinishListener
import com.evtara.listener.OnStartListener
import com.evtara.listener.OnSuccessListener
import com.quaritec.relaxandrelieve.common.MusicTab
import com.quaritec.relaxandrelieve.common.extension.isDevelopment
import com.quaritec.relaxandrelieve.common.extension.languageCode
import com.quaritec.relaxandrelieve.data.local.FileDirectory
import com.quaritec.relaxandrelieve.network.MusicApi
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.data.local.Music
import com.quaritec.relaxandrelieve.shared.exceptions.StatusException
import com.quaritec.relaxandrelieve.shared.state.StatusValue
import com.quaritec.ucrown.UcrownSDK

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.io.File
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class MusicRepository @Inject constructor(
  @ApplicationContext private val context    : Context,
  private  val settings                      : AppSettings,
  private  val ucrownSdk                     : UcrownSDK,
  private  val musicApi                      : MusicApi,
  private  val directory                     : FileDirectory
) {

  /**
   * Created lazily by addDisposable and disposed in clear.
   */
  private var compositeDisposable     : CompositeDisposable? = null

  /**
   * Becomes true during construction and is not changed anywhere else in this class.
   */
  var initialize                      : Boolean = false

  /**
   * Index into musicList of the OSIM track to play; next and previous wrap it around the ends of
   * the list.
   */
  var currentMusicIndex               : Int      = 0
  /**
   * Used only on the OSIM tab; null means the next play() creates and prepares a new player for
   * the current index.
   */
  private var mediaPlayer             : MediaPlayer? = null
  private fun addDisposable(vararg disposable : Disposable) {
    if (compositeDisposable == null) compositeDisposable = CompositeDisposable()
    disposable.forEach {
      compositeDisposable?.add(it)
    }
  }
  private fun dispose() = compositeDisposable?.dispose()
  var isA2dpPromptShown                 : Boolean  = false
  /**
   * Set from the playing flag on audio focus loss, or when play() gets a delayed focus grant; the
   * GAIN callback resumes only when it is true.
   */
  private var shouldResumeMusic         : Boolean   = false
  var currentMusicTab                   : Int       = MusicTab.OSIM_MUSIC // 1 = Osim Music , 2 = Device Music

  /**
   * Every control method branches on this value rather than on currentMusicTab; init emits the
   * starting tab, so it holds a value from then on.
   */
  private val _musicTab           : BehaviorSubject<Int>    = BehaviorSubject.create()
  val musicTab                    : Observable<Int>     = _musicTab

  /**
   * Carries mixed values for the download dialog: DownloadState codes, DownloadProgress objects
   * and finally the Music, all posted from the downloader's callbacks.
   */
  val downloadState               : MutableLiveData<Any>   = MutableLiveData()

  /**
   * Holds at most one fetched track, replaced when a download completes or when a different
   * downloaded track is fetched.
   */
  private var musicList           : MutableList<Music> = mutableListOf()

  val _currentMusic               : BehaviorSubject<Music> = BehaviorSubject.create()
  /**
   * Refers to the same subject as _currentMusic, so both names emit identical values.
   */
  val currentMusic                : BehaviorSubject<Music> = _currentMusic

  private val _isOsimPlaylistReady  : BehaviorSubject<Boolean> = BehaviorSubject.create()
  val isOsimPlaylistReady         : Observable<Boolean> = _isOsimPlaylistReady

  private val _isPlaying            : BehaviorSubject<Boolean> = BehaviorSubject.create()
  val isPlaying                   : Observable<Boolean> = _isPlaying


  private val audioManager        : AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
  private val focusRequest        : AudioFocusRequest


  init {

    // Requests lasting focus for music playback and accepts a delayed grant, which later reaches
    // the listener below as AUDIOFOCUS_GAIN.
    focusRequest = AudioFocusRequest.Builder(AUDIOFOCUS_GAIN).run {
      setAudioAttributes(AudioAttributes.Builder().run {
        setUsage(AudioAttributes.USAGE_MEDIA)
        setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
        build()
      })
      setAcceptsDelayedFocusGain(true)
      setOnAudioFocusChangeListener{
        when(it){
          AUDIOFOCUS_LOSS, AUDIOFOCUS_LOSS_TRANSIENT -> {
            Timber.tag("Music").d("LOSS")
            // Remembers whether music was playing at the moment of loss, so GAIN only restarts
            // playback that the user had running.
            shouldResumeMusic = _isPlaying.value == true

            // Only the OSIM tab reacts; on the device tab playback runs through the SDK and focus
            // changes are ignored.
            when(_musicTab.value){

              MusicTab.OSIM_MUSIC -> {
                ucrownSdk.musicPause()
                mediaPlayer?.pause()
                _isPlaying.onNext(false)
              }
            }

          }
          AUDIOFOCUS_GAIN -> {
            Timber.tag("Music").d("GAIN")
            when(_musicTab.value){

              MusicTab.OSIM_MUSIC -> {
                // If no player exists, resume() builds one through play(), which covers a delayed
                // grant that arrives before any player was created.
                if(shouldResumeMusic) resume()
              }
            }

          }
        }
      }
      build()
    }


    if (!initialize){
      initialize = true
    }
    _musicTab.onNext(currentMusicTab)
    // musicList is still empty here, so readiness starts as false until getMusicFromApi finds a
    // downloaded file.
    _isOsimPlaylistReady.onNext(musicList.size > 0)
    // Default to musicTab = Osim Music

    Timber.tag("M-Repo").d("Initialize : $initialize")
  }

  /**
   * True only for an immediate grant; a delayed grant counts as a refusal.
   */
  private fun registerAudioFocus() : Boolean  = audioManager.requestAudioFocus( focusRequest ) == AUDIOFOCUS_REQUEST_GRANTED

  private fun unregisterAudioFocus()= audioManager.abandonAudioFocusRequest( focusRequest )

  /**
   * Both tabs pause the SDK and the local player, give up focus and publish not-playing; only the
   * order of these steps differs.
   */
  fun pause(){
    when (_musicTab.value) {
      MusicTab.OSIM_MUSIC -> {   //Osim Music
        ucrownSdk.musicPause()
        unregisterAudioFocus()
        mediaPlayer?.pause()
        _isPlaying.onNext(false)
      }
      MusicTab.PLAYLIST -> {  // Device Music
        unregisterAudioFocus()

        mediaPlayer?.pause()
        ucrownSdk.musicPause()

        _isPlaying.onNext(false)
      }
    }
  }
  fun next(){
    when (_musicTab.value) {
      MusicTab.OSIM_MUSIC -> {   //Osim Music
        releaseMediaPlayer()
        // Wraps to the first track past the end. For example, with three tracks index 2 becomes 3
        // and then 0; with one track, the same track restarts.
        if (++currentMusicIndex == musicList.size) currentMusicIndex = 0
        // Clearing the reference makes play() build a fresh player for the new index instead of
        // touching the released one.
        mediaPlayer = null
        play()
      }
      MusicTab.PLAYLIST -> {  // Device Music
        // On the device tab the local player is paused and focus dropped so only the SDK plays,
        // and the flag is set to playing whatever the SDK does.
        unregisterAudioFocus()
        mediaPlayer?.pause()
        ucrownSdk.musicNext()
        _isPlaying.onNext(true)
      }
    }

  }
  fun previous(){
    when (_musicTab.value) {
      MusicTab.OSIM_MUSIC -> {   //Osim Music
        releaseMediaPlayer()
        // Wraps to the last track before the start. For example, with three tracks index 0 becomes
        // -1 and then 2.
        if (--currentMusicIndex < 0) currentMusicIndex = (musicList.size - 1)
        mediaPlayer = null
        play()
      }
      MusicTab.PLAYLIST -> {  // Device Music
        mediaPlayer?.pause()
        ucrownSdk.musicPrevious()
        _isPlaying.onNext(true)
      }

    }


  }
  fun resume(){
    when (_musicTab.value) {
      MusicTab.OSIM_MUSIC -> {   //Osim Music
        // Without a player there is nothing to resume, so play() creates one.
        if (mediaPlayer == null) {
          play()
          return
        }
        // Resuming an existing player needs an immediate focus grant; otherwise the call does
        // nothing.
        if (!registerAudioFocus()) return

        mediaPlayer?.start()
        _isPlaying.onNext(true)
      }
      MusicTab.PLAYLIST -> {  // Device Music
        unregisterAudioFocus()
        mediaPlayer?.pause()
        ucrownSdk.musicPlay()
        _isPlaying.onNext(true)
      }


    }

  }
  fun play(){
    when (_musicTab.value) {
      MusicTab.OSIM_MUSIC -> {   //Osim Music

        // The focus result only gates creating a new player. A delayed grant sets
        // shouldResumeMusic, so the GAIN callback later calls resume(), which in turn calls play()
        // again.
        val focus = audioManager.requestAudioFocus(focusRequest)
        if (mediaPlayer == null && focus != AUDIOFOCUS_REQUEST_GRANTED) {
          shouldResumeMusic = focus == AUDIOFOCUS_REQUEST_DELAYED
          return
        }
        if (mediaPlayer == null) {

          // Publishes the chosen track before preparing, so the screen shows its description and
          // banner.
          _currentMusic.onNext(musicList[currentMusicIndex])
          mediaPlayer = MediaPlayer()
          mediaPlayer?.setDataSource(musicList[currentMusicIndex].file?.absolutePath)
          // prepare() is synchronous and blocks the calling thread until the file is ready to
          // start.
          mediaPlayer?.prepare()
          // When a track ends, next() advances the index and plays, so the list repeats and a
          // single track loops.
          mediaPlayer?.setOnCompletionListener {
            next()
          }
        }
        mediaPlayer?.start()
        _isPlaying.onNext(true)
      }
      MusicTab.PLAYLIST -> {  // Device Music
        // Switching to device playback drops focus and pauses any local player so the two sources
        // do not play at once.
        unregisterAudioFocus()

        mediaPlayer?.pause()
        ucrownSdk.musicPlay()

        _isPlaying.onNext(true)
      }

    }

  }
  fun autoPlay(){
    // if current music exists

    if (_currentMusic.value != null) {
      // Re-emits the current track so subscribers refresh their display before playback; in both
      // branches play() runs.
      _currentMusic.value?.let {
        _currentMusic.onNext(it)
      }
      play()
    }else{
      play()
    }
  }
  fun clear(){
    // Disposes subscriptions, stops and releases the player and abandons focus; the next play()
    // starts with a new player.
    dispose()
    mediaPlayer?.stop()
    mediaPlayer?.release()
    mediaPlayer = null
    unregisterAudioFocus()
  }
  /**
   * Only stops and releases; callers set mediaPlayer to null themselves.
   */
  private fun releaseMediaPlayer() = mediaPlayer?.let {
    it.stop()
    it.release()
  }
  /**
   * Reads the latest readiness value without subscribing, and gives false if none was emitted.
   */
  fun isOsimPlaylistReadyNow(): Boolean = _isOsimPlaylistReady.value == true
  fun onOsimTabPlaylist() {
    // The subject emits before currentMusicTab changes, so subscribers reacting to the emission
    // still see the old field value.
    _musicTab.onNext(MusicTab.OSIM_MUSIC)
    currentMusicTab = MusicTab.OSIM_MUSIC
  }
  fun onDeviceTabPlaylist() {
    _musicTab.onNext(MusicTab.PLAYLIST)
    currentMusicTab = MusicTab.PLAYLIST
  }
  /**
   * Fetches on the io scheduler and keeps only the first track. An empty list fails with
   * StatusException(FAILED), and an unsuccessful response fails with its own status code.
   */
  private fun getMusicFromApi(): Single<Music> = musicApi.getListOfMusic(appId = 8, productType = 1, loginType = settings.loginType , languageCode = Locale.getDefault().languageCode() )
    .subscribeOn(Schedulers.io())
    .flatMap { result ->
      if (result.isSuccess()) {
        if(result.listOfMusic.isNotEmpty()) {
          val fetchedMusic = result.listOfMusic.first()

          fetchedMusic.let {
            if (this@MusicRepository.isDevelopment()) it.banner = LOCAL_MUSIC_URL
          }
          // Looks for a file named after the last path segment of the link in the ucrown-music
          // folder, the same name that downloadMusic writes to. A downloaded track replaces the
          // list only when its name differs from the current track, or it fills an empty list.
          directory.isDownloaded(fetchedMusic.link.substringAfterLast("/"), "ucrown-music") { downloaded, file ->
            fetchedMusic.downloaded = downloaded
            if (downloaded) {
              fetchedMusic.file = file
              if (musicList.size > 0) {
                if (_currentMusic.value?.name != fetchedMusic.name) {
                  musicList.clear()
                  musicList.add(fetchedMusic)
                  _currentMusic.onNext(fetchedMusic)
                }
              } else {
                // download ready
                musicList.clear()
                musicList.add(fetchedMusic)
              }
            }
          }

          // Readiness reflects musicList as it stands after isDownloaded returns.
          _isOsimPlaylistReady.onNext(musicList.size > 0)
          Single.just(fetchedMusic)

        } else Single.error(StatusException(StatusValue.FAILED))
      } else Single.error(StatusException(result.statusCode()))
    }

  /**
   * Wraps the live list itself, not a copy.
   */
  private fun getMusicFromCache(): Single<List<Music>> = Single.just(musicList)

  fun getMusicList(): Single<Music> = getMusicFromApi()

  fun downloadMusic(music: Music) {

    // Writes to the ucrown-music folder under external files, using the last path segment of the
    // link, so getMusicFromApi can find the file later.
    FileDownloader.Builder(context)
      .outputFile(File("${context.getExternalFilesDir("ucrown-music")}${File.separator}${music.link.substringAfterLast("/")}"))
      .url(music.link)
      .listener(OnFailedListener {
        Timber.tag("Downloader").d("Failed")
        it.printStackTrace()
        downloadState.postValue(DownloadState.FAILED)
      })
      .listener(OnStartListener {
        Timber.tag("Downloader").d("Start")
        downloadState.postValue(DownloadState.START)
      })
      .listener { bytesDownloaded, totalBytes ->
        Timber.tag("Music").d("$bytesDownloaded|$totalBytes")
        val downloadProgress = DownloadProgress(bytesDownloaded, totalBytes)
        downloadState.postValue(downloadProgress)
      }
      .listener(OnSuccessListener {
        Timber.tag("Downloader").d("Success")
        Timber.d(it.absolutePath)
        // Marks the track downloaded only if the file exists, and makes it the single entry of
        // musicList.
        music.downloaded = it.exists()
        music.file = it

        musicList.clear()
        musicList.add(music)

        downloadState.postValue(DownloadState.END)
      })
      .listener(OnFinishListener {
        Timber.tag("Downloader").d("Finished")
        // Posts the track itself; the fragment takes a Music value as the signal to close the
        // dialog and press play.
        downloadState.postValue(music)
      })
      .build()
      .start()
  }

  fun initialize() {}
}
