package handlers;

import com.cyrinex.earnmoney.spinearn.MainActivity;

/**
 * The "ScratchCard" key shows or hides the Scratch card tile.
 */
public class ScratchCardValueListener extends TileValueListener {

    public ScratchCardValueListener(MainActivity activity) {
        // The field is read now, so scratchCardLayout must already be set.
        super(activity.scratchCardLayout);
    }
}
