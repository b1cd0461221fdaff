package handlers;

import com.cyrinex.earnmoney.spinearn.MainActivity;

/**
 * The "Ludo" key shows or hides the Ludo tile.
 */
public class LudoValueListener extends TileValueListener {

    public LudoValueListener(MainActivity activity) {
        // The field is read now, so ludoLayout must already be set.
        super(activity.ludoLayout);
    }
}
