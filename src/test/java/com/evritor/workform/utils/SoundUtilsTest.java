/*
 * Checks SoundUtils, a singleton holding a SoundPool. Type 1 plays the new-ticket sound and type 2
 * does not, while destroy drops the instance so that getInstance builds a new one.
 */
package com.evritor.workform.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import com.evritor.workform.R;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class SoundUtilsTest {

    @Test
    public void newTicketTypePlaysTheSoundThreeTimes() throws Exception {
        SoundUtils sound = SoundUtils.getInstance();
        sound.init(RuntimeEnvironment.getApplication());
        Field pool = SoundUtils.class.getDeclaredField("mSoundPool");
        pool.setAccessible(true);
        ShadowSoundPool shadow = shadowOf((SoundPool) pool.get(sound));
        // The singleton may already hold playbacks from earlier tests, so the shadow's record is
        // cleared before counting.
        shadow.clearPlayed();

        sound.playSound(2);
        assertTrue(shadow.getResourcePlaybacks(R.raw.new_ticket_male).isEmpty());

        sound.playSound(1);
        List<ShadowSoundPool.Playback> playbacks = shadow.getResourcePlaybacks(R.raw.new_ticket_male);
        assertEquals(1, playbacks.size());
        // A loop value of 2 means two repeats after the first play, three plays in all.
        assertEquals(2, playbacks.get(0).loop);
    }

    @Test
    public void destroyDropsTheReleasedPoolForTheNextOwner() {
        SoundUtils released = SoundUtils.getInstance();
        released.destroy();
        assertNotSame(released, SoundUtils.getInstance());
    }
}
