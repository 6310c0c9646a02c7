/*
 * Builds a SoundPool for game audio with up to 10 simultaneous streams, loads the click sound
 * under key 100, and plays sounds by that integer key.
 */
package app.sound;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.evriza.more.R;

import java.util.HashMap;

/**
 * 播放音效
 */
public class SoundPlayer {

    public HashMap<Integer, Integer> soundIds;
    public SoundPool soundPool;
    public Context context;

    public SoundPlayer(Context context){
        this.context = context;
        AudioAttributes attr = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();

        soundPool = new SoundPool.Builder()
                .setAudioAttributes(attr)
                .setMaxStreams(10).build();
        soundIds = new HashMap<>();
        // The pool id returned by load is stored under 100, the only key this class registers.
        soundIds.put(100, soundPool.load(context, R.raw.click,1));
    }

    public void playSound(int type) {
        if (soundPool != null && soundIds != null && soundIds.size() > 0) {
            // Plays once at full left and right volume, lowest priority, no loop and normal rate;
            // an unregistered type gets null from the map, which cannot be unboxed to int.
            soundPool.play(soundIds.get(type), 1, 1, 0, 0, 1);
        }
    }
}
