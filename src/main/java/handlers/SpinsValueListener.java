package handlers;

import com.cyrinex.earnmoney.spinearn.MainActivity;

/**
 * The "Spins" key shows or hides the Spin wheel tile.
 */
public class SpinsValueListener extends TileValueListener {

    public SpinsValueListener(MainActivity activity) {
        // The field is read now, so spinWheelLayout must already be set.
        super(activity.spinWheelLayout);
    }
}
