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

    public boolean isProfileChanged() {
        return profileChanged;
    }

    public boolean isAvatarChanged() {
        return avatarChanged;
    }

    public void setProfileChanged(boolean profileChanged) {
        this.profileChanged = profileChanged;
    }

    public void setAvatarChanged(boolean avatarChanged) {
        this.avatarChanged = avatarChanged;
    }
}
