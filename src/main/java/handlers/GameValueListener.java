package handlers;

import com.cyrinex.earnmoney.spinearn.MainActivity;

/**
 * The "Game" key shows or hides the Games tile.
 */
public class GameValueListener extends TileValueListener {

    public GameValueListener(MainActivity activity) {
        // The field is read now, so gamesLayout must already be set.
        super(activity.gamesLayout);
    }
}
