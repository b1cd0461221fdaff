package handlers;

import com.cyrinex.earnmoney.spinearn.MainActivity;

/**
 * The "Predchamp" key shows or hides the Predchamp tile.
 */
public class PredchampValueListener extends TileValueListener {

    public PredchampValueListener(MainActivity activity) {
        // The field is read now, so predChampLayout must already be set.
        super(activity.predChampLayout);
    }
}
