package co.brivedex.multishoppingapp.data.model;

/**
 * One tab of the bottom bar: its id (also its position in the bar's list), icons and title.
 */
public class BottomBarItem {

    private final Integer id;
    private final int icon;
    private final String title;
    private final int selectedIcon;

    public BottomBarItem(int id, int icon, String title, int selectedIcon) {
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.selectedIcon = selectedIcon;
    }

    public Integer getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }
}
