package handlers;

import com.cyrinex.earnmoney.spinearn.MainActivity;

/**
 * The "Invite" key shows or hides the Invite friends tile.
 */
public class InviteValueListener extends TileValueListener {

    public InviteValueListener(MainActivity activity) {
        // The field is read now, so inviteFriendsLayout must already be set.
        super(activity.inviteFriendsLayout);
    }
}
