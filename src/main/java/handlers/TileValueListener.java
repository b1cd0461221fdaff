package handlers;

import android.view.View;

import v3.ValueListener;

/**
 * Shows or hides one home-screen tile as its remote key's value arrives: false hides it, true or
 * no value yet shows it.
 */
public class TileValueListener implements ValueListener {

    private final View tile;

    public TileValueListener(View tile) {
        this.tile = tile;
    }

    @Override
    public void onValue(Object value) {
        tile.setVisibility(Boolean.FALSE.equals(value) ? View.GONE : View.VISIBLE);
    }
}
