package handlers;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

/**
 * Shows or hides one home-screen tile as its remote key's value arrives: false hides it, true or
 * no value yet shows it.
 */
public class TileValueListener implements ValueEventListener {

    private final View tile;

    public TileValueListener(View tile) {
        this.tile = tile;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Only a stored boolean false hides the tile; null, true, the string "false" or 0 all show
        // it.
        tile.setVisibility(Boolean.FALSE.equals(snapshot.getValue()) ? View.GONE : View.VISIBLE);
    }
}
