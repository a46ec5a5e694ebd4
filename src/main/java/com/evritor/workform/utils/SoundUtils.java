/*
 * Lazily created singleton that loads one raw sound into a SoundPool. init must be called before
 * play. destroy releases the pool and clears the instance, so the next getInstance builds a fresh
 * pool.
 */
package com.evritor.workform.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;

import com.evritor.workform.R;

public class SoundUtils {

    /**
     * Passed as SoundPool's loop count, so play repeats the sound twice after the first play,
     * three times in all.
     */
    private final static int LOOP = 2;
    /**
     * At most 3 streams.
     */
    private SoundPool mSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
    private int mSoundID;
    private Handler mHandler;
    private static SoundUtils sInstance;

    /**
     * Created on the first call, and again after destroy().
     */
    public static SoundUtils getInstance() {
        if (sInstance == null) {
            sInstance = new SoundUtils();
        }
        return sInstance;
    }

    private SoundUtils() {
    }

    public void init(Context context) {
        mSoundID = mSoundPool.load(context, R.raw.new_ticket_male, 1);
    }

    public void play() {
        mSoundPool.play(mSoundID, 1, 1, 0, LOOP, 1);
    }

    public void playSound(int type) {
        if (type == 1) {
            play();
        }
    }

    public void destroy() {
        mSoundPool.release();
        sInstance = null;
    }
}
