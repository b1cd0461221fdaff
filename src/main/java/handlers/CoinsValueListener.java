package handlers;

import com.cyrinex.earnmoney.spinearn.MainActivity;

/**
 * The "Coins" key shows or hides the coins tile.
 */
public class CoinsValueListener extends TileValueListener {

    public CoinsValueListener(MainActivity activity) {
        // The field is read now, so coinsLayout must already be set.
        super(activity.coinsLayout);
    }
}
