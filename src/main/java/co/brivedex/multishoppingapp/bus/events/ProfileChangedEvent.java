package co.brivedex.multishoppingapp.bus.events;

/**
 * Posted on the event stream when the user's profile was saved.
 */
public class ProfileChangedEvent {

    private boolean profileChanged;

    private boolean avatarChanged;

    public ProfileChangedEvent(boolean profileChanged, boolean avatarChanged) {
        this.profileChanged = profileChanged;
        this.avatarChanged = avatarChanged;
    }
}
