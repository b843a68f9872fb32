/*
 * Seek bar listener that sets the music stream volume straight from the bar's position.
 */
package app.ui.actions;

import android.media.AudioManager;
import android.widget.SeekBar;

public final class VolumeChangeListener implements SeekBar.OnSeekBarChangeListener
{
    public final AudioManager audioManager;

    public VolumeChangeListener(AudioManager audioManager)
    {
        this.audioManager = audioManager;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar,
                                        int progress,
                                        boolean fromUser)
    {
        try
        {
            // Progress is used unscaled as the volume index, and fromUser is ignored, so
            // programmatic moves change the volume too; flags 0 shows no system volume UI.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // The identical call is repeated once, and if it throws again the exception leaves
            // this callback.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar)
    {
    }
}
